/*
 * Orders StatusSource items by isEnabled with enabled ones first, because b and a are swapped and
 * true ranks above false.
 */
package app.chat.dao;

import java.util.Comparator;

import app.contract.StatusSource;
import kotlin.comparisons.ComparisonsKt;

public final class DescendingByTimeComparator<T> implements Comparator {
  @Override
  public final int compare(Object a, Object b) {
    return ComparisonsKt.compareValues(((StatusSource) b).isEnabled(), ((StatusSource) a).isEnabled());
  }
}
