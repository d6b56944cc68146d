// Stand-in for a hidden platform interface that Fresco 0.9.0 loads; android-all 15 no longer has it.
package com.android.internal.util;

public interface Predicate<T> {
  boolean apply(T t);
}
