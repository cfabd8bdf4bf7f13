/*
 * Exercises Log against a temp folder: writing and listing by day and hour, deleting entries older
 * than a cutoff, and the pruning LoggerLib.initLogger does under its own root. Old entries are
 * made by backdating files and folders eleven days with setLastModified.
 */
package com.galvonia.app.ws.logger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LogTest {
    /**
     * One day in milliseconds, 86,400,000; the long literal keeps the product in long arithmetic.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @TempDir
    Path folder;

    private static File old(File file, boolean isFolder) throws IOException {
        if (isFolder) {
            file.mkdirs();
        } else {
            file.getParentFile().mkdirs();
            file.createNewFile();
        }
        file.setLastModified(System.currentTimeMillis() - 11 * DAY);
        return file;
    }

    @Test
    void logsAreListedByDayAndHour() throws IOException {
        Log log = new Log(folder.toString());
        String hour = new SimpleDateFormat("HH").format(new Date());
        log.logNow("first line");
        log.logException(new IllegalStateException("broken"));

        // Both entries land in the current hour's file, so today's folder lists one file.
        assertEquals(1, log.getDailyLogs(LoggerUtils.getTodayFormatted()).size());
        File hourLog = log.getHourLogs(LoggerUtils.getTodayFormatted(), hour).get(0);
        String text = Files.readString(hourLog.toPath());
        assertTrue(text.contains("first line"));
        // The stack trace is written in full, frames included.
        assertTrue(text.contains("IllegalStateException: broken") && text.contains("at com.galvonia"));
        assertTrue(log.getDailyLogs("2000-01-01").isEmpty());
    }

    @Test
    void filesAndFoldersOlderThanTheCutoffAreDeleted() throws IOException {
        Log log = new Log(folder.toString());
        File oldFile = old(folder.resolve("2000-01-01/10.log").toFile(), false);
        // Backdated after its file is made, since creating the file refreshes the folder's time.
        File oldDay = old(oldFile.getParentFile(), true);
        File oldEmptyFolder = old(folder.resolve("2000-01-02").toFile(), true);
        log.logNow("kept");

        // Cutoff ten days back: the eleven-day-old entries fall before it, while today's file and
        // folder do not.
        log.deleteOldFilesAndFolders(System.currentTimeMillis() - 10 * DAY);

        assertFalse(oldFile.exists());
        // The day folder goes too, because Log reads its age before emptying it.
        assertFalse(oldDay.exists());
        assertFalse(oldEmptyFolder.exists());
        assertEquals(1, log.getDailyLogs(LoggerUtils.getTodayFormatted()).size());
    }

    @Test
    void initLoggerKeepsTenDaysOfLogs() throws IOException {
        LoggerLib loggerLib = new LoggerLib();
        // Under LoggerLib's own root, not the temp folder, so this test touches the real log
        // location.
        File oldFile = old(new File(loggerLib.getRootUrl(), "2000-01-01/10.log"), false);
        File oldDay = old(oldFile.getParentFile(), true);

        loggerLib.initLogger();

        assertFalse(oldFile.exists());
        assertFalse(oldDay.exists());
        assertTrue(String.join("", Files.readAllLines(loggerLib.getLogger().getDailyLogs(LoggerUtils.getTodayFormatted()).get(0).toPath()))
                .contains("logger init finished"));
    }
}
