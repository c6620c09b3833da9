package app.account;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import app.account.delete.DeleteAccountFragment;

import com.github.terrakok.cicerone.androidx.Creator;

/**
 * Screens opened from the account page's sections. MyProfile is the account section, where the
 * account is deleted.
 */
public final class ProfileRoute {
    public static final Creator<FragmentFactory, Fragment> MyProfile = factory -> new DeleteAccountFragment();

    private ProfileRoute() {
    }
}
