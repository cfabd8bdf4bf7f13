/*
 * Loads the key/value pairs of the file named by Constants.PROPS_FILE into a Properties map and
 * answers lookups from it; loadingPropertiesFile must run first, or getProperty returns null. A
 * failed read is logged through the shared Log and leaves the map as it was.
 */
package com.galvonia.app.ws.utils;

import com.galvonia.app.ws.logger.Log;
import com.galvonia.app.ws.logger.LoggerLib;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The card positions read from Constants.PROPS_FILE; the keys are in Constants.Properties.
 */
public class Props {
    private final Properties properties = new Properties();
    LoggerLib loggerLib = new LoggerLib();
    Log logger = Log.getInstance(loggerLib.getRootUrl());

    public void loadingPropertiesFile() {
        try (InputStream in = new FileInputStream(Constants.PROPS_FILE)) {
            properties.load(in);
        } catch (IOException e) {
            logger.logException(e);
        }
    }

    public String getProperty(String key) {
        return properties.getProperty(key);
    }
}
