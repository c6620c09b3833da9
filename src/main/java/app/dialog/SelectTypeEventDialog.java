/*
 * A dialog fragment that lets the user choose an offline, online or both event type and hands the
 * choice back. onCreateView sets up the window before the layout inflates. onViewCreated applies
 * the top inset and wires the close, type and apply buttons. Each type button goes through
 * applySelectedType, which updates the shared selectedType field and the icons. Apply reads that
 * field when it builds its result.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.activity.i_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import app.ui.FragmentViewBindingDelegate;
import app.ui.InsetsUtils;
import app.util.UiHelpers;

import androidx.core.os.BundleKt;

import kotlin.Pair;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.SelectTypeEventDialogBinding;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class SelectTypeEventDialog extends DialogFragment {

	// State

	public EventType selectedType = EventType.NOTHING;

	// Public constants

	public static final Companion Companion = new Companion();

	/**
	 * Kotlin property reference for "binding", passed as the key to the delegate's getValue in
	 * getBinding.
	 */
	public static final KProperty<Object>[] delegatedProperties = new KProperty[]{
			new PropertyReference1Impl(SelectTypeEventDialog.class, "binding", "getBinding()Lo/chappme/chapp/android/databinding/SelectTypeEventDialogBinding;", 0)
	};

	// View Binding

	public final FragmentViewBindingDelegate<SelectTypeEventDialogBinding> binding = new FragmentViewBindingDelegate<>(this, Reflection.getOrCreateKotlinClass(SelectTypeEventDialogBinding.class));

	// Constructors

	public SelectTypeEventDialog() {
		// The layout id lets DialogFragment inflate the view in super.onCreateView.
		super(R.layout.select_type_event_dialog);
	}

	// Public methods

	public final SelectTypeEventDialogBinding getBinding() {
		return (SelectTypeEventDialogBinding) this.binding.getValue(delegatedProperties[0]);
	}

	// Fragment overrides

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// ColorDrawable(0) is fully transparent, so only the layout's own background shows behind
		// the content.
		Dialog dialog3 = getDialog();
		if (dialog3 != null) {
			Window window = dialog3.getWindow();
			if (window != null) {
				window.setBackgroundDrawable(new ColorDrawable(0));
			}
		}
		Dialog dialog2 = getDialog();
		if (dialog2 != null) {
			Window window2 = dialog2.getWindow();
			if (window2 != null) {
				// Feature 1 is Window.FEATURE_NO_TITLE. A window feature must be requested before
				// the dialog's content is set, which is why this runs ahead of super.onCreateView.
				window2.requestFeature(1);
			}
		}
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ConstraintLayout rootLayout = getBinding().root;
		// Sets the root's top padding from the top system inset through TopInsetApplier.
		InsetsUtils.applyInsets(rootLayout, TopInsetApplier.INSTANCE);
		SelectTypeEventDialogBinding binding = getBinding();
		View closeButton = binding.selectTypeCloseBtn;
		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				SelectTypeEventDialog.this.dismiss();
			}
		});
		// All three type buttons share applySelectedType and differ only in the EventType they
		// pass.
		View offlineType = binding.selectTypeEventOfflineType;
		offlineType.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				applySelectedType(SelectTypeEventDialog.this, EventType.OFFLINE);
			}
		});
		View onlineType = binding.selectTypeEventOnlineType;
		onlineType.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				applySelectedType(SelectTypeEventDialog.this, EventType.ONLINE);
			}
		});
		View bothType = binding.selectTypeEventBothType;
		bothType.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				applySelectedType(SelectTypeEventDialog.this, EventType.BOTH);
			}
		});
		// The ordinal depends on enum order: OFFLINE 0, ONLINE 1, BOTH 2, NOTHING 3. Choosing
		// ONLINE sends 1, so EventType must not be reordered. If no type was chosen, 3 is sent.
		View applyButton = binding.selectTypeEventApply;
		applyButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				// Hands the chosen type's ordinal back to the caller as the fragment result.
				i_2.j(BundleKt.bundleOf(new Pair[]{
						new Pair<>("EVENT_TYPE", SelectTypeEventDialog.this.selectedType.ordinal())
				}), SelectTypeEventDialog.this, "KEY_SELECTED_EVENT_TYPE");
				// Dismisses only after the result is handed on.
				SelectTypeEventDialog.this.dismiss();
			}
		});
	}

	// Internal methods

	public static final void applySelectedType(SelectTypeEventDialog dialog, EventType eventType) {
		// Static, so it takes the dialog explicitly; the click listeners pass the enclosing
		// instance.
		dialog.selectedType = eventType;
		SelectTypeEventDialogBinding binding = dialog.getBinding();
		// All three end icons are reset first so only one mark shows. For example, switching from
		// OFFLINE to ONLINE restores the plain pin icon on the offline row.
		TextView offlineType = binding.selectTypeEventOfflineType;
		UiHelpers.setEndIcon(offlineType, R.drawable.ic_location_pin_event);
		TextView onlineType = binding.selectTypeEventOnlineType;
		UiHelpers.setEndIcon(onlineType, R.drawable.ic_online_event);
		TextView bothType = binding.selectTypeEventBothType;
		UiHelpers.setEndIcon(bothType, R.drawable.ic_both);
		switch(eventType){
			case OFFLINE:
				TextView offlineTypeCheck = dialog.getBinding().selectTypeEventOfflineType;
				UiHelpers.setCheckIcon(offlineTypeCheck, R.drawable.ic_location_pin_event);
				break;
			case ONLINE:
				TextView onlineTypeCheck = dialog.getBinding().selectTypeEventOnlineType;
				UiHelpers.setCheckIcon(onlineTypeCheck, R.drawable.ic_online_event);
				break;
			case BOTH:
				TextView bothTypeCheck = dialog.getBinding().selectTypeEventBothType;
				UiHelpers.setCheckIcon(bothTypeCheck, R.drawable.ic_both);
				break;
			// NOTHING reaches here and leaves every row unmarked.
			default:
				break;
		}
		// Every call enables apply, including a call with NOTHING.
		dialog.getBinding().selectTypeEventApply.setEnabled(true);
	}

	// Companion object

	public static final class Companion {
	}

}
