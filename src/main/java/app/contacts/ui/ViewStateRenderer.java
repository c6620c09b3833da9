package app.contacts.ui;

import jf.r_2;

import o.chappme.chapp.android.databinding.ContactsPagerFragmentBinding;

import function.l_2;

import util.k_2;

public final class ViewStateRenderer extends k_2 implements l_2 {
    public final ContactsPagerFragment fragment;

    public ViewStateRenderer(ContactsPagerFragment contactsPagerFragment) {
        super(1);
        this.fragment = contactsPagerFragment;
    }

    @Override
    public final Object c(Object obj) {
        boolean isPermissionAllowed = ((ContactsViewModel.ViewState) obj).isPermissionAllowed;
        ContactsPagerFragment contactsPagerFragment = this.fragment;
        // 0 is View.VISIBLE and 8 is View.GONE. The divider, filter and share row show only while
        // permission is allowed.
        int visibility = isPermissionAllowed ? 0 : 8;
        ContactsPagerFragment.Companion companion = ContactsPagerFragment.Companion;
        ContactsPagerFragmentBinding contactsPagerFragmentBinding = contactsPagerFragment.getBinding();
        contactsPagerFragmentBinding.contactsPagerDivider.setVisibility(visibility);
        contactsPagerFragmentBinding.contactsPagerFilter.setVisibility(visibility);
        contactsPagerFragmentBinding.contactsPagerShareApp.setVisibility(isPermissionAllowed ? 0 : 8);
        // Every rendered state is copied into the pager view model, so it always holds the latest
        // value.
        contactsPagerFragment.getPagerViewModel().permissionAllowed.j(isPermissionAllowed);
        return r_2.a;
    }
}
