/*
 * Bound reference to the view model's openFilePreview. Given a path, a flag and a number, it
 * queues an image preview screen on the flow router, but only when a file exists at that path.
 */
package app.conversation.group;

import java.io.File;

import app.navigation.EventFactory;
import app.pipeline.CommandQueue;
import app.resources.ResourceSource;
import app.screen.ImagePreviewFactory;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class OpenFilePreviewFunction extends FunctionReferenceImpl implements uf.q {
    @Override
    public final Object k(Object pathValue, Object flagValue, Object numberValue) {
        String filePath = (String) pathValue;
        ((Boolean) flagValue).booleanValue();
        double doubleValue = ((Number) numberValue).doubleValue();
        vf.j_2.f(filePath, "");
        GroupConversationViewModel groupConversationViewModel = (GroupConversationViewModel) this.receiver;
        // A missing file is passed over silently: nothing is queued and no error is shown.
        if (new File(filePath).exists()) {
            // The name handed to the preview as senderName is a fixed string resource, the same
            // for every file.
            String string = ResourceSource.Helper.getString(groupConversationViewModel.resourceProvider, 2131886680);
            CommandQueue commandQueue = groupConversationViewModel.flowRouter;
            vf.j_2.f(string, "senderName");
            // The number is passed to ImagePreviewFactory unchanged, after being widened to double
            // from whatever Number type came in.
            commandQueue.enqueueNext(EventFactory.Companion.create(new ImagePreviewFactory(filePath, string, doubleValue)));
        }
        return Unit.INSTANCE;
    }

    public OpenFilePreviewFunction(GroupConversationViewModel groupConversationViewModel) {
        super(3, groupConversationViewModel, GroupConversationViewModel.class, "openFilePreview", "openFilePreview(Ljava/lang/String;ZD)V", 0);
    }
}
