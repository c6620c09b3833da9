/*
 * Shows a bottom sheet with four mute choices and an enable row that starts hidden, each row
 * running a replaceable callback and then closing the sheet. onCreateView inflates the layout and
 * stores its binding, which onViewCreated needs to attach the click coroutines and set the enable
 * row's visibility; reaching onViewCreated without it throws UninitializedPropertyAccessException.
 * enableVisible only counts if set before onViewCreated, since it is read there once, while the
 * callbacks are read at click time and may be assigned any time before a click.
 */
package app.ui.photopicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui3.BaseBottomSheet;

import kotlin.Unit;

import app.util.UiHelpers;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.DialogMuteUserBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MuteUserBottomSheetDialog extends BaseBottomSheet {
    /**
     * Null until onCreateView runs; each read in onViewCreated checks it before use.
     */
    public DialogMuteUserBinding binding;

    /**
     * The default of false keeps the enable row hidden unless changed before the view is created.
     */
    public boolean enableVisible = false;
    /**
     * Each callback defaults to a shared no-op, so a click with nothing assigned just dismisses
     * the sheet.
     */
    public Function0<Unit> onEnableClick = EnableAction.INSTANCE;
    public Function0<Unit> onOneHourClick = OneHourAction.INSTANCE;
    public Function0<Unit> onEightHoursClick = EightHoursAction.INSTANCE;
    public Function0<Unit> onForeverClick = ForeverAction.INSTANCE;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        vf.j_2.f(inflater, "inflater");
        // Passing false leaves attaching the root to the fragment framework, which adds the view
        // returned here.
        DialogMuteUserBinding bind = DialogMuteUserBinding.bind(inflater.inflate(R.layout.dialog_mute_user, container, false));
        vf.j_2.e(bind, "bind(inflater.inflate(R.\u2026_user, container, false))");
        this.binding = bind;
        LinearLayout root = bind.getRoot();
        vf.j_2.e(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        vf.j_2.f(view, "view");
        super.onViewCreated(view, savedInstanceState);
        DialogMuteUserBinding dialogMuteUserBinding = this.binding;
        if (dialogMuteUserBinding != null) {
            TextView textView = dialogMuteUserBinding.muteDialogEnable;
            vf.j_2.e(textView, "muteDialogEnable");
            // Each row gets its own coroutine instance tied to this dialog; its null continuation
            // is replaced by a new instance on every click.
            UiHelpers.setOnClick(textView, 0L, new MuteEnableCoroutine(this, null), 3);
            DialogMuteUserBinding dialogMuteUserBinding2 = this.binding;
            if (dialogMuteUserBinding2 != null) {
                TextView textView2 = dialogMuteUserBinding2.muteDialogForOneHour;
                vf.j_2.e(textView2, "muteDialogForOneHour");
                UiHelpers.setOnClick(textView2, 0L, new MuteOneHourCoroutine(this, null), 3);
                DialogMuteUserBinding dialogMuteUserBinding3 = this.binding;
                if (dialogMuteUserBinding3 != null) {
                    TextView textView3 = dialogMuteUserBinding3.muteDialogForEightHours;
                    vf.j_2.e(textView3, "muteDialogForEightHours");
                    UiHelpers.setOnClick(textView3, 0L, new MuteEightHoursCoroutine(this, null), 3);
                    DialogMuteUserBinding dialogMuteUserBinding4 = this.binding;
                    if (dialogMuteUserBinding4 != null) {
                        TextView textView4 = dialogMuteUserBinding4.muteDialogForever;
                        vf.j_2.e(textView4, "muteDialogForever");
                        UiHelpers.setOnClick(textView4, 0L, new MuteForeverCoroutine(this, null), 3);
                        DialogMuteUserBinding dialogMuteUserBinding5 = this.binding;
                        if (dialogMuteUserBinding5 != null) {
                            TextView textView5 = dialogMuteUserBinding5.muteDialogEnable;
                            vf.j_2.e(textView5, "binding.muteDialogEnable");
                            // 0 and 8 are View.VISIBLE and View.GONE, so with the default false
                            // the enable row takes no space.
                            textView5.setVisibility(this.enableVisible ? 0 : 8);
                            return;
                        }
                        // Reached only when binding is still null; the helper always throws, so
                        // the following throw null never runs.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Zero-argument no-op returning Unit, the default for onEnableClick; INSTANCE is shared by
     * every dialog.
     */
    public static final class EnableAction extends Lambda implements Function0 {
        public static final EnableAction INSTANCE = new EnableAction();
        public EnableAction() {
            super(0);

        }

        @Override
        public final Object invoke() {
            return Unit.INSTANCE;
        }


    }

    /**
     * Shared no-op default for onEightHoursClick.
     */
    public static final class EightHoursAction extends Lambda implements Function0 {
        public static final EightHoursAction INSTANCE = new EightHoursAction();
        public EightHoursAction() {
            super(0);

        }

        @Override
        public final Object invoke() {
            return Unit.INSTANCE;
        }

    }

    /**
     * Shared no-op default for onOneHourClick.
     */
    public static final class OneHourAction extends Lambda implements Function0 {
        public static final OneHourAction INSTANCE = new OneHourAction();
        public OneHourAction() {
            super(0);

        }

        @Override
        public final Object invoke() {
            return Unit.INSTANCE;
        }

    }

    /**
     * Shared no-op default for onForeverClick.
     */
    public static final class ForeverAction extends Lambda implements Function0 {
        public static final ForeverAction INSTANCE = new ForeverAction();
        public ForeverAction() {
            super(0);

        }

        @Override
        public final Object invoke() {
            return Unit.INSTANCE;
        }

    }
}
