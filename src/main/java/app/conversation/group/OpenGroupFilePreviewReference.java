/*
 * Exposes the view model's file preview as a three-argument function of title, path and a number.
 * It navigates to an image preview screen only when a file exists at the given path.
 */
package app.conversation.group;

import app.screen.ImagePreviewFactory;
import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference for opening a file preview within the group conversation context.
 */
public final class OpenGroupFilePreviewReference extends FunctionReferenceImpl implements Function3 {
    public OpenGroupFilePreviewReference(GroupConversationViewModel vm) {
        super(3, vm, GroupConversationViewModel.class, "openGroupFilePreview", "openGroupFilePreview(Ljava/lang/String;Ljava/lang/String;D)V", 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        String title = (String) p0;
        String path = (String) p1;
        // The third argument is taken as any Number and widened to double before being handed to
        // the preview factory.
        double value = ((Number) p2).doubleValue();
        Intrinsics.checkNotNullParameter(title, "p0");
        Intrinsics.checkNotNullParameter(path, "p1");
        GroupConversationViewModel groupConversationViewModel = (GroupConversationViewModel) this.receiver;
        // A missing file makes the call a silent no-op, with no navigation and no error shown.
        if (new File(path).exists()) {
            // The preview factory takes the path first and the title second, the reverse of this
            // function's argument order.
            groupConversationViewModel.flowRouter.navigateTo(screens.EventFactory.Companion.create(new ImagePreviewFactory(path, title, value)));
        }
        return Unit.INSTANCE;
    }
}
