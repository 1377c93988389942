package com._1c.packaging.model.shared;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;

import java.util.Objects;

/**
 * Copyright period representation
 */
public final class CopyrightPeriod {

  /**
   * Splits the two years in the text form and joins them again in toRangeString.
   */
  private static final char RANGE_SEPARATOR = '-';

  /**
   * Never null once created; till is null for a single-year period.
   */
  private final Integer since;
  private final Integer till;

  @Nonnull
  public static CopyrightPeriod create(Integer since, @Nullable Integer till) {
    // A lone year needs only since > 1990; a range needs both years between 1991 and 9999 with
    // since strictly before till. For example (2015, 2020) passes, (2020, 2020) and (1990, null)
    // throw, and a null since always throws.
    if (
        (since != null
            && till == null
            && since > 1990)
            || (since != null
            && till != null
            && since > 1990
            && till > 1990
            && since < 10000
            && till < 10000
            && since < till)
    ) {
      return new CopyrightPeriod(since, till);
    } else {
      throw new IllegalArgumentException("Both dates must be positive, must contain four digits and since must be " +
          "less then till.");
    }
  }

  @Nonnull
  public static CopyrightPeriod fromRangeString(String copyrightPeriodString) {
    if (copyrightPeriodString == null || copyrightPeriodString.isEmpty()) {
      throw new IllegalArgumentException("Copyright period must be defined.");
    }
    try {
      // No separator means a single year: "2019" becomes create(2019, null).
      if (!copyrightPeriodString.contains(Character.toString(RANGE_SEPARATOR))) {
        return create(Integer.valueOf(copyrightPeriodString), null);
      } else {
        // Splits at the first '-': "2015-2020" gives "2015" and "2020", while "2015-" or "-2015"
        // leaves an empty half that makes Integer.valueOf fail.
        String sinceString = copyrightPeriodString.substring(0, copyrightPeriodString.indexOf(RANGE_SEPARATOR));
        String tillString = copyrightPeriodString.substring(
            copyrightPeriodString.indexOf(RANGE_SEPARATOR) + 1, copyrightPeriodString.length()
        );
        return create(Integer.valueOf(sinceString), Integer.valueOf(tillString));
      }
    } catch (NumberFormatException ex) {
      // Parse failures become IllegalArgumentException, the same type create throws, so callers
      // handle one exception for any bad text.
      throw new IllegalArgumentException("Copyright period must have one of the following representations: yyyy " +
          "or yyyy-yyyy, it is" + copyrightPeriodString, ex);
    }
  }

  @Nonnull
  public static String toRangeString(CopyrightPeriod copyrightPeriod) {
    if (copyrightPeriod == null) {
      throw new IllegalArgumentException("Copyright period must be defined.");
    }
    // Inverse of fromRangeString: (2015, null) gives "2015" and (2015, 2020) gives "2015-2020".
    if (copyrightPeriod.getTill() == null) {
      return Integer.toString(copyrightPeriod.getSince());
    } else {
      return Integer.toString(copyrightPeriod.getSince()) + RANGE_SEPARATOR + Integer.toString(
          copyrightPeriod.getTill()
      );
    }
  }

  /**
   * Performs no checks; create is the only path that validates the years.
   */
  private CopyrightPeriod(Integer since, @Nullable Integer till) {
    this.since = since;
    this.till = till;
  }

  @Nonnull
  public Integer getSince() {
    return since;
  }

  @Nullable
  public Integer getTill() {
    return till;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    // since is never null after create, and a missing till adds 0, which keeps the hash consistent
    // with equals.
    result = prime * result + since.hashCode();
    result = prime * result + (till == null ? 0 : till.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // instanceof matches only this class because the class is final.
    if (!(o instanceof CopyrightPeriod)) return false;
    CopyrightPeriod that = (CopyrightPeriod) o;
    return Objects.equals(this.since, that.since) &&
        Objects.equals(this.till, that.till);
  }

  @Override
  public String toString() {
    return "CopyrightPeriod{" +
        "since=" + since +
        ", till=" + till +
        '}';
  }
}
