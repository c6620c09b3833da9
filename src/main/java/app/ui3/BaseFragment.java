/*
 * Base for injected fragments that adds a message banner, insets handling, keyboard helpers and
 * enter-animation tracking. onAttach finds an injector in the nearest parent fragment, the
 * activity or the application and injects the fragment before attaching. onViewCreated routes
 * window insets to dispatchInsets. It then attaches a lazily created MessageBanner to the root
 * ViewGroup, with a message view, a toolbar-matched height and two prepared animators, and calls
 * onViewReady. onDestroyView detaches that message view again. isAnimating is true while a
 * transition animation plays; actions queued in pendingActions run when an enter animation ends.
 */
package app.ui3;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.message.EndAnimationListener;
import app.message.MessageBanner;
import app.message.NoOpInsetsListener;
import app.message.StartAnimationListener;
import app.message.ToolbarLayoutChangeListener;

import app.ui.InsetsParams;
import app.ui.InsetsUtils;
import app.ui.WindowUtils;

import app.util.UiHelpers;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import kotlin.Lazy;

import java.util.Arrays;
import java.util.Stack;
import java.util.WeakHashMap;

import kotlin.LazyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import o.chappme.chapp.android.R;
import dagger.internal.Preconditions;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public abstract class BaseFragment extends Fragment implements HasAndroidInjector {

    public AndroidInjector<Object> fragmentInjector;
    /**
     * True between the start and end of a transition animation from onCreateAnimation.
     */
    public boolean isAnimating;
    public boolean isDarkMode;
    /**
     * One banner per fragment instance, created on the first getMessageController call and kept
     * across view re-creation; onViewCreated rebinds it to each new view.
     */
    public final Lazy messageController = LazyKt.lazy(new Function0<MessageBanner>() {
        @Override
        public MessageBanner invoke() {
            return new MessageBanner();
        }
    });

    /**
     * Public so other code can queue work; only the end of an enter animation runs and empties it.
     */
    public Stack<Function0<Unit>> pendingActions = new Stack<>();
    public final boolean isEnabled;

    public BaseFragment(int layoutId) {
        super(layoutId);
        isEnabled = true;
    }

    @Override
    public final void onAttach(Context context) {
        Object applicationInjector;
        Intrinsics.checkNotNullParameter(context, "context");
        Fragment fragment = this;
        // Looks for an injector in the parent fragments, then in the activity and its application.
        do {
            // Each pass climbs one level, so the nearest ancestor fragment that provides an
            // injector wins over outer ones and the activity.
            fragment = fragment.getParentFragment();
            applicationInjector = fragment;
            if (applicationInjector == null) {
                FragmentActivity activity = getActivity();
                applicationInjector = activity;
                // The activity is used if it provides an injector; otherwise the application is
                // used, and with neither, attach fails.
                if (!(applicationInjector instanceof HasAndroidInjector)) {
                    if (!(activity.getApplication() instanceof HasAndroidInjector)) {
                        throw new IllegalArgumentException(String.format("No injector was found for %s", getClass().getCanonicalName()));
                    }
                    applicationInjector = activity.getApplication();
                }
                // Leaves the loop with the chosen activity or application, skipping the loop's
                // instanceof test.
                break;
            }
        } while (!(applicationInjector instanceof HasAndroidInjector));
        HasAndroidInjector hasAndroidInjector = (HasAndroidInjector) applicationInjector;
        // 3 is Log.DEBUG; the lookup is logged only when debug logging is on for this tag.
        if (Log.isLoggable("dagger.android.support", 3)) {
            Log.d("dagger.android.support", String.format("An injector for %s was found in %s", getClass().getCanonicalName(), hasAndroidInjector.getClass().getCanonicalName()));
        }
        AndroidInjector<Object> androidInjector = hasAndroidInjector.androidInjector();
        Preconditions.checkNotNull(androidInjector, "%s.androidInjector() returned null", hasAndroidInjector.getClass());
        // Fields are injected before super.onAttach, so they are set before any later lifecycle
        // call.
        androidInjector.inject(this);
        super.onAttach(context);
        // Night mode bits of uiMode set to "yes".
        this.isDarkMode = (context.getResources().getConfiguration().uiMode & 48) == 32;
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // Sent on every resume, so this fragment's flag is applied again when it returns to the
        // front.
        WindowUtils.setStatusBarLight(requireActivity, this.isDarkMode);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {

        ViewGroup viewGroup;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Insets for the root view go to dispatchInsets, which does nothing here unless a subclass
        // overrides it.
        InsetsUtils.setInsetsListener(view, new Function1() {
            @Override
            public Object invoke(Object obj) {
                InsetsParams params = (InsetsParams) obj;
                Intrinsics.checkNotNullParameter(params, "p0");
                BaseFragment.this.dispatchInsets(params);
                return Unit.INSTANCE;
            }
        });
        if (view instanceof ViewGroup) {
            viewGroup = (ViewGroup) view;
        } else {
            viewGroup = null;
        }
        if (viewGroup != null) {
            MessageBanner messageBanner = getMessageController();

            // The root becomes the banner's container, replacing any container from an earlier
            // view.
            messageBanner.container = viewGroup;

            // Each view creation inflates a fresh message view for the banner.
            TextView textView = (TextView) UiHelpers.inflateView(viewGroup, R.layout.layout_message, false);
            messageBanner.messageLayout = textView;

            int childCount = viewGroup.getChildCount();
            // Only the root's direct children are scanned for a Toolbar.
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);

                Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(index)");
                if (childAt instanceof Toolbar) {
                    // A toolbar that is laid out with no new layout pending already has its final
                    // height, so the height is copied at once; otherwise the copy waits for a
                    // layout pass through the listener.
                    if (ViewCompat.isLaidOut(childAt)) {
                        
                        if (!childAt.isLayoutRequested()) {
                            TextView textView2 = messageBanner.messageLayout;
                            
                            if (textView2 != null) {
                                textView2.setMinHeight(childAt.getHeight());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("messageLayout");
                                throw null;
                            }
                        } else {
                            childAt.addOnLayoutChangeListener(new ToolbarLayoutChangeListener(messageBanner));
                        }
                    } else {
                        childAt.addOnLayoutChangeListener(new ToolbarLayoutChangeListener(messageBanner));
                    }
                }
            }
            TextView textView3 = messageBanner.messageLayout;
            if (textView3 != null) {
                InsetsUtils.setInsetsListener((View) textView3, NoOpInsetsListener.INSTANCE);
                messageBanner.startAnimationListener = new StartAnimationListener(messageBanner);
                messageBanner.endAnimationListener = new EndAnimationListener(messageBanner);
                // One interpolator instance is shared by both animators.
                FastOutSlowInInterpolator backInterpolator = new FastOutSlowInInterpolator();
                TextView textView4 = messageBanner.messageLayout;
                ObjectAnimator objectAnimator = null;
                if (textView4 != null) {
                    // Both animators target View.Y between two zero values, so as built they move
                    // nothing; their duration comes from the banner's animationDuration.
                    float[] floatArray = new float[2];
                    Arrays.fill(floatArray, 0.0f);

                    objectAnimator = ObjectAnimator.ofFloat((TextView) textView4, (Property) View.Y, floatArray);

                    objectAnimator.setDuration(messageBanner.animationDuration);
                    objectAnimator.setInterpolator(backInterpolator);
                    StartAnimationListener startAnimationListener = messageBanner.startAnimationListener;
                    if (startAnimationListener != null) {
                        objectAnimator.addListener(startAnimationListener);
                        // Stored only after its listener is attached; the end animator below is
                        // built the same way with the end listener.
                        messageBanner.startAnimator = objectAnimator;
                        TextView textView6 = messageBanner.messageLayout;


                        if (textView6 != null) {
                            float[] floatArray2 = new float[2];
                            Arrays.fill(floatArray2, 0.0f);

                            objectAnimator = ObjectAnimator.ofFloat((TextView) textView6, (Property) View.Y, floatArray2);


                            objectAnimator.setDuration(messageBanner.animationDuration);
                            objectAnimator.setInterpolator(backInterpolator);
                            EndAnimationListener endAnimationListener = messageBanner.endAnimationListener;
                            if (endAnimationListener != null) {
                                objectAnimator.addListener(endAnimationListener);
                                messageBanner.endAnimator = objectAnimator;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("endAnimationListener");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("messageLayout");
                            throw null;
                        }

                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("startAnimationListener");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("messageLayout");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("messageLayout");
                throw null;
            }
        }
        // Called for every root view type, and after the banner setup when the root is a
        // ViewGroup, so subclasses can use getMessageController here.
        onViewReady();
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

    /**
     * Hook for subclasses; it receives each insets update of the root view and does nothing by
     * default.
     */
    public void dispatchInsets(InsetsParams insetsParams) {
        Intrinsics.checkNotNullParameter(insetsParams, "insetsParams");
    }

    public final MessageBanner getMessageController() {
        return (MessageBanner) this.messageController.getValue();
    }

    public final void hideKeyboard() {
        InputMethodManager inputMethodManager;
        // Returns quietly when the fragment is not attached or the service is not an
        // InputMethodManager.
        Context activity = getActivity();
        if (activity != null) {
            Object systemService = activity.getSystemService("input_method");
            if (systemService instanceof InputMethodManager) {
                inputMethodManager = (InputMethodManager) systemService;
            } else {
                inputMethodManager = null;
            }
        } else {
            inputMethodManager = null;
        }
        if (inputMethodManager != null) {
            View view = getView();
            // With no view the window token is null.
            inputMethodManager.hideSoftInputFromWindow(view != null ? view.getWindowToken() : null, 0);
        }
    }

    /**
     * Hook run at the very end of onViewCreated.
     */
    public void onViewReady() {
    }

    /**
     * BaseActivity treats any BaseFragment in its host container as having handled back, so this
     * empty default swallows the press unless a subclass overrides it.
     */
    public void onBackPressed() {
    }

    public final void showKeyboard() {
        InputMethodManager inputMethodManager;
        Context activity = getActivity();
        if (activity != null) {
            Object systemService = activity.getSystemService("input_method");
            if (systemService instanceof InputMethodManager) {
                inputMethodManager = (InputMethodManager) systemService;
            } else {
                inputMethodManager = null;
            }
        } else {
            inputMethodManager = null;
        }
        if (inputMethodManager != null) {
            // 2 is SHOW_FORCED and 1 is HIDE_IMPLICIT_ONLY. This call toggles, so it is skipped
            // when the keyboard is already open.
            View view = getView();
            // Without a view there are no insets, and the keyboard is toggled anyway.
            WindowInsetsCompat insets = view != null ? ViewCompat.getRootWindowInsets(view) : null;
            if (insets == null || !insets.isVisible(WindowInsetsCompat.Type.ime())) {
                inputMethodManager.toggleSoftInput(2, 1);
            }
        }
    }

    @Override
    public final Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {

        try {
            // A nextAnim of 0 makes loadAnimation throw; the catch turns that into null, meaning
            // no animation.
            Animation loadAnimation = AnimationUtils.loadAnimation(requireContext(), nextAnim);

            if (loadAnimation != null) {
                loadAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationEnd(Animation p0) {
                        // Cleared at the end of every animation, enter or exit.
                        BaseFragment.this.isAnimating = false;
                        // Runs the actions queued while the enter animation was playing.
                        if (enter && !BaseFragment.this.pendingActions.isEmpty()) {
                            while (!BaseFragment.this.pendingActions.isEmpty()) {
                                // In the order they were queued, so the latest state is applied last.
                                BaseFragment.this.pendingActions.remove(0).invoke();
                            }
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation p0) {
                    }

                    @Override
                    public void onAnimationStart(Animation p0) {
                        BaseFragment.this.isAnimating = true;
                    }
                });
            }
            return loadAnimation;
        } catch (Exception e) {
            // Any failure while loading or setting up the animation falls back to no animation
            // instead of failing the transition.
            return null;
        }
    }

    @Override
    public void onDestroyView() {
        ViewGroup viewGroup;
        super.onDestroyView();
        // getView() is read after super.onDestroyView(); cleanup runs only if it still returns a
        // ViewGroup.
        View view = getView();
        if (view == null) {
            viewGroup = null;
        } else if (view instanceof ViewGroup) {
            viewGroup = (ViewGroup) view;
        } else {
            viewGroup = null;
        }
        if (viewGroup != null) {
            MessageBanner messageBanner = getMessageController();
            TextView messageLayout = messageBanner.messageLayout;
            if (messageLayout != null) {
                // Removing the view, the pending hide and the container reference keeps the
                // surviving banner from holding or touching the destroyed view.
                viewGroup.removeView(messageLayout);
                messageBanner.handler.removeCallbacks(messageBanner.hideRunnable);
                messageBanner.container = null;
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("messageLayout");
            throw null;
        }
    }

}
