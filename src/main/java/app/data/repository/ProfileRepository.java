package app.data.repository;

import jf.r_2;

import app.contact.PublicProfile;

import app.repository.ProfileDetailsFlow;
import app.repository.ProfileFlow;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

public interface ProfileRepository {

   /**
    * Yields r_2, while getProfile returns the PublicProfile directly.
    */
   Object fetchProfile(long accountId, mf.d_2<? super r_2> $completion);

   PublicProfile getProfile(long accountId);

   ProfileFlow observeProfileStatus(long accountId);

   ProfileDetailsFlow observeProfile(long accountId);

   Object saveProfile(PublicProfile profile, of.c_2 save);

   /**
    * accountType comes last, after the completion argument.
    */
   Object updateProfileSettings(long accountId, mf.d_2 $completion, AccountType accountType);

}
