package app.account.delete;

import app.livedata.ValueHolder;
import app.message.MessageHelper;

import jf.r_2;

import function.l_2;

import util.j_2;
import util.k_2;

/**
 * Shows ErrorUiEvent messages through the fragment's message controller. Other events are ignored.
 */
public final class DeleteEventHandler extends k_2 implements l_2 {

        @Override
        public final Object c(final Object obj) {
            final ValueHolder event = (ValueHolder) obj;
            j_2.f(event, "event");
            if (event instanceof ErrorUiEvent) {
                MessageHelper.show(this.fragment.getMessageController(),
                    ((ErrorUiEvent)event).errorMessage);
            }

            return r_2.a;
        }


        public DeleteEventHandler(final DeleteAccountFragment fragment) {
            super(1);
            this.fragment = fragment;
        }
        public final DeleteAccountFragment fragment;
    }
