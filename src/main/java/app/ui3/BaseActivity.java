/*
 * Base for screens that host BaseFragment content in R.id.hostContainer and navigate through a
 * NavigatorHolder. onCreate injects the activity's fields from the application's injector, then
 * inflates the subclass layout and turns off decor fitting of system windows. The navigator from
 * createNavigator is attached on every resume and detached on every pause, so it is in place only
 * while the activity is in front. Starting and finishing activities play paired slide animations.
 * The back press goes to the current fragment first.
 */
package app.ui3;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.github.terrakok.cicerone.NavigatorHolder;

import app.screen.SlideTransition;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;


import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.WindowCompat;

import o.chappme.chapp.android.R;
import dagger.internal.Preconditions;

public abstract class BaseActivity extends AppCompatActivity implements HasAndroidInjector {
    /**
     * Set by injection; androidInjector throws if it is still null.
     */
    public AndroidInjector<Object> fragmentInjector;
    /**
     * Also set by injection; onPause and onResume throw if it was never set.
     */
    public NavigatorHolder navigatorHolder;

    @Override 
    public final void onBackPressed() {
        // Only the fragment in hostContainer gets the back press.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.hostContainer);
        Unit unit;
        BaseFragment baseFragment = fragment instanceof BaseFragment ? (BaseFragment) fragment : null;
        if (baseFragment != null) {
            baseFragment.onBackPressed();
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // unit is null only when no BaseFragment is there; a BaseFragment always counts as having
        // handled back, so the default behaviour runs only without one.
        if (unit == null) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Application application = getApplication();
        // Injection needs the application to provide an injector; otherwise startup fails with
        // this message.
        if (!(application instanceof HasAndroidInjector)) {
            throw new RuntimeException(String.format("%s does not implement %s", application.getClass().getCanonicalName(), HasAndroidInjector.class.getCanonicalName()));
        }
        HasAndroidInjector hasAndroidInjector = (HasAndroidInjector) application;
        AndroidInjector<Object> androidInjector = hasAndroidInjector.androidInjector();
        Preconditions.checkNotNull(androidInjector, "%s.androidInjector() returned null", hasAndroidInjector.getClass());
        // Injected before super.onCreate so fields are ready before fragments restored during
        // super.onCreate can use them.
        androidInjector.inject(this);
        super.onCreate(savedInstanceState);
        // Called inside this base onCreate, before a subclass's own onCreate code after super has
        // run, so getLayoutId must not depend on state set there.
        setContentView(getLayoutId());
        int i = Build.VERSION.SDK_INT;
        Window window = getWindow();
        // Both branches make the same call, so content draws behind the system bars on every API
        // level.
        if (i >= 30) {
            WindowCompat.setDecorFitsSystemWindows(window, false);
        } else {
            WindowCompat.setDecorFitsSystemWindows(window, false);
        }
        if (i < 27) {
            // Below API 27 a fixed colour is also set for the navigation bar.
            getWindow().setNavigationBarColor(-7829368);
        }
    }

    @Override
    public final void onPause() {
        NavigatorHolder holder = this.navigatorHolder;
        if (holder != null) {
            // Removed before super.onPause, so navigation commands sent while paused are not
            // applied to this activity.
            holder.removeNavigator();
            super.onPause();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigatorHolder");
        throw null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        NavigatorHolder holder = this.navigatorHolder;
        if (holder != null) {
            // A new navigator is created on each resume and set after super.onResume.
            holder.setNavigator(createNavigator());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navigatorHolder");
            throw null;
        }
    }

    @Override
    public final AndroidInjector<Object> androidInjector() {
        AndroidInjector<Object> injector = this.fragmentInjector;
        if (injector != null) {
            return injector;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fragmentDispatchingAndroidInjector");
        throw null;
    }

    @Override
    public final void finish() {
        super.finish();
        // Closing slides this screen out to the right.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    public abstract SlideTransition createNavigator();

    public abstract int getLayoutId();

    @Override
    public final void startActivity(Intent intent, Bundle bundle) {
        super.startActivity(intent, bundle);
        // Opening slides the new screen in from the right; together with finish this gives
        // matching forward and back motion.
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }
}
