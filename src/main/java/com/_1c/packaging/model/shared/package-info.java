/**
 * Makes method parameters in this package non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com._1c.packaging.model.shared;

import com.e1c.annotations.ParametersAreNonnullByDefault;
