package app.data.repository;

import java.util.Set;

import jf.r_2;

import app.contact.Phone;

public interface BlockRepository {

   /**
    * Returns a raw Set, so element types are not checked when compiling.
    */
   Set getBlockedIds();

   r_2 observeBlocked(Phone phone);

}
