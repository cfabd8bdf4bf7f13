/*
 * Estimates the printed pixel width of a string from a fixed per-character width table covering
 * Hebrew letters, digits and space.
 */
package com.galvonia.app.ws.utils;

import java.util.HashMap;
import java.util.Map;

public class Utils {
    /**
     * Gap added after every counted character, on top of its table width.
     */
    static int space = 6;
    static Map<Character, Integer> letters = new HashMap<>();
    static  {
        letters.put('א', 27);
        letters.put('ב', 25);
        letters.put('ג', 20);
        letters.put('ד', 25);
        letters.put('ה', 26);
        letters.put('ו', 7);
        letters.put('ז', 16);
        letters.put('ח', 26);
        letters.put('ט', 27);
        letters.put('י', 7);
        letters.put('כ', 23);
        letters.put('ך', 23);
        letters.put('ל', 23);
        letters.put('מ', 28);
        letters.put('ם', 26);
        letters.put('נ', 18);
        letters.put('ן', 7);
        letters.put('ס', 27);
        letters.put('ע', 26);
        letters.put('פ', 24);
        letters.put('ף', 24);
        letters.put('צ', 25);
        letters.put('ץ', 24);
        letters.put('ק', 27);
        letters.put('ר', 23);
        letters.put('ש', 31);
        letters.put('ת', 30);
        letters.put('1', 19);
        letters.put('2', 27);
        letters.put('3', 29);
        letters.put('4', 30);
        letters.put('5', 27);
        letters.put('6', 28);
        letters.put('7', 25);
        letters.put('8', 29);
        letters.put('9', 28);
        letters.put('0', 29);
        letters.put(' ', 12);

    }
    /**
     * Each character found in letters adds space plus its width; any other character, including
     * Latin letters and punctuation, adds nothing. For "12" the result is (6+19)+(6+27) = 58; an
     * empty string gives 0, and null throws NullPointerException.
     */
    public  int getPixels(String data) {
        int size = 0;
        for (int i = 0; i < data.length(); i++) {
            Character character = data.charAt(i);
            if (letters.containsKey(character)) {
                size += space + letters.get(character);
            }
        }
        return size;
    }
}
