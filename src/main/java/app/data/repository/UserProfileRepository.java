package app.data.repository;

import java.io.Serializable;

import app.contact.Country;
import kotlin.coroutines.Continuation;

public interface UserProfileRepository {

   /**
    * Yields a Country for the given profile String.
    */
   Object getUserProfile(String profile, Continuation<? super Country> $completion);

   Object loadDefaults(Continuation $completion);

   // The member below is the one CountriesRepositoryImpl implements, in its own name.

   Object getCountryByAbbreviation(String abbreviation, Continuation<? super Country> $completion);

}
