/*
 * Gives the blocked ids as a raw Set, and an observe call per Phone.
 */
package app.data.repository;

import java.util.Set;

import kotlin.Unit;

import app.contact.Phone;

public interface BlockRepository {

   Set getBlockedIds();

   Unit observeBlocked(Phone phone);

}
