/*
 * Sets next_request_ms for one transport context, inserting the row when none matches. As a
 * fragment factory, it instead builds a PickGroupContactsFragment that carries an account type and
 * a group id to edit. The constructor used decides which role works: an AccountType feeds create,
 * and a transport context feeds apply.
 */
package app.eventstore;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.fragment.app.Fragment;

import app.group.pickcontacts.PickGroupContactsFragment;

import o.chappme.chapp.android.data.entity.accounts.AccountType;
import kotlin.Pair;
import androidx.core.os.BundleKt;

public final class TransportContextUpdater implements EventStore.SqlFunction, com.github.terrakok.cicerone.androidx.Creator {
   // Either the account type or the transport context to update.
   public final Object accountType;
   // Either the group id or the next request time.
   public final long groupId;

   public TransportContextUpdater(long groupId, AccountType accountType) {
      this.accountType = accountType;
      this.groupId = groupId;
   }

   /**
    * This overload stores a transport context, which apply casts back. create would fail its
    * AccountType cast on an instance built here.
    */
   public TransportContextUpdater(long groupId, v6.s_2 accountType) {
      this.groupId = groupId;
      this.accountType = accountType;
   }

   @Override
   public final Object create(Object factory) {
      AccountType accountType = (AccountType) this.accountType;
      long groupId = this.groupId;
      Fragment fragment = new PickGroupContactsFragment();
      Pair[] arguments = new Pair[2];
      arguments[0] = new Pair<>("o.chappme.chapp.android.ui.conversation.group.pick_contacts.PickGroupContactsFragment.ACCOUNT_TYPE", accountType);
      Long boxedGroupId = groupId;
      arguments[1] = new Pair<>("o.chappme.chapp.android.ui.conversation.group.pick_contacts.PickGroupContactsFragment.EDIT_GROUP_ID", boxedGroupId);
      fragment.setArguments(BundleKt.bundleOf(arguments));
      return fragment;
   }

   @Override
   public final Object apply(Object input) {
      long nextRequestMs = this.groupId;
      v6.s_2 transportContext = (v6.s_2) this.accountType;
      SQLiteDatabase database = (SQLiteDatabase) input;
      ContentValues values = new ContentValues();
      // An update changes only next_request_ms and matches rows by backend name and numeric
      // priority.
      values.put("next_request_ms", Long.valueOf(nextRequestMs));
      // Insert the transport context when no row was updated.
      if (database.update("transport_contexts", values, "backend_name = ? and priority = ?", new String[]{transportContext.b(), String.valueOf(g7.a_2.a(transportContext.d()))}) < 1) {
         // The same values object, which already holds next_request_ms, gains the two key columns
         // so the insert writes them together.
         values.put("backend_name", transportContext.b());
         values.put("priority", Integer.valueOf(g7.a_2.a(transportContext.d())));
         database.insert("transport_contexts", null, values);
      }

      // The result is null whether the row was updated or inserted.
      return null;
   }
}
