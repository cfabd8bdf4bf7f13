/*
 * Wraps a native magnetic stripe card object: the constructor gets a handle for the connection
 * string, getMagneticData passes the caller's buffers with that handle, and finalize releases the
 * handle when the wrapper is collected.
 */
package impl.Fargo;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

public class MagneticStripeCard {
    /**
     * Interface to the C library
     */
    private interface CLibrary extends Library {
        CLibrary INSTANCE = Native.loadLibrary("FargoNativeAPI", CLibrary.class);

        Pointer CreateMagneticStripeCardA(String connectionString);
        void DestroyMagneticStripeCard(Pointer topPtr);

        boolean MagneticStripeCard_GetMagneticData(Pointer topPtr, byte result[], byte tracks[], byte readErrors[]);
    }

    /**
     * Private member variables
     */
    private Pointer m_magneticStripeCard;
    private CLibrary m_cLibraryInstance;

    public MagneticStripeCard(String connectionString) {
        m_cLibraryInstance = CLibrary.INSTANCE;
        m_magneticStripeCard = m_cLibraryInstance.CreateMagneticStripeCardA(connectionString);
    }

    protected void finalize() {
        m_cLibraryInstance.DestroyMagneticStripeCard(m_magneticStripeCard);
    }

    /**
     * JNA passes each byte array to the native function as memory and copies its contents back
     * after the call, so the caller must allocate the buffers first; no lengths are passed.
     */
    public boolean getMagneticData(byte result[], byte tracks[], byte readErrors[]) {
        return m_cLibraryInstance.MagneticStripeCard_GetMagneticData(m_magneticStripeCard, result, tracks, readErrors);
    }
}
