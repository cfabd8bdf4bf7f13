/*
 * Wraps a native diagnostics object for one printer connection: the constructor asks the
 * FargoNativeAPI library for a handle, and each public method passes that handle to the matching
 * native function.
 */
package impl.Fargo;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

public class DiagnosticsUtil {
    /**
     * Interface to the C library
     */
    private interface CLibrary extends Library {
        /**
         * JNA binds this interface to the FargoNativeAPI library when the interface is first
         * initialized; if the library cannot be found, loading fails with an UnsatisfiedLinkError.
         */
        CLibrary INSTANCE = Native.loadLibrary("FargoNativeAPI", CLibrary.class);

        Pointer CreateDiagnosticsUtilA(String connectionString);
        boolean DiagnosticsUtil_UpgradeFirmware(Pointer topPtr);
        void DiagnosticsUtil_WakeUpPrinter(Pointer topPtr);
    }

    /**
     * Private member variables
     */
    private CLibrary m_cLibraryInstance;
    private Pointer m_diagnosticsUtil;

    public DiagnosticsUtil(String connectionString) {
        m_cLibraryInstance = CLibrary.INSTANCE;
        m_diagnosticsUtil = m_cLibraryInstance.CreateDiagnosticsUtilA(connectionString);
    }

    public boolean upgradeFirmware() {
        return m_cLibraryInstance.DiagnosticsUtil_UpgradeFirmware(m_diagnosticsUtil);
    }

    public void wakeUpPrinter() {
        m_cLibraryInstance.DiagnosticsUtil_WakeUpPrinter(m_diagnosticsUtil);
    }
}
