/*
 * Writes time-stamped INFO, EVENT and ERROR lines into an hour file (HH.log) inside a day folder
 * under a root folder, lists those files by day or by hour, and deletes old ones. The day and the
 * hour come from the clock at each write, so lines roll into new files with no rollover state
 * kept. getInstance shares one instance, and writes from any instance lock the class.
 */
package com.galvonia.app.ws.logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * The service's log under a root folder: a folder per day, named by LoggerUtils, holding a file
 * per hour (HH.log) of time-stamped lines.
 */
public class Log {
    /**
     * Created by the first getInstance call; later calls return it whatever root they pass.
     */
    private static Log instance;
    private final File root;

    public Log(String rootUrl) {
        root = new File(rootUrl);
        root.mkdirs();
    }

    public static synchronized Log getInstance(String rootUrl) {
        if (instance == null) {
            instance = new Log(rootUrl);
        }
        return instance;
    }

    public void logNow(String message) {
        write("INFO", message);
    }

    public void logEvent(String message) {
        write("EVENT", message);
    }

    public void logException(Exception ex) {
        StringWriter trace = new StringWriter();
        ex.printStackTrace(new PrintWriter(trace));
        write("ERROR", trace.toString());
    }

    public String getRootPath() {
        return root.getAbsolutePath();
    }

    public ArrayList<File> getDailyLogs(String day) {
        return listLogs(day, "");
    }

    public ArrayList<File> getHourLogs(String day, String hour) {
        // The dot keeps hours apart: the prefix "1." matches "1.log" but not "10.log".
        return listLogs(day, hour + ".");
    }

    /**
     * Deletes the files and the emptied folders under the root last modified before cutoffMillis.
     */
    public void deleteOldFilesAndFolders(long cutoffMillis) {
        deleteOlder(root, cutoffMillis);
    }

    private void deleteOlder(File folder, long cutoffMillis) {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // read before the folder's files go, which makes it look new
            boolean old = file.lastModified() < cutoffMillis;
            if (file.isDirectory()) {
                // Depth-first, so a folder is emptied of its old entries before its own delete is
                // tried; File.delete fails without an error on a folder that still holds newer
                // files, so that folder is kept.
                deleteOlder(file, cutoffMillis);
            }
            if (old) {
                file.delete();
            }
        }
    }

    private ArrayList<File> listLogs(String day, String prefix) {
        // A missing day folder makes listFiles return null, which becomes an empty list.
        File[] files = new File(root, day).listFiles((dir, name) -> name.startsWith(prefix) && name.endsWith(".log"));
        return files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
    }

    private void write(String level, String message) {
        Date now = new Date();
        File folder = new File(root, LoggerUtils.getFormattedDate(now));
        File file = new File(folder, new SimpleDateFormat("HH").format(now) + ".log");
        // Level and message follow the millisecond stamp; an exception's stack trace stays one
        // entry spread over several lines.
        String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(now) + " " + level + " " + message;
        // every Log of the process shares the files
        synchronized (Log.class) {
            folder.mkdirs();
            try (Writer out = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8)) {
                out.write(line + System.lineSeparator());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
