package com.evtetec.common.collect;

import java.util.ArrayList;

/**
 * Stand-in for the platform's common library, handed on to Guava.
 */
public final class Lists {

  @SafeVarargs
  public static <E> ArrayList<E> newArrayList(E... elements) {
    return com.google.common.collect.Lists.newArrayList(elements);
  }
}
