/*
 * A LiveData observer that either forwards values to a callback or updates a badge count, chosen
 * by kind. Kinds 0–3 treat the target as a single-argument function; kind 0 also requires a
 * non-null ViewState. Any other kind treats the target as a HomeTabFragment and the value as an
 * Integer count. That count drives the badge on the chats item of the bottom navigation bar.
 */
package app.ui3;

import androidx.lifecycle.Observer;

import o.chappme.chapp.android.R;

import com.google.android.material.badge.BadgeDrawable;
import app.home.HomeTabFragment;
import app.notifications.support.QuadSourceMediator;
import contacts.details.ContactsFragment;
import function.UnaryFunction;
import kotlin.jvm.internal.Intrinsics;

/**
 * Obeserver that notify a callback on update, or updates the chats badge count
 */
public final class StateObserver implements Observer {
    /**
     * Must be a UnaryFunction for kinds 0–3 and a HomeTabFragment for any other kind. A mismatch
     * throws ClassCastException on the first emission.
     */
    public final Object target;
    public final int kind;

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                UnaryFunction unaryFunction = (UnaryFunction) this.target;
                // A non-ViewState value fails this cast, and a null value fails the check two
                // lines below.
                ViewState viewState = (ViewState) value;
                Intrinsics.checkNotNullParameter(unaryFunction, "$observerCallback");
                Intrinsics.checkNotNullExpressionValue(viewState, "viewState");
                unaryFunction.invoke(viewState);
                return;
            case 1:
                UnaryFunction unaryFunction2 = (UnaryFunction) this.target;
                ContactsFragment.Companion companion = ContactsFragment.Companion;
                Intrinsics.checkNotNullParameter(unaryFunction2, "$tmp0");
                unaryFunction2.invoke(value);
                return;
            case 2:
                UnaryFunction unaryFunction3 = (UnaryFunction) this.target;
                HomeTabFragment.MainScreenCompanion mainScreenCompanion = HomeTabFragment.Companion;
                Intrinsics.checkNotNullParameter(unaryFunction3, "$tmp0");
                unaryFunction3.invoke(value);
                return;
            case 3:
                UnaryFunction unaryFunction4 = (UnaryFunction) this.target;
                int i = QuadSourceMediator.$stable;
                Intrinsics.checkNotNullParameter(unaryFunction4, "$tmp0");
                unaryFunction4.invoke(value);
                return;
            default:
                HomeTabFragment homeTabFragment = (HomeTabFragment) this.target;
                // Unboxing a null value throws NullPointerException, so this branch needs a
                // non-null Integer.
                int intValue = ((Integer) value).intValue();
                HomeTabFragment.MainScreenCompanion mainScreenCompanion2 = HomeTabFragment.Companion;
                // Material's getOrCreateBadge returns the existing badge for the item when one
                // exists, so repeated emissions update a single badge.
                BadgeDrawable badge = homeTabFragment.getBinding().mainBottomNavigation.getOrCreateBadge(R.id.mainBottomNavChats);
                // A count of 0 hides the badge, while a count of 3 shows it with the number 3. The
                // number is stored in both cases.
                badge.setVisible(intValue != 0);
                badge.setNumber(intValue);
                return;
        }
    }

    /**
     * The kind comes first and the target second, the reverse of CallbackObserver's constructor.
     */
    public StateObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
