/*
 * Bound to a SearchContactListFragment, this function runs its sendInvite for a string argument.
 * It builds an invite text formatted with the application id and passes the argument and that text
 * to AndroidUtils.sendText with the fragment's context.
 */
package app.contactpicker;

import android.content.Context;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

import o.chappme.chapp.android.BuildConfig;

import app.ui.AndroidUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import util.j_2;

public final class SendInviteFunction extends FunctionReferenceImpl implements function.UnaryFunction {
    public SendInviteFunction(SearchContactListFragment searchContactListFragment) {
        super(1, searchContactListFragment, SearchContactListFragment.class, "sendInvite", "sendInvite(Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        j_2.f(str, "p0");
        Fragment fragment = (SearchContactListFragment) this.receiver;
        Context context = fragment.getContext();
        // A fragment with no context, as when detached, sends nothing, yet invoke still returns
        // Unit normally.
        if (context != null) {
            // invite text resource, formatted with the application id
            String string = fragment.getString(2131886373, BuildConfig.APPLICATION_ID);
            j_2.e(string, "getString(R.string.invit\u2026ildConfig.APPLICATION_ID)");
            AndroidUtils.sendText(context, str, string);
        }
        return Unit.INSTANCE;
    }
}
