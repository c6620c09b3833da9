/*
 * Handles one-off UI events from the search view model for the fragment. When a contact is
 * selected it hides the keyboard and hands the contact to the main flow view model, which is
 * shared with the parent fragment.
 */
package app.groupsearch;

import util.j_2;
import app.ui3.BaseFragment;

import kotlin.Unit;

import app.livedata.ValueHolder;

import app.main.flow.MainFlowViewModel;

import app.contacts.ContactWithProfile;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContactEventObserver extends Lambda implements Function1 {
    public final SearchGroupFragment fragment;

    public ContactEventObserver(SearchGroupFragment searchGroupFragment) {
        super(1);
        this.fragment = searchGroupFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ValueHolder event = (ValueHolder) obj;
        j_2.f(event, "event");
        // Any other event type is ignored, and Unit is returned in both cases.
        if (event instanceof SelectContactEvent) {
            BaseFragment baseFragment = this.fragment;
            SearchGroupFragment.Companion companion = SearchGroupFragment.Companion;
            baseFragment.hideKeyboard();

            // mainFlowVm is set in onCreate, so an event arriving before then throws here rather
            // than being dropped.
            MainFlowViewModel mainFlowViewModel = this.fragment.mainFlowVm;
            if (mainFlowViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mainFlowVm");
                throw null;
            }

            ContactWithProfile contact = ((SelectContactEvent) event).contact;
            j_2.f(contact, "contactWithPublicProfile");
            mainFlowViewModel.contactEvents.setValue(contact);
        }
        return Unit.INSTANCE;
    }
}
