package app.conversation.group;

import android.graphics.Bitmap;

public final class SaveLocationBitmapFunction extends vf.h_2 implements uf.q {
    @Override
    public final Object k(Object bitmapValue, Object firstValue, Object secondValue) {
        Bitmap bitmap = (Bitmap) bitmapValue;
        String firstText = (String) firstValue;
        String secondText = (String) secondValue;
        vf.j_2.f(bitmap, "");
        vf.j_2.f(firstText, "");
        vf.j_2.f(secondText, "");
        GroupConversationViewModel groupConversationViewModel = (GroupConversationViewModel) this.u;
        d6.b_2.l(x5.x_2.q(groupConversationViewModel), null, 0, new SaveLocationBitmapAction(groupConversationViewModel, bitmap, firstText, secondText, null), 3);
        return jf.r_2.a;
    }

    public SaveLocationBitmapFunction(GroupConversationViewModel groupConversationViewModel) {
        super(3, groupConversationViewModel, GroupConversationViewModel.class, "saveLocationBitmap", "saveLocationBitmap(Landroid/graphics/Bitmap;Ljava/lang/String;Ljava/lang/String;)V", 0);
    }
}
