package app.account.delete;

import android.view.View;

import jf.r_2;

import function.l_2;

import util.j_2;
import util.k_2;

/**
 * Mirrors ViewState.progress on the progress view: true shows it, false hides it with GONE.
 */
public final class DeleteStateHandler extends k_2 implements l_2 {

        @Override
        public final Object c(final Object obj) {
            DeleteAccountViewModel.ViewState state = (DeleteAccountViewModel.ViewState)obj;
            j_2.f(state, "state");
            final View progress = this.fragment.getBinding().deleteAccountProgress;
            j_2.e(progress, "binding.deleteAccountProgress");
            progress.setVisibility(state.progress ? View.VISIBLE : View.GONE);
            return r_2.a;
        }

        public DeleteStateHandler(final DeleteAccountFragment fragment) {
            super(1);
            this.fragment = fragment;
        }
 public final DeleteAccountFragment fragment;
    }
