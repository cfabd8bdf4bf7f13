/*
 * Runs a stripe-only job. doMagJob chooses coercivity from the printer's activity and builds three
 * track elements. It then submits the job and calls finishDoc, unless the build reported "Failed",
 * in which case nothing is submitted.
 */
package com.galvonia.app.ws.controller;

import com.galvonia.app.ws.model.MagModel;
import com.galvonia.app.ws.model.WriteResponse;
import com.galvonia.app.ws.utils.Constants;

import impl.Fargo.Coercivity;
import impl.Fargo.CurrentActivity;
import impl.Fargo.PrintJob;
import impl.Fargo.PrinterInfo;

/**
 * Encodes only the magnetic stripe, using the shared print job and printer info from
 * PrinterJobController.
 */
public class MagneticController {

    private PrintJob printJob;
    private PrinterInfo printerInfo;
    /**
     * Per-instance counter incremented before each submit, so a new controller's first job is
     * "Card Number 1".
     */
    private int jobNumber = 0;

    public MagneticController(String printerName) {
        this.printerInfo = PrinterJobController.getPrinterInfo();
        this.printJob = PrinterJobController.getPrintJob();
    }

    public WriteResponse doMagJob(String track2) {
        CurrentActivity currentActivity = printerInfo.currentActivity();
        // Low coercivity is chosen only when the printer already reports stripe encoding; the
        // photo paths test for ready instead.
        if (currentActivity == CurrentActivity.CurrentActivityEncodeMagStrip) {
            printJob.setCoercivity(Coercivity.Low);
        } else {
            printJob.setCoercivity(Coercivity.High);
        }
        WriteResponse writeResponse = addMagElements(track2);

        if (writeResponse.getStatus().equals("Failed")) {
            return writeResponse;
        }

        jobNumber++;
        // The submit result alone sets the final status; finishDoc follows either way.
        if (printJob.doComboJob("Card Number " + jobNumber, Constants.XML_FILE)) {
            writeResponse.setStatus("Success");
        } else {
            writeResponse.setStatus("Failed");
        }
        printJob.finishDoc();
        return writeResponse;
    }

    /**
     * Tracks are added even when track2 is empty. Track 1 starts with %, tracks 2 and 3 with ;,
     * and each ends with ?. Only track 2 gets data. A non-null result from addPrintMagElement
     * returns early without setting "Success".
     */
    public WriteResponse addMagElements(String track2) {
        WriteResponse writeResponse = new WriteResponse();
        MagModel magModel = new MagModel();

        magModel.setStartSentinel(1, "%");
        magModel.setStartSentinel(2, ";");
        magModel.setStartSentinel(3, ";");

        magModel.setStopSentinel(1, "?");
        magModel.setStopSentinel(2, "?");
        magModel.setStopSentinel(3, "?");

        String trackData;
        for (int i = 1; i <= 3; i++) {
            if (i == 2) {
                trackData = track2;
            } else {
                trackData = "";
            }

            if (magModel.addPrintMagElement(writeResponse, i, trackData) != null) {
                return writeResponse;
            }
        }

        writeResponse.setStatus("Success");
        return writeResponse;
    }
}
