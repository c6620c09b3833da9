/*
 * Declares key-status lookups and actions over ByteArrayWrapper parameters. fetchStatus suspends
 * and resumes with a KeyResponse, while the other members answer directly.
 */
package app.data.repository;

import app.keys.EncryptionKeys;

import bytes.Pair;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

public interface RequestRepository {

   void cancelRequest(bytes.ByteArrayWrapper params);

   Object fetchStatus(AccountType accountType, long accountId, long id, kotlin.coroutines.Continuation<? super o.chappme.chapp.android.data.entity.KeyResponse> fetchStatus);

   Object submitAction(bytes.ByteArrayWrapper params, EncryptionKeys keys);

   Pair getDatabase();

}
