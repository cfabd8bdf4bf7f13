package impl.Fargo;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;
import com.sun.jna.WString;

import java.io.File;
import java.util.ArrayList;

public class PrintJob {
    /**
     * Interface to the FargoNativeAPI C dll
     */
    private interface CLibrary extends Library {
        /**
         * Loaded on first use of this interface. A functions take String, converted to native char
         * strings, and W functions take WString, passed as wide strings.
         */
        CLibrary INSTANCE = Native.loadLibrary("FargoNativeAPI", CLibrary.class);

        Pointer CreatePrintJobA(String connectionString);
        void DestroyPrintJob(Pointer topPtr);

        boolean PrintJob_SetCoercivity(Pointer topPtr, int coercivity);
        boolean PrintJob_SetFeedTimeout(Pointer topPtr, int feedTimeout);
        boolean PrintJob_SetReadyTimeout(Pointer topPtr, int readyTimeout);

        /**
         * Two overloads of one native entry point take either a file name or a pointer to image
         * data. doPrint picks the overload from isFileName and passes the same value as
         * useFileNameBool.
         */
        boolean PrintJob_AddPrintImageElementA(Pointer topPtr, String fileName, int useFileNameBool, int x, int y, int face);
        boolean PrintJob_AddPrintImageElementA(Pointer topPtr, Pointer data, int useFileNameBool, int x, int y, int face);
        boolean PrintJob_AddPrintTextElementA(Pointer topPtr, String text, int x, int y, int position, String font, int style, int size, int color);
        boolean PrintJob_AddPrintTextElementW(Pointer topPtr, WString text, int x, int y, int position, WString font, int style, int size, int color);
        boolean PrintJob_AddPrintMagElementA(Pointer topPtr, String track, int trackNumber);

        int PrintJob_FinishDoc(Pointer topPtr);
        boolean PrintJob_DoMagJobA(Pointer topPtr, String connectString);
        boolean PrintJob_DoComboJobA(Pointer topPtr, String connectString1, String connectString2);
        boolean PrintJob_DoPrintA(Pointer topPtr, String connectString);

        int PrintJob_CancelJob(Pointer topPtr);
        String GetTrack1(Pointer topPtr);
        String GetTrack2(Pointer topPtr);
        String GetTrack3(Pointer topPtr);
    }

    public class FontStyles {
        /**
         * These are bit flags, combined with OR; for example BOLD | ITALIC = 0x00000003.
         */
        public static final int FONT_ATTRIBUTE_BOLD = 0x00000001;
        public static final int FONT_ATTRIBUTE_ITALIC = 0x00000002;
        public static final int FONT_ATTRIBUTE_UNDERLINE = 0x00000004;
        public static final int FONT_ATTRIBUTE_STRIKEOUT = 0x00000008;
    }

    /**
     * Colors are packed as 0xBBGGRR: red is 0x0000FF and blue is 0xFF0000, so cyan (green plus
     * blue) is 0xFFFF00.
     */
    public class FontColors {
        /// Useful color constants
        public static final int FONT_COLOR_WHITE = 0xFFFFFF;
        public static final int FONT_COLOR_YELLOW = 0x00FFFF;
        public static final int FONT_COLOR_MAGENTA = 0xFF00FF;
        public static final int FONT_COLOR_CYAN = 0xFFFF00;
        public static final int FONT_COLOR_BLACK = 0x000000;
        public static final int FONT_COLOR_CLOUDBLUE = 0xDFB87F;

        /// Darker color constants
        public static final int FONT_COLOR_DKGRAY = 0x7F7F7F;
        public static final int FONT_COLOR_LTGRAY = 0xC0C0C0;
        public static final int FONT_COLOR_DKYELLOW = 0x007F7F;
        public static final int FONT_COLOR_RED = 0x0000FF;
        /**
         * 0x7F per channel is about half intensity, as in DKRED 0x00007F against RED 0x0000FF.
         */
        public static final int FONT_COLOR_DKRED = 0x00007F;
        public static final int FONT_COLOR_BLUE = 0xFF0000;
        public static final int FONT_COLOR_DKBLUE = 0x7F0000;
        public static final int FONT_COLOR_DKCYAN = 0x7F7F00;
        public static final int FONT_COLOR_GREEN = 0x00FF00;
        public static final int FONT_COLOR_DKGREEN = 0x007F00;
        public static final int FONT_COLOR_DKMAGENTA = 0x7F007F;
    }

    public class FSDK_INPUTHOPPER {
        public static final int eFSDKInputhopper1 = 0;
        public static final int eFSDKInputhopper2 = 1;
        public static final int eFSDKInputhopperToggle = 2;
        public static final int eFSDKInputhopperCurrent = 3;
        public static final int eFSDKInputExceptionFeed = 4;
        public static final int eFSDKInputKioskMode = 5;
    }

    /**
     * Holds one text element until doPrint or doComboJob sends it. Either the String pair (text,
     * fontName) or the WString pair is filled, depending on which add method created it.
     */
    private class PrintJobTextElement {
        String text;
        WString wtext;
        Integer x;
        Integer y;
        Integer fontPosition;
        String fontName;
        WString wfontName;
        Integer fontStyle;
        Integer fontSize;
        Integer fontColor;
    }

    /**
     * Either fileName or ptrToData is set, and isFileName decides which one is sent.
     */
    private class PrintJobImageElement {
        String fileName;
        Pointer ptrToData;
        Integer isFileName;
        Integer x;
        Integer y;
        Integer fontPosition;
    }

    /**
     * Private member variables
     */
    private ArrayList<PrintJobTextElement> m_jobTextElements;
    /**
     * Both element lists are created by open() and set to null by close(). The add...Element
     * methods and doPrint need them non-null, so open() must come first.
     */
    private ArrayList<PrintJobImageElement> m_jobImageElements;
    /**
     * Index 0..2 holds tracks 1..3, and null means the track is not encoded. These entries survive
     * open() and close().
     */
    private String[] m_writeMagEncodedTracks = new String[3];

    private Pointer m_diagnosticsUtil;
    private Pointer m_magneticStripeCard;
    private Pointer m_movement;
    private Pointer m_password;
    private Pointer m_printerInfo;
    private Pointer m_security;
    private Pointer m_printJob;
    private CLibrary m_cLibraryInstance;

    /**
     * PrintJob constructor
     * @param connectionString String describing the parameters required to connect to the printer
     */
    public PrintJob(String connectionString) {
        m_cLibraryInstance = CLibrary.INSTANCE;
        m_printJob = m_cLibraryInstance.CreatePrintJobA(connectionString);
    }

    /**
     * PrintJob destructor
     */
    protected void finalize() {
        // Releases the native job only if close() has not already done so.
        if (m_printJob != null) {
            m_cLibraryInstance.DestroyPrintJob(m_printJob);
        }
    }

    /**
     * Get ready to start printing
     * @param connectionString String containing connection parameters
     * @return Bool indicating success or failure
     */
    public boolean open(String connectionString) {
        // Replaces the element lists, discarding anything added before. A native job released by
        // close() is created again, and the result reflects only whether a native handle is held.
        boolean ret = false;
        m_jobTextElements = new ArrayList<>();
        m_jobImageElements = new ArrayList<>();
        if (m_printJob == null) {
            m_printJob = m_cLibraryInstance.CreatePrintJobA(connectionString);
        }
        if (m_printJob != null) {
            ret = true;
        }

        return ret;
    }

    /**
     * Use this function after overlaying a series of images and encoding to finish printing
     * @return The current activity where the job ended up
     */
    public CurrentActivity finishDoc() { return PrinterInfo.convertIntToCurrentActivity(m_cLibraryInstance.PrintJob_FinishDoc(m_printJob)); }

    /**
     * Discard the elements accumulated since the prior open() call and release the native job
     * @return Bool indicating success or failure
     */
    public boolean close() {
        // Drops the stored elements but keeps the track data in m_writeMagEncodedTracks.
        m_jobTextElements = null;
        m_jobImageElements = null;
        m_cLibraryInstance.DestroyPrintJob(m_printJob);
        m_printJob = null;
        return true;
    }

    /**
     * Cancel the job currently in progress
     * @return Result code from the native library
     */
    public int cancelJob() { return m_cLibraryInstance.PrintJob_CancelJob(m_printJob); }

    /**
     * Configure card coercivity
     * @param coercivity Enum coercivity value
     * @return Bool indicating success or failure
     */
    public boolean setCoercivity(Coercivity coercivity) {
        // coercivity is converted to its integer code before the native call.
        return m_cLibraryInstance.PrintJob_SetCoercivity(m_printJob, coercivity.ToInt());
    }

    /**
     * Accumulate an image element for later printing
     * @param fileName Bitmap filename to append to print instructions
     * @param isFileName set non-zero to add fileName, otherwise treated as pointer to data
     * @param x horizontal starting location of the image item
     * @param y vertical starting location of the image item
     * @param fontPosition card face to print on
     * @return Bool indicating success or failure
     */
    public boolean addPrintImageElement(String fileName, Integer isFileName, Integer x, Integer y, Integer fontPosition) {
        // The file is checked when the element is added, not when it is printed. A missing path or
        // a directory adds nothing and returns false.
        File file = new File(fileName);
        if (file.exists() && !file.isDirectory()) {
            PrintJobImageElement imageElement = new PrintJobImageElement();
            imageElement.x = x;
            imageElement.y = y;
            imageElement.fontPosition = fontPosition;
            imageElement.fileName = fileName;
            imageElement.isFileName = isFileName;
            m_jobImageElements.add(imageElement);
            return true;
        }

        return false;
    }

    /**
     * Accumulate an image element for later printing
     * @param imageData pointer to bitmap data
     * @param isFileName ignored, the element is always treated as pointer to data
     * @param x horizontal starting location of the image item
     * @param y vertical starting location of the image item
     * @param fontPosition card face to print on
     * @return Bool indicating success or failure
     */
    public boolean addPrintImageElementAsPointer(Pointer imageData, Integer isFileName, Integer x, Integer y, Integer fontPosition) {
        if (imageData == null) {
            return false;
        }

        PrintJobImageElement imageElement = new PrintJobImageElement();
        imageElement.x = x;
        imageElement.y = y;
        imageElement.fontPosition = fontPosition;
        // The pointer is stored, not copied, so its memory must stay valid until the job is sent.
        imageElement.ptrToData = imageData;
        // Forced to 0 so that doPrint always sends ptrToData for this element.
        imageElement.isFileName = 0;
        m_jobImageElements.add(imageElement);

        return true;
    }

    /**
     * Accumulate a text element for later printing
     * @param textString String to add to print instructions
     * @param x horizontal starting location of the text item
     * @param y vertical starting location of the text item
     * @param fontPosition card face to print on
     * @param fontNameString Name of the desired font
     * @param style Style of the desired font
     * @param size Size of the desired font
     * @param color Color of desired font
     * @return Bool indicating success or failure
     */
    public boolean addPrintTextElement(String textString, Integer x, Integer y,
                                       Integer fontPosition, String fontNameString, Integer style, Integer size, Integer color) {
        PrintJobTextElement textElement = new PrintJobTextElement();
        textElement.text = textString;
        textElement.x = x;
        textElement.y = y;
        textElement.fontPosition = fontPosition;
        textElement.fontName = fontNameString;
        textElement.fontStyle = style;
        textElement.fontSize = size;
        textElement.fontColor = color;
        m_jobTextElements.add(textElement);
        return true;
    }

    public boolean addPrintTextElementW(WString textString, Integer x, Integer y,
                                        Integer fontPosition, WString fontNameString, Integer style, Integer size, Integer color) {
        PrintJobTextElement textElement = new PrintJobTextElement();
        textElement.wtext = textString;
        textElement.x = x;
        textElement.y = y;
        textElement.fontPosition = fontPosition;
        textElement.wfontName = fontNameString;
        textElement.fontStyle = style;
        textElement.fontSize = size;
        textElement.fontColor = color;
        m_jobTextElements.add(textElement);
        return true;
    }

    /**
     * Specify magnetic encoding to be done on card
     * @param trackData One of three string containing magnetically encoded data
     * @param trackNumber Track number associated with trackData
     * @return Bool indicating success or failure
     */
    public boolean addPrintMagElement(String trackData, int trackNumber) {
        // trackNumber is 1-based: 1 writes index 0 and 3 writes index 2. Values outside 1..3 throw
        // ArrayIndexOutOfBoundsException. A second call for the same track replaces the earlier
        // data.
        m_writeMagEncodedTracks[trackNumber-1] = trackData;
        return true;
    }

    /**
     * Encode card with track data specified from prior addPrintMagElement calls
     * @param connectString string specifying connection parameters for printer
     * @return Boolean indicating success or failure
     */
    public boolean doMagJob(String connectString) {
        // Only non-null tracks are sent, with their 1-based number restored.
        for (int i = 0; i < 3; i++) {
            if (m_writeMagEncodedTracks[i] != null) {
                m_cLibraryInstance.PrintJob_AddPrintMagElementA(m_printJob, m_writeMagEncodedTracks[i], i + 1);
            }
        }

        return m_cLibraryInstance.PrintJob_DoMagJobA(m_printJob, connectString);
    }

    /**
     * Print card with image and text data specified from prior add...Element calls
     * @param connectString string specifying connection parameters for printer
     * @return Boolean indicating success or failure
     */
    public boolean doPrint(String connectString) {
        // Images are sent before text. Elements stay in the lists, so calling doPrint again sends
        // them to the native job again.
        for (PrintJobImageElement it : m_jobImageElements) {
            // Unboxing here and in the argument lists means a null isFileName, x, y or
            // fontPosition throws NullPointerException.
            if (it.isFileName != 0) {
                m_cLibraryInstance.PrintJob_AddPrintImageElementA(m_printJob, it.fileName, it.isFileName, it.x, it.y, it.fontPosition);
            } else {
                m_cLibraryInstance.PrintJob_AddPrintImageElementA(m_printJob, it.ptrToData, it.isFileName, it.x, it.y, it.fontPosition);
            }
        }

        for (PrintJobTextElement it : m_jobTextElements) {
            // The wide path is taken only for a non-empty wtext; otherwise text and fontName are
            // sent.
            if ((it.wtext != null) && (it.wtext.length() != 0)) {
                m_cLibraryInstance.PrintJob_AddPrintTextElementW(m_printJob, it.wtext, it.x, it.y, it.fontPosition, it.wfontName, it.fontStyle, it.fontSize, it.fontColor);
            } else {
                m_cLibraryInstance.PrintJob_AddPrintTextElementA(m_printJob, it.text, it.x, it.y, it.fontPosition, it.fontName, it.fontStyle, it.fontSize, it.fontColor);
            }
        }
        return m_cLibraryInstance.PrintJob_DoPrintA(m_printJob, connectString);
    }

    /**
     * Encode and print card with data specified from prior add...Element calls
     * @param connectString1 first string passed to the native combo job
     * @param connectString2 second string passed to the native combo job
     * @return Boolean indicating success or failure
     */
    public boolean doComboJob(String connectString1, String connectString2) {
        // Same order as doPrint: images, then text, then the magnetic tracks, then the combo call.
        for (PrintJobImageElement it : m_jobImageElements) {
            if (it.isFileName != 0) {
                m_cLibraryInstance.PrintJob_AddPrintImageElementA(m_printJob, it.fileName, it.isFileName, it.x, it.y, it.fontPosition);
            } else {
                m_cLibraryInstance.PrintJob_AddPrintImageElementA(m_printJob, it.ptrToData, it.isFileName, it.x, it.y, it.fontPosition);
            }
        }
        for (PrintJobTextElement it : m_jobTextElements) {
            if ((it.wtext != null) && (it.wtext.length() != 0)) {
                m_cLibraryInstance.PrintJob_AddPrintTextElementW(m_printJob, it.wtext, it.x, it.y, it.fontPosition, it.wfontName, it.fontStyle, it.fontSize, it.fontColor);
            } else {
                m_cLibraryInstance.PrintJob_AddPrintTextElementA(m_printJob, it.text, it.x, it.y, it.fontPosition, it.fontName, it.fontStyle, it.fontSize, it.fontColor);
            }
        }

        // Track data comes from addPrintMagElement and is sent as in doMagJob.
        for (int i = 0; i < 3; i++) {
            if (m_writeMagEncodedTracks[i] != null) {
                m_cLibraryInstance.PrintJob_AddPrintMagElementA(m_printJob, m_writeMagEncodedTracks[i], i + 1);
            }
        }

        return m_cLibraryInstance.PrintJob_DoComboJobA(m_printJob, connectString1, connectString2);
    }
}
