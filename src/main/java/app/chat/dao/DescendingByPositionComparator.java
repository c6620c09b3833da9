package app.chat.dao;

import java.util.Comparator;

import app.contract.StatusSource;

/**
 * Arguments are compared as b then a, so the order is reversed.
 */
public final class DescendingByPositionComparator<T> implements Comparator {
  @Override
  public final int compare(Object a, Object b) {
    return ie.b_2.h(((StatusSource) b).getId(), ((StatusSource) a).getId());
  }
}
