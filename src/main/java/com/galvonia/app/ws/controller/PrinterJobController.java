/*
 * Holds the printer connection that the other controllers share. The constructor stores a new
 * print job and printer info in static fields, which the static getters hand out, so it must run
 * before any other controller is built. openConnection and closeConnection bracket use of the
 * printer. waitForDocked polls for a card at a station.
 */
package com.galvonia.app.ws.controller;

import impl.Fargo.CurrentActivity;
import impl.Fargo.PrintJob;
import impl.Fargo.PrinterError;
import impl.Fargo.PrinterInfo;
import impl.Fargo.Station;
import impl.Fargo.StationStatus;

public class PrinterJobController {

    private boolean connected = false;
    private static PrintJob printJob;
    private static PrinterInfo printerInfo;
    private CurrentActivity currentActivity;
    /**
     * Static counter. getJobNumber returns the current value and then increments it, so successive
     * calls yield 0, 1, 2 and so on.
     */
    private static int jobNumber = 0;

    public PrinterJobController(String printerName) {
        printJob = new PrintJob(printerName);
        printerInfo = new PrinterInfo(printerName);
    }

    public static int getJobNumber() {
        return jobNumber++;
    }

    public static PrintJob getPrintJob() {
        return printJob;
    }

    public static PrinterInfo getPrinterInfo() {
        return printerInfo;
    }

    public static CurrentActivity waitForDocked(Station station) {
        StationStatus stationStatus;
        CurrentActivity currentActivity;
        // Polls at most three times, sleeping one second before each read, so it waits about three
        // seconds at most. It stops early once the card is present or the printer reports an
        // exception, and returns the last activity read.
        int iStatusTries = 3;
        do {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            stationStatus = printerInfo.stationStatus(station);
            currentActivity = printerInfo.currentActivity();
            iStatusTries--;
        } while (currentActivity != CurrentActivity.CurrentActivityException
                && stationStatus != StationStatus.CardPresent && iStatusTries > 0);

        return currentActivity;
    }

    public PrinterError getPrinterError() {
        return printerInfo.printerError();
    }

    /**
     * Returns false if already connected or if the activity is unknown after opening. The job is
     * opened and the flag is set to true in every case.
     */
    public boolean openConnection(String printerName) {
        boolean success = !connected;
        connected = true;

        printJob.open(printerName);
        currentActivity = printerInfo.currentActivity();
        if (currentActivity == CurrentActivity.CurrentActivityUnknown) {
            success = false;
        }
        return success;
    }

    /**
     * Returns false if the activity is unknown or the job fails to close. Printer info is closed
     * and the flag cleared regardless.
     */
    public boolean closeConnection() {
        boolean success = true;
        currentActivity = printerInfo.currentActivity();
        if (currentActivity == CurrentActivity.CurrentActivityUnknown) {
            success = false;
        }

        if (!printJob.close()) {//Result - this indicates if there was a problem or not
            success = false;
        }
        printerInfo.close();
        connected = false;
        return success;
    }
}
