/*
 * A two-argument callable bound to a ChatDetailsFragment that opens a map for two doubles through
 * AndroidUtils.openMap.
 */
package app.chat.conversation;

import androidx.fragment.app.FragmentActivity;
import app.ui.AndroidUtils;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class OpenMapFunction extends FunctionReferenceImpl implements function.BinaryFunction {
    public OpenMapFunction(ChatDetailsFragment chatDetailsFragment) {
        super(2, chatDetailsFragment, ChatDetailsFragment.class, "openMap", "openMap(DD)V", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        double doubleValue = ((Number) obj).doubleValue();
        double doubleValue2 = ((Number) obj2).doubleValue();
        ChatDetailsFragment chatDetailsFragment = (ChatDetailsFragment) this.receiver;
        ChatDetailsFragment.Companion companion = ChatDetailsFragment.Companion;
        // getActivity is null while the fragment is not attached to an activity; the call is then
        // skipped and nothing opens. Otherwise the two doubles reach openMap in the order
        // received.
        FragmentActivity activity = chatDetailsFragment.getActivity();
        if (activity != null) {
            AndroidUtils.openMap(activity, doubleValue, doubleValue2);
        }
        return Unit.INSTANCE;
    }
}
