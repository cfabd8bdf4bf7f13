/*
 * Loads the shipped config.properties from the project folder named by the basedir system
 * property, checks two known positions, and checks that a key not in the file gives null.
 */
package com.galvonia.app.ws.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class PropsTest {

    @Test
    void propsReadsTheShippedPositions() {
        Constants.PROPS_FILE = System.getProperty("basedir") + "/src/main/resources/config.properties";
        Props props = new Props();
        props.loadingPropertiesFile();
        assertEquals("692", props.getProperty(Constants.Properties.PIC_X));
        assertEquals("449", props.getProperty(Constants.Properties.EMPLOYEE_NAME_Y));
        assertNull(props.getProperty("NoSuchKey"));
    }
}
