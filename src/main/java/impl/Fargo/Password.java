/*
 * Wraps a native password object for one printer connection. The constructor gets the handle, and
 * each check or change passes it with the given passwords to the native library and returns its
 * success flag. finalize destroys the handle with no null check, and the class has no close
 * method.
 */
package impl.Fargo;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

public class Password {
    /**
     * Interface to the C library
     */
    private interface CLibrary extends Library {
        CLibrary INSTANCE = Native.loadLibrary("FargoNativeAPI", CLibrary.class);

        Pointer CreatePasswordA(String connectionString);
        void DestroyPassword(Pointer topPtr);

        boolean Password_ChangePasswordA(Pointer topPtr, String oldPassword, String newPassword);
        boolean Password_EnablePasswordA(Pointer topPtr, String password, boolean enable);
        boolean Password_EnablePrintA(Pointer topPtr, String password, Pointer magJob);
        boolean Password_VerifyPasswordA(Pointer topPtr, String password, Pointer magJob);

        boolean Password_PasswordEnabled(Pointer topPtr, Pointer magJob);
    }

    /**
     * Private member variables
     */
    private CLibrary m_cLibraryInstance;
    /**
     * Handle from CreatePasswordA, passed as the first argument of every native call.
     */
    private Pointer m_password;

    public Password(String connectionString) {
        m_cLibraryInstance = CLibrary.INSTANCE;
        m_password = m_cLibraryInstance.CreatePasswordA(connectionString);
    }

    protected void finalize() {
        m_cLibraryInstance.DestroyPassword(m_password);
    }

    public boolean changePassword(String oldPassword, String newPassword) {
        return m_cLibraryInstance.Password_ChangePasswordA(m_password, oldPassword, newPassword);
    }

    public boolean enablePassword(String password, boolean enable) {
        return m_cLibraryInstance.Password_EnablePasswordA(m_password, password, enable);
    }

    public boolean enablePrint(String password) {
        // The last Pointer argument is null here, as in verifyPassword and passwordEnabled, so no
        // job handle reaches the native call.
        return m_cLibraryInstance.Password_EnablePrintA(m_password, password, null);
    }

    public boolean verifyPassword(String password) {
        return m_cLibraryInstance.Password_VerifyPasswordA(m_password, password, null);
    }

    public boolean passwordEnabled() {
        return m_cLibraryInstance.Password_PasswordEnabled(m_password, null);
    }
}
