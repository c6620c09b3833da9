/*
 * A LiveData observer that hands each emitted value to a stored single-argument function. The
 * integer kind chooses the branch. Kind 0 casts the value to ValueHolder and requires it to be
 * non-null before invoking the function. Every other kind, including values outside 1–8, passes
 * the value through as it arrived. The function and the kind are both fixed at construction, so
 * one instance always behaves the same way.
 */
package app.ui3;

import androidx.lifecycle.Observer;

import app.accounts.picker.PickContactPagerFragment;
import app.chatsearch.SearchChatListFragment;
import app.contacts.ui.ContactsPagerFragment;
import app.home.HomeTabFragment;
import app.livedata.ValueHolder;
import app.notifications.support.QuadSourceMediator;
import app.notifications.support.TwoSourceMediator;
import contacts.details.ContactsFragment;
import function.UnaryFunction;
import kotlin.jvm.internal.Intrinsics;

/**
 * Obeserver that notify a callback on update
 */
public final class CallbackObserver implements Observer {
    /**
     * The function every branch invokes. Kotlin's Intrinsics check throws NullPointerException if
     * it is null, so a null callback fails on the first emission rather than at construction.
     */
    public final UnaryFunction callback;
    /**
     * Selects the branch in onChanged. Only 0 inspects the value's type; any other number just
     * forwards it.
     */
    public final int kind;

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                UnaryFunction unaryFunction = this.callback;
                // The cast throws ClassCastException if the source emits anything but a
                // ValueHolder. A null passes the cast but is rejected by the check two lines
                // below.
                ValueHolder viewState = (ValueHolder) value;
                Intrinsics.checkNotNullParameter(unaryFunction, "$observerCallback");
                // Null values throw NullPointerException here, so in this branch the callback
                // never sees null.
                Intrinsics.checkNotNullExpressionValue(viewState, "viewState");
                unaryFunction.invoke(viewState);
                return;
            case 1:
                UnaryFunction unaryFunction2 = this.callback;
                SearchChatListFragment.Companion companion = SearchChatListFragment.Companion;
                Intrinsics.checkNotNullParameter(unaryFunction2, "$tmp0");
                // The value is forwarded unchecked, so null reaches the callback in this branch
                // and in every branch after it.
                unaryFunction2.invoke(value);
                return;
            case 2:
                UnaryFunction unaryFunction3 = this.callback;
                ContactsFragment.Companion contactsCompanion = ContactsFragment.Companion;
                Intrinsics.checkNotNullParameter(unaryFunction3, "$tmp0");
                unaryFunction3.invoke(value);
                return;
            case 3:
                UnaryFunction unaryFunction4 = this.callback;
                ContactsFragment.Companion contactsCompanion2 = ContactsFragment.Companion;
                Intrinsics.checkNotNullParameter(unaryFunction4, "$tmp0");
                unaryFunction4.invoke(value);
                return;
            case 4:
                UnaryFunction unaryFunction5 = this.callback;
                ContactsPagerFragment.Companion companion2 = ContactsPagerFragment.Companion;
                Intrinsics.checkNotNullParameter(unaryFunction5, "$tmp0");
                unaryFunction5.invoke(value);
                return;
            case 5:
                UnaryFunction unaryFunction6 = this.callback;
                PickContactPagerFragment.Companion companion3 = PickContactPagerFragment.Companion;
                Intrinsics.checkNotNullParameter(unaryFunction6, "$tmp0");
                unaryFunction6.invoke(value);
                return;
            case 6:
                UnaryFunction unaryFunction7 = this.callback;
                HomeTabFragment.MainScreenCompanion mainScreenCompanion = HomeTabFragment.Companion;
                Intrinsics.checkNotNullParameter(unaryFunction7, "$tmp0");
                unaryFunction7.invoke(value);
                return;
            case 7:
                UnaryFunction unaryFunction8 = this.callback;
                int i = TwoSourceMediator.$stable;
                Intrinsics.checkNotNullParameter(unaryFunction8, "$tmp0");
                unaryFunction8.invoke(value);
                return;
            case 8:
                UnaryFunction unaryFunction9 = this.callback;
                int i2 = QuadSourceMediator.$stable;
                Intrinsics.checkNotNullParameter(unaryFunction9, "$tmp0");
                unaryFunction9.invoke(value);
                return;
            // Catches any kind not matched above; for example, a kind of 12 behaves exactly like
            // 8.
            default:
                UnaryFunction unaryFunction10 = this.callback;
                int i3 = QuadSourceMediator.$stable;
                Intrinsics.checkNotNullParameter(unaryFunction10, "$tmp0");
                unaryFunction10.invoke(value);
                return;
        }
    }

    /**
     * The callback comes first and the kind second, which is the reverse of StateObserver's
     * constructor.
     */
    public CallbackObserver(UnaryFunction callback, int i) {
        this.kind = i;
        this.callback = callback;
    }
}
