/*
 * Declares public-profile reads and writes: a synchronous getProfile, suspend fetch, save, delete
 * and upsert calls, and two flows for one account id. Suspend members return Object and resume
 * through a Continuation.
 */
package app.data.repository;

import kotlin.Unit;

import app.contact.PublicProfile;

import app.repository.ProfileDetailsFlow;
import app.repository.ProfileFlow;

import o.chappme.chapp.android.data.entity.accounts.AccountType;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface ProfileRepository {

   Object fetchProfile(long accountId, Continuation<? super Unit> $completion);

   PublicProfile getProfile(long accountId);

   ProfileFlow observeProfileStatus(long accountId);

   ProfileDetailsFlow observeProfile(long accountId);

   Object saveProfile(PublicProfile profile, Continuation<? super Unit> save);

   /**
    * The Continuation comes before the AccountType here. fetchPublicProfile below takes the
    * AccountType, then the Continuation, and resumes with a PublicProfile.
    */
   Object updateProfileSettings(long accountId, Continuation $completion, AccountType accountType);

   // The members below are the ones PublicProfilesRepositoryImpl implements, in its own names.

   Object deleteProfile(long id, Continuation<? super Unit> $completion);

   Object upsertProfile(PublicProfile profile, Continuation<? super Unit> $completion);

   Object fetchPublicProfile(long id, AccountType type, Continuation<? super PublicProfile> $completion);
}
