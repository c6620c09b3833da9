package com.google.android.gms.maps;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.internal.maps.zzx;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.zzad;
import com.google.android.gms.maps.internal.zzal;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import java.lang.reflect.Proxy;

/**
 * Stand-in for the Google Maps SDK's map where the SDK can't run (it needs Google Play services'
 * map module, which a device without Google Play services lacks, as under Robolectric): where
 * Play services answer, it is the SDK's MapView; elsewhere a MapView whose map keeps its camera, shows the marker's info window from the
 * app's adapter, and reports taps. A tap on the view is the point that far from the camera's
 * target at its zoom (Web Mercator scale); a tap on the info window is its click. It draws no map.
 * The app's map calls reach it through the SDK's own GoogleMap, CameraUpdateFactory and
 * BitmapDescriptorFactory, over their delegate interfaces (play-services-maps 18.0.2).
 */
public class LocalMapView extends MapView {
    private LatLng target = new LatLng(0, 0);
    private float zoom = 2;
    private zzal mapClickListener;
    private zzad infoWindowClickListener;
    private com.google.android.gms.maps.internal.zzi infoWindowAdapter;
    private View infoWindow;
    private final boolean local;

    public LocalMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        local = !playServices(context);
        if (!local) {
            return;
        }
        CameraUpdateFactory.zza(delegate(ICameraUpdateFactoryDelegate.class, (name, args) -> {
            switch (name) {
                case "newLatLngZoom": return ObjectWrapper.wrap(new CameraPosition((LatLng) args[0], (Float) args[1], 0, 0));
                case "newLatLng": return ObjectWrapper.wrap(new CameraPosition((LatLng) args[0], zoom, 0, 0));
                case "newCameraPosition": return ObjectWrapper.wrap(args[0]);
                default: return ObjectWrapper.wrap(new CameraPosition(target, zoom, 0, 0));
            }
        }));
        BitmapDescriptorFactory.zza(delegate(zzi.class, (name, args) -> ObjectWrapper.wrap(name)));
    }

    @Override
    public void getMapAsync(OnMapReadyCallback callback) {
        if (!local) {
            super.getMapAsync(callback);
            return;
        }
        GoogleMap map = new GoogleMap(delegate(IGoogleMapDelegate.class, (name, args) -> {
            switch (name) {
                case "moveCamera":
                case "animateCamera":
                    CameraPosition position = (CameraPosition) ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                    target = position.target;
                    zoom = position.zoom;
                    return null;
                case "getCameraPosition": return new CameraPosition(target, zoom, 0, 0);
                case "setOnMapClickListener": mapClickListener = (zzal) args[0]; return null;
                case "setOnInfoWindowClickListener": infoWindowClickListener = (zzad) args[0]; return null;
                case "setInfoWindowAdapter": infoWindowAdapter = (com.google.android.gms.maps.internal.zzi) args[0]; return null;
                case "addMarker": return marker((MarkerOptions) args[0]);
                case "getUiSettings": return delegate(com.google.android.gms.maps.internal.IUiSettingsDelegate.class, (n, a) -> null);
                default: return null;
            }
        }));
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    // The SDK's lifecycle calls start its map module, which isn't here: the local map skips them.

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        if (!local) super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        if (!local) super.onStart();
    }

    @Override
    public void onResume() {
        if (!local) super.onResume();
    }

    @Override
    public void onPause() {
        if (!local) super.onPause();
    }

    @Override
    public void onStop() {
        if (!local) super.onStop();
    }

    @Override
    public void onDestroy() {
        if (!local) super.onDestroy();
    }

    /** A marker: its position, and its info window (the app's adapter's view) shown on this view. */
    private zzx marker(MarkerOptions options) {
        zzx[] marker = new zzx[1];
        marker[0] = delegate(zzx.class, (name, args) -> {
            switch (name) {
                case "zzi": return options.getPosition(); // getPosition
                case "zzl": return options.getTitle(); // getTitle
                case "zzB": // showInfoWindow
                    hideInfoWindow();
                    if (infoWindowAdapter != null) {
                        // The adapter's window, else its contents (getInfoWindow, getInfoContents).
                        infoWindow = (View) ObjectWrapper.unwrap(infoWindowAdapter.zzb(marker[0]));
                        if (infoWindow == null) {
                            infoWindow = (View) ObjectWrapper.unwrap(infoWindowAdapter.zzc(marker[0]));
                        }
                    }
                    if (infoWindow != null) {
                        infoWindow.setOnClickListener(v -> {
                            try {
                                if (infoWindowClickListener != null) infoWindowClickListener.zzb(marker[0]);
                            } catch (android.os.RemoteException e) {
                                throw new IllegalStateException(e);
                            }
                        });
                        addView(infoWindow);
                    }
                    return null;
                case "zzn": // remove
                    hideInfoWindow();
                    return null;
                default: return null;
            }
        });
        return marker[0];
    }

    private void hideInfoWindow() {
        if (infoWindow != null) {
            removeView(infoWindow);
            infoWindow = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!local) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mapClickListener != null) {
            double metresPerPixel = 156543.03392 * Math.cos(Math.toRadians(target.latitude)) / Math.pow(2, zoom);
            double north = (getHeight() / 2f - event.getY()) * metresPerPixel;
            double east = (event.getX() - getWidth() / 2f) * metresPerPixel;
            double latitude = target.latitude + Math.toDegrees(north / 6378137.0);
            double longitude = target.longitude + Math.toDegrees(east / (6378137.0 * Math.cos(Math.toRadians(target.latitude))));
            try {
                mapClickListener.zzb(new LatLng(latitude, longitude));
            } catch (android.os.RemoteException e) {
                throw new IllegalStateException(e);
            }
        }
        return true;
    }

    /** Whether Google Play services answer here (a manifest without their version tag: they don't). */
    private static boolean playServices(Context context) {
        try {
            return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
        } catch (IllegalStateException e) {
            return false;
        }
    }

    private interface Answer {
        Object answer(String name, Object[] args) throws Exception;
    }

    /** An implementation of the SDK's delegate interface: the answer's value, or the type's zero. */
    @SuppressWarnings("unchecked")
    private static <T> T delegate(Class<T> type, Answer answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "hashCode": return System.identityHashCode(proxy);
                case "equals": return proxy == args[0];
                case "toString": return type.getSimpleName();
                default:
            }
            Object value = answer.answer(method.getName(), args == null ? new Object[0] : args);
            Class<?> r = method.getReturnType();
            if (value != null || !r.isPrimitive() || r == void.class) return value;
            if (r == boolean.class) return false;
            if (r == float.class) return 0f;
            if (r == double.class) return 0d;
            if (r == long.class) return 0L;
            return 0;
        });
    }
}
