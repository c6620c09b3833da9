/*
 * Sorts StatusSource items by descending getId, since b's id is compared with a's; null ids end up
 * after the rest.
 */
package app.chat.dao;

import java.util.Comparator;

import app.contract.StatusSource;
import kotlin.comparisons.ComparisonsKt;

public final class DescendingByPositionComparator<T> implements Comparator {
  @Override
  public final int compare(Object a, Object b) {
    return ComparisonsKt.compareValues(((StatusSource) b).getId(), ((StatusSource) a).getId());
  }
}
