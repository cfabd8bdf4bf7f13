/*
 * Adds an image element to the shared print job and resizes images, recording a failure in the
 * caller's WriteResponse.
 */
package com.galvonia.app.ws.model;

import com.galvonia.app.ws.controller.PrinterJobController;
import com.galvonia.app.ws.logger.Log;
import com.galvonia.app.ws.logger.LoggerLib;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;

public class ImageModel {
    LoggerLib loggerLib = new LoggerLib();
    /**
     * Gets a Log through Log.getInstance with LoggerLib's root path; LoggerLib.initLogger is not
     * run here.
     */
    Log logger = Log.getInstance(loggerLib.getRootUrl());

    /**
     * Returns true when the job rejected the image, after setting status Failed and one error;
     * false means the image was added and result is left untouched.
     */
    public boolean addPrintImageElement(WriteResponse result, String fileName, Integer isFileName, Integer x, Integer y, Integer iFace) {
        if (!PrinterJobController.getPrintJob().addPrintImageElement(fileName, isFileName, x, y, iFace)) {
            System.out.println("Can't add 'image.jpg' to print job.");
            logger.logNow("Can't add 'image.jpg' to print job.");
            result.setStatus("Failed");
            result.setErrors(new WriteError[]{new WriteError("Can't add image")});
            return true;
        }
        return false;
    }

    public BufferedImage resizedImage(BufferedImage originalImage, int targetWidth, int targetHeight) throws IOException {

        // TYPE_INT_RGB has no alpha and starts out black, so transparent source pixels end up
        // black; the source is stretched to exactly targetWidth by targetHeight, and a size of
        // zero or less makes this constructor throw IllegalArgumentException.
        BufferedImage resizedImage = new BufferedImage(targetWidth, targetHeight, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics2D = resizedImage.createGraphics();
        graphics2D.drawImage(originalImage, 0, 0, targetWidth, targetHeight, null);
        graphics2D.dispose();

        return resizedImage;
    }
}
