/*
 * Collects fixed strings: Windows file paths, command names, status and station values, error
 * messages, card types, Hebrew card labels and property key names, grouped into nested holder
 * classes so callers write Constants.Group.NAME.
 */
package com.galvonia.app.ws.utils;

public class Constants {

    /**
     * These three paths are public static but not final, so any assignment elsewhere changes them
     * for every reader.
     */
    public static String IMAGE_FILE = "C:\\ISR\\PrinterWSServer\\image.jpg";
    public static String PROPS_FILE = "C:\\ISR\\PrinterWSServer\\config.properties";
    public static String XML_FILE = "C:\\ISR\\PrinterWSServer\\printer.xml";

    public static class Messages {
        public static final String CONNECT = "connect";
        public static final String MOVE_TO = "moveTo";
        public static final String PRINT_MAG = "printMag";
        public static final String PRINT_IMAGE = "printImage";
        public static final String PRINT_COMBO = "printCombo";
        public static final String PRINT_STUDENT = "printStudent";
        /**
         * The constant is named CLOSE but its value is disconnect.
         */
        public static final String CLOSE = "disconnect";

    }

    public static class Statuses {
        public static final String SUCCESS = "Success";
        /**
         * ImageModel, MagModel and TextModel write the literal Failed rather than this constant,
         * so the two must stay equal.
         */
        public static final String FAILED = "Failed";

    }

    public static class Station {
        public static final String READY = "Ready";
        public static final String UNKNOWN = "Unknown";
        public static final String MAG_STRIP = "MagStrip";
        public static final String CONTACTLESS = "Contactless";
        public static final String EJECTING = "Ejecting";
    }

    public static class Errors {
        public static final String IMAGE_NOT_EXIST = "Image not exist";
        public static final String PROPERTIES_NOT_EXIST = "Properties not exist";
        /**
         * These three texts are repeated as literals in ImageModel, TextModel and MagModel; change
         * them together.
         */
        public static final String CANT_ADD_IMAGE = "Can't add image";
        public static final String CANT_ADD_TEXT = "Can't add text";
        public static final String CANT_ADD_MAG = "Can't add mag";
        public static final String CANT_DELETE_IMAGE = "Can't delete 'image.jpg'";
        public static final String FAILED_OPEN_PRINT_JOB = "We failed to open the print job";

    }

    public static class CardType {
        public static final String EMPLOYEE_CARD = "employee";
        public static final String DRIVER_CARD = "driver";
        public static final String RAV_KAV = "ravKav";
    }

    public static class HeadLine {
        public static final String EMPLOYEE_HEADLINE = "כרטיס עובד";
        public static final String DRIVER_HEADLINE = "כרטיס נהג";
    }

    public static class Subtitle {
        /**
         * The colon leads each string, and EMPLOYEE_NAME has two spaces between its words.
         */
        public static final String EMPLOYEE_NAME = ":שם  עובד";
        public static final String EMPLOYEE_ID_NUMBER = ":מס' עובד";
    }

    public static class Properties {
        /**
         * Key names come in X and Y pairs: PIC_X and PIC_Y first, then one pair each for the two
         * subtitles and the two value fields.
         */
        public static final String PIC_X = "PicX";
        public static final String PIC_Y = "PicY";
        public static final String EMPLOYEE_ID_SUBTITLE_X = "EmployeeIdSubtitleX";
        public static final String EMPLOYEE_ID_SUBTITLE_Y = "EmployeeIdSubtitleY";
        public static final String EMPLOYEE_NAME_SUBTITLE_X = "EmployeeNameSubtitleX";
        public static final String EMPLOYEE_NAME_SUBTITLE_Y = "EmployeeNameSubtitleY";
        public static final String EMPLOYEE_ID_Y = "EmployeeIdY";
        public static final String EMPLOYEE_ID_X = "EmployeeIdX";
        public static final String EMPLOYEE_NAME_Y = "EmployeeNameY";
        public static final String EMPLOYEE_NAME_X = "EmployeeNameX";
    }
}
