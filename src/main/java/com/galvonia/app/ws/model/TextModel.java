/*
 * Adds a line of wide-string text to the shared print job, reporting failure through the caller's
 * WriteResponse.
 */
package com.galvonia.app.ws.model;

import com.galvonia.app.ws.controller.PrinterJobController;
import com.galvonia.app.ws.logger.Log;
import com.galvonia.app.ws.logger.LoggerLib;
import com.sun.jna.WString;

public class TextModel {
    LoggerLib loggerLib = new LoggerLib();
    Log logger = Log.getInstance(loggerLib.getRootUrl());

    public boolean addTextElement(WriteResponse result, WString wtext, Integer x, Integer y, Integer iFace, WString wfont, Integer style, Integer size, Integer color) {
        // This fixed empty Arial element is added on every call and its result is ignored; only
        // the next call decides the return value.
        PrinterJobController.getPrintJob().addPrintTextElement("", 0, 0, 0, "Arial", 1, 0, 127);
        // True means failure: status Failed and one error are set on result.
        if (!PrinterJobController.getPrintJob().addPrintTextElementW(wtext, x, y, iFace, wfont, style, size, color)) {
            System.out.println("Can't add text to print job.");
            logger.logNow("Can't add text to print job.");
            result.setStatus("Failed");
            result.setErrors(new WriteError[]{new WriteError("Can't add text")});
            return true;
        }
        return false;
    }
}
