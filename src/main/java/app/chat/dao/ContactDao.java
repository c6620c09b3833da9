package app.chat.dao;

import app.contacts.ContactWithProfile;
import dbentity.ContactsDbEntity;
import dbentity.ProfileDbEntity;
import dbentity.ShortContactDataDbEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import o.chappme.chapp.android.data.entity.accounts.AccountType;

/**
 * The contacts DAO's generated methods as ContactDaoImpl declares them, with the continuation
 * classes its callers were compiled with. ContactRepository (Kotlin) declares the same queries
 * under other names; ContactDaoImpl implements those by handing on to these.
 */
public interface ContactDao {
    Object getContactsWithProfiles(int accountType, Continuation<? super List<ContactWithProfile>> continuation);

    Object getLocalIds(int accountType, Continuation continuation);

    Object deleteContacts(int accountType, List localIds, Continuation continuation);

    Object findByName(int accountType, String name, ContinuationImpl continuation);

    ShortContactDataDbEntity findContacts(int accountType, long publicProfileId);

    Object insertEntry(ContactsDbEntity contact, InsertContactsWithProfileContinuation continuation);

    long insertRecord(ProfileDbEntity profile);

    Object saveContacts(ArrayList contacts, Continuation continuation);

    kotlinx.coroutines.flow.Flow observeContacts(int accountType);

    Object updateContacts(ArrayList contacts, ContinuationImpl continuation, AccountType accountType);
}
