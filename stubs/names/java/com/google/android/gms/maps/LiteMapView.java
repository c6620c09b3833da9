package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

/**
 * Stand-in for com.google.android.gms.maps.MapView as the message holders call it, under its
 * shrunk member names: a is getMapAsync, b onCreate, c onDestroy, d onPause, e onResume.
 */
public class LiteMapView extends MapView {
    public LiteMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(OnMapReadyCallback callback) {
        getMapAsync(callback);
    }

    public void b(Bundle savedInstanceState) {
        onCreate(savedInstanceState);
    }

    public void c() {
        onDestroy();
    }

    public void d() {
        onPause();
    }

    public void e() {
        onResume();
    }
}
