package com.galvonia.app.ws.logger;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The day names that Log files its logs under.
 */
public class LoggerUtils {

    public static String getTodayFormatted() {
        return getFormattedDate(new Date());
    }

    public static String getFormattedDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }
}
