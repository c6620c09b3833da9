package ka;

import android.os.RemoteException;

import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;

/**
 * Stand-in for com.google.android.gms.maps.internal.IUiSettingsDelegate. L() and a0() are two of
 * its setters, renamed by the shrunken build with their constant argument dropped; the call site
 * does not tell which two, so they are declared here and mapped to none.
 */
public interface d_2 extends IUiSettingsDelegate {
    void L() throws RemoteException;

    void a0() throws RemoteException;

    /**
     * The first UiSettings setter that the pick-location screen inlines (MapReadyCallback): the
     * zoom controls are shown on the picker. Declared with the delegate's RemoteException.
     */
    static void L(UiSettings settings) throws RemoteException {
        settings.setZoomControlsEnabled(true);
    }

    /** The second: no Maps toolbar when the picked place's marker is tapped. */
    static void a0(UiSettings settings) throws RemoteException {
        settings.setMapToolbarEnabled(false);
    }
}
