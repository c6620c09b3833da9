/*
 * Shows the account deletion screen: a toolbar, a delete button and a progress indicator, all
 * reached through a view binding that is resolved by a property reference. The view model is
 * created lazily from an injected factory and scoped to this fragment's own store. Once the view
 * is created, the fragment subscribes a state handler that toggles the progress view and an event
 * handler that shows error messages. Pressing delete opens a confirmation dialog whose positive
 * button launches DeleteAccountJob in the view model scope, and back navigation leaves the flow
 * through the view model's router.
 */
package app.account.delete;

import util.j_2;
import app.chat.list.NetworkUtils;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;

import app.lifecycle.ViewModelStoreHelper;
import app.ui.FragmentViewBindingDelegate;
import app.ui.InsetsParams;
import app.ui3.ToolbarFragment;

import kotlin.Lazy;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.DeleteAccountFragmentBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelKt;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function0;
import lazyinit.LazyKt;
import coroutines.CoroutineHelpers;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

public final class DeleteAccountFragment extends ToolbarFragment {

    /**
     * Holds the reflected binding property; the static initializer fills it, and index 0 is the
     * key that getBinding passes to the binding delegate.
     */
    public static final KProperty<Object>[] properties;

    /**
     * The inflated binding is read only through getBinding, which supplies properties[0] as the
     * property key.
     */
    public final FragmentViewBindingDelegate binding
        = new FragmentViewBindingDelegate<>(this, Reflection.getOrCreateKotlinClass(
            DeleteAccountFragmentBinding.class));

    /**
     * Nothing is created until the first getValue; later reads return that same instance from the
     * fragment's view model store.
     */
    public final ViewModelLazy viewModel;

    /**
     * Must be assigned before the view model is first read, or factoryProducer throws an
     * uninitialized property exception.
     */
    public DeleteAccountViewModelFactory viewModelFactory;

    @Override
    public void dispatchInsets(final InsetsParams params) {
        j_2.f(params, "insetsParams");
        View deleteAccountToolbarCl = getBinding().deleteAccountToolbarCl;
        j_2.e(deleteAccountToolbarCl,
            "binding.deleteAccountToolbarCl");
        // Only the top padding changes, to the inset's top value, so the toolbar container sits
        // below the top inset while its left, right and bottom paddings stay as laid out; a top
        // inset of 24 gives padding (left, 24, right, bottom).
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
        // Both subscriptions take this fragment as owner, and the state handler reads the binding,
        // so they are attached only once the view exists.
        super.onViewCreated(view, savedInstanceState);
        ((DeleteAccountViewModel) viewModel.getValue())
            .observeState(this, new DeleteStateHandler(this));
        ((DeleteAccountViewModel) viewModel.getValue())
            .observeUiEvents(this, new DeleteEventHandler(this));
    }

    public DeleteAccountFragment() {
        super(R.layout.delete_account_fragment);

        // The field is read when the view model is first created, not when the constructor runs,
        // so it can be injected after construction.
        final Function0 factoryProducer = new Function0() {
            @Override
            public final Object invoke() {
                DeleteAccountViewModelFactory viewModelFactory = DeleteAccountFragment.this.viewModelFactory;
                if (viewModelFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }

                return viewModelFactory;
            }
        };

        // The owner is the fragment itself, so the view model lives in the fragment's store and is
        // cleared with it.
        final Function0 ownerProducer = new Function0() {
            @Override
            public final Object invoke() {
                return DeleteAccountFragment.this;
            }
        };
        final Lazy owner$delegate = LazyKt.lazy(3, new Function0() {
            @Override
            public final Object invoke() {
                ViewModelStoreOwner owner = (ViewModelStoreOwner)ownerProducer.invoke();
                return owner;
            }
        });

        final Function0 viewModelStoreProducer = new Function0() {
            @Override
            public final Object invoke() {
                return ViewModelStoreHelper.getStore(owner$delegate, "owner.viewModelStore");
            }
        };
        // Uses the owner's default creation extras when it offers them and falls back to
        // CreationExtras.Empty, so null extras are never returned.
        final Function0 extrasProducer = new Function0() {
            @Override
            public final Object invoke() {
                ViewModelStoreOwner owner = NetworkUtils.getStoreOwner(owner$delegate);
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory
                    = owner instanceof HasDefaultViewModelProviderFactory
                      ? (HasDefaultViewModelProviderFactory)owner : null;
                CreationExtras extras = hasDefaultViewModelProviderFactory != null
                    ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
                return extras != null ? extras : CreationExtras.Empty.INSTANCE;
            }
        };
        // Only the producers are stored here; none of them runs until viewModel.getValue is first
        // called.
        this.viewModel = NetworkUtils.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(
            DeleteAccountViewModel.class),
            viewModelStoreProducer, extrasProducer, factoryProducer);
    }

    @Override
    public void onViewReady() {
        View deleteAccountBtn = getBinding().deleteAccountBtn;
        j_2.e(deleteAccountBtn, "binding.deleteAccountBtn");
        // Each tap builds a fresh confirmation dialog; the cancel button has no listener, so it
        // only closes the dialog.
        deleteAccountBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                // The context is wrapped with the dialog style so the dialog takes that theme
                // instead of the fragment's.
                AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(
                    DeleteAccountFragment.this.getContext(), R.style.ChappDialogsStyle));
                builder.setTitle(DeleteAccountFragment.this.getString(R.string.delete_account));
                builder.setMessage(DeleteAccountFragment.this.getString(R.string.you_want_delete_account));
                builder.setNegativeButton(DeleteAccountFragment.this.getString(R.string.cancel), null);
                builder.setPositiveButton(DeleteAccountFragment.this.getString(R.string.delete),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialog, int which) {
                            // The job runs in the view model scope, so it outlives the dialog and
                            // the view and is cancelled when the view model is cleared.
                            DeleteAccountViewModel value = (DeleteAccountViewModel) viewModel.getValue();
                            CoroutineHelpers.launch(ViewModelKt.getViewModelScope(value), null, 0, new DeleteAccountJob(value, null), 3);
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
        return (DeleteAccountFragmentBinding)this.binding.getValue(properties[0]);
    }

    static {
        // A single reflected reference to the binding getter; its position 0 must match the index
        // used in getBinding.
        KProperty[] propertyArray = new KProperty[1];
        propertyArray[0] = new PropertyReference1Impl(DeleteAccountFragment.class, "binding", "getBinding()Lo/chappme/chapp/android/databinding/DeleteAccountFragmentBinding;", 0);
        properties = propertyArray;
    }

}
