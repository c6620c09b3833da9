package app.info;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import app.info.chat.PopupInfoFragment;

import com.github.terrakok.cicerone.androidx.Creator;

/**
 * Opens the app information page.
 */
public final class InfoScreen implements Creator<FragmentFactory, Fragment> {
    @Override
    public Fragment create(FragmentFactory factory) {
        return new PopupInfoFragment();
    }
}
