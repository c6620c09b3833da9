package app.account.delete;

import app.chat.list.s0_2;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.o0_2;
import androidx.lifecycle.u0_2;

import app.lifecycle.ViewModelStoreHelper;
import app.ui.FragmentViewBindingDelegate;
import app.ui.InsetsParams;
import app.ui3.ToolbarFragment;

import jf.g_2;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.DeleteAccountFragmentBinding;

import util.j_2;
import util.r_2;
import util.y;

import x5.x_2;

import z0.a_2;

/**
 * Asks for confirmation and starts account deletion. Progress and errors come from
 * DeleteAccountViewModel through two handlers.
 */
public final class DeleteAccountFragment extends ToolbarFragment {

    /**
     * Property descriptors passed to the binding delegate; index 0 describes getBinding.
     */
    public static final bg.f_2<Object>[] properties;

    public final FragmentViewBindingDelegate binding
        = new FragmentViewBindingDelegate<>(this, y.a(
            DeleteAccountFragmentBinding.class));

    public final o0_2 viewModel;

    /**
     * Must be assigned before viewModel is first read; the factory producer fails while it is
     * null.
     */
    public DeleteAccountViewModelFactory viewModelFactory;

    @Override
    public void dispatchInsets(final InsetsParams params) {
        j_2.f(params, "insetsParams");
        View deleteAccountToolbarCl = getBinding().deleteAccountToolbarCl;
        j_2.e(deleteAccountToolbarCl,
            "binding.deleteAccountToolbarCl");
        // Only the top padding is replaced, by the top inset; the left, right and bottom padding
        // are kept.
        deleteAccountToolbarCl.setPadding(deleteAccountToolbarCl.getPaddingLeft(),
            params.top, deleteAccountToolbarCl.getPaddingRight(),
            deleteAccountToolbarCl.getPaddingBottom());

    }

    @Override
    public void onBackPressed() {
        ((DeleteAccountViewModel) viewModel.getValue()).flowRouter.exitFlow();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        j_2.f(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((DeleteAccountViewModel) viewModel.getValue())
            .observeState(this, new DeleteStateHandler(this));
        ((DeleteAccountViewModel) viewModel.getValue())
            .observeUiEvents(this, new DeleteEventHandler(this));
    }

    public DeleteAccountFragment() {
        super(R.layout.delete_account_fragment);

        // The factory field is read when this producer runs, not when the fragment is constructed.
        final uf.a_2 factoryProducer = new uf.a_2() {
            @Override
            public final Object e() {
                DeleteAccountViewModelFactory viewModelFactory = DeleteAccountFragment.this.viewModelFactory;
                if (viewModelFactory == null) {
                    j_2.l("viewModelFactory");
                    // Reached only if j_2.l returns; it throws NullPointerException.
                    throw null;
                }

                return viewModelFactory;
            }
        };

        final uf.a_2 ownerProducer = new uf.a_2() {
            @Override
            public final Object e() {
                // The fragment itself supplies the view model store.
                return DeleteAccountFragment.this;
            }
        };
        final g_2 owner$delegate = d6.f_2.d(3, new uf.a_2() {
            @Override
            public final Object e() {
                u0_2 owner = (u0_2)ownerProducer.e();
                return owner;
            }
        });

        final uf.a_2 viewModelStoreProducer = new uf.a_2() {
            @Override
            public final Object e() {
                return ViewModelStoreHelper.getStore(owner$delegate, "owner.viewModelStore");
            }
        };
        final uf.a_2 extrasProducer = new uf.a_2() {
            @Override
            public final Object e() {
                u0_2 owner = s0_2.c(owner$delegate);
                androidx.lifecycle.g_2 hasDefaultViewModelProviderFactory
                    = owner instanceof androidx.lifecycle.g_2
                      ? (androidx.lifecycle.g_2)owner : null;
                a_2 extras = hasDefaultViewModelProviderFactory != null
                    ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
                // When the owner is not an androidx.lifecycle.g_2 or yields null extras, a_2.a_3.b
                // is used instead.
                return extras != null ? extras : a_2.a_3.b;
            }
        };
        this.viewModel = s0_2.d(this, y.a(
            DeleteAccountViewModel.class),
            viewModelStoreProducer, extrasProducer, factoryProducer);
    }

    @Override
    public void onViewReady() {
        View deleteAccountBtn = getBinding().deleteAccountBtn;
        j_2.e(deleteAccountBtn, "binding.deleteAccountBtn");
        deleteAccountBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(
                    DeleteAccountFragment.this.getContext(), R.style.ChappDialogsStyle));
                builder.setTitle(DeleteAccountFragment.this.getString(R.string.delete_account));
                builder.setMessage(DeleteAccountFragment.this.getString(R.string.you_want_delete_account));
                // A null listener only dismisses the dialog.
                builder.setNegativeButton(DeleteAccountFragment.this.getString(R.string.cancel), null);
                builder.setPositiveButton(DeleteAccountFragment.this.getString(R.string.delete),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialog, int which) {
                            DeleteAccountViewModel value = (DeleteAccountViewModel) viewModel.getValue();
                            // Deletion starts only from the positive button; it runs
                            // DeleteAccountJob for the view model.
                            d6.b_2.l(x_2.q(value), null, 0, new DeleteAccountJob(value, null), 3);
                        }
                    });
                builder.show();
            }
        });
    }

    @Override
    public Toolbar getToolbar() {
        Toolbar deleteAccountToolbar = getBinding().deleteAccountToolbar;
        j_2.e(deleteAccountToolbar, "binding.deleteAccountToolbar");
        return deleteAccountToolbar;
    }

    public final DeleteAccountFragmentBinding getBinding() {
        // Looked up through properties[0], the descriptor naming getBinding.
        return (DeleteAccountFragmentBinding)this.binding.getValue(properties[0]);
    }

    static {
        bg.f_2[] propertyArray = new bg.f_2[1];
        propertyArray[0] = new r_2(DeleteAccountFragment.class, "getBinding()Lo/chappme/chapp/android/databinding/DeleteAccountFragmentBinding;");
        properties = propertyArray;
    }

}
