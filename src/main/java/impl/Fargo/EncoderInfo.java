package impl.Fargo;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

public class EncoderInfo {
    /**
     * Interface to the C library
     */
    private interface CLibrary extends Library {
        /**
         * Each wrapper class loads FargoNativeAPI through its own interface. JNA converts String
         * arguments of the A functions to native char strings.
         */
        CLibrary INSTANCE = Native.loadLibrary("FargoNativeAPI", CLibrary.class);

        Pointer CreateEncoderInfoA(String connString);
        void DestroyEncoderInfo(Pointer topPtr);

        String EncoderInfo_IPAddressA(Pointer topPtr);
        String EncoderInfo_SerialNumberA(Pointer topPtr);

        void EncoderInfo_AddNewEncoderInstanceA(Pointer topPtr, String encoderInstance);
    }

    /**
     * Private member variables
     */
    private CLibrary m_cLibraryInstance;
    private Pointer m_encoderInfo;

    /**
     * EncoderInfo constructor
     * @param connString The string describing how to connect to the printer
     */
    public EncoderInfo(String connString) {
        m_cLibraryInstance = CLibrary.INSTANCE;
        m_encoderInfo = m_cLibraryInstance.CreateEncoderInfoA(connString);
    }

    /**
     * EncoderInfo destructor
     */
    protected void finalize() {
        // Runs only when the garbage collector reclaims this object, so the native object lives
        // until then.
        m_cLibraryInstance.DestroyEncoderInfo(m_encoderInfo);
    }

    /**
     * Obtain the IP address reported by the native library
     * @return String containing the IP address
     */
    public String iPAddress() {
        // JNA copies the returned native string into a new Java String, and a NULL return gives
        // null.
        return m_cLibraryInstance.EncoderInfo_IPAddressA(m_encoderInfo);
    }

    /**
     * Obtain the serial number reported by the native library
     * @return String with the serial number
     */
    public String serialNumber() { return m_cLibraryInstance.EncoderInfo_SerialNumberA(m_encoderInfo); }

    /**
     * Pass a new encoder instance name to the native library
     * @param newEncoderInstance Instance name
     */
    public void addNewEncoderInstance(String newEncoderInstance) { m_cLibraryInstance.EncoderInfo_AddNewEncoderInstanceA(m_encoderInfo, newEncoderInstance); }
}
