/*
 * Wraps one native printer-information handle, opened for a printer name, and exposes the native
 * library's queries and commands as Java methods through JNA. The constructor obtains the handle,
 * each instance method forwards that handle and its arguments to the matching native function, and
 * close or finalize gives the handle back to be destroyed. Integer codes returned by the native
 * side are turned into Java enums by the static convertIntTo* switches, which use the constant
 * holder classes as case labels. Any code a switch does not list falls back to a fixed default.
 * The handle is the only per-instance state the methods share, so calls belong between
 * construction and close.
 */
package impl.Fargo;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

/**
 * Expected order of use: construct with a printer name, call any number of queries or commands,
 * then call close once. finalize only covers an instance that is dropped without close. No method
 * checks the handle before passing it on, so the calling order is the caller's responsibility.
 */
public class PrinterInfo {

    /**
     * This is the opaque handle returned by CreatePrinterInfoA. It is set in the constructor and
     * cleared by close(). Every wrapper passes it as the first native argument, and it stays in
     * use until close or finalize destroys it.
     */
    private Pointer m_printerInfo;
    /**
     * Refers to the single JNA proxy held by the interface, so every PrinterInfo in the process
     * shares one loaded library. Only the handle differs from one instance to another.
     */
    private CLibrary m_cLibraryInstance;

    public PrinterInfo(String printerName) {
        // Reading CLibrary.INSTANCE initializes the interface on first use, and that is when the
        // native library is loaded. An error from loading is an Error, so it is rethrown as is and
        // propagates out of the first constructor call.
        m_cLibraryInstance = CLibrary.INSTANCE;
        // JNA converts the name to a native C string, and a null name arrives as a NULL pointer.
        // The pointer that comes back is stored as the handle for every later call on this
        // instance.
        m_printerInfo = m_cLibraryInstance.CreatePrinterInfoA(printerName);
    }

    /**
     * Releases the native handle now; the wrapper is not used after this.
     */
    public void close() {
        m_cLibraryInstance.DestroyPrinterInfo(m_printerInfo);
        // Clearing the field is the marker that finalize tests. Without it, collecting the object
        // after close would hand the already-destroyed pointer to DestroyPrinterInfo a second
        // time.
        m_printerInfo = null;
    }

    /**
     * Releases the native handle if close() has not, when the collector reclaims the wrapper. The
     * JVM runs finalize at most once per object, so DestroyPrinterInfo is called at most once per
     * handle.
     */
    @Override
    protected void finalize() {
        if (m_printerInfo != null) {
            m_cLibraryInstance.DestroyPrinterInfo(m_printerInfo);
        }
    }

    /**
     * JNA builds a proxy for this interface and dispatches each method call to the exported native
     * symbol of the same name, so every method name and parameter list has to match the library's
     * export exactly. Renaming a method here breaks the binding when it is first called. Java
     * String parameters travel as temporary C strings, boolean as a native int, and Pointer as a
     * raw address.
     */
    private interface CLibrary extends Library {
        /**
         * Initialized once, when the interface is first used. Every PrinterInfo and every call
         * reuses this proxy rather than loading the library again.
         */
        CLibrary INSTANCE = Native.loadLibrary("FargoNativeAPI", CLibrary.class);
        /**
         * Produces the handle that every other entry here, except PrinterInfo_SDKVersion, takes as
         * its first argument.
         */
        Pointer CreatePrinterInfoA(String printerName);

        /**
         * Frees the handle on the native side. After this call the pointer must not be passed to
         * any other entry.
         */
        void DestroyPrinterInfo(Pointer printerInfo);

        int PrinterInfo_AutoRibbonSelect(Pointer printerInfo);

        int PrinterInfo_CurrentActivity(Pointer printerInfo);

        /**
         * The four DEVMODE entries take the caller's Pointer as is. The memory it addresses
         * belongs to the caller and has to stay valid for the duration of the call.
         */
        void PrinterInfo_DevmodeToXMLA(Pointer printerInfo, String xml, Pointer pDEVMODE);

        void PrinterInfo_DevmodeToXMLExA(Pointer printerInfo, String xml, Pointer pDEVMODE);

        /**
         * The boolean argument and result both cross as a native int. JNA reads any nonzero result
         * as true.
         */
        boolean PrinterInfo_EnableKioskMode(Pointer printerInfo, boolean bEnable);

        /**
         * For String results, JNA copies the text from the returned native char pointer into a new
         * Java String. A NULL result becomes null in Java.
         */
        String PrinterInfo_LaminateOEMPartNumber(Pointer printerInfo, int nLam);

        String PrinterInfo_LaminatePartNumber(Pointer printerInfo, int nLam);

        String PrinterInfo_LaminateSerialNumber(Pointer printerInfo, int nLam);

        int PrinterInfo_LaminatePercentRemaining(Pointer printerInfo, int nLam);

        /**
         * The monitor and status numbers go through as plain ints. The FSDK_MONITOR_STATUS codes
         * are not applied on this path.
         */
        int PrinterInfo_SetMonitorStatus(Pointer printerInfo, int nMonitor, int nStatus);

        int PrinterInfo_GetMonitorStatus(Pointer printerInfo, int nMonitor);

        int PrinterInfo_PrinterError(Pointer printerInfo);

        int PrinterInfo_PrinterStatus(Pointer printerInfo);

        /**
         * The four APDU header bytes (class, instruction and the two parameters), the length and
         * the data string each travel as a separate argument. The reply comes back as a String.
         */
        String PrinterInfo_SendAPDU(Pointer printerInfo, int nCLA, int nINS, int nP1, int nP2, int nSize, String szData);

        String PrinterInfo_SetLCDMessageA(Pointer printerInfo, String szMessage);

        boolean PrinterInfo_SimulateButtonPress(Pointer printerInfo, int nButton);

        int PrinterInfo_StationStatus(Pointer printerInfo, int nStationID);

        void PrinterInfo_XMLToDevmodeA(Pointer printerInfo, String xml, Pointer pDEVMODE);

        void PrinterInfo_XMLToDevmodeExA(Pointer printerInfo, String xml, Pointer pDEVMODE);

        String PrinterInfo_CardCount(Pointer printerInfo);

        String PrinterInfo_GetCurrentEEPROMSettings(Pointer printerInfo);

        /**
         * This is the only entry that takes a byte[]. JNA hands the native side a pointer to a
         * native copy of the array and copies the contents back into the array after the call. No
         * length argument goes with it.
         */
        int PrinterInfo_SetCurrentEEPROMSettings(Pointer printerInfo, byte[] szEEPROMSettings);

        String PrinterInfo_GetDefaultEEPROMSettings(Pointer printerInfo);

        String PrinterInfo_FilmOEMPartNumber(Pointer printerInfo);

        String PrinterInfo_FilmPartNumber(Pointer printerInfo);

        String PrinterInfo_FilmSerialNumber(Pointer printerInfo);

        int PrinterInfo_FilmPercentRemaining(Pointer printerInfo);

        String PrinterInfo_FirmwareVersion(Pointer printerInfo);

        boolean PrinterInfo_HasFlattener(Pointer printerInfo);

        boolean PrinterInfo_HasFlipper(Pointer printerInfo);

        boolean PrinterInfo_HasLamination(Pointer printerInfo);

        boolean PrinterInfo_HasMagneticEncoder(Pointer printerInfo);

        boolean PrinterInfo_HasDualInputHopper(Pointer printerInfo);

        boolean PrinterInfo_HasInputOutputHopper(Pointer printerInfo);

        boolean PrinterInfo_HasDockingStation(Pointer printerInfo);

        boolean PrinterInfo_HasSmartCardEncoder(Pointer printerInfo);

        boolean PrinterInfo_HasMifareEncoder(Pointer printerInfo);

        boolean PrinterInfo_HasProxEncoder(Pointer printerInfo);

        boolean PrinterInfo_HasIClassEncoder(Pointer printerInfo);

        boolean PrinterInfo_HasLaserEngraver(Pointer printerInfo);

        boolean PrinterInfo_HasLaserEncoder(Pointer printerInfo);

        boolean PrinterInfo_HasBarcodeReader(Pointer printerInfo);

        boolean PrinterInfo_HasDualOutputHopper(Pointer printerInfo);

        boolean PrinterInfo_Has600DPIPrintHead(Pointer printerInfo);

        String PrinterInfo_IpAddress(Pointer printerInfo);

        String PrinterInfo_LCDInfo(Pointer printerInfo);

        String PrinterInfo_RibbonOEMPartNumber(Pointer printerInfo);

        String PrinterInfo_RibbonPartNumber(Pointer printerInfo);

        String PrinterInfo_RibbonSerialNumber(Pointer printerInfo);

        int PrinterInfo_RibbonPercentRemaining(Pointer printerInfo);

        /**
         * This is the only entry that takes no handle. The result does not depend on which
         * PrinterInfo calls it, or on whether that instance has been closed.
         */
        String PrinterInfo_SDKVersion();

        String PrinterInfo_SensorStatus(Pointer printerInfo);

        String PrinterInfo_SerialNumber(Pointer printerInfo);
    }

    /**
     * Returns the native int without translation. Unlike currentActivity, no enum mapping is
     * applied.
     */
    public int autoRibbonSelect(){
        return m_cLibraryInstance.PrinterInfo_AutoRibbonSelect(m_printerInfo);
    }

    /**
     * The raw code goes through convertIntToCurrentActivity. For example, a native 21 gives
     * CurrentActivityCardFeeding, while an unlisted 25 gives CurrentActivityUnknown, the same
     * result as -1.
     */
    public CurrentActivity currentActivity(){
        return convertIntToCurrentActivity(m_cLibraryInstance.PrinterInfo_CurrentActivity(m_printerInfo));
    }

    /**
     * Pass-through: the xml string and the DEVMODE pointer reach the native function unchanged,
     * and nothing is returned to Java.
     */
    public void devmodeToXML(String xml, Pointer pDEVMODE) {
        m_cLibraryInstance.PrinterInfo_DevmodeToXMLA(m_printerInfo, xml, pDEVMODE);
    }

    /**
     * Same pass-through as devmodeToXML, but bound to the separate PrinterInfo_DevmodeToXMLExA
     * export.
     */
    public void devmodeToXMLEx(String xml, Pointer pDEVMODE) {
        m_cLibraryInstance.PrinterInfo_DevmodeToXMLExA(m_printerInfo, xml, pDEVMODE);
    }

    /**
     * The native int result is read as a boolean, with any nonzero value meaning true.
     */
    public boolean enableKioskMode(boolean enable) {
        return m_cLibraryInstance.PrinterInfo_EnableKioskMode(m_printerInfo, enable);
    }

    /**
     * The lam index is forwarded without a range check, so the valid values are whatever the
     * native side accepts. The same holds for the other three laminate methods.
     */
    public String laminateOEMPartNumber(int lam) {
        return m_cLibraryInstance.PrinterInfo_LaminateOEMPartNumber(m_printerInfo, lam);
    }

    public String laminatePartNumber(int lam) {
        return m_cLibraryInstance.PrinterInfo_LaminatePartNumber(m_printerInfo, lam);
    }

    /**
     * Follows the same pattern as the two part-number getters: the index passes through and the
     * native string is copied back, or null for NULL.
     */
    public String laminateSerialNumber(int lam){
        return m_cLibraryInstance.PrinterInfo_LaminateSerialNumber(m_printerInfo, lam);
    }

    /**
     * Returns the native int as is. Nothing here clamps it to 0 through 100 or converts a negative
     * value into an error.
     */
    public int laminatePercentRemaining(int lam) {
        return m_cLibraryInstance.PrinterInfo_LaminatePercentRemaining(m_printerInfo, lam);
    }

    /**
     * Both arguments and the result are raw ints. convertIntToStatusMonitorItems exists in this
     * class but is not applied, so callers see the native codes.
     */
    public int setMonitorStatus(int monitor, int status) {
        return m_cLibraryInstance.PrinterInfo_SetMonitorStatus(m_printerInfo, monitor, status);
    }

    /**
     * Reads back the status for one monitor number as a raw int, paired with setMonitorStatus.
     */
    public int getMonitorStatus(int monitor){
        return m_cLibraryInstance.PrinterInfo_GetMonitorStatus(m_printerInfo, monitor);
    }

    /**
     * The raw code is mapped through convertIntToPrinterError. For example, a native 21 becomes
     * PrinterErrorCardJam, while 12, which falls in a gap in the numbering, becomes
     * PrinterErrorUnknown.
     */
    public PrinterError printerError(){
        return convertIntToPrinterError(m_cLibraryInstance.PrinterInfo_PrinterError(m_printerInfo));
    }

    /**
     * Each header value is passed as a full int, and no masking to a byte happens on the Java
     * side. size goes separately from data, so the caller is responsible for keeping the two
     * consistent.
     */
    public String sendAPDU(int cla, int ins, int p1, int p2, int size, String data){
        return m_cLibraryInstance.PrinterInfo_SendAPDU(m_printerInfo, cla, ins, p1, p2, size, data);
    }

    /**
     * The message crosses as a temporary C string. The native string result is copied back into
     * Java, or comes back null.
     */
    public String setLCDMessageA(String message){
        return m_cLibraryInstance.PrinterInfo_SetLCDMessageA(m_printerInfo, message);
    }

    /**
     * button.ToInt() is evaluated before the native call. A null button therefore throws
     * NullPointerException in Java and the printer receives nothing.
     */
    public boolean simulateButtonPress(SimulateButtonPress button) {
        return m_cLibraryInstance.PrinterInfo_SimulateButtonPress(m_printerInfo, button.ToInt());
    }

    /**
     * The station is converted with its ToInt value, and the native result is mapped through
     * convertIntToStationStatus. For example, 3 gives CardReading, while an unlisted 11 gives
     * StationNotSupported, the same result as -1.
     */
    public StationStatus stationStatus(Station station){
        return convertIntToStationStatus(m_cLibraryInstance.PrinterInfo_StationStatus(m_printerInfo, station.ToInt()));
    }

    /**
     * Pass-through in the opposite naming direction from devmodeToXML: the same two arguments,
     * forwarded unchanged.
     */
    public void xMLToDevmode(String xml, Pointer pDEVMODE) {
        m_cLibraryInstance.PrinterInfo_XMLToDevmodeA(m_printerInfo, xml, pDEVMODE);
    }

    /**
     * Same pass-through as xMLToDevmode, but bound to the separate PrinterInfo_XMLToDevmodeExA
     * export.
     */
    public void xMLToDevmodeEx(String xml, Pointer pDEVMODE) {
        m_cLibraryInstance.PrinterInfo_XMLToDevmodeExA(m_printerInfo, xml, pDEVMODE);
    }

    /**
     * The count comes back as a String, not a number. Any parsing is left to the caller.
     */
    public String cardCount(){
        return m_cLibraryInstance.PrinterInfo_CardCount(m_printerInfo);
    }

    /**
     * Returns settings as text, while setCurrentEEPROMSettings takes bytes. This class does no
     * conversion between the two forms.
     */
    public String getCurrentEEPROMSettings(){
        return m_cLibraryInstance.PrinterInfo_GetCurrentEEPROMSettings(m_printerInfo);
    }

    /**
     * The array is copied to native memory for the call and its contents are copied back
     * afterwards. The int result is returned untranslated.
     */
    public int setCurrentEEPROMSettings(byte[] settings) {
        return m_cLibraryInstance.PrinterInfo_SetCurrentEEPROMSettings(m_printerInfo, settings);
    }

    /**
     * Same text form as getCurrentEEPROMSettings, from the native default-settings entry.
     */
    public String getDefaultEEPROMSettings(){
        return m_cLibraryInstance.PrinterInfo_GetDefaultEEPROMSettings(m_printerInfo);
    }

    /**
     * The film getters mirror the ribbon and laminate ones but take no index, so each reports a
     * single supply.
     */
    public String filmOEMPartNumber(){
        return m_cLibraryInstance.PrinterInfo_FilmOEMPartNumber(m_printerInfo);
    }

    public String filmPartNumber(){
        return m_cLibraryInstance.PrinterInfo_FilmPartNumber(m_printerInfo);
    }

    public String filmSerialNumber(){
        return m_cLibraryInstance.PrinterInfo_FilmSerialNumber(m_printerInfo);
    }

    /**
     * Raw native int, with no clamping or mapping, just like the other percent-remaining methods.
     */
    public int filmPercentRemaining(){
        return m_cLibraryInstance.PrinterInfo_FilmPercentRemaining(m_printerInfo);
    }

    /**
     * Returns the text copied from the native result, or null for a NULL result.
     */
    public String firmwareVersion(){
        return m_cLibraryInstance.PrinterInfo_FirmwareVersion(m_printerInfo);
    }

    /**
     * Each has* capability query reads the native int result as a boolean, where nonzero means
     * true. Nothing is cached, so every call goes back to the native library.
     */
    public boolean hasFlattener(){
        return m_cLibraryInstance.PrinterInfo_HasFlattener(m_printerInfo);
    }

    public boolean hasFlipper(){
        return m_cLibraryInstance.PrinterInfo_HasFlipper(m_printerInfo);
    }

    public boolean hasLamination(){
        return m_cLibraryInstance.PrinterInfo_HasLamination(m_printerInfo);
    }

    public boolean hasMagneticEncoder(){
        return m_cLibraryInstance.PrinterInfo_HasMagneticEncoder(m_printerInfo);
    }

    public boolean hasDualInputHopper(){
        return m_cLibraryInstance.PrinterInfo_HasDualInputHopper(m_printerInfo);
    }

    public boolean hasInputOutputHopper(){
        return m_cLibraryInstance.PrinterInfo_HasInputOutputHopper(m_printerInfo);
    }

    public boolean hasDockingStation(){
        return m_cLibraryInstance.PrinterInfo_HasDockingStation(m_printerInfo);
    }

    public boolean hasSmartCardEncoder(){
        return m_cLibraryInstance.PrinterInfo_HasSmartCardEncoder(m_printerInfo);
    }

    public boolean hasMifareEncoder(){
        return m_cLibraryInstance.PrinterInfo_HasMifareEncoder(m_printerInfo);
    }

    public boolean hasProxEncoder(){
        return m_cLibraryInstance.PrinterInfo_HasProxEncoder(m_printerInfo);
    }

    public boolean hasIClassEncoder(){
        return m_cLibraryInstance.PrinterInfo_HasIClassEncoder(m_printerInfo);
    }

    public boolean hasLaserEngraver(){
        return m_cLibraryInstance.PrinterInfo_HasLaserEngraver(m_printerInfo);
    }

    public boolean hasLaserEncoder(){
        return m_cLibraryInstance.PrinterInfo_HasLaserEncoder(m_printerInfo);
    }

    public boolean hasBarcodeReader(){
        return m_cLibraryInstance.PrinterInfo_HasBarcodeReader(m_printerInfo);
    }

    public boolean hasDualOutputHopper(){
        return m_cLibraryInstance.PrinterInfo_HasDualOutputHopper(m_printerInfo);
    }

    /**
     * Same boolean reading as the other capability queries. The only difference is the export it
     * is bound to.
     */
    public boolean has600DPIPrintHead(){
        return m_cLibraryInstance.PrinterInfo_Has600DPIPrintHead(m_printerInfo);
    }

    /**
     * Returns the native text as is. This class does no parsing or validation of the address.
     */
    public String ipAddress(){
        return m_cLibraryInstance.PrinterInfo_IpAddress(m_printerInfo);
    }

    /**
     * Text copied from the native result, or null when the native side returns NULL.
     */
    public String lCDInfo(){
        return m_cLibraryInstance.PrinterInfo_LCDInfo(m_printerInfo);
    }

    /**
     * The three ribbon identifier getters copy native strings into Java. They follow the same
     * pattern as the film getters and take no index.
     */
    public String ribbonOEMPartNumber(){
        return m_cLibraryInstance.PrinterInfo_RibbonOEMPartNumber(m_printerInfo);
    }

    public String ribbonPartNumber(){
        return m_cLibraryInstance.PrinterInfo_RibbonPartNumber(m_printerInfo);
    }

    public String ribbonSerialNumber(){
        return m_cLibraryInstance.PrinterInfo_RibbonSerialNumber(m_printerInfo);
    }

    /**
     * Raw native int, passed through like the film and laminate percentages.
     */
    public int ribbonPercentRemaining(){
        return m_cLibraryInstance.PrinterInfo_RibbonPercentRemaining(m_printerInfo);
    }

    /**
     * Reaches the native library without using m_printerInfo, so it gives the same answer from any
     * instance.
     */
    public String sDKVersion(){
        return m_cLibraryInstance.PrinterInfo_SDKVersion();
    }

    /**
     * Status comes back as one String, and this class does no parsing of its contents.
     */
    public String sensorStatus(){
        return m_cLibraryInstance.PrinterInfo_SensorStatus(m_printerInfo);
    }

    /**
     * Returns the native text for the printer itself, as distinct from the ribbon, film and
     * laminate serial-number getters.
     */
    public String serialNumber(){
        return m_cLibraryInstance.PrinterInfo_SerialNumber(m_printerInfo);
    }



    /**
     * Holds the native error codes as compile-time constants, which lets them serve as case labels
     * in convertIntToPrinterError. Static final fields initialized with constant expressions are
     * allowed even in this non-static inner class. The numbering is sparse and grouped roughly by
     * tens, for example 10 to 11, 20 to 26 and 30 to 31, with -1 and 300 outside the main run.
     */
    protected final class FSDK_ERROR {
        public static final int eFSDKErrorFail = 0;
        public static final int eFSDKErrorSuccess = 1;
        public static final int eFSDKErrorGeneral = 2;
        public static final int eFSDKErrorPortError = 3;
        public static final int eFSDKErrorDataError = 4;
        public static final int eFSDKErrorDeniedAccess = 5;
        public static final int eFSDKErrorCoverOpen = 6;
        public static final int eFSDKErrorHopperEmpty = 10;
        public static final int eFSDKErrorHopperFull = 11;
        public static final int eFSDKErrorCardFeed = 20;
        public static final int eFSDKErrorCardJam = 21;
        public static final int eFSDKErrorCardJamEncoder = 22;
        public static final int eFSDKErrorCardJamFlipper = 23;
        public static final int eFSDKErrorCardJamLaminator = 24;
        public static final int eFSDKErrorCardJamEject = 25;
        public static final int eFSDKErrorCardNotFound = 26;
        public static final int eFSDKErrorFlipperJam = 30;
        public static final int eFSDKErrorFlipperNone = 31;
        public static final int eFSDKErrorRibbonRFID = 40;
        public static final int eFSDKErrorRibbonType = 41;
        public static final int eFSDKErrorRibbonNone = 42;
        public static final int eFSDKErrorRibbonOut = 43;
        public static final int eFSDKErrorRibbonBreak = 44;
        public static final int eFSDKErrorRibbonSensor = 45;
        public static final int eFSDKErrorRibbonGrade = 46;
        public static final int eFSDKErrorRibbonSecure = 47;
        public static final int eFSDKErrorRibbonInvalid1 = 48;
        public static final int eFSDKErrorRibbonInvalid2 = 49;
        public static final int eFSDKErrorRibbonInvalid3 = 50;
        public static final int eFSDKErrorRibbon = 51;
        public static final int eFSDKErrorRibbonMiscue = 52;
        public static final int eFSDKErrorMagNone = 60;
        public static final int eFSDKErrorMagVerifier = 61;
        public static final int eFSDKErrorMagNoData = 62;
        public static final int eFSDKErrorSmartNone = 70;
        public static final int eFSDKErrorProxNone = 80;
        public static final int eFSDKErrorHeadlift = 90;
        public static final int eFSDKErrorPassword = 100;
        public static final int eFSDKErrorLam = 110;
        public static final int eFSDKErrorLamPower = 111;
        public static final int eFSDKErrorLamHeaterOff = 112;
        public static final int eFSDKErrorLamHeaterTimeout = 113;
        public static final int eFSDKErrorLaminateNone = 114;
        public static final int eFSDKErrorLaminateType = 115;
        public static final int eFSDKErrorLaminateRemove = 116;
        public static final int eFSDKErrorLaminateBreak = 117;
        public static final int eFSDKErrorLaminateSensor = 118;
        public static final int eFSDKErrorLaminateOut = 119;
        public static final int eFSDKErrorLaminateRemoveCal = 120;
        public static final int eFSDKErrorLaminateRemoveLam1 = 121;
        public static final int eFSDKErrorLaminateRemoveLam2 = 122;
        public static final int eFSDKErrorFilmOut = 130;
        public static final int eFSDKErrorFilmSensor = 131;
        public static final int eFSDKErrorFilmNone = 132;
        public static final int eFSDKErrorFilmType = 133;
        public static final int eFSDKErrorFilmSecure = 134;
        public static final int eFSDKErrorFilm = 135;
        public static final int eFSDKErrorEngraver = 136;
        public static final int eFSDKErrorRibbonGrade2 = 137;
        public static final int eFSDKErrorRibbonRegion = 138;
        public static final int eFSDKErrorPlugInSystemError = 140;
        public static final int eFSDKErrorPlugInCommandDataError = 141;
        public static final int eFSDKErrorPlugInNotEnabled = 142;
        public static final int eFSDKErrorPlugInReadyFailure = 143;
        public static final int eFSDKErrorPlugInCardDockingFailure = 144;
        public static final int eFSDKErrorPlugInCommandTimeout = 145;
        public static final int eFSDKErrorPlugInCommandRecoverable = 146;
        public static final int eFSDKErrorPlugInCommandFatal = 147;
        public static final int eFSDKErrorPlugInPrintFailure = 148;
        public static final int eFSDKErrorPlugInCompletionTimeout = 149;
        public static final int eFSDKErrorPlugInCompletionRecoverable = 150;
        public static final int eFSDKErrorPlugInCompletionFatal = 151;
        public static final int eFSDKErrorNoPassword = 152;
        public static final int eFSDKErrorTransfer = 153;
        public static final int eFSDKErrorDualOutputComm = 160;
        public static final int eFSDKErrorDualOutput1Full = 161;
        public static final int eFSDKErrorDualOutput2Full = 162;
        /**
         * From this code on, the constant names switch to an upper-case style, but the values
         * continue the same run, 163 through 222.
         */
        public static final int eFSDKERR_LAM_LID_OPEN = 163;
        public static final int eFSDKERR_LAM_HOPPER_FULL = 164;
        public static final int eFSDKERR_LAM_LIFT_RETRACT = 165;
        public static final int eFSDKERR_LAM_LIFT_ENGAGE = 166;
        public static final int eFSDKERR_LAM_HEATER = 167;
        public static final int eFSDKERR_LAM_HEATER_IR_SNR = 168;
        public static final int eFSDKERR_LAM_NO_CARD_INPUT_SNR = 169;
        public static final int eFSDKERR_LAM_CARD_JAM_INPUT_SNR = 170;
        public static final int eFSDKERR_LAM_CARD_JAM_POS1_SNR = 171;
        public static final int eFSDKERR_LAM_CARD_JAM_POS2_SNR = 172;
        public static final int eFSDKERR_LAM_CARD_JAM_FLIPPER = 173;
        public static final int eFSDKERR_LAM_FLIPPER_JAM = 174;
        public static final int eFSDKERR_LAM_CARD_JAM_ROTATOR = 175;
        public static final int eFSDKERR_LAM_ROTATOR_JAM = 176;
        public static final int eFSDKERR_LAM1_NOT_LOADED = 177;
        public static final int eFSDKERR_LAM2_NOT_LOADED = 178;
        public static final int eFSDKERR_LAM1_LAMINATION_JAM = 179;
        public static final int eFSDKERR_LAM2_LAMINATION_JAM = 180;
        public static final int eFSDKERR_LAM1_UNABLE_BREAK_PATCH = 181;
        public static final int eFSDKERR_LAM2_UNABLE_BREAK_PATCH = 182;
        public static final int eFSDKERR_HEATER_WARMING = 183;
        public static final int eFSDKERR_HEATER_COOLING = 184;
        public static final int eFSDKERR_LAM1_LAMINATE_LOW = 185;
        public static final int eFSDKERR_LAM2_LAMINATE_LOW = 186;
        public static final int eFSDKERR_LAM1_LAMINATE_OUT = 187;
        public static final int eFSDKERR_LAM2_LAMINATE_OUT = 188;
        public static final int eFSDKERR_LAM1_2_LAMINATE_OUT = 189;
        public static final int eFSDKERR_MARQUEE_LAM_SEQUENCER = 190;
        public static final int eFSDKERR_PATCH_SEQUENCER = 191;
        public static final int eFSDKERR_LAM1_NOT_ATTOF = 192;
        public static final int eFSDKERR_LAM2_NOT_ATTOF = 193;
        public static final int eFSDKERR_LAM1_NOT_ATPOS1 = 194;
        public static final int eFSDKERR_LAM2_NOT_ATPOS2 = 195;
        public static final int eFSDKERR_LAM_MARQUEE_GENERIC = 196;
        public static final int eFSDKERR_LAM_PATCH_LOAD1_CALIB_ERROR = 197;
        public static final int eFSDKERR_LAM_PATCH_LOAD2_CALIB_ERROR = 198;
        public static final int eFSDKERR_LAM_PATCH_POS1_CALIB_ERROR = 199;
        public static final int eFSDKERR_LAM_PATCH_POS2_CALIB_ERROR = 200;
        public static final int eFSDKERR_LAM_CARD_POS1_CALIB_ERROR = 201;
        public static final int eFSDKERR_LAM_CARD_POS2_CALIB_ERROR = 202;
        public static final int eFSDKERR_LAM_HOPPER_FULL_CALIB_ERROR = 203;
        public static final int eFSDKERR_LAM_CARD_IN_CALIB_ERROR = 204;
        public static final int eFSDKERR_LAM1_INVALID_GRADE = 205;
        public static final int eFSDKERR_LAM2_INVALID_GRADE = 206;
        public static final int eFSDKERR_LAM1_INVALID_OEM = 207;
        public static final int eFSDKERR_LAM2_INVALID_OEM = 208;
        public static final int eFSDKERR_LAM1_INVALID_REGION = 209;
        public static final int eFSDKERR_LAM2_INVALID_REGION = 210;
        public static final int eFSDKERR_LAM1_INVALID_PARTNER_ID = 211;
        public static final int eFSDKERR_LAM2_INVALID_PARTNER_ID = 212;
        public static final int eFSDKERR_I2C_CHECKSUM_ERROR = 213;
        public static final int eFSDKERR_LAM1_2_NOT_LOADED_W = 214;
        public static final int eFSDKERR_LAM1_2_NOT_LOADED = 215;
        public static final int eFSDKERR_LAM_NO_CARD_EJECTED = 216;
        public static final int eFSDKERR_IC_LAM1_ONLY = 217;
        public static final int eFSDKERR_PRINTHEAD_RESOLUTION_MISMATCH = 218;
        public static final int eFSDKERR_PRINTHEAD_CONFIG_MISMATCH = 219;
        public static final int eFSDKERR_SHUTTLE_MOVE_TIMEOUT = 220;
        public static final int eFSDKERR_CARD_JAM_INTO_LW = 221;
        public static final int eFSDKERR_NO_OUTPUT_HOPPER = 222;
        public static final int eFSDKErrorInvalidProgramFlow = 300;
        /**
         * -1 is the one negative code. The mapping switch gives it the same result as its default
         * branch.
         */
        public static final int eFSDKErrorUnknown = -1;


    }

    /**
     * Maps each FSDK_ERROR constant one to one onto a PrinterError value. Codes in the gaps, such
     * as 7 or 12, and anything above 300 reach the default branch and come back as
     * PrinterErrorUnknown, exactly as -1 does. A new native code therefore needs both a constant
     * and a case, or it reads as Unknown.
     */
    protected static PrinterError convertIntToPrinterError(int errorInt) {
        switch (errorInt) {
            case FSDK_ERROR.eFSDKErrorFail:
                return PrinterError.PrinterErrorFail;
            case FSDK_ERROR.eFSDKErrorSuccess:
                return PrinterError.PrinterErrorSuccess;
            case FSDK_ERROR.eFSDKErrorGeneral:
                return PrinterError.PrinterErrorGeneral;
            case FSDK_ERROR.eFSDKErrorPortError:
                return PrinterError.PrinterErrorPortError;
            case FSDK_ERROR.eFSDKErrorDataError:
                return PrinterError.PrinterErrorDataError;
            case FSDK_ERROR.eFSDKErrorDeniedAccess:
                return PrinterError.PrinterErrorDeniedAccess;
            case FSDK_ERROR.eFSDKErrorCoverOpen:
                return PrinterError.PrinterErrorCoverOpen;
            case FSDK_ERROR.eFSDKErrorHopperEmpty:
                return PrinterError.PrinterErrorHopperEmpty;
            case FSDK_ERROR.eFSDKErrorHopperFull:
                return PrinterError.PrinterErrorHopperFull;
            case FSDK_ERROR.eFSDKErrorCardFeed:
                return PrinterError.PrinterErrorCardFeed;
            case FSDK_ERROR.eFSDKErrorCardJam:
                return PrinterError.PrinterErrorCardJam;
            case FSDK_ERROR.eFSDKErrorCardJamEncoder:
                return PrinterError.PrinterErrorCardJamEncoder;
            case FSDK_ERROR.eFSDKErrorCardJamFlipper:
                return PrinterError.PrinterErrorCardJamFlipper;
            case FSDK_ERROR.eFSDKErrorCardJamLaminator:
                return PrinterError.PrinterErrorCardJamLaminator;
            case FSDK_ERROR.eFSDKErrorCardJamEject:
                return PrinterError.PrinterErrorCardJamEject;
            case FSDK_ERROR.eFSDKErrorCardNotFound:
                return PrinterError.PrinterErrorCardNotFound;
            case FSDK_ERROR.eFSDKErrorFlipperJam:
                return PrinterError.PrinterErrorFlipperJam;
            case FSDK_ERROR.eFSDKErrorFlipperNone:
                return PrinterError.PrinterErrorFlipperNone;
            case FSDK_ERROR.eFSDKErrorRibbonRFID:
                return PrinterError.PrinterErrorRibbonRFID;
            case FSDK_ERROR.eFSDKErrorRibbonType:
                return PrinterError.PrinterErrorRibbonType;
            case FSDK_ERROR.eFSDKErrorRibbonNone:
                return PrinterError.PrinterErrorRibbonNone;
            case FSDK_ERROR.eFSDKErrorRibbonOut:
                return PrinterError.PrinterErrorRibbonOut;
            case FSDK_ERROR.eFSDKErrorRibbonBreak:
                return PrinterError.PrinterErrorRibbonBreak;
            case FSDK_ERROR.eFSDKErrorRibbonSensor:
                return PrinterError.PrinterErrorRibbonSensor;
            case FSDK_ERROR.eFSDKErrorRibbonGrade:
                return PrinterError.PrinterErrorRibbonGrade;
            case FSDK_ERROR.eFSDKErrorRibbonSecure:
                return PrinterError.PrinterErrorRibbonSecure;
            case FSDK_ERROR.eFSDKErrorRibbonInvalid1:
                return PrinterError.PrinterErrorRibbonInvalid1;
            case FSDK_ERROR.eFSDKErrorRibbonInvalid2:
                return PrinterError.PrinterErrorRibbonInvalid2;
            case FSDK_ERROR.eFSDKErrorRibbonInvalid3:
                return PrinterError.PrinterErrorRibbonInvalid3;
            case FSDK_ERROR.eFSDKErrorRibbon:
                return PrinterError.PrinterErrorRibbon;
            case FSDK_ERROR.eFSDKErrorRibbonMiscue:
                return PrinterError.PrinterErrorRibbonMiscue;
            case FSDK_ERROR.eFSDKErrorMagNone:
                return PrinterError.PrinterErrorMagNone;
            case FSDK_ERROR.eFSDKErrorMagVerifier:
                return PrinterError.PrinterErrorMagVerifier;
            case FSDK_ERROR.eFSDKErrorMagNoData:
                return PrinterError.PrinterErrorMagNoData;
            case FSDK_ERROR.eFSDKErrorSmartNone:
                return PrinterError.PrinterErrorSmartNone;
            case FSDK_ERROR.eFSDKErrorProxNone:
                return PrinterError.PrinterErrorProxNone;
            case FSDK_ERROR.eFSDKErrorHeadlift:
                return PrinterError.PrinterErrorHeadLift;
            case FSDK_ERROR.eFSDKErrorPassword:
                return PrinterError.PrinterErrorPassword;
            case FSDK_ERROR.eFSDKErrorLam:
                return PrinterError.PrinterErrorLam;
            case FSDK_ERROR.eFSDKErrorLamPower:
                return PrinterError.PrinterErrorLamPower;
            case FSDK_ERROR.eFSDKErrorLamHeaterOff:
                return PrinterError.PrinterErrorLamHeaterOff;
            case FSDK_ERROR.eFSDKErrorLamHeaterTimeout:
                return PrinterError.PrinterErrorLamHeaterTimeout;
            case FSDK_ERROR.eFSDKErrorLaminateNone:
                return PrinterError.PrinterErrorLaminateNone;
            case FSDK_ERROR.eFSDKErrorLaminateType:
                return PrinterError.PrinterErrorLaminateType;
            case FSDK_ERROR.eFSDKErrorLaminateRemove:
                return PrinterError.PrinterErrorLaminateRemove;
            case FSDK_ERROR.eFSDKErrorLaminateBreak:
                return PrinterError.PrinterErrorLaminateBreak;
            case FSDK_ERROR.eFSDKErrorLaminateSensor:
                return PrinterError.PrinterErrorLaminateSensor;
            case FSDK_ERROR.eFSDKErrorLaminateOut:
                return PrinterError.PrinterErrorLaminateOut;
            case FSDK_ERROR.eFSDKErrorLaminateRemoveCal:
                return PrinterError.PrinterErrorLaminateRemoveCal;
            case FSDK_ERROR.eFSDKErrorLaminateRemoveLam1:
                return PrinterError.PrinterErrorLaminateRemoveLam1;
            case FSDK_ERROR.eFSDKErrorLaminateRemoveLam2:
                return PrinterError.PrinterErrorLaminateRemoveLam2;
            case FSDK_ERROR.eFSDKErrorFilmOut:
                return PrinterError.PrinterErrorFilmOut;
            case FSDK_ERROR.eFSDKErrorFilmSensor:
                return PrinterError.PrinterErrorFilmSensor;
            case FSDK_ERROR.eFSDKErrorFilmNone:
                return PrinterError.PrinterErrorFilmNone;
            case FSDK_ERROR.eFSDKErrorFilmType:
                return PrinterError.PrinterErrorFilmType;
            case FSDK_ERROR.eFSDKErrorFilmSecure:
                return PrinterError.PrinterErrorFilmSecure;
            case FSDK_ERROR.eFSDKErrorFilm:
                return PrinterError.PrinterErrorFilm;
            case FSDK_ERROR.eFSDKErrorEngraver:
                return PrinterError.PrinterErrorEngraver;
            case FSDK_ERROR.eFSDKErrorRibbonGrade2:
                return PrinterError.PrinterErrorRibbonGrade2;
            case FSDK_ERROR.eFSDKErrorRibbonRegion:
                return PrinterError.PrinterErrorRibbonRegion;
            case FSDK_ERROR.eFSDKErrorPlugInSystemError:
                return PrinterError.PrinterErrorPlugInSystemError;
            case FSDK_ERROR.eFSDKErrorPlugInCommandDataError:
                return PrinterError.PrinterErrorPlugInCommandDataError;
            case FSDK_ERROR.eFSDKErrorPlugInNotEnabled:
                return PrinterError.PrinterErrorPlugInNotEnabled;
            case FSDK_ERROR.eFSDKErrorPlugInReadyFailure:
                return PrinterError.PrinterErrorPlugInReadyFailure;
            case FSDK_ERROR.eFSDKErrorPlugInCardDockingFailure:
                return PrinterError.PrinterErrorPlugInCardDockingFailure;
            case FSDK_ERROR.eFSDKErrorPlugInCommandTimeout:
                return PrinterError.PrinterErrorPlugInCommandTimeout;
            case FSDK_ERROR.eFSDKErrorPlugInCommandRecoverable:
                return PrinterError.PrinterErrorPlugInCommandRecoverable;
            case FSDK_ERROR.eFSDKErrorPlugInCommandFatal:
                return PrinterError.PrinterErrorPlugInCommandFatal;
            case FSDK_ERROR.eFSDKErrorPlugInPrintFailure:
                return PrinterError.PrinterErrorPlugInPrintFailure;
            case FSDK_ERROR.eFSDKErrorPlugInCompletionTimeout:
                return PrinterError.PrinterErrorPlugInCompletionTimeout;
            case FSDK_ERROR.eFSDKErrorPlugInCompletionRecoverable:
                return PrinterError.PrinterErrorPlugInCompletionRecoverable;
            case FSDK_ERROR.eFSDKErrorPlugInCompletionFatal:
                return PrinterError.PrinterErrorPlugInCompletionFatal;
            case FSDK_ERROR.eFSDKErrorNoPassword:
                return PrinterError.PrinterErrorNoPassword;
            case FSDK_ERROR.eFSDKErrorTransfer:
                return PrinterError.PrinterErrorTransfer;
            case FSDK_ERROR.eFSDKErrorDualOutputComm:
                return PrinterError.PrinterErrorDualOutputComm;
            case FSDK_ERROR.eFSDKErrorDualOutput1Full:
                return PrinterError.PrinterErrorDualOutput1Full;
            case FSDK_ERROR.eFSDKErrorDualOutput2Full:
                return PrinterError.PrinterErrorDualOutput2Full;
            case FSDK_ERROR.eFSDKERR_LAM_LID_OPEN:
                return PrinterError.PrinterErrorLamLidOpen;
            case FSDK_ERROR.eFSDKERR_LAM_HOPPER_FULL:
                return PrinterError.PrinterErrorLamHopperFull;
            case FSDK_ERROR.eFSDKERR_LAM_LIFT_RETRACT:
                return PrinterError.PrinterErrorLamLiftRetract;
            case FSDK_ERROR.eFSDKERR_LAM_LIFT_ENGAGE:
                return PrinterError.PrinterErrorLamLiftEngage;
            case FSDK_ERROR.eFSDKERR_LAM_HEATER:
                return PrinterError.PrinterErrorLamHeaterError;
            case FSDK_ERROR.eFSDKERR_LAM_HEATER_IR_SNR:
                return PrinterError.PrinterErrorLamHeaterIRSensor;
            case FSDK_ERROR.eFSDKERR_LAM_NO_CARD_INPUT_SNR:
                return PrinterError.PrinterErrorLamNoCardInputSensor;
            case FSDK_ERROR.eFSDKERR_LAM_CARD_JAM_INPUT_SNR:
                return PrinterError.PrinterErrorLamCardJamInputSensor;
            case FSDK_ERROR.eFSDKERR_LAM_CARD_JAM_POS1_SNR:
                return PrinterError.PrinterErrorLamCardJamPos1Sensor;
            case FSDK_ERROR.eFSDKERR_LAM_CARD_JAM_POS2_SNR:
                return PrinterError.PrinterErrorLamCardJamPos2Sensor;
            case FSDK_ERROR.eFSDKERR_LAM_CARD_JAM_FLIPPER:
                return PrinterError.PrinterErrorLamCardJamFlipper;
            case FSDK_ERROR.eFSDKERR_LAM_FLIPPER_JAM:
                return PrinterError.PrinterErrorLamFlipperJam;
            case FSDK_ERROR.eFSDKERR_LAM_CARD_JAM_ROTATOR:
                return PrinterError.PrinterErrorLamCardJamRotator;
            case FSDK_ERROR.eFSDKERR_LAM_ROTATOR_JAM:
                return PrinterError.PrinterErrorLamRotaterJam;
            case FSDK_ERROR.eFSDKERR_LAM1_NOT_LOADED:
                return PrinterError.PrinterErrorLamLam1NotLoaded;
            case FSDK_ERROR.eFSDKERR_LAM2_NOT_LOADED:
                return PrinterError.PrinterErrorLamLam2NotLoaded;
            case FSDK_ERROR.eFSDKERR_LAM1_LAMINATION_JAM:
                return PrinterError.PrinterErrorLamLam1Jam;
            case FSDK_ERROR.eFSDKERR_LAM2_LAMINATION_JAM:
                return PrinterError.PrinterErrorLamLam2Jam;
            case FSDK_ERROR.eFSDKERR_LAM1_UNABLE_BREAK_PATCH:
                return PrinterError.PrinterErrorLamLam1BreakPatch;
            case FSDK_ERROR.eFSDKERR_LAM2_UNABLE_BREAK_PATCH:
                return PrinterError.PrinterErrorLamLam2BreakPatch;
            case FSDK_ERROR.eFSDKERR_HEATER_WARMING:
                return PrinterError.PrinterErrorLamHeaterWarming;
            case FSDK_ERROR.eFSDKERR_HEATER_COOLING:
                return PrinterError.PrinterErrorLamHeaterCooling;
            case FSDK_ERROR.eFSDKERR_LAM1_LAMINATE_LOW:
                return PrinterError.PrinterErrorLamLam1MaterialLow;
            case FSDK_ERROR.eFSDKERR_LAM2_LAMINATE_LOW:
                return PrinterError.PrinterErrorLamLam2MaterialLow;
            case FSDK_ERROR.eFSDKERR_LAM1_LAMINATE_OUT:
                return PrinterError.PrinterErrorLamLam1MaterialOut;
            case FSDK_ERROR.eFSDKERR_LAM2_LAMINATE_OUT:
                return PrinterError.PrinterErrorLamLam2MaterialOut;
            case FSDK_ERROR.eFSDKERR_LAM1_2_LAMINATE_OUT:
                return PrinterError.PrinterErrorLamBothMaterialOut;
            case FSDK_ERROR.eFSDKERR_MARQUEE_LAM_SEQUENCER:
                return PrinterError.PrinterErrorLamStateSequence;
            case FSDK_ERROR.eFSDKERR_PATCH_SEQUENCER:
                return PrinterError.PrinterErrorLamPatchStateSequence;
            case FSDK_ERROR.eFSDKERR_LAM1_NOT_ATTOF:
                return PrinterError.PrinterErrorLamLam1NotAtTOF;
            case FSDK_ERROR.eFSDKERR_LAM2_NOT_ATTOF:
                return PrinterError.PrinterErrorLamLam2NotAtTOF;
            case FSDK_ERROR.eFSDKERR_LAM1_NOT_ATPOS1:
                return PrinterError.PrinterErrorLamLam1NotAtPos1;
            case FSDK_ERROR.eFSDKERR_LAM2_NOT_ATPOS2:
                return PrinterError.PrinterErrorLamLam2NotAtPos1;
            case FSDK_ERROR.eFSDKERR_LAM_MARQUEE_GENERIC:
                return PrinterError.PrinterErrorLamGeneric;
            case FSDK_ERROR.eFSDKERR_LAM_PATCH_LOAD1_CALIB_ERROR:
                return PrinterError.PrinterErrorLamPatchLoad1Cal;
            case FSDK_ERROR.eFSDKERR_LAM_PATCH_LOAD2_CALIB_ERROR:
                return PrinterError.PrinterErrorLamPatchLoad2Cal;
            case FSDK_ERROR.eFSDKERR_LAM_PATCH_POS1_CALIB_ERROR:
                return PrinterError.PrinterErrorLamPatchPos1Cal;
            case FSDK_ERROR.eFSDKERR_LAM_PATCH_POS2_CALIB_ERROR:
                return PrinterError.PrinterErrorLamPatchPos2Cal;
            case FSDK_ERROR.eFSDKERR_LAM_CARD_POS1_CALIB_ERROR:
                return PrinterError.PrinterErrorLamCardPos1Cal;
            case FSDK_ERROR.eFSDKERR_LAM_CARD_POS2_CALIB_ERROR:
                return PrinterError.PrinterErrorLamCardPos2Cal;
            case FSDK_ERROR.eFSDKERR_LAM_HOPPER_FULL_CALIB_ERROR:
                return PrinterError.PrinterErrorLamHopperFullCal;
            case FSDK_ERROR.eFSDKERR_LAM_CARD_IN_CALIB_ERROR:
                return PrinterError.PrinterErrorLamInpCal;
            case FSDK_ERROR.eFSDKERR_LAM1_INVALID_GRADE:
                return PrinterError.PrinterErrorLamLam1InvMaterialGrade;
            case FSDK_ERROR.eFSDKERR_LAM2_INVALID_GRADE:
                return PrinterError.PrinterErrorLamLam2InvMaterialGrade;
            case FSDK_ERROR.eFSDKERR_LAM1_INVALID_OEM:
                return PrinterError.PrinterErrorLamLam1InvMaterialOem;
            case FSDK_ERROR.eFSDKERR_LAM2_INVALID_OEM:
                return PrinterError.PrinterErrorLamLam2InvMaterialOem;
            case FSDK_ERROR.eFSDKERR_LAM1_INVALID_REGION:
                return PrinterError.PrinterErrorLamLam1InvMaterialRegion;
            case FSDK_ERROR.eFSDKERR_LAM2_INVALID_REGION:
                return PrinterError.PrinterErrorLamLam2InvMaterialRegion;
            case FSDK_ERROR.eFSDKERR_LAM1_INVALID_PARTNER_ID:
                return PrinterError.PrinterErrorLamLam1InvPartner;
            case FSDK_ERROR.eFSDKERR_LAM2_INVALID_PARTNER_ID:
                return PrinterError.PrinterErrorLamLam2InvPartner;
            case FSDK_ERROR.eFSDKERR_I2C_CHECKSUM_ERROR:
                return PrinterError.PrinterErrorLamI2CChecksum;
            case FSDK_ERROR.eFSDKERR_LAM1_2_NOT_LOADED_W:
                return PrinterError.PrinterErrorLamBothNotLoadedW;
            case FSDK_ERROR.eFSDKERR_LAM1_2_NOT_LOADED:
                return PrinterError.PrinterErrorLamBothNotLoaded;
            case FSDK_ERROR.eFSDKERR_LAM_NO_CARD_EJECTED:
                return PrinterError.PrinterErrorLamNoCardEjected;
            case FSDK_ERROR.eFSDKERR_IC_LAM1_ONLY:
                return PrinterError.PrinterErrorLamIcLam1Only;
            case FSDK_ERROR.eFSDKERR_PRINTHEAD_RESOLUTION_MISMATCH:
                return PrinterError.PrinterErrorPrintHeadResolutionMismatch;
            case FSDK_ERROR.eFSDKERR_PRINTHEAD_CONFIG_MISMATCH:
                return PrinterError.PrinterErrorPrintHeadConfigMismatch;
            case FSDK_ERROR.eFSDKERR_SHUTTLE_MOVE_TIMEOUT:
                return PrinterError.PrinterErrorDualOutputHopperMoveTimeout;
            case FSDK_ERROR.eFSDKERR_CARD_JAM_INTO_LW:
                return PrinterError.PrinterErrorCardJamIntoLaserWriter;
            case FSDK_ERROR.eFSDKERR_NO_OUTPUT_HOPPER:
                return PrinterError.PrinterErrorNoOutputHopper;
            case FSDK_ERROR.eFSDKErrorInvalidProgramFlow:
                return PrinterError.PrinterErrorInvalidProgramFlow;
            case FSDK_ERROR.eFSDKErrorUnknown:
                return PrinterError.PrinterErrorUnknown;
            default:
                return PrinterError.PrinterErrorUnknown;
        }
    }

    /**
     * Station identifiers 0 through 14, contiguous, used as case labels in convertIntToStation.
     */
    protected final class FSDK_STATIONID {
        public static final int eFSDKStationEject = 0;
        public static final int eFSDKStationReject = 1;
        public static final int eFSDKStationSmartCard = 2;
        public static final int eFSDKStationProx = 3;
        public static final int eFSDKStationIClass = 4;
        public static final int eFSDKStationMifare = 5;
        public static final int eFSDKStationMagnetic = 6;
        public static final int eFSDKStationExplicitBay0 = 7;
        public static final int eFSDKStationExplicitBay1 = 8;
        public static final int eFSDKStationExplicitBay2 = 9;
        public static final int eFSDKStationExplicitBay3 = 10;
        public static final int eFSDKStationGenericContactless = 11;
        public static final int eFSDKStationGenericContact = 12;
        public static final int eFSDKStationSDIEncoder = 13;
        public static final int eFSDKStationBarcodeReader = 14;
    }

    /**
     * Only codes 0 through 6 have cases. The codes 7 through 14 declared in FSDK_STATIONID, and
     * any other value, fall out of the switch to the final return. A result of Eject therefore
     * cannot be told apart from a native 0.
     */
    protected static Station convertIntToStation(int stationid) {
        switch (stationid) {
            case FSDK_STATIONID.eFSDKStationEject:
                return Station.Eject;
            case FSDK_STATIONID.eFSDKStationReject:
                return Station.Reject;
            case FSDK_STATIONID.eFSDKStationSmartCard:
                return Station.SmartCard;
            case FSDK_STATIONID.eFSDKStationProx:
                return Station.Proximity;
            case FSDK_STATIONID.eFSDKStationIClass:
                return Station.iCLASS;
            case FSDK_STATIONID.eFSDKStationMifare:
                return Station.MIFARE;
            case FSDK_STATIONID.eFSDKStationMagnetic:
                return Station.Magnetic;
        }
        // Fallback for every unlisted code. For example, 14 returns Eject.
        return Station.Eject;
    }

    /**
     * Monitor item codes 0 through 6, contiguous, each with a case in
     * convertIntToStatusMonitorItems.
     */
    protected final class FSDK_MONITOR_STATUS {
        public static final int eLowRibbon = 0;
        public static final int eLowFilm = 1;
        public static final int eLowLaminate = 2;
        public static final int eLowLaminate1 = 3;
        public static final int eCleanPrinter = 4;
        public static final int ePrinterError = 5;
        public static final int ePasswordPrompt = 6;
    }

    /**
     * Each listed code maps to the StatusMonitorItems value of the matching name. Anything else,
     * for example 7 or -1, falls to the default and returns LowRibbon, the same as a native 0.
     */
    protected static StatusMonitorItems convertIntToStatusMonitorItems(int monitorStatus) {
        switch (monitorStatus) {
            case FSDK_MONITOR_STATUS.eLowRibbon:
                return StatusMonitorItems.LowRibbon;
            case FSDK_MONITOR_STATUS.eLowFilm:
                return StatusMonitorItems.LowFilm;
            case FSDK_MONITOR_STATUS.eLowLaminate:
                return StatusMonitorItems.LowLaminate;
            case FSDK_MONITOR_STATUS.eLowLaminate1:
                return StatusMonitorItems.LowLaminate1;
            case FSDK_MONITOR_STATUS.eCleanPrinter:
                return StatusMonitorItems.CleanPrinter;
            case FSDK_MONITOR_STATUS.ePrinterError:
                return StatusMonitorItems.PrinterError;
            case FSDK_MONITOR_STATUS.ePasswordPrompt:
                return StatusMonitorItems.PasswordPrompt;
            default:
                return StatusMonitorItems.LowRibbon;
        }
    }

    /**
     * Station status codes run contiguously from -1 to 10. The codes 6 to 10 are error states and
     * the codes 1 to 5 describe a card in the station.
     */
    protected final class FSDK_STATIONSTATUS {
        public static final int eFSDKStationNotSupported = -1;
        public static final int eFSDKStationCardNotPresent = 0;
        public static final int eFSDKStationCardPresent = 1;
        public static final int eFSDKStationCardLoading = 2;
        public static final int eFSDKStationCardReading = 3;
        public static final int eFSDKStationCardWriting = 4;
        public static final int eFSDKStationCardEjecting = 5;
        public static final int eFSDKStationError = 6;
        public static final int eFSDKStationErrorRead = 7;
        public static final int eFSDKStationErrorWrite = 8;
        public static final int eFSDKStationErrorLoad = 9;
        public static final int eFSDKStationErrorEject = 10;

    }

    /**
     * Each listed status maps to the StationStatus value of the matching name. Unlisted values,
     * such as 11, fall to the default and come back as StationNotSupported, the same as a native
     * -1.
     */
    protected static StationStatus convertIntToStationStatus(int status) {
        switch (status) {
            case FSDK_STATIONSTATUS.eFSDKStationNotSupported:
                return StationStatus.StationNotSupported;
            case FSDK_STATIONSTATUS.eFSDKStationCardNotPresent:
                return StationStatus.CardNotPresent;
            case FSDK_STATIONSTATUS.eFSDKStationCardPresent:
                return StationStatus.CardPresent;
            case FSDK_STATIONSTATUS.eFSDKStationCardLoading:
                return StationStatus.CardLoading;
            case FSDK_STATIONSTATUS.eFSDKStationCardReading:
                return StationStatus.CardReading;
            case FSDK_STATIONSTATUS.eFSDKStationCardWriting:
                return StationStatus.CardWriting;
            case FSDK_STATIONSTATUS.eFSDKStationCardEjecting:
                return StationStatus.CardEjecting;
            case FSDK_STATIONSTATUS.eFSDKStationError:
                return StationStatus.Error;
            case FSDK_STATIONSTATUS.eFSDKStationErrorRead:
                return StationStatus.ErrorRead;
            case FSDK_STATIONSTATUS.eFSDKStationErrorWrite:
                return StationStatus.ErrorWrite;
            case FSDK_STATIONSTATUS.eFSDKStationErrorLoad:
                return StationStatus.ErrorLoad;
            case FSDK_STATIONSTATUS.eFSDKStationErrorEject:
                return StationStatus.ErrorEject;
            default:
                return StationStatus.StationNotSupported;
        }
    }

    /**
     * Uses FSDK_SIMULATEBUTTONPRESS before its declaration, which Java allows because class
     * members can be referenced regardless of their textual order. Codes 0 through 5 map by name,
     * and anything else, for example 6, returns Left, the same as 0.
     */
    protected static SimulateButtonPress convertIntToSimulateButtonPress(int press) {
        switch (press) {
            case FSDK_SIMULATEBUTTONPRESS.eFSDKButtonLeft:
                return SimulateButtonPress.Left;
            case FSDK_SIMULATEBUTTONPRESS.eFSDKButtonMiddle:
                return SimulateButtonPress.Middle;
            case FSDK_SIMULATEBUTTONPRESS.eFSDKButtonRight:
                return SimulateButtonPress.Right;
            case FSDK_SIMULATEBUTTONPRESS.eFSDKButtonUp:
                return SimulateButtonPress.Up;
            case FSDK_SIMULATEBUTTONPRESS.eFSDKButtonDown:
                return SimulateButtonPress.Down;
            case FSDK_SIMULATEBUTTONPRESS.eFSDKButtonCancel:
                return SimulateButtonPress.Cancel;
            default:
                return SimulateButtonPress.Left;
        }
    }

    /**
     * Button codes 0 through 5, contiguous, used as the case labels of
     * convertIntToSimulateButtonPress.
     */
    protected final class FSDK_SIMULATEBUTTONPRESS {
        public static final int eFSDKButtonLeft = 0;
        public static final int eFSDKButtonMiddle = 1;
        public static final int eFSDKButtonRight = 2;
        public static final int eFSDKButtonUp = 3;
        public static final int eFSDKButtonDown = 4;
        public static final int eFSDKButtonCancel = 5;
    }

    /**
     * Activity codes include two distinct negatives, -2 and -1, then sparse groups: 0 to 6, 20 to
     * 24, 30 to 34, 70 to 72 and 90.
     */
    protected final class FSDK_CURRENT_ACTIVITY {
        public static final int eFSDKCurrentActivityUnmapped = -2;
        public static final int eFSDKCurrentActivityUnknown = -1;
        public static final int eFSDKCurrentActivityIdle = 0;
        public static final int eFSDKCurrentActivityReady = 1;
        public static final int eFSDKCurrentActivityPrinting = 2;
        public static final int eFSDKCurrentActivityPaused = 3;
        public static final int eFSDKCurrentActivityWaitingForEject = 4;
        public static final int eFSDKCurrentActivityCancel = 5;
        public static final int eFSDKCurrentActivityException = 6;
        public static final int eFSDKCurrentActivityCardHopper = 20;
        public static final int eFSDKCurrentActivityCardFeeding = 21;
        public static final int eFSDKCurrentActivityCardFlipping = 22;
        public static final int eFSDKCurrentActivityCardEjecting = 23;
        public static final int eFSDKCurrentActivityCardHandoff = 24;
        public static final int eFSDKCurrentActivityEncodeWait = 30;
        public static final int eFSDKCurrentActivityEncodeMagStrip = 31;
        public static final int eFSDKCurrentActivityEncodeContact = 32;
        public static final int eFSDKCurrentActivityEncodeContactless = 33;
        public static final int eFSDKCurrentActivityEncodeProx = 34;
        public static final int eFSDKCurrentActivityTransferHeating = 70;
        public static final int eFSDKCurrentActivityTransferCooling = 71;
        public static final int eFSDKCurrentActivityTransferBusy = 72;
        public static final int eFSDKCurrentActivityLamWaiting = 90;


    }

    /**
     * Maps each listed activity code to the CurrentActivity value of the same name. The two
     * negative codes stay distinct, with -2 giving CurrentActivityUnmapped and -1 giving
     * CurrentActivityUnknown. Any code in the gaps, such as 7 or 35, takes the default and reads
     * as CurrentActivityUnknown.
     */
    protected static CurrentActivity convertIntToCurrentActivity(int activity) {
        switch (activity) {
            case FSDK_CURRENT_ACTIVITY.eFSDKCurrentActivityUnmapped:
                return CurrentActivity.CurrentActivityUnmapped;
            case FSDK_CURRENT_ACTIVITY.eFSDKCurrentActivityUnknown:
                return CurrentActivity.CurrentActivityUnknown;
            case FSDK_CURRENT_ACTIVITY.eFSDKCurrentActivityIdle:
                return CurrentActivity.CurrentActivityIdle;
            case FSDK_CURRENT_ACTIVITY.eFSDKCurrentActivityReady:
                return CurrentActivity.CurrentActivityReady;
            case FSDK_CURRENT_ACTIVITY.eFSDKCurrentActivityPrinting:
                return CurrentActivity.CurrentActivityPrinting;
            case FSDK_CURRENT_ACTIVITY.eFSDKCurrentActivityPaused:
                return CurrentActivity.CurrentActivityPaused;
            case FSDK_CURRENT_ACTIVITY.eFSDKCurrentActivityWaitingForEject:
                return CurrentActivity.CurrentActivityWaitingForEject;
            case FSDK_CURRENT_ACTIVITY.eFSDKCurrentActivityCancel:
                return CurrentActivity.CurrentActivityCancel;
            case FSDK_CURRENT_ACTIVITY.eFSDKCurrentActivityException:
                return CurrentActivity.CurrentActivityException;
            case FSDK_CURRENT_ACTIVITY.eFSDKCurrentActivityCardHopper:
                return CurrentActivity.CurrentActivityCardHopper;
            case FSDK_CURRENT_ACTIVITY.eFSDKCurrentActivityCardFeeding:
                return CurrentActivity.CurrentActivityCardFeeding;
            case FSDK_CURRENT_ACTIVITY.eFSDKCurrentActivityCardFlipping:
                return CurrentActivity.CurrentActivityCardFlipping;
            case FSDK_CURRENT_ACTIVITY.eFSDKCurrentActivityCardEjecting:
                return CurrentActivity.CurrentActivityCardEjecting;
            case FSDK_CURRENT_ACTIVITY.eFSDKCurrentActivityCardHandoff:
                return CurrentActivity.CurrentActivityCardHandoff;
            case FSDK_CURRENT_ACTIVITY.eFSDKCurrentActivityEncodeWait:
                return CurrentActivity.CurrentActivityEncodeWait;
            case FSDK_CURRENT_ACTIVITY.eFSDKCurrentActivityEncodeMagStrip:
                return CurrentActivity.CurrentActivityEncodeMagStrip;
            case FSDK_CURRENT_ACTIVITY.eFSDKCurrentActivityEncodeContact:
                return CurrentActivity.CurrentActivityEncodeContact;
            case FSDK_CURRENT_ACTIVITY.eFSDKCurrentActivityEncodeContactless:
                return CurrentActivity.CurrentActivityEncodeContactless;
            case FSDK_CURRENT_ACTIVITY.eFSDKCurrentActivityEncodeProx:
                return CurrentActivity.CurrentActivityEncodeProx;
            case FSDK_CURRENT_ACTIVITY.eFSDKCurrentActivityTransferHeating:
                return CurrentActivity.CurrentActivityTransferHeating;
            case FSDK_CURRENT_ACTIVITY.eFSDKCurrentActivityTransferCooling:
                return CurrentActivity.CurrentActivityTransferCooling;
            case FSDK_CURRENT_ACTIVITY.eFSDKCurrentActivityTransferBusy:
                return CurrentActivity.CurrentActivityTransferBusy;
            case FSDK_CURRENT_ACTIVITY.eFSDKCurrentActivityLamWaiting:
                return CurrentActivity.CurrentActivityLamWaiting;
            default:
                return CurrentActivity.CurrentActivityUnknown;
        }
    }



}
