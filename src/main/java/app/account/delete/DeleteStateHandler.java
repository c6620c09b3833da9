/*
 * Applies each delete screen state to the view by showing the progress indicator while progress is
 * true and hiding it otherwise.
 */
package app.account.delete;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import util.j_2;
import kotlin.jvm.internal.Lambda;

public final class DeleteStateHandler extends Lambda implements Function1 {

        @Override
        public final Object invoke(final Object obj) {
            DeleteAccountViewModel.ViewState state = (DeleteAccountViewModel.ViewState)obj;
            j_2.f(state, "state");
            final View progress = this.fragment.getBinding().deleteAccountProgress;
            j_2.e(progress, "binding.deleteAccountProgress");
            // Uses GONE rather than INVISIBLE, so the hidden indicator takes no layout space.
            progress.setVisibility(state.progress ? View.VISIBLE : View.GONE);
            return Unit.INSTANCE;
        }

        public DeleteStateHandler(final DeleteAccountFragment fragment) {
            super(1);
            this.fragment = fragment;
        }
 public final DeleteAccountFragment fragment;
    }
