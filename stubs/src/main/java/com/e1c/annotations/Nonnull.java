// Stand-in for 1C's annotation library (com.e1c.annotations), which no registry serves.
package com.e1c.annotations;

/**
 * The annotated element is never null.
 */
public @interface Nonnull {
}
