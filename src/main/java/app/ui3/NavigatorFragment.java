/*
 * An abstract fragment that hosts its own navigation flow inside a child container. Subclasses
 * supply the container id and the root screen. A ChildNavigator over the child fragment manager is
 * built lazily. onCreate wraps the injected holder and, when no child fragments exist yet, applies
 * a back command followed by the root screen. The navigator is set on the holder in onResume and
 * removed in onPause. Back presses go to whichever BaseFragment currently fills the container.
 */
package app.ui3;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.lazy.LazyValue;
import app.pipeline.BackCommand;
import app.pipeline.CommandQueue;
import app.pipeline.FirstStep;
import app.pipeline.NavCommand;
import app.pipeline.NavRouter;
import app.pipeline.NavigatorHolder;
import com.github.terrakok.cicerone.Screen;
import function.NullaryFunction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class NavigatorFragment extends BaseFragment {
    public CommandQueue cicerone;

    /**
     * Created in onCreate from cacheWriter. If onPause or onResume runs while it is still null,
     * they throw an uninitialized-property exception.
     */
    public NavigatorHolder navigatorHolder;

    /** The global router, as the injectors set it. */
    public CommandQueue pushRepository;

    /** The flow's navigator holder, as the injectors set it; onCreate wraps it in navigatorHolder. */
    public com.github.terrakok.cicerone.NavigatorHolder cacheWriter;
    /**
     * Built on the first getValue call. Its factory calls requireActivity, so the fragment must be
     * attached by then.
     */
    public final LazyValue router;

    public abstract int getContainerId();

    public abstract Screen getScreen();

    public NavigatorFragment(int contentLayoutId) {
        super(contentLayoutId);
        // Lazily creates the navigator that works on the child container
        final class NavigatorFactory extends Lambda implements NullaryFunction {
            public NavigatorFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity.
                FragmentActivity activity = NavigatorFragment.this.requireActivity();
                int containerId = NavigatorFragment.this.getContainerId();
                FragmentManager childFragmentManager = NavigatorFragment.this.getChildFragmentManager();
                return new ChildNavigator(NavigatorFragment.this, activity, containerId, childFragmentManager);
            }
        }
        NavigatorFactory factory = new NavigatorFactory();
        router = new LazyValue<>(factory);
    }

    @Override
    public final void onBackPressed() {
        // Only the fragment currently in the container receives the press. An empty container, or
        // a fragment that is not a BaseFragment, drops the press silently.
        Fragment fragment = getChildFragmentManager().findFragmentById(getContainerId());
        BaseFragment baseFragment = fragment instanceof BaseFragment ? (BaseFragment) fragment : null;
        if (baseFragment != null) {
            baseFragment.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // cacheWriter must already be injected at this point, because it is wrapped here before
        // any lifecycle step reads navigatorHolder.
        navigatorHolder = new NavigatorHolder(cacheWriter);
        // The fragment manager restores child fragments after recreation, so the root screen is
        // applied only on a fresh start and is not pushed over a restored stack.
        if (getChildFragmentManager().getFragments().isEmpty()) {
            NavRouter navigator = (NavRouter) this.router.getValue();
            Screen screen = getScreen();
            // Both commands are applied in one batch, in this order: the back command with no
            // target first, then the subclass's root screen.
            navigator.applyCommands(new NavCommand[]{new BackCommand(null), new FirstStep(screen)});
        }
    }

    @Override
    public final void onPause() {
        NavigatorHolder navigatorHolder2 = this.navigatorHolder;
        if (navigatorHolder2 != null) {
            // The navigator is removed before super.onPause and set after super.onResume, so it
            // stays attached only between those two points.
            navigatorHolder2.removeNavigator();
            super.onPause();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigatorHolder");
        throw null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        NavigatorHolder navigatorHolder2 = this.navigatorHolder;
        if (navigatorHolder2 != null) {
            navigatorHolder2.setNavigator((NavRouter) this.router.getValue());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navigatorHolder");
            throw null;
        }
    }

    /** The global router, which ChildNavigator hands back from the flow's last screen to. */
    public final CommandQueue getGlobalRouter() {
        return pushRepository;
    }
}
