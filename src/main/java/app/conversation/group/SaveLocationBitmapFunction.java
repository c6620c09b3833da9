/*
 * Bound reference to the view model's saveLocationBitmap. It takes a Bitmap and two strings, wraps
 * them in a SaveLocationBitmapAction and launches that in the view model's scope, returning
 * without waiting for the save.
 */
package app.conversation.group;

import android.graphics.Bitmap;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import coroutines.CoroutineHelpers;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

public final class SaveLocationBitmapFunction extends FunctionReferenceImpl implements uf.q {
    @Override
    public final Object k(Object bitmapValue, Object firstValue, Object secondValue) {
        Bitmap bitmap = (Bitmap) bitmapValue;
        String firstText = (String) firstValue;
        String secondText = (String) secondValue;
        vf.j_2.f(bitmap, "");
        vf.j_2.f(firstText, "");
        vf.j_2.f(secondText, "");
        GroupConversationViewModel groupConversationViewModel = (GroupConversationViewModel) this.receiver;
        // The strings go into the action in the order they were received. Since the work runs in
        // viewModelScope, it is cancelled if the view model is cleared before the save ends.
        CoroutineHelpers.launch(ViewModelKt.getViewModelScope(groupConversationViewModel), null, 0, GroupAccessKt.block(new SaveLocationBitmapAction(groupConversationViewModel, bitmap, firstText, secondText)), 3);
        return Unit.INSTANCE;
    }

    public SaveLocationBitmapFunction(GroupConversationViewModel groupConversationViewModel) {
        super(3, groupConversationViewModel, GroupConversationViewModel.class, "saveLocationBitmap", "saveLocationBitmap(Landroid/graphics/Bitmap;Ljava/lang/String;Ljava/lang/String;)V", 0);
    }
}
