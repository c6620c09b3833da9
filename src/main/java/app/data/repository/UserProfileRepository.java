package app.data.repository;

import java.io.Serializable;

import app.contact.Country;
import kotlin.coroutines.Continuation;

public interface UserProfileRepository {

   /**
    * Yields a Country for the given profile String.
    */
   Object getUserProfile(String profile, Continuation<? super Country> $completion);

   Serializable loadDefaults(Continuation $completion);

}
