/*
 * Wraps one magnetic track's data in that track's start and stop sentinels and adds it to the
 * shared print job, reporting failure through the caller's WriteResponse; sentinels are stored per
 * track and should be set before encoding.
 */
package com.galvonia.app.ws.model;

import com.galvonia.app.ws.controller.PrinterJobController;
import com.galvonia.app.ws.logger.Log;
import com.galvonia.app.ws.logger.LoggerLib;

public class MagModel {
    LoggerLib loggerLib = new LoggerLib();
    Log logger = Log.getInstance(loggerLib.getRootUrl());

    /**
     * Index 0 holds track 1, so valid track numbers are 1 to 3; any other number throws
     * ArrayIndexOutOfBoundsException in the setters and getters.
     */
    private final String[] startSentinels = new String[3];
    private final String[] stopSentinels = new String[3];

    /**
     * Returns the given result marked Failed when the job rejects the track, and null both on
     * success and when trackData is null.
     */
    public WriteResponse addPrintMagElement(WriteResponse result, int index, String trackData) {
        if (trackData != null) {
            // With start "%", data "AB" and stop "?" this yields "%AB?"; an unset sentinel is
            // null, and concatenation inserts it as the text null.
            String trackEncoded = getStartSentinel(index) + trackData + getStopSentinel(index);
            if (!PrinterJobController.getPrintJob().addPrintMagElement(trackEncoded, index)) {
                System.out.println("Can't do mag gob.");
                logger.logNow("Can't do mag gob.");
                result.setStatus("Failed");
                result.setErrors(new WriteError[]{new WriteError("Can't add mag")});
                return result;
            }
        }
        return null;
    }

    public void setStartSentinel(int trackNumber, String value) {
        startSentinels[trackNumber - 1] = value;
    }

    public void setStopSentinel(int trackNumber, String value) {
        stopSentinels[trackNumber - 1] = value;


    }

    public String getStartSentinel(int trackNumber) {
        return startSentinels[trackNumber - 1];

    }

    public String getStopSentinel(int trackNumber) {
        return stopSentinels[trackNumber - 1];
    }
}
