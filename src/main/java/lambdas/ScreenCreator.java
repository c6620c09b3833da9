package lambdas;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.github.terrakok.cicerone.androidx.Creator;

import app.model.GroupEvent;
import chat.sharing.SearchSharingFragment;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import sharing.SharedData;
import ui.events.create.CreateEventFragment;

/**
 * Builds a screen that takes an account type and one argument, chosen by kind: 9 the search of a
 * chat to share into (SharedData, from the sharing pager's search button), 13 the event form
 * (GroupEvent.CreateEvent for a new event, GroupEvent.EditEvent for an existing one), opened from
 * the event detail screen's edit button.
 */
public final class ScreenCreator implements Creator<FragmentFactory, Fragment> {
    public final int kind;
    public final AccountType accountType;
    public final Object argument;

    public ScreenCreator(int kind, AccountType accountType, Object argument) {
        this.kind = kind;
        this.accountType = accountType;
        this.argument = argument;
    }

    @Override
    public Fragment create(FragmentFactory factory) {
        Intrinsics.checkNotNullParameter(factory, "it");
        if (kind == 13) {
            Fragment fragment = new CreateEventFragment();
            fragment.setArguments(BundleKt.bundleOf(
                    new Pair<>("o.chappme.chapp.android.ui.events.create.CreateEventsFragment.ACCOUNT_TYPE", accountType),
                    new Pair<>("o.chappme.chapp.android.ui.events.create.CreateEventsFragment.CREATE_EVENT_PARAMS", (GroupEvent) argument)));
            return fragment;
        }
        if (kind == 9) {
            Fragment fragment = new SearchSharingFragment();
            fragment.setArguments(BundleKt.bundleOf(
                    new Pair<>("o.chappme.chapp.android.ui.conversation.share.search.ACCOUNT_TYPE", accountType),
                    new Pair<>("o.chappme.chapp.android.ui.conversation.share.search.SHARED_DATA", (SharedData) argument)));
            return fragment;
        }
        throw new IllegalArgumentException("Unknown screen kind: " + kind);
    }
}
