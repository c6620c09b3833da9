/*
 * Starts collecting the host view model's socket events. The outer body wraps the socket client's
 * events flow with a per-item dispatcher, launches it in the view model scope and returns at once.
 * For each Envelope, the dispatcher turns its mode into an action value, looks that up in
 * ActionTypeMap, and launches UpdateMessageHandler, CommandMessageHandler or ReplyMessageHandler.
 * The collector does not wait for a handler to finish before taking the next message. Both lambdas
 * use the suspend-lambda pattern: create copies the captured view model, and for the dispatcher
 * also the message, into a new instance, which invoke then runs.
 */
package app.host;

import kotlinx.coroutines.CoroutineScope;
import app.flow.AccountsStateFlow;
import app.flow.OnEachFlow;
import app.messages.Envelope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import coroutines.internal.SuspendLambda;
import kotlin.Unit;
import enums.ActionType;
import kotlinx.coroutines.flow.FlowKt;
import function.BinaryFunction;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import coroutines.CoroutineHelpers;

@DebugMetadata(c = "o.chappme.chapp.android.ui.host.HostActivityViewModel$observeSocketMessages$1", f = "HostActivityViewModel.kt", l = {}, m = "invokeSuspend")
public final class SocketMessagesCollector extends SuspendLambda implements BinaryFunction {

    public final HostViewModel viewModel;

    @DebugMetadata(c = "o.chappme.chapp.android.ui.host.HostActivityViewModel$observeSocketMessages$1$1", f = "HostActivityViewModel.kt", l = {}, m = "invokeSuspend")
    public static final class SocketMessageDispatcher extends SuspendLambda implements BinaryFunction {

        // Set by create to the flow item being handled, and read once at the start of
        // invokeSuspend.
        public Object message;
        public final HostViewModel viewModel;

        @Override
        public final Object invokeSuspend(final Object obj) {
            // Re-raises a failure passed in as the resume value; neither body contains a
            // suspending call, so this first resume is the only one.
            ResultKt.throwOnFailure(obj);
            final Envelope envelope = (Envelope) this.message;
            final int type = envelope.mode_;
            // Maps the message type to its 1-based action value; unknown types become 4
            int i;
            if (type == 0) {
                i = 1;
            } else if (type == 1) {
                i = 2;
            } else if (type == 2) {
                i = 3;
            } else {
                i = 0;
            }
            // Trace: mode 1 gives 2 above; mode 7 falls to 0 and becomes 4 here.
            if (i == 0) {
                i = 4;
            }
            // The value goes through ActionType.ordinal to index mapping. Cases 1 to 3 pick a
            // handler, and any other entry, including the zero held by every unset slot, reaches
            // default and the message is dropped.
            switch (ActionTypeMap.mapping[ActionType.ordinal(i)]) {
                case 1:
                    final HostViewModel hostViewModel = this.viewModel;
                    // Each handler gets the envelope and runs as its own coroutine in the view
                    // model scope, so it is cancelled when the view model is cleared.
                    CoroutineHelpers.launch(ViewModelKt.getViewModelScope(hostViewModel), null, 0,
                            new UpdateMessageHandler(hostViewModel, envelope, null), 3);
                    break;
                case 2:
                    final HostViewModel hostViewModel2 = this.viewModel;
                    CoroutineHelpers.launch(ViewModelKt.getViewModelScope(hostViewModel2), null, 0,
                            new CommandMessageHandler(hostViewModel2, envelope, null), 3);
                    break;
                case 3:
                    final HostViewModel hostViewModel3 = this.viewModel;
                    CoroutineHelpers.launch(ViewModelKt.getViewModelScope(hostViewModel3), null, 0,
                            new ReplyMessageHandler(hostViewModel3, envelope, null), 3);
                    break;
                default:
                    break;
            }
            return Unit.INSTANCE;
        }

        public SocketMessageDispatcher(final HostViewModel hostViewModel, final Continuation<? super SocketMessageDispatcher> continuation) {
            super(2, (Continuation) continuation);
            this.viewModel = hostViewModel;
        }

        @Override
        public final Object invoke(final Object o, final Object o1) {
            // Builds a fresh dispatcher bound to this envelope and runs its body directly, with
            // Unit as the resume value.
            return ((SocketMessageDispatcher) (Object) create((Envelope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation<Unit> create(final Object obj, final Continuation<?> continuation) {
            final SocketMessageDispatcher socketMessageDispatcher = new SocketMessageDispatcher(this.viewModel, (Continuation) continuation);
            socketMessageDispatcher.message = obj;
            return (Continuation<Unit>) (Continuation) socketMessageDispatcher;
        }

        // Built once, on first use: slot 2 holds case 1 (update), slot 0 holds case 2 (command)
        // and slot 1 holds case 3 (reply). The array length comes from ActionType.values(4), and
        // any further slot stays 0.
        public final class ActionTypeMap {
            public static final int[] mapping;

            static {
                final int[] iArr = new int[ActionType.values(4).length];
                try {
                    iArr[2] = 1;
                } catch (final NoSuchFieldError unused) {
                }
                try {
                    iArr[0] = 2;
                } catch (final NoSuchFieldError unused2) {
                }
                try {
                    iArr[1] = 3;
                } catch (final NoSuchFieldError unused3) {
                }
                mapping = iArr;
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        ResultKt.throwOnFailure(obj);
        final HostViewModel hostViewModel = this.viewModel;
        // The socket client's events flow is the only source of messages handled here.
        final AccountsStateFlow accountsStateFlow = hostViewModel.socketClient.events;
        final SocketMessageDispatcher socketMessageDispatcher = new SocketMessageDispatcher(hostViewModel, null);
        // launchIn starts collection in a new coroutine tied to the view model scope, so
        // collection stops when the view model is cleared; the outer body does not wait for it.
        FlowKt.launchIn(new OnEachFlow(socketMessageDispatcher, accountsStateFlow), ViewModelKt.getViewModelScope(this.viewModel));
        return Unit.INSTANCE;
    }

    public SocketMessagesCollector(final HostViewModel hostViewModel, final Continuation<? super SocketMessagesCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = hostViewModel;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        return ((SocketMessagesCollector) (Object) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(final Object obj, final Continuation<?> continuation) {
        // The scope argument is ignored, and only the view model is carried into the new instance.
        return (Continuation<Unit>) (Continuation) new SocketMessagesCollector(this.viewModel, (Continuation) continuation);
    }
}
