/*
 * Declares contact import, sync and lookup per AccountType. Suspend members return Object and
 * resume through a Continuation, while listCached, parseContact and getContact answer
 * synchronously. observeLinked gives a Flow of ContactWithProfile lists, while observeContacts
 * resumes once with such a list.
 */
package app.data.repository;

import android.net.Uri;

import app.contact.Contact;
import app.contact.ShortContactData;

import app.contacts.ContactWithProfile;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.data.entity.contacts.SyncContactRequest;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface ContactSyncRepository {

   /**
    * Overloaded below by a form with typed lists and the Continuation last. importContacts has the
    * same pair of forms, and the static types of the arguments decide which one is called.
    */
   Object syncAll(ArrayList accounts, Continuation $completion, AccountType accountType);

   Object importContacts(List contacts, Continuation importContinuation, AccountType accountType);

   List<Contact> listCached();

   Contact parseContact(Uri contactId);

   kotlinx.coroutines.flow.Flow<List<ContactWithProfile>> observeLinked(AccountType accountType);

   Object observeContacts(AccountType accountType, Continuation<? super List<ContactWithProfile>> $completion);

   ShortContactData getContact(long accountId, AccountType accountType);

   /**
    * accountId is a String here, while getContact takes it as a long.
    */
   Object findContact(AccountType accountType, String accountId, Continuation<? super List<ContactWithProfile>> find);

   Object getCountry(Continuation<? super String> $completion);

   Object syncContact(AccountType accountType, SyncContactRequest syncContact, Continuation $completion);

   Object fetchContact(AccountType accountType, String countryRequest, Continuation $completion);

   // The members below are the ones ContactsRepository implements, in its own names and order.

   Object importContacts(List<Contact> list, AccountType type, Continuation<? super Unit> $completion);

   Object syncAll(ArrayList<Contact> contacts, AccountType type, Continuation<? super Unit> $completion);

}
