/*
 * Sets up logging under a fixed Windows root folder: initLogger creates a Log there, writes a
 * startup event, reads today's log list and prints its size, then prunes old logs, sending any
 * exception to the same Log.
 */
package com.galvonia.app.ws.logger;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

public class LoggerLib {
    private Log logger;
    private String rootUrl = "C:\\ISR\\PrinterWSServer\\Logs";

    public void initLogger() {
        logger = new Log(rootUrl);
        try {
            logger.logEvent("logger init finished. logging to: " + logger.getRootPath());

            ArrayList<File> list = logger.getDailyLogs(LoggerUtils.getTodayFormatted());
            logger.getHourLogs(LoggerUtils.getFormattedDate(new Date()), "13");

            System.out.println(list.size());

            // keep ten days of logs
            logger.deleteOldFilesAndFolders(System.currentTimeMillis() - 864000000L);
        } catch (Exception ex) {
            logger.logException(ex);
        }
    }

    /**
     * Returns null until initLogger has run.
     */
    public Log getLogger() {
        return logger;
    }

    public String getRootUrl() {
        return rootUrl;
    }
}
