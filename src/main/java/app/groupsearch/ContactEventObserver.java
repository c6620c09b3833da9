package app.groupsearch;

import app.ui3.BaseFragment;

import jf.r_2;

import app.livedata.ValueHolder;

import app.main.flow.MainFlowViewModel;

import relations.ContactWithProfile;

import function.l_2;

import util.j_2;
import util.k_2;

/**
 * Handles UI events from SearchGroupViewModel for the fragment. Only SelectContactEvent has an
 * effect; any other event is ignored.
 */
public final class ContactEventObserver extends k_2 implements l_2 {
    public final SearchGroupFragment fragment;

    public ContactEventObserver(SearchGroupFragment searchGroupFragment) {
        super(1);
        this.fragment = searchGroupFragment;
    }

    @Override
    public final Object c(Object obj) {
        ValueHolder event = (ValueHolder) obj;
        j_2.f(event, "event");
        if (event instanceof SelectContactEvent) {
            BaseFragment baseFragment = this.fragment;
            SearchGroupFragment.Companion companion = SearchGroupFragment.Companion;
            baseFragment.hideKeyboard();

            // mainFlowVm is set in onCreate, so it is present for any event delivered after the
            // view is created.
            MainFlowViewModel mainFlowViewModel = this.fragment.mainFlowVm;
            if (mainFlowViewModel == null) {
                j_2.l("mainFlowVm");
                throw null;
            }

            ContactWithProfile contact = ((SelectContactEvent) event).contact;
            j_2.f(contact, "contactWithPublicProfile");
            // Passes the picked contact on to the parent's contactEvents.
            mainFlowViewModel.contactEvents.j(contact);
        }
        return r_2.a;
    }
}
