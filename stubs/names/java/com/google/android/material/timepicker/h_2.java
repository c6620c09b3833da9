package com.google.android.material.timepicker;

import android.os.Parcel;

/**
 * Stands for com.google.android.material.timepicker.TimeModel (package-private in Material), of
 * which it is one: w, x and z are its hour, minute and period. Its caller sets them as plain
 * fields, so a change is handed on to the library's fields when the library reads the model
 * through getHourForDisplay() (the first read of the picker's clock) or writeToParcel().
 */
public class h_2 extends TimeModel {
    public int w;
    public int x;
    public int z;
    private int handedHour;
    private int handedMinute;
    private int handedPeriod;

    public h_2() {
        super();
        takeLibraryValues();
    }

    public h_2(int format) {
        super(format);
        takeLibraryValues();
    }

    private void takeLibraryValues() {
        w = handedHour = hour;
        x = handedMinute = minute;
        z = handedPeriod = period;
    }

    private void handOn() {
        if (w != handedHour) {
            hour = handedHour = w;
        }
        if (x != handedMinute) {
            minute = handedMinute = x;
        }
        if (z != handedPeriod) {
            period = handedPeriod = z;
        }
    }

    @Override
    public int getHourForDisplay() {
        handOn();
        return super.getHourForDisplay();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        handOn();
        super.writeToParcel(dest, flags);
    }
}
