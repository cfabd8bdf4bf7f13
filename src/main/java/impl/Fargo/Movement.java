/*
 * Wraps a native movement object bound to one connection string. The constructor creates the
 * handle and each operation passes it to its native function. The handle is released once, either
 * by close() or, if close() was never called, by finalize.
 */
package impl.Fargo;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

public class Movement {
    /**
     * Interface to the C library
     */
    private interface CLibrary extends Library {
        CLibrary INSTANCE = Native.loadLibrary("FargoNativeAPI", CLibrary.class);

        Pointer CreateMovementA(String connectionString);
        void DestroyMovement(Pointer topPtr);

        boolean Movement_EncodingHasCompleted(Pointer topPtr);
        boolean Movement_HopperSelect(Pointer topPtr, int hopper);
        boolean Movement_MoveTo(Pointer topPtr, int station, int layer);
        void Movement_SetReaderRFToA(Pointer topPtr, String rfChannel, boolean rfStatus);
    }

    /**
     * Private member variables
     */
    private Pointer m_movement;
    /**
     * One shared CLibrary binding; m_movement is the only per-object state and becomes null after
     * close().
     */
    private CLibrary m_cLibraryInstance;

    public Movement(String connectionString) {
        m_cLibraryInstance = CLibrary.INSTANCE;
        m_movement = m_cLibraryInstance.CreateMovementA(connectionString);
    }

    /**
     * Releases the native movement object now; the wrapper is not used after this.
     */
    public void close() {
        m_cLibraryInstance.DestroyMovement(m_movement);
        // Clearing the handle lets finalize skip a second DestroyMovement on the same pointer.
        m_movement = null;
    }

    /**
     * Releases the native movement object, if close() has not, when the garbage collector reclaims
     * this wrapper.
     */
    protected void finalize() {
        if (m_movement != null) {
            m_cLibraryInstance.DestroyMovement(m_movement);
        }
    }

    public boolean encodingHasCompleted() {
        return m_cLibraryInstance.Movement_EncodingHasCompleted(m_movement);
    }

    public boolean hopperSelect(int selection) {
        return m_cLibraryInstance.Movement_HopperSelect(m_movement, selection);
    }

    public boolean moveTo(Station station, int layer) {
        // The station is converted to its int form here, so a null station throws
        // NullPointerException before any native call.
        return m_cLibraryInstance.Movement_MoveTo(m_movement, station.ToInt(), layer);
    }

    public void setReaderRFTo(String rfChannel, boolean rfStatus) {
        m_cLibraryInstance.Movement_SetReaderRFToA(m_movement, rfChannel, rfStatus);
    }
}
