package com._1c.packaging.model.shared;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;

import java.util.Optional;

/**
 * OS family name
 */
public enum OsType {
  /**
   * name is what findByName matches and getName returns, while displayName is for presentation.
   * ANYOS has no chassis gears counterpart.
   */
  LINUX ("linux", "Linux", com._1c.chassis.gears.env.OsType.LINUX),
  WINDOWS ("windows", "Windows", com._1c.chassis.gears.env.OsType.WINDOWS),
  MAC_OS ("macos", "macOS", com._1c.chassis.gears.env.OsType.MAC_OS),
  ANYOS ("anyos", "anyos", null);

  private final String name;
  private final String displayName;
  private final com._1c.chassis.gears.env.OsType gearsValue;

  /**
   * Find OS by its name (in a case-insensitive manner)
   *
   * @param name OS name (case-insensitive)
   * @return OS instance:<br/>
   * <ul>
   *  <li> an instance of {@code OsType} enum - if {@code name} matches one of {@code OsType} instance's name</li>
   *  <li>{@code Optional.empty()} - if {@code name} doesn't match any {@code OsType} instance's name</li>
   * </ul>
   *
   * @throws IllegalArgumentException in case if {@code name} is {@code null} or empty
   */
  @Nonnull
  public static Optional<OsType> findByName (String name) {
    if (name == null || name.isEmpty())  {
      throw new IllegalArgumentException("name must not be null or empty");
    }

    // Matched against the lowercase names with case ignored, e.g. "MacOS" gives MAC_OS. Null or
    // empty input throws instead of returning empty.
    if (LINUX.getName().equalsIgnoreCase(name)) {
      return Optional.of(LINUX);
    }

    if (WINDOWS.getName().equalsIgnoreCase(name)) {
      return Optional.of(WINDOWS);
    }

    if (MAC_OS.getName().equalsIgnoreCase(name)) {
      return Optional.of(MAC_OS);
    }

    if (ANYOS.getName().equalsIgnoreCase(name)) {
      return Optional.of(ANYOS);
    }

    return Optional.empty();
  }

  /**
   * Create an OS instance from chassis gears instance
   * @param gearsOsType chassis gears OS instance
   * @return OS instance or throws an {@code IllegalArgumentException} (won't happen in runtime)
   * @see com._1c.chassis.gears.env.OsType
   */
  public static @Nonnull
  OsType fromGears (com._1c.chassis.gears.env.OsType gearsOsType) {
    // A null argument fails in the switch with NullPointerException. ANYOS is never produced here,
    // and unlisted gears constants throw IllegalArgumentException.
    switch (gearsOsType) {
      case LINUX: return LINUX;
      case WINDOWS: return WINDOWS;
      case MAC_OS: return MAC_OS;
      default: throw new IllegalArgumentException("Unknown chassis gears OsType " + gearsOsType.name());
    }
  }

  OsType(String name, String displayName, @Nullable com._1c.chassis.gears.env.OsType gearsValue) {
    this.name = name;
    this.displayName = displayName;
    this.gearsValue = gearsValue;
  }

  /**
   * Convert to chassis gears instance
   * @return chassis gears instance
   * @see com._1c.chassis.gears.env.OsType
   */
  public @Nonnull
  com._1c.chassis.gears.env.OsType toGears() {
    // Only ANYOS carries a null gearsValue, so only it throws.
    if (gearsValue == null) {
      throw new IllegalStateException("Cannot convert ANYOS to a specific OS type");
    }

    return gearsValue;
  }


  /**
   * There is no toString override, so printing an OsType gives the constant name such as MAC_OS.
   * Use getName for the lowercase form.
   */
  @Nonnull
  public String getName() {
    return name;
  }

  @Nonnull
  public String getDisplayName() {
    return displayName;
  }
}
