package workprofile;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import app.contact.Account;

import com.github.terrakok.cicerone.androidx.Creator;

import kotlin.Pair;

/**
 * Builds the work profile form for a mode and the account to edit: the creator that
 * EventStoreCallback's kind 0 is, on its own, because EventStoreCallback's other branches are
 * shrunk library code (the event store, Firebase's token store) that can't be built here. As a
 * screen its key is this class's name, which CreateProfileFlowFragment matches.
 */
public final class WorkProfileScreenCreator implements Creator {
    public final WorkProfileFragment.ScreenAction screenAction;
    public final Account account;

    public WorkProfileScreenCreator(WorkProfileFragment.ScreenAction screenAction, Account account) {
        this.screenAction = screenAction;
        this.account = account;
    }

    @Override
    public Object create(Object factory) {
        Fragment fragment = new WorkProfileFragment();
        fragment.setArguments(BundleKt.bundleOf(new Pair<>(WorkProfileFragment.ARG_SCREEN_ACTION, screenAction),
                new Pair<>(WorkProfileFragment.ARG_ACCOUNT, account)));
        return fragment;
    }
}
