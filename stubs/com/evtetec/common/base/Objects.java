package com.evtetec.common.base;

/**
 * Stand-in for the platform's common library, handed on to Guava.
 */
public final class Objects {

  public static boolean equal(Object a, Object b) {
    return com.google.common.base.Objects.equal(a, b);
  }
}
