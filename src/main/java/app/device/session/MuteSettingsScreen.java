package app.device.session;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import app.dorlarix.DorlaRixFragment;

import com.github.terrakok.cicerone.androidx.Creator;

import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.data.entity.accounts.MuteSettingsResponse;

/**
 * Opens the mute and quiet-hours settings of one account, with its current settings.
 */
public final class MuteSettingsScreen implements Creator<FragmentFactory, Fragment> {
    // The argument keys DorlaRixFragment reads.
    private static final String ARG_ACCOUNT_TYPE = "o.chappme.chapp.android.ui.main.account.mute_profile.DorlaRixFragment.ACCOUNT_TYPE";
    private static final String ARG_MUTE_SETTINGS = "o.chappme.chapp.android.ui.main.account.mute_profile.DorlaRixFragment.MUTE_SETTINGS";

    public final AccountType accountType;
    public final MuteSettingsResponse muteSettings;

    public MuteSettingsScreen(AccountType accountType, MuteSettingsResponse muteSettings) {
        this.accountType = accountType;
        this.muteSettings = muteSettings;
    }

    /**
     * The form the chat list uses: {@code kind} is the number of this screen among the app's
     * screen creators (10), so it picks nothing here.
     */
    public MuteSettingsScreen(int kind, AccountType accountType, MuteSettingsResponse muteSettings) {
        this(accountType, muteSettings);
    }

    @Override
    public Fragment create(FragmentFactory factory) {
        DorlaRixFragment fragment = new DorlaRixFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(ARG_ACCOUNT_TYPE, accountType);
        arguments.putParcelable(ARG_MUTE_SETTINGS, muteSettings);
        fragment.setArguments(arguments);
        return fragment;
    }
}
