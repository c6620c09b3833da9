/*
 * A three-argument callable bound to a ChatConversationViewModel that saves a Bitmap together with
 * two strings by starting a job in the view model's scope.
 */
package app.chat.conversation;

import android.graphics.Bitmap;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import coroutines.CoroutineHelpers;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

public final class SaveLocationBitmapFunction extends FunctionReferenceImpl implements uf.q, function.TernaryFunction {
    public SaveLocationBitmapFunction(ChatConversationViewModel chatConversationViewModel) {
        super(3, chatConversationViewModel, ChatConversationViewModel.class, "saveLocationBitmap", "saveLocationBitmap(Landroid/graphics/Bitmap;Ljava/lang/String;Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        // Arguments arrive untyped and are cast in order to Bitmap, String and String. A wrong
        // type fails here with ClassCastException before anything is launched.
        Bitmap bitmap = (Bitmap) obj;
        String str = (String) obj2;
        String str2 = (String) obj3;
        vf.j_2.f(bitmap, "");
        vf.j_2.f(str, "");
        vf.j_2.f(str2, "");
        ChatConversationViewModel chatConversationViewModel = (ChatConversationViewModel) this.receiver;
        chatConversationViewModel.getClass();
        // The job from ViewModelMembersKt.saveLocationBitmapJob runs in viewModelScope. invoke
        // returns before the bitmap is saved, and the work is cancelled if the ViewModel is
        // cleared first.
        CoroutineHelpers.launch(ViewModelKt.getViewModelScope(chatConversationViewModel), null, 0, ViewModelMembersKt.saveLocationBitmapJob(chatConversationViewModel, bitmap, str, str2), 3);
        return Unit.INSTANCE;
    }

    /** invoke, under the FunctionN name the message adapter calls; the call is k. */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return k(obj, obj2, obj3);
    }
}
