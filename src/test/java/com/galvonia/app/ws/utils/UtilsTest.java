/*
 * getPixels adds 6 pixels plus the glyph width per known character and skips others: "12" gives
 * (6+19)+(6+27) = 58, and in "a1B-" only '1' counts.
 */
package com.galvonia.app.ws.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class UtilsTest {

    @Test
    void getPixelsAddsSpacingAndWidthOfKnownGlyphsOnly() {
        Utils utils = new Utils();
        assertEquals((6 + 19) + (6 + 27), utils.getPixels("12"));
        assertEquals((6 + 27) + (6 + 12) + (6 + 25), utils.getPixels("א ב"));
        assertEquals(6 + 19, utils.getPixels("a1B-"));
        assertEquals(0, utils.getPixels(""));
    }
}
