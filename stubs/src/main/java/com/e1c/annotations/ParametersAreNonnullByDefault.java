// Stand-in for 1C's annotation library (com.e1c.annotations), which no registry serves.
package com.e1c.annotations;

/**
 * Parameters in the annotated package are not null unless marked otherwise.
 */
public @interface ParametersAreNonnullByDefault {
}
