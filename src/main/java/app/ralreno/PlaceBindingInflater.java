/*
 * Stateless two-argument function that inflates a ListItemSearchPlaceBinding from a LayoutInflater
 * and a parent ViewGroup and returns it.
 */
package app.ralreno;

import android.view.LayoutInflater;

import android.view.ViewGroup;

import o.chappme.chapp.android.databinding.ListItemSearchPlaceBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import util.j_2;

public final class PlaceBindingInflater extends Lambda implements Function2 {
    public static final PlaceBindingInflater Instance = new PlaceBindingInflater();

    public PlaceBindingInflater() {
        super(2);
    }

    @Override
    public final Object invoke(Object layoutInflater, Object parent) {
        // Both casts throw ClassCastException on wrong argument types.
        LayoutInflater layoutInflater1 = (LayoutInflater) layoutInflater;
        ViewGroup parent1 = (ViewGroup) parent;
        j_2.f(layoutInflater1, "layoutInflater");
        j_2.f(parent1, "parent");
        // With false, the root gets the parent's layout params but is not added to it. Adding the
        // view is left to the list adapter, which attaches item views itself.
        final ListItemSearchPlaceBinding binding = ListItemSearchPlaceBinding.inflate(layoutInflater1, parent1, false);
        j_2.e(binding, "inflate(layoutInflater, parent, false)");
        return binding;
    }
}
