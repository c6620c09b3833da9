/*
 * Receives one-off UI events for the delete screen and shows the message of each ErrorUiEvent
 * through the fragment's message controller; other events are ignored.
 */
package app.account.delete;

import app.livedata.ValueHolder;
import messages.MessageHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import util.j_2;
import kotlin.jvm.internal.Lambda;

public final class DeleteEventHandler extends Lambda implements Function1 {

        @Override
        public final Object invoke(final Object obj) {
            final ValueHolder event = (ValueHolder) obj;
            j_2.f(event, "event");
            if (event instanceof ErrorUiEvent) {
                MessageHelper.show(this.fragment.getMessageController(),
                    ((ErrorUiEvent)event).errorMessage);
            }

            // Returns Unit for every event, as the one-argument function type requires.
            return Unit.INSTANCE;
        }


        public DeleteEventHandler(final DeleteAccountFragment fragment) {
            // Arity 1 marks this lambda as taking a single argument.
            super(1);
            this.fragment = fragment;
        }
        public final DeleteAccountFragment fragment;
    }
