package com._1c.packaging.model.shared;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;

import java.util.Optional;

/**
 * Micro-architecture name
 */
public enum Architecture {
  /**
   * The name strings are what findByName matches and what toString prints. ANYARCH has no chassis
   * gears counterpart, so its gearsValue is null.
   */
  X86 ("x86", com._1c.chassis.gears.env.Architecture.X86),
  X86_64 ("x86_64", com._1c.chassis.gears.env.Architecture.X86_64),
  ANYARCH ("anyarch", null)
  ;

  private final String name;
  private final com._1c.chassis.gears.env.Architecture gearsValue;

  /**
   * Find architecture by its name (in a case-insensitive manner)
   *
   * @param name architecture name (case-insensitive)
   * @return architecture instance:<br/>
   * <ul>
   *  <li> an instance of {@code Architecture} enum - if {@code name} matches one of {@code Architecture} instance's name</li>
   *  <li>{@code Optional.empty()} - if {@code name} doesn't match any {@code Architecture} instance's name</li>
   * </ul>
   *
   * @throws IllegalArgumentException in case if {@code name} is {@code null} or empty
   */
  @Nonnull
  public static Optional<Architecture> findByName (String name) {
    // Null or empty input throws rather than returning Optional.empty(), which is kept for
    // non-empty names that match nothing.
    if (name == null || name.isEmpty())  {
      throw new IllegalArgumentException("name must not be null or empty");
    }

    // Matched against the lowercase names with case ignored, so "X86_64" and "x86_64" both give
    // X86_64.
    if (X86.getName().equalsIgnoreCase(name)) {
      return Optional.of(X86);
    }

    if (X86_64.getName().equalsIgnoreCase(name)) {
      return Optional.of(X86_64);
    }

    if (ANYARCH.getName().equalsIgnoreCase(name)) {
      return Optional.of(ANYARCH);
    }

    return Optional.empty();
  }

  /**
   * Utility method for creating an instance of {@code Architecture} from a string
   *
   * @param name name of architecture
   * @return an optional instance of {@code Architecture}
   * @see #findByName(String)
   */
  @Nonnull
  public static Optional<Architecture> fromString (String name) {
    return findByName(name);
  }

  /**
   * Create architecture instance from chassis gears instance
   *
   * @param gearsArch chassis gears architecture
   * @return architecture instance or throws an {@code IllegalArgumentException} (shouldn't happen in runtime)
   * @see com._1c.chassis.gears.env.Architecture
   */
  @Nonnull
  public static Architecture fromGears (com._1c.chassis.gears.env.Architecture gearsArch) {
    if (gearsArch == null) {
      throw  new IllegalArgumentException("gearsArch must not be null");
    }

    // ANYARCH is never produced here, and any gears constant not listed falls to default and
    // throws.
    switch (gearsArch) {
      case X86_64: return X86_64;
      case X86: return X86;
      default: throw new IllegalArgumentException("Unknown chassis gears Architecture " + gearsArch.name());
    }
  }

  Architecture(String name, @Nullable com._1c.chassis.gears.env.Architecture gearsValue) {
    this.name = name;
    this.gearsValue = gearsValue;
  }

  /**
   * Convert to chassis gears architecture instance
   *
   * @return chassis gears architecture instance
   * @see com._1c.chassis.gears.env.Architecture
   */
  @Nonnull
  public com._1c.chassis.gears.env.Architecture toGears() {
    // Only ANYARCH is built with a null gearsValue, so only it throws.
    if (gearsValue == null) {
      throw new IllegalStateException("Cannot convert ANYARCH to a specific architecture");
    }

    return gearsValue;
  }

  @Nonnull
  public String getName() {
    return name;
  }

  /**
   * Returns the lowercase name, e.g. "x86_64", not the constant name X86_64.
   */
  @Override
  public String toString() {
    return this.name;
  }
}
