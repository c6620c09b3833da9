/*
 * A base fragment that makes its own toolbar the host activity's support action bar. It enables
 * the title and, when allowed, a back arrow. In onViewCreated it installs the subclass's toolbar
 * and attaches a back click listener built from this fragment and the activity. Every action-bar
 * step is skipped when the host is not an AppCompatActivity or has no support action bar.
 * Subclasses change the back behaviour by overriding getBackEnabled or getBackIcon, or by setting
 * backIcon before the view is created.
 */
package app.ui3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import o.chappme.chapp.android.R;

import app.ui.AndroidUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Generic class that sets its toolbar as the action bar and shows a back button in it
 *
 * @see BaseFragment
 */
public abstract class ToolbarFragment extends BaseFragment {

    /**
     * Always true, as set in the constructor; subclasses that need no back arrow override
     * getBackEnabled instead.
     */
    public final boolean backEnabled;
    /**
     * Drawable resource read through getBackIcon each time showBackButton runs, so a change must
     * happen before onViewCreated to affect the initial toolbar.
     */
    public int backIcon = R.drawable.ic_back_btn;
    /** Read by the toolbar's back click: set it to hide the keyboard before going back. */
    public boolean hideKeyboardOnBack;

    public ToolbarFragment(int layoutRes) {
        super(layoutRes);
        backEnabled = true;
    }

    /**
     * Icon for back button
     *
     * @see #showBackButton
     */
    public int getBackIcon() {
        return backIcon;
    }

    /**
     * Returns toolbar to set it as actions bar
     */
    public abstract Toolbar getToolbar();

    /**
     * Should the backbutton in toolbar be enabled
     */
    public boolean getBackEnabled() {
        return backEnabled;
    }

    /**
     * Shows back button from resource
     */
    public final void showBackButton() {
        AppCompatActivity appCompatActivity;
        Drawable drawable;
        FragmentActivity activity = getActivity();
        if (activity instanceof AppCompatActivity) {
            appCompatActivity = (AppCompatActivity) activity;
        } else {
            appCompatActivity = null;
        }
        // Null when the host is not an AppCompatActivity or has no action bar. In that case
        // nothing changes.
        ActionBar supportActionBar = appCompatActivity != null ? appCompatActivity.getSupportActionBar() : null;
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(true);
            Context context = getContext();
            if (context != null) {
                // The drawable stays null when the fragment has no context. Passing null to
                // setHomeAsUpIndicator makes the action bar use the theme's default up indicator.
                drawable = AndroidUtils.getDrawable(context, getBackIcon());
            } else {
                drawable = null;
            }
            if (drawable != null) {
                // Auto-mirroring flips the arrow in right-to-left layouts.
                drawable.setAutoMirrored(true);
            }
            supportActionBar.setHomeAsUpIndicator(drawable);
        }
    }

    /**
     * The counterpart of showBackButton: it turns off both the up arrow and the home display. Like
     * showBackButton, it does nothing without an AppCompatActivity action bar.
     */
    public final void hideHomeButton() {
        AppCompatActivity appCompatActivity;
        FragmentActivity activity = getActivity();
        if (activity instanceof AppCompatActivity) {
            appCompatActivity = (AppCompatActivity) activity;
        } else {
            appCompatActivity = null;
        }
        ActionBar supportActionBar = appCompatActivity != null ? appCompatActivity.getSupportActionBar() : null;
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(false);
            supportActionBar.setDisplayShowHomeEnabled(false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AppCompatActivity appCompatActivity;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // getToolbar is called only after the view exists, so subclasses may look the toolbar up
        // in it.
        Toolbar toolbar = getToolbar();
        FragmentActivity activity = getActivity();
        if (activity instanceof AppCompatActivity) {
            appCompatActivity = (AppCompatActivity) activity;
        } else {
            appCompatActivity = null;
        }
        if (appCompatActivity != null) {
            // This must come before getSupportActionBar; otherwise the lines below would configure
            // the activity's previous action bar.
            appCompatActivity.setSupportActionBar(toolbar);
            ActionBar supportActionBar = appCompatActivity.getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayShowTitleEnabled(true);
                if (getBackEnabled()) {
                    showBackButton();
                }
                // The click listener is attached only when an action bar exists, so without one
                // the toolbar's navigation button has no handler from this class.
                toolbar.setNavigationOnClickListener(new ToolbarBackClickListener(this, appCompatActivity));
            }
        }
    }
}
