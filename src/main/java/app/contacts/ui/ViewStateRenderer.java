/*
 * Kotlin lambda that applies a ContactsViewModel.ViewState to the pager fragment. It shows or
 * hides the divider, the filter label and the share-app row, and copies the permission flag into
 * the pager view model.
 */
package app.contacts.ui;

import kotlin.Unit;

import o.chappme.chapp.android.databinding.ContactsPagerFragmentBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ViewStateRenderer extends Lambda implements Function1 {
    public final ContactsPagerFragment fragment;

    public ViewStateRenderer(ContactsPagerFragment contactsPagerFragment) {
        super(1);
        this.fragment = contactsPagerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean isPermissionAllowed = ((ContactsViewModel.ViewState) obj).isPermissionAllowed;
        ContactsPagerFragment contactsPagerFragment = this.fragment;
        // 0 is View.VISIBLE and 8 is View.GONE, so hidden rows take up no layout space.
        int visibility = isPermissionAllowed ? 0 : 8;
        ContactsPagerFragment.Companion companion = ContactsPagerFragment.Companion;
        ContactsPagerFragmentBinding contactsPagerFragmentBinding = contactsPagerFragment.getBinding();
        contactsPagerFragmentBinding.contactsPagerDivider.setVisibility(visibility);
        contactsPagerFragmentBinding.contactsPagerFilter.setVisibility(visibility);
        contactsPagerFragmentBinding.contactsPagerShareApp.setVisibility(isPermissionAllowed ? 0 : 8);
        // The same flag is copied into the pager view model, so its permissionAllowed value
        // follows every rendered state.
        contactsPagerFragment.getPagerViewModel().permissionAllowed.j(isPermissionAllowed);
        return Unit.INSTANCE;
    }
}
