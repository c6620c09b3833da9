package app.data.repository;

import java.io.Serializable;

import app.contact.Country;

public interface UserProfileRepository {

   /**
    * Yields a Country for the given profile String.
    */
   Object getUserProfile(String profile, mf.d_2<? super Country> $completion);

   Serializable loadDefaults(mf.d_2 $completion);

}
