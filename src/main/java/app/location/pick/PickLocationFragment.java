/*
 * Hosts the place-picking map screen: it owns a MapView, requests location permission, and applies
 * events from PickLocationViewModel through PickLocationEventHandler. On view creation it
 * subscribes the handler, starts the map, either launches the current-location request or asks for
 * coarse and fine permission, and listens for place-search results. Lifecycle callbacks are
 * forwarded to the MapView. googleMap and currentLocationMarker are state shared with the handler,
 * and moveCameraTo and showLocationMarker need googleMap set first.
 */
package app.location.pick;

import app.callback.DispatchCallback;
import app.chat.list.NetworkUtils;
import app.chat.request.MapReadyCallback;
import app.eventstore.CallbackAdapter;
import app.location.Location2;
import app.ui.AndroidUtils;
import app.ui.FragmentViewBindingDelegate;
import app.ui.InsetsParams;
import app.ui3.ToolbarFragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import screens.EventFactory;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import lazyinit.LazyKt;
import coroutines.CoroutineHelpers;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.PickLocationFragmentBinding;

public final class PickLocationFragment extends ToolbarFragment {

    /**
     * Property reference the binding delegate receives; getBinding passes properties[0] on each
     * read.
     */
    @SuppressWarnings("unchecked")
    public static final KProperty<Object>[] properties = new KProperty[]{
            new PropertyReference1Impl(PickLocationFragment.class, "binding", "getBinding()Lo/chappme/chapp/android/databinding/PickLocationFragmentBinding;", 0)
    };
    public static final Companion Companion = new Companion();
	/**
	 * Resolves this fragment's PickLocationFragmentBinding; all view access goes through
	 * getBinding.
	 */
	public final FragmentViewBindingDelegate binding = new FragmentViewBindingDelegate(this, Reflection.getOrCreateKotlinClass(PickLocationFragmentBinding.class));

    /**
     * Registered in the constructor, since activity-result launchers must be registered before the
     * fragment is created.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher;
    /**
     * Must be assigned before the view model is first read, or VmFactoryGetter throws.
     */
    public PlacePickerViewModelFactory placePickerVmFactory;
    /**
     * While null, moveCameraTo and showLocationMarker throw; the event handler checks it before
     * calling them.
     */
    public GoogleMap googleMap;
    /**
     * The single location marker; showLocationMarker removes it before adding the next.
     */
    public Marker currentLocationMarker;

    /**
     * Created on the first getViewModel call from this fragment's store and creation extras and
     * the factory in placePickerVmFactory.
     */
    public final ViewModelLazy viewModel;

    public PickLocationFragment() {
        super(R.layout.pick_location_fragment);
        // The factory is only read when the view model is first created, so placePickerVmFactory
        // may still be null at construction.
        VmFactoryGetter vmFactoryGetter = new VmFactoryGetter();
        ViewModelOwnerGetter ownerGetter = new ViewModelOwnerGetter(this);
        // one lazily resolved owner shared by the store and extras producers
        Lazy owner = LazyKt.lazy(3, new ViewModelStoreOwnerGetter(ownerGetter));
        viewModel = NetworkUtils.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PickLocationViewModel.class), new ViewModelStoreGetter(owner), new ViewModelCreationExtrasGetter(owner), vmFactoryGetter);
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new CallbackAdapter(16, this));
    }

    @Override
    public void dispatchInsets(InsetsParams insetsParams) {
        View selectLocationToolbarCl = getBinding().selectLocationToolbarCl;
        selectLocationToolbarCl.setPadding(
                selectLocationToolbarCl.getPaddingLeft(),
                insetsParams.top,
                selectLocationToolbarCl.getPaddingRight(),
                selectLocationToolbarCl.getPaddingBottom());
    }

    @Override
    public void onBackPressed() {
        getViewModel().flowRouter.exit();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search_action, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item other than the search action is reported handled with nothing done.
        if (item.getItemId() != R.id.search_action) {
            return true;
        }
        PickLocationViewModel vm = getViewModel();
        // Seeds the search with the last known location, or null if none: a currentLocation at
        // 52.5, 13.4 becomes LatLng(52.5, 13.4).
        Location2 location = vm.currentLocation;
        LatLng latLng = location != null ? new LatLng(location.latitude, location.longitude) : null;

        // Results published under the search-place key reach the listener registered in
        // onViewCreated.
        vm.flowRouter.pushSecondaryScreen(
                EventFactory.Companion.create(
                        new CallbackAdapter(13, latLng)
                )
        );
        return true;
    }

    @Override
    public Toolbar getToolbar() {
        Toolbar selectLocationToolbar = getBinding().selectLocationToolbar;
        return selectLocationToolbar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag the fragment's onCreateOptionsMenu is not called, so the search action
        // would not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onStart() {
        // MapView must receive its host's lifecycle calls to work; start, resume, pause, stop and
        // destroy are forwarded in the matching callbacks.
        super.onStart();
        getBinding().mapView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        getBinding().mapView.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Events from the view model reach PickLocationEventHandler, tied to this fragment as
        // lifecycle owner.
        getViewModel().observeUiEvents(this, new PickLocationEventHandler(this));
        // MapView.onCreate must run before getMapAsync and before the other forwarded lifecycle
        // calls.
        getBinding().mapView.onCreate(savedInstanceState);
        Context requireContext = requireContext();
        // With both permissions already granted, a RequestLocationCoroutine is launched in the
        // view model's scope, which outlives configuration changes; otherwise the system dialog
        // opens and the callback registered in the constructor receives the result.
        if (AndroidUtils.allPermissionsGranted(requireContext, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")) {
            PickLocationViewModel vm = getViewModel();
            CoroutineHelpers.launch(ViewModelKt.getViewModelScope(vm), null, 0, new RequestLocationCoroutine(vm, null), 3);
        } else {
            this.permissionLauncher.launch(new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}, null);
        }
        // No location is passed here; getMapAsync runs the callback once the map is ready.
        getBinding().mapView.getMapAsync(new MapReadyCallback(1, this, null));
        // The search screen's result is expected on the parent's child fragment manager, and the
        // listener is dropped with this fragment's view.
        requireParentFragment().getChildFragmentManager().setFragmentResultListener(
                "o.chappme.chapp.android.ui.location.search.SearchPlacesFragment.RESULT_SEARCH_PLACE",
                getViewLifecycleOwner(),
                new DispatchCallback(14, this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Forwarded in onDestroyView because the MapView belongs to the view that is being
        // destroyed.
        getBinding().mapView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        getBinding().mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getBinding().mapView.onResume();
    }

    public final PickLocationFragmentBinding getBinding() {
        return (PickLocationFragmentBinding) this.binding.getValue(properties[0]);
    }

    public final PickLocationViewModel getViewModel() {
        return (PickLocationViewModel) this.viewModel.getValue();
    }

    /**
     * Moves the camera at once, not animated, to the location at zoom 17; throws
     * UninitializedPropertyAccessException when googleMap is null.
     */
    public final void moveCameraTo(Location2 location) {
        GoogleMap googleMap;
        if (this.googleMap != null) {
            googleMap = this.googleMap;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("googleMap");
            throw null;
        }
        CameraUpdate mapUpdate = com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(
                new LatLng(
                        location.latitude,
                        location.longitude
                ), 17f
        );
        googleMap.moveCamera(mapUpdate);
    }

    public final void showLocationMarker(Location2 location) {
        // Removing the previous marker first keeps at most one location marker on the map.
        Marker previousMarker = this.currentLocationMarker;
        if (previousMarker != null) {
            previousMarker.remove();
        }
        MarkerOptions options = new MarkerOptions();
        options.position(new LatLng(location.latitude, location.longitude));
        // left-to-right mark keeps the address direction stable
        options.title("\u200e" + location.address);
        options.icon(BitmapDescriptorFactory.defaultMarker());
        // The adapter inflates its bubble with the root layout's context and is set on every call
        // before the marker is added, so the new marker's window uses it.
        ConstraintLayout root = getBinding().rootView;
        CurrentLocationInfoWindowAdapter adapter = new CurrentLocationInfoWindowAdapter(root);
        GoogleMap googleMap = this.googleMap;
        if (googleMap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleMap");
            throw null;
        }
        googleMap.setInfoWindowAdapter(adapter);
        googleMap = this.googleMap;
        if (googleMap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleMap");
            throw null;
        }
        // addMarker may return null, so the info window is opened only for a real marker, without
        // waiting for a tap.
        Marker marker = googleMap.addMarker(options);
        this.currentLocationMarker = marker;
        if (marker != null) {
            marker.showInfoWindow();
        }
    }

    public static final class Companion {
    }

    /**
     * Hands placePickerVmFactory to the view model lazy at creation time and throws if it was
     * never assigned.
     */
    private final class VmFactoryGetter extends Lambda<PlacePickerViewModelFactory> implements Function0<PlacePickerViewModelFactory> {

        VmFactoryGetter() {
            super(0);
        }

        @Override
        public PlacePickerViewModelFactory invoke() {
            PickLocationFragment pickLocationFragment = PickLocationFragment.this;
            PlacePickerViewModelFactory factory = pickLocationFragment.placePickerVmFactory;
            if (factory != null) {
                return factory;
            }
            Intrinsics.throwUninitializedPropertyAccessException("placePickerVmFactory");
            throw null;
        }
    }
}
