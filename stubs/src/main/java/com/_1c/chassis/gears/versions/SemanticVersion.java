// Stand-in for 1C's chassis gears library (com._1c.chassis.gears.versions), which no registry serves.
package com._1c.chassis.gears.versions;

import com.e1c.annotations.Nonnull;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Semantic version of the form {@code MAJOR.MINOR.PATCH}
 */
public final class SemanticVersion implements Comparable<SemanticVersion> {
  private static final Pattern FORMAT = Pattern.compile("(\\d+)\\.(\\d+)\\.(\\d+)");

  private final int major;
  private final int minor;
  private final int patch;

  /**
   * Parse a version from its text
   *
   * @param version text of the form {@code MAJOR.MINOR.PATCH}, three non-negative whole numbers
   * @return version
   * @throws IllegalArgumentException in case if {@code version} is {@code null}, empty or of another form
   */
  @Nonnull
  public static SemanticVersion parse(String version) {
    if (version == null || version.isEmpty()) {
      throw new IllegalArgumentException("version must not be null or empty");
    }
    Matcher matcher = FORMAT.matcher(version);
    if (!matcher.matches()) {
      throw new IllegalArgumentException("version must be of the form MAJOR.MINOR.PATCH, it is " + version);
    }
    // a number too large for int is refused by parseInt's NumberFormatException, an IllegalArgumentException
    return new SemanticVersion(Integer.parseInt(matcher.group(1)), Integer.parseInt(matcher.group(2)),
        Integer.parseInt(matcher.group(3)));
  }

  private SemanticVersion(int major, int minor, int patch) {
    this.major = major;
    this.minor = minor;
    this.patch = patch;
  }

  @Override
  public int compareTo(SemanticVersion other) {
    if (major != other.major) {
      return Integer.compare(major, other.major);
    }
    if (minor != other.minor) {
      return Integer.compare(minor, other.minor);
    }
    return Integer.compare(patch, other.patch);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    SemanticVersion that = (SemanticVersion) o;
    return major == that.major && minor == that.minor && patch == that.patch;
  }

  @Override
  public int hashCode() {
    return Objects.hash(major, minor, patch);
  }

  @Override
  public String toString() {
    return major + "." + minor + "." + patch;
  }
}
