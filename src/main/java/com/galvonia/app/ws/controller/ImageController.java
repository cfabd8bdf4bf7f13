/*
 * Prints a photo-and-text card on the shared print job, with no magnetic data and with most
 * positions read from a properties file. doPrintJob sets coercivity from the printer's activity
 * and builds the elements through addPrintElements. It submits only when the build did not report
 * "Failed", then calls finishDoc. The photo file is deleted on both paths. Properties are reloaded
 * on every build, so edited coordinates apply to the next card.
 */
package com.galvonia.app.ws.controller;

import com.galvonia.app.ws.logger.Log;
import com.galvonia.app.ws.logger.LoggerLib;
import com.galvonia.app.ws.model.ImageModel;
import com.galvonia.app.ws.model.TextModel;
import com.galvonia.app.ws.model.WriteError;
import com.galvonia.app.ws.model.WriteResponse;
import com.galvonia.app.ws.utils.Constants;
import com.galvonia.app.ws.utils.Props;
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

public class ImageController {

    /**
     * Taken from PrinterJobController's static fields; they are null unless a PrinterJobController
     * was constructed first.
     */
    private PrintJob printJob;
    private PrinterInfo printerInfo;
    /**
     * Per-instance counter incremented before each submit, so a new controller's first job is
     * "Card Number 1", and separate instances repeat numbers.
     */
    private int jobNumber = 0;
    LoggerLib loggerLib = new LoggerLib();
    // Create a Logger object
    Log logger = Log.getInstance(loggerLib.getRootUrl());

    public ImageController() {
        this.printerInfo = PrinterJobController.getPrinterInfo();
        this.printJob = PrinterJobController.getPrintJob();
    }

    public WriteResponse doPrintJob(String firstName, String lastName, String workerNumber,
                                    String isTakenAPicture, String cardType) {
        CurrentActivity currentActivity = printerInfo.currentActivity();
        // Low coercivity only when the printer reports ready; any other activity selects high.
        if (currentActivity == CurrentActivity.CurrentActivityReady) {
            printJob.setCoercivity(Coercivity.Low);
        } else {
            printJob.setCoercivity(Coercivity.High);
        }
        WriteResponse writeResponse = addPrintElements(firstName, lastName, workerNumber, isTakenAPicture, cardType);

        // A failed build is not submitted; the photo file is removed on this path as well.
        if (writeResponse.getStatus().equals("Failed")) {
            // delete image.jpg
            deleteImageFile();
            return writeResponse;
        }

        jobNumber++;
        // The submit result alone decides the final status, replacing the "Success" set by the
        // build.
        if (printJob.doComboJob("Card Number " + jobNumber, Constants.XML_FILE)) {
            writeResponse.setStatus("Success");
        } else {
            writeResponse.setStatus("Failed");
        }
        // delete image.jpg
        deleteImageFile();
        // finishDoc runs after the submit regardless of its result.
        printJob.finishDoc();
        return writeResponse;
    }

    /**
     * Adds the photo, optional title, two labels, worker number and name in that order. A true
     * result from any add call returns the response as the model left it and skips the rest.
     */
    private WriteResponse addPrintElements(String firstName, String lastName, String workerNumber, String isTakenAPicture,
                                           String cardType) {
        WriteResponse writeResponse = new WriteResponse();
        ImageModel imageModel = new ImageModel();
        TextModel textModel = new TextModel();
        Utils utils = new Utils();
        Props props = new Props();

        // Loaded on every call. Integer.parseInt below throws NumberFormatException when a key is
        // missing or not an integer, and this method does not catch it.
        props.loadingPropertiesFile();

        int picX, picY;
        //add Image Element to doc
        if (isTakenAPicture.equals("0")) {
            // The photo is read, resized to 264 by 301 and written back as JPEG over the same
            // file. Any IOException gives the fixed error "Image not exist", whatever the cause,
            // and the exception is logged.
            BufferedImage img;
            try {
                img = ImageIO.read(new File(Constants.IMAGE_FILE));
                img = imageModel.resizedImage(img, 264, 301);
                ImageIO.write(img, "jpg", new File(Constants.IMAGE_FILE));
            } catch (IOException e) {
                e.printStackTrace();
                writeResponse.setStatus("Failed");
                writeResponse.setErrors(new WriteError[]{new WriteError("Image not exist")});
                logger.logException(e);
                return writeResponse;
            }

            // PicX and PicY are read only when a photo is processed and are used only for employee
            // and driver cards; other types keep (35, 248).
            picX = Integer.parseInt(props.getProperty("PicX"));
            picY = Integer.parseInt(props.getProperty("PicY"));

            switch (cardType) {
                case "employee":
                case "driver":
                    if (imageModel.addPrintImageElement(writeResponse, Constants.IMAGE_FILE, 1, picX, picY, 0)) {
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
        // Only employee and driver cards get a title, placed at 995 minus 34 per character; e.g. a
        // 10-character title starts at 655.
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

        String txtIdNumber = ":מס' עובד";
        // Label x is the configured right edge minus 24 per character; e.g. EmployeeIdSubtitleX =
        // 673 and a 9-character label give 673 − 216 = 457.
        int idNumberTitleX = Integer.parseInt(props.getProperty("EmployeeIdSubtitleX")) - (24 * txtIdNumber.length());
        int idNumberTitleY = Integer.parseInt(props.getProperty("EmployeeIdSubtitleY"));
        if (textModel.addTextElement(writeResponse, new WString(txtIdNumber),
                idNumberTitleX, idNumberTitleY, 0, new WString("Rubik"), PrintJob.FontStyles.FONT_ATTRIBUTE_BOLD, 12, PrintJob.FontColors.FONT_COLOR_BLACK)) {
            return writeResponse;
        }

        int nameTitleY = Integer.parseInt(props.getProperty("EmployeeNameSubtitleY"));
        String txtWorkerName = ":שם  עובד";
        int nameTitleX = Integer.parseInt(props.getProperty("EmployeeNameSubtitleX")) - (24 * txtWorkerName.length());
        if (textModel.addTextElement(writeResponse, new WString(txtWorkerName),
                nameTitleX, nameTitleY, 0, new WString("Rubik"), PrintJob.FontStyles.FONT_ATTRIBUTE_BOLD, 12, PrintJob.FontColors.FONT_COLOR_BLACK)) {
            return writeResponse;
        }

        int idNumberX;
        // Numbers of up to 4 characters start a further 10 left of EmployeeIdX than longer ones
        // before their getPixels width is subtracted.
        if (workerNumber.length() <= 4) {
            int idNumberSpace = 10;
            idNumberX = Integer.parseInt(props.getProperty("EmployeeIdX")) - idNumberSpace - utils.getPixels(workerNumber);
        } else {
            idNumberX = Integer.parseInt(props.getProperty("EmployeeIdX")) - utils.getPixels(workerNumber);
        }
        int idNumberY = Integer.parseInt(props.getProperty("EmployeeIdY"));
        if (textModel.addTextElement(writeResponse, new WString(workerNumber),
                idNumberX, idNumberY, 0, new WString("Rubik"), 0, 12, PrintJob.FontColors.FONT_COLOR_BLACK)) {
            return writeResponse;
        }

        // The name is joined with one space and placed at EmployeeNameX minus its getPixels width.
        String workerName = firstName + " " + lastName;
        int nameY = Integer.parseInt(props.getProperty("EmployeeNameY"));
        int nameX = Integer.parseInt(props.getProperty("EmployeeNameX")) - utils.getPixels(workerName);
        if (textModel.addTextElement(writeResponse, new WString(workerName),
                nameX, nameY, 0, new WString("Rubik"), 0, 12, PrintJob.FontColors.FONT_COLOR_BLACK)) {
            return writeResponse;
        }

        writeResponse.setStatus("Success");
        return writeResponse;
    }

    private void deleteImageFile() {
        File file = new File(Constants.IMAGE_FILE);
        // A failed delete is only logged; the caller continues.
        if (!file.delete()) {
            logger.logNow("Can't delete 'image.jpg'" );
        }
    }
}
