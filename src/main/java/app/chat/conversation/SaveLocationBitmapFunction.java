package app.chat.conversation;

import android.graphics.Bitmap;

public final class SaveLocationBitmapFunction extends vf.h_2 implements uf.q {
    public SaveLocationBitmapFunction(ChatConversationViewModel chatConversationViewModel) {
        super(3, chatConversationViewModel, ChatConversationViewModel.class, "saveLocationBitmap", "saveLocationBitmap(Landroid/graphics/Bitmap;Ljava/lang/String;Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        Bitmap bitmap = (Bitmap) obj;
        String str = (String) obj2;
        String str2 = (String) obj3;
        vf.j_2.f(bitmap, "");
        vf.j_2.f(str, "");
        vf.j_2.f(str2, "");
        ChatConversationViewModel chatConversationViewModel = (ChatConversationViewModel) this.u;
        chatConversationViewModel.getClass();
        d6.b_2.l(x5.x_2.q(chatConversationViewModel), null, 0, new SaveLocationBitmapContinuation(chatConversationViewModel, bitmap, str, str2, null), 3);
        return jf.r_2.a;
    }
}
