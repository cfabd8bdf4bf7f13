/*
 * Moves a card to a station and reports where it ended up. moveTo asks the Movement instance to
 * move the card and waits through PrinterJobController.waitForDocked. It then closes the Movement
 * and maps the printer's resulting activity to a station name in the response.
 */
package com.galvonia.app.ws.controller;

import com.galvonia.app.ws.logger.Log;
import com.galvonia.app.ws.logger.LoggerLib;
import com.galvonia.app.ws.model.WriteResponse;
import com.galvonia.app.ws.utils.Constants;

import impl.Fargo.CurrentActivity;
import impl.Fargo.Movement;
import impl.Fargo.Station;

import java.io.File;

public class MovementController {

    private final Movement movement;
    LoggerLib loggerLib = new LoggerLib();
    // Create a Logger object
    Log logger = Log.getInstance(loggerLib.getRootUrl());

    public MovementController(String printerName) {

        this.movement = new Movement(printerName);
    }

    public WriteResponse moveTo(Station station, int whichHopper) {

        WriteResponse writeResponse = new WriteResponse();
        movement.moveTo(station, whichHopper);
        // Needs a PrinterJobController to have been constructed, since waitForDocked reads that
        // class's static printer info; it waits up to about three seconds.
        CurrentActivity currentActivity = PrinterJobController.waitForDocked(station);
        movement.close();

        // Success is assumed first and overturned only by the default branch.
        writeResponse.setStatus("Success");
        // map the printer's current activity to the reported station
        switch (currentActivity) {
            case CurrentActivityEncodeContactless:
                writeResponse.setStation("Contactless");
                break;
            case CurrentActivityEncodeMagStrip:
                writeResponse.setStation("MagStrip");
                break;
            case CurrentActivityReady:
                writeResponse.setStation("Ready");
                break;
            case CurrentActivityCardEjecting:
                writeResponse.setStation("Ejecting");
                break;
            default:
                // delete image.jpg
                deleteImageFile();
                writeResponse.setStatus("Failed");
                writeResponse.setStation(currentActivity.name());
                break;
        }

        return writeResponse;
    }

    private void deleteImageFile() {
        File file = new File(Constants.IMAGE_FILE);
        if (!file.delete()) {
            logger.logNow("Can't delete 'image.jpg'" );
        }
    }
}
