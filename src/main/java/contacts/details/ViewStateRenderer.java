/*
 * Draws one contacts view state onto the fragment's layout. Exactly one branch runs, in priority
 * order: an error placeholder with retry, an empty-business-account placeholder, then a permission
 * placeholder. Otherwise the contacts are filtered and either an empty-list placeholder or the
 * sectioned list is shown. After any branch, the progress indicator follows isProgress.
 */
package contacts.details;

import android.view.View;

import app.contact.ContactFilter;
import app.contact.EntityMappers;
import app.contacts.ContactWithProfile;
import app.contacts.list.ContactsAdapter;
import app.contacts.model.ContactUiEntity;
import kotlin.text.StringsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import o.chappme.chapp.android.databinding.FragmentContactsBinding;
import o.chappme.chapp.android.ui.widgets.PlaceHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

public final class ViewStateRenderer extends Lambda implements Function1 {
    public final ContactsFragment fragment;

    public ViewStateRenderer(ContactsFragment contactsFragment) {
        super(1);
        this.fragment = contactsFragment;
    }

    @Override
    public final Object invoke(Object value) {
        List list;
        ContactsViewModel.ViewState state = (ContactsViewModel.ViewState) value;
        vf.j_2.f(state, "state");
        ContactsFragment contactsFragment = this.fragment;
        // The error is checked first, so any non-empty message hides the list even when contacts
        // are loaded; an empty string means there is no error.
        if (state.errorMessage.length() > 0) {
            final String errorMessage = state.errorMessage;
            ContactsFragment.Factory factory = ContactsFragment.Companion;
            PlaceHolder placeholder = contactsFragment.getBinding().contactPlaceholder;
            vf.j_2.e(placeholder, "renderAccountLoadPlaceholder$lambda$9");
            // 0 and 8 are View.VISIBLE and View.GONE; each placeholder branch shows the
            // placeholder and removes the list from the layout.
            placeholder.setVisibility(0);
            View contactsRv = contactsFragment.getBinding().contactsRv;
            vf.j_2.e(contactsRv, "binding.contactsRv");
            contactsRv.setVisibility(8);
            // The same placeholder view is reused on every render, so each branch sets the title,
            // subtitle, image and button itself rather than relying on an earlier render.
            placeholder.setSubtitle("", false);
            placeholder.setTitle(errorMessage);
            String actionText = contactsFragment.getString(o.chappme.chapp.android.R.string.text_retry);
            vf.j_2.e(actionText, "getString(R.string.text_retry)");
            placeholder.setActionButton(actionText, true);
            placeholder.setImage(o.chappme.chapp.android.R.drawable.ic_lost_connection);
            // Tapping retry reruns AccountsInfoJob through RetryAction.
            placeholder.setActionClickListener(new RetryAction(contactsFragment));
        } else if (state.businessAccountEmpty) {
            ContactsFragment.Factory factory2 = ContactsFragment.Companion;
            PlaceHolder placeholder = contactsFragment.getBinding().contactPlaceholder;
            vf.j_2.e(placeholder, "renderBusinessAccountPlaceholder$lambda$8");
            placeholder.setVisibility(0);
            View contactsRv = contactsFragment.getBinding().contactsRv;
            vf.j_2.e(contactsRv, "binding.contactsRv");
            contactsRv.setVisibility(8);
            placeholder.setSubtitle("", false);
            String titleText = contactsFragment.getString(o.chappme.chapp.android.R.string.you_dont_have_a_work_profile);
            vf.j_2.e(titleText, "getString(R.string.you_dont_have_a_work_profile)");
            placeholder.setTitle(titleText);
            String actionText2 = contactsFragment.getString(o.chappme.chapp.android.R.string.create);
            vf.j_2.e(actionText2, "getString(R.string.create)");
            placeholder.setActionButton(actionText2, true);
            placeholder.setImage(o.chappme.chapp.android.R.drawable.ic_placeholder_access_to_contacts);
            // Tapping create pushes the work-profile screen through CreateBusinessAccountAction.
            placeholder.setActionClickListener(new CreateBusinessAccountAction(contactsFragment));
        } else if (!state.isPermissionAllowed) {
            ContactsFragment.Factory factory3 = ContactsFragment.Companion;
            PlaceHolder placeholder = contactsFragment.getBinding().contactPlaceholder;
            vf.j_2.e(placeholder, "renderPermissionsPlaceholder$lambda$10");
            placeholder.setVisibility(0);
            View contactsRv = contactsFragment.getBinding().contactsRv;
            vf.j_2.e(contactsRv, "binding.contactsRv");
            contactsRv.setVisibility(8);
            String subtitleText = contactsFragment.getString(o.chappme.chapp.android.R.string.allow_access_phonebook);
            vf.j_2.e(subtitleText, "getString(R.string.allow_access_phonebook)");
            placeholder.setSubtitle(subtitleText, true);
            String titleText2 = contactsFragment.getString(o.chappme.chapp.android.R.string.phonebook_access);
            vf.j_2.e(titleText2, "getString(R.string.phonebook_access)");
            placeholder.setTitle(titleText2);
            placeholder.setImage(o.chappme.chapp.android.R.drawable.ic_access_to_contacts);
            String actionText3 = contactsFragment.getString(o.chappme.chapp.android.R.string.go_to_settings);
            vf.j_2.e(actionText3, "getString(R.string.go_to_settings)");
            placeholder.setActionButton(actionText3, true);
            // Tapping the button opens this app's system settings page, where the phonebook
            // permission can be changed.
            placeholder.setActionClickListener(new OpenAppSettingsAction(placeholder));
        } else {
            // For this one filter value, only contacts with a non-null profile are kept; any other
            // filter shows every contact. For example, 5 contacts of which 2 have a profile give a
            // list of 2.
            if (state.contactsFilter == ContactFilter.CHAPP) {
                Iterable allContacts = state.contacts;
                ArrayList filtered = new ArrayList();
                for (Object contact : allContacts) {
                    if ((((ContactWithProfile) contact).profile != null ? 1 : 0) != 0) {
                        filtered.add(contact);
                    }
                }
                list = filtered;
            } else {
                list = state.contacts;
            }
            List contacts = list;
            // Emptiness is checked after filtering, so a filter that removes every contact also
            // shows the no-contacts placeholder.
            if (contacts.isEmpty()) {
                ContactsFragment.Factory factory4 = ContactsFragment.Companion;
                PlaceHolder placeholder = contactsFragment.getBinding().contactPlaceholder;
                vf.j_2.e(placeholder, "renderEmptyContactsPlaceHolder$lambda$11");
                placeholder.setVisibility(0);
                View contactsRv = contactsFragment.getBinding().contactsRv;
                vf.j_2.e(contactsRv, "binding.contactsRv");
                contactsRv.setVisibility(8);
                // The button text is emptied, and this branch sets no click listener.
                placeholder.setActionButton("", false);
                String titleText3 = contactsFragment.getString(o.chappme.chapp.android.R.string.no_contacts_found);
                vf.j_2.e(titleText3, "getString(R.string.no_contacts_found)");
                placeholder.setTitle(titleText3);
                String subtitleText2 = contactsFragment.getString(o.chappme.chapp.android.R.string.empty_contacts_action_text);
                vf.j_2.e(subtitleText2, "getString(R.string.empty_contacts_action_text)");
                placeholder.setSubtitle(subtitleText2, true);
                placeholder.setImage(o.chappme.chapp.android.R.drawable.ic_placeholder_no_contacts);
            } else {
                ContactsFragment.Factory factory5 = ContactsFragment.Companion;
                FragmentContactsBinding binding = contactsFragment.getBinding();
                View contactsRv = binding.contactsRv;
                vf.j_2.e(contactsRv, "contactsRv");
                contactsRv.setVisibility(0);
                PlaceHolder contactPlaceholder = binding.contactPlaceholder;
                vf.j_2.e(contactPlaceholder, "contactPlaceholder");
                contactPlaceholder.setVisibility(8);
                ContactsAdapter contactsAdapter = (ContactsAdapter) contactsFragment.contactsAdapter.getValue();
                // collectionSizeOrDefault uses the list size as the initial capacity, so the list
                // does not grow while it is filled.
                ArrayList uiEntities = new ArrayList(CollectionsKt.collectionSizeOrDefault(contacts, 10));
                Iterator iterator = contacts.iterator();
                while (iterator.hasNext()) {
                    uiEntities.add(EntityMappers.toContactUiEntity((ContactWithProfile) iterator.next()));
                }
                contactsAdapter.getClass();
                // Group by the upper-cased first letter of the name; the first entry of each group shows the header.
                LinkedHashMap groups = new LinkedHashMap();
                // LinkedHashMap keeps groups in the order their letters first appear, so sections
                // follow the incoming contact order, not alphabetical order.
                for (Object entity : uiEntities) {
                    // StringsKt.first throws NoSuchElementException on an empty name, so every
                    // contact needs a non-empty name; "anna" and "Adam" both land under 'A'.
                    Character firstLetter = Character.toUpperCase(StringsKt.first(((ContactUiEntity) entity).name));
                    Object group = groups.get(firstLetter);
                    if (group == null) {
                        group = new ArrayList();
                        groups.put(firstLetter, group);
                    }
                    ((List) group).add(entity);
                }
                ArrayList sectionedEntities = new ArrayList();
                Iterator entries = groups.entrySet().iterator();
                while (true) {
                    if (!entries.hasNext()) {
                        break;
                    }
                    Map.Entry entry = (Map.Entry) entries.next();
                    // Every flag in the group is cleared before the first member is marked, so
                    // each group ends up with exactly one header.
                    Iterator members = ((Iterable) entry.getValue()).iterator();
                    while (members.hasNext()) {
                        ((ContactUiEntity) members.next()).isHeader = false;
                    }
                    List groupList = (List) entry.getValue();
                    ((ContactUiEntity) CollectionsKt.first(groupList)).isHeader = true;
                    // Groups are appended whole, so letters that were apart in the input come
                    // together: [Adam, Bob, anna] becomes [Adam, anna, Bob], with Adam and Bob as
                    // headers.
                    CollectionsKt.addAll(sectionedEntities, groupList);
                }
                contactsAdapter.submitList(sectionedEntities);
            }
        }
        ContactsFragment.Factory factory6 = ContactsFragment.Companion;
        View contactsProgress = contactsFragment.getBinding().contactsProgress;
        vf.j_2.e(contactsProgress, "binding.contactsProgress");
        // Progress visibility is set after whichever branch ran, so the indicator can appear over
        // a placeholder as well as over the list.
        contactsProgress.setVisibility(state.isProgress ? 0 : 8);
        return Unit.INSTANCE;
    }
}
