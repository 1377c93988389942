// Stand-in for 1C's annotation library (com.e1c.annotations), which no registry serves.
package com.e1c.annotations;

/**
 * The annotated element may be null.
 */
public @interface Nullable {
}
