package ka;

import android.os.RemoteException;

import com.google.android.gms.maps.internal.IUiSettingsDelegate;

/**
 * Stand-in for com.google.android.gms.maps.internal.IUiSettingsDelegate. L() and a0() are two of
 * its setters, renamed by the shrunken build with their constant argument dropped; the call site
 * does not tell which two, so they are declared here and mapped to none.
 */
public interface d_2 extends IUiSettingsDelegate {
    void L() throws RemoteException;

    void a0() throws RemoteException;
}
