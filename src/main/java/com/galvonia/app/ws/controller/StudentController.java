/*
 * Builds and prints one student card through the shared Fargo print job and printer info that
 * PrinterJobController exposes. doPrintJob first picks the magnetic coercivity from the printer's
 * current activity. It then calls addPrintElements, which resizes the image file on disk and adds
 * it to the job along with two horizontally centred text lines. Only then does it submit the combo
 * job. The image file at Constants.IMAGE_FILE is read, overwritten and finally deleted, so each
 * job depends on a fresh image being present before the call.
 */
package com.galvonia.app.ws.controller;

import com.galvonia.app.ws.logger.Log;
import com.galvonia.app.ws.logger.LoggerLib;
import com.galvonia.app.ws.model.ImageModel;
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

public class StudentController {
    private PrintJob printJob;
    private PrinterInfo printerInfo;
    private int jobNumber = 0;

    LoggerLib loggerLib = new LoggerLib();
    Log logger = Log.getInstance(loggerLib.getRootUrl());

    /**
     * TEXT_CONTAINER is the width and TEXT_CONTAINER_START the left edge of the band in which both
     * text lines are centred.
     */
    private static int TEXT_CONTAINER = 543;
    private static int TEXT_CONTAINER_START = 390;

    /**
     * Takes the print job and printer info from PrinterJobController's static getters, so an open
     * printer connection is expected before construction.
     */
    public StudentController() {
        this.printerInfo = PrinterJobController.getPrinterInfo();
        this.printJob = PrinterJobController.getPrintJob();
    }

    public WriteResponse doPrintJob(String firstName, String lastName, String schoolName) {
        CurrentActivity currentActivity = printerInfo.currentActivity();
        // Low coercivity is used only when the printer reports it is ready; every other activity
        // state selects High.
        if (currentActivity == CurrentActivity.CurrentActivityReady)
            printJob.setCoercivity(Coercivity.Low);
        else
            printJob.setCoercivity(Coercivity.High);

        WriteResponse result = addPrintElements(firstName, lastName, schoolName);

        // A failed layout still removes the image file, but it skips submitting and finishing the
        // document.
        if (result.getStatus().equals("Failed")) {
            deleteImageFile();
            return result;
        }

        // The endpoint builds a new controller for each request, so this counter starts from zero
        // for every job.
        jobNumber++;
        boolean printerResult = printJob.doComboJob("Card Number " + jobNumber, Constants.XML_FILE);

        if (!printerResult) {
            result.setStatus("Failed");
        } else {
            result.setStatus("Success");
        }

        // The image is deleted and the document finished whether or not doComboJob succeeded.
        deleteImageFile();
        printJob.finishDoc();

        return result;
    }

    private WriteResponse addPrintElements(String firstName, String lastName, String schoolName) {
        WriteResponse result = new WriteResponse();
        ImageModel imageModel = new ImageModel();
        TextModel textModel = new TextModel();
        Utils utils = new Utils();

        try {
            // The resized image is written back over the same file, and that is the path later
            // handed to addPrintImageElement.
            BufferedImage bufferedImage = ImageIO.read(new File(Constants.IMAGE_FILE));
            bufferedImage = imageModel.resizedImage(bufferedImage, 283, 342);
            ImageIO.write(bufferedImage, "jpg", new File(Constants.IMAGE_FILE));
        } catch (IOException e) {
            e.printStackTrace();
            result.setStatus("Failed");
            result.setErrors(new WriteError[]{new WriteError(e.getMessage())});
            return result;
        }

        // A true return from either element helper stops the layout and returns the result as that
        // helper left it.
        if (imageModel.addPrintImageElement(result, Constants.IMAGE_FILE, 1, 59, 242, 0)) {
            return result;
        }

        String name = firstName + " " + lastName;
        // Centres the text within the band using integer division. For example, a name 143 pixels
        // wide gives 390 + (543 − 143) / 2 = 590. Text wider than 543 pixels gets an x smaller
        // than 390.
        int nameX = TEXT_CONTAINER_START + (TEXT_CONTAINER - utils.getPixels(name)) / 2;
        if (textModel.addTextElement(result, new WString(name), nameX, 272, 0, new WString("Rubik"), 0, 12, PrintJob.FontColors.FONT_COLOR_BLACK)) {
            return result;
        }

        int schoolX = TEXT_CONTAINER_START + (TEXT_CONTAINER - utils.getPixels(schoolName)) / 2;
        if (textModel.addTextElement(result, new WString(schoolName), schoolX, 384, 0, new WString("Rubik"), 0, 12, PrintJob.FontColors.FONT_COLOR_BLACK))
            return result;

        // Success is set only after the image and both text elements have been added.
        result.setStatus("Success");

        return result;
    }

    private void deleteImageFile() {
        File file = new File(Constants.IMAGE_FILE);

        // A failed delete is only logged; the caller's result is not affected.
        if (!file.delete())
            logger.logNow("Can't delete 'image.jpg'");
    }
}
