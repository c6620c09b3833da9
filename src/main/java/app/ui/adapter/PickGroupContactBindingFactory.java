/*
 * A two-argument function that inflates the pick-group contact row binding from a LayoutInflater
 * and a parent ViewGroup. A single shared instance serves all calls.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import o.chappme.chapp.android.databinding.ListItemPickGroupContactBinding;

import kotlin.jvm.functions.Function2;

import util.j_2;
import kotlin.jvm.internal.Lambda;

/**
 * Creates binding layout views.
 */
public class PickGroupContactBindingFactory extends Lambda implements Function2 {

    @NonNull
    public static final PickGroupContactBindingFactory INSTANCE = new PickGroupContactBindingFactory();

    public PickGroupContactBindingFactory() {
        super(2);
    }

    @NonNull
    @Override
    public Object invoke(final Object layoutInflaterArg, final Object parentArg) {
        final LayoutInflater layoutInflater = (LayoutInflater) layoutInflaterArg;
        final ViewGroup parent = (ViewGroup) parentArg;
        j_2.f(layoutInflater, "layoutInflater");
        j_2.f(parent, "parent");
        final ListItemPickGroupContactBinding itemBinding =
                ListItemPickGroupContactBinding.inflate(layoutInflater, parent, false);
        j_2.e(itemBinding, "inflate(\n               \u2026      false\n            )");
        return itemBinding;
    }

}
