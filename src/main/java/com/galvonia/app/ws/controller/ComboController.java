/*
 * Builds and runs one card job on the shared print job from PrinterJobController. The job can
 * combine magnetic track data, a resized photo and text labels placed by right-edge arithmetic.
 * doComboJob picks coercivity from the printer's current activity and builds the elements through
 * addPrintElements. Only if that did not report "Failed" does it submit the job under a number
 * from the shared counter and call finishDoc. The photo file at Constants.IMAGE_FILE is deleted
 * both when building fails and after submission.
 */
package com.galvonia.app.ws.controller;

import com.galvonia.app.ws.logger.Log;
import com.galvonia.app.ws.logger.LoggerLib;
import com.galvonia.app.ws.model.ImageModel;
import com.galvonia.app.ws.model.MagModel;
import com.galvonia.app.ws.model.TextModel;
import com.galvonia.app.ws.model.WriteError;
import com.galvonia.app.ws.model.WriteResponse;
import com.galvonia.app.ws.utils.Constants;
import com.galvonia.app.ws.utils.Utils;
import com.sun.jna.WString;

import impl.Fargo.Coercivity;
import impl.Fargo.CurrentActivity;
import impl.Fargo.PrintJob;
import impl.Fargo.PrinterInfo;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

public class ComboController {

    /**
     * Taken from PrinterJobController's static fields; both are null unless a PrinterJobController
     * was constructed before this controller.
     */
    private PrintJob printJob;
    private PrinterInfo printerInfo;
    LoggerLib loggerLib = new LoggerLib();
    // Create a Logger object
    Log logger = Log.getInstance(loggerLib.getRootUrl());
    private int jobNumber;
    private CurrentActivity currentActivity;

    public ComboController() {
        this.printerInfo = PrinterJobController.getPrinterInfo();
        this.printJob = PrinterJobController.getPrintJob();
    }

    public WriteResponse doComboJob(String firstName, String lastName, String workerNumber, String isTakenAPicture,
                                    String cardType, String track2) {

        // Low coercivity is chosen only when the printer reports ready; any other activity selects
        // high.
        currentActivity = printerInfo.currentActivity();
        if (currentActivity == CurrentActivity.CurrentActivityReady) {
            printJob.setCoercivity(Coercivity.Low);
        } else {
            printJob.setCoercivity(Coercivity.High);
        }

        WriteResponse writeResponse = addPrintElements(firstName, lastName, workerNumber, isTakenAPicture, cardType, track2);

        // A failed build is never submitted, but the photo file is still removed on this path.
        if (writeResponse.getStatus().equals("Failed")) {
            // delete image.jpg
            deleteImageFile();
            return writeResponse;
        }

        // getJobNumber post-increments a static counter shared by every caller, so the first
        // combined job is titled "Card Number 0".
        jobNumber = PrinterJobController.getJobNumber();
        // The submit result alone decides the final status, overwriting the "Success" set by
        // addPrintElements.
        if (printJob.doComboJob("Card Number " + jobNumber, Constants.XML_FILE)) {
            writeResponse.setStatus("Success");
        } else {
            writeResponse.setStatus("Failed");
        }
        // delete image.jpg
        deleteImageFile();
        // finishDoc runs after the submit whether it succeeded or not.
        printJob.finishDoc();
        return writeResponse;
    }

    /**
     * Adds elements in a fixed order: magnetic tracks, photo, card-type title, the two labels,
     * then worker number and full name. When an add call returns non-null (magnetic) or true
     * (image, text), the method returns at once with the response as the model left it, and later
     * elements are skipped. Only reaching the end sets "Success".
     */
    public WriteResponse addPrintElements(String firstName, String lastName, String workerNumber, String isTakenAPicture,
                                          String cardType, String track2) {

        WriteResponse writeResponse = new WriteResponse();
        MagModel magModel = new MagModel();
        ImageModel imageModel = new ImageModel();
        TextModel textModel = new TextModel();
        Utils utils = new Utils();
        String trackData;

        //add Mag Element
        if (!track2.equals("")) {
            // Tracks are encoded only when track2 is non-empty. Track 1 starts with %, tracks 2
            // and 3 with ;, and all three end with ?.
            magModel.setStartSentinel(1, "%");
            magModel.setStartSentinel(2, ";");
            magModel.setStartSentinel(3, ";");

            magModel.setStopSentinel(1, "?");
            magModel.setStopSentinel(2, "?");
            magModel.setStopSentinel(3, "?");

            // Only track 2 carries data; tracks 1 and 3 are still added, with empty strings.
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
        }

        //add Image Element to doc with X,Y
        if (isTakenAPicture.equals("0")) {
            // The photo is handled only when the flag equals "0". It is read, resized to 264 by
            // 301, and written back as JPEG over the same file, which is the file then added to
            // the job.
            BufferedImage img;
            try {
                img = ImageIO.read(new File(Constants.IMAGE_FILE));
                img = imageModel.resizedImage(img, 264, 301);
                ImageIO.write(img, "jpg", new File(Constants.IMAGE_FILE));
            } catch (IOException e) {
                // A missing or unreadable file ends the build as Failed, with the exception
                // message as the only error.
                e.printStackTrace();
                writeResponse.setStatus("Failed");
                writeResponse.setErrors(new WriteError[]{new WriteError(e.getMessage())});
                return writeResponse;
            }
            // Employee and driver cards place the photo at (692, 267); every other card type uses
            // (35, 248).
            switch (cardType) {
                case "employee":
                case "driver":
                    if (imageModel.addPrintImageElement(writeResponse, Constants.IMAGE_FILE, 1, 692, 267, 0)) {
                        return writeResponse;
                    }
                    break;
                default:
                    if (imageModel.addPrintImageElement(writeResponse, Constants.IMAGE_FILE, 1, 35, 248, 0)) {
                        return writeResponse;
                    }
                    break;
            }
        }

        //add Text Element
        String txtImageTitle;
        int txtImageTitleX;
        // Only employee and driver cards get a title. Its x is 995 minus 34 per character, which
        // keeps the title's right end near 995; e.g. a 10-character title starts at 995 − 340 =
        // 655.
        switch (cardType) {
            case "employee":
                txtImageTitle = "כרטיס עובד";
                txtImageTitleX = 995 - (34 * txtImageTitle.length());
                if (textModel.addTextElement(writeResponse, new WString(txtImageTitle),
                        txtImageTitleX, 85, 0, new WString("Rubik"), PrintJob.FontStyles.FONT_ATTRIBUTE_BOLD, 14, PrintJob.FontColors.FONT_COLOR_BLACK)) {
                    return writeResponse;
                }
                break;
            case "driver":
                txtImageTitle = "כרטיס נהג";
                txtImageTitleX = 995 - (34 * txtImageTitle.length());
                if (textModel.addTextElement(writeResponse, new WString(txtImageTitle),
                        txtImageTitleX, 85, 0, new WString("Rubik"), PrintJob.FontStyles.FONT_ATTRIBUTE_BOLD, 14, PrintJob.FontColors.FONT_COLOR_BLACK)) {
                    return writeResponse;
                }
                break;

        }

        // Labels use 24 per character against a right edge of 673; e.g. a 9-character label starts
        // at 673 − 216 = 457.
        String txtIdNumber = ":מס' עובד";
        int idNumberTitleX = 673 - (24 * txtIdNumber.length());
        if (textModel.addTextElement(writeResponse, new WString(txtIdNumber),
                idNumberTitleX, 373, 0, new WString("Rubik"), PrintJob.FontStyles.FONT_ATTRIBUTE_BOLD, 12, PrintJob.FontColors.FONT_COLOR_BLACK)) {
            return writeResponse;
        }

        String txtWorkerName = ":שם  עובד";
        int nameTitleX = 673 - (24 * txtWorkerName.length());
        if (textModel.addTextElement(writeResponse, new WString(txtWorkerName),
                nameTitleX, 449, 0, new WString("Rubik"), PrintJob.FontStyles.FONT_ATTRIBUTE_BOLD, 12, PrintJob.FontColors.FONT_COLOR_BLACK)) {
            return writeResponse;
        }

        int idNumberX;
        // Numbers of up to 4 characters are anchored at 460 and longer ones at 470, then moved
        // left by the width from getPixels. E.g. if getPixels returns 40, a 4-digit number starts
        // at 420 and a 5-digit one at 430.
        if (workerNumber.length() <= 4) {
            idNumberX = 460 - utils.getPixels(workerNumber);
        } else {
            idNumberX = 470 - utils.getPixels(workerNumber);
        }
        // Values use style 0 rather than the bold style of the labels.
        if (textModel.addTextElement(writeResponse, new WString(workerNumber),
                idNumberX, 373, 0, new WString("Rubik"), 0, 12, PrintJob.FontColors.FONT_COLOR_BLACK)) {
            return writeResponse;
        }

        // First and last name are joined with one space and anchored at 470, like long worker
        // numbers.
        String workerName = firstName + " " + lastName;
        int nameX = 470 - utils.getPixels(workerName);
        if (textModel.addTextElement(writeResponse, new WString(workerName),
                nameX, 449, 0, new WString("Rubik"), 0, 12, PrintJob.FontColors.FONT_COLOR_BLACK)) {
            return writeResponse;
        }

        writeResponse.setStatus("Success");
        return writeResponse;
    }

    private void deleteImageFile() {
        File file = new File(Constants.IMAGE_FILE);
        // A failed delete is only logged; the caller carries on.
        if (!file.delete()) {
            logger.logNow("Can't delete 'image.jpg'" );
        }
    }
}
