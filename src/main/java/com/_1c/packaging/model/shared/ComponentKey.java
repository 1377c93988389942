/*
 * Immutable identity of a component made of id, semantic version, OS family and architecture, each
 * checked non-null when constructed. Equality and hashing use all four fields, while isSame
 * ignores the version, and VERSION_DIFFERS_COMPARATOR orders only keys that isSame would match, by
 * version alone.
 */
package com._1c.packaging.model.shared;

import com._1c.chassis.gears.versions.SemanticVersion;
import com.e1c.annotations.Nonnull;

import java.util.Comparator;
import java.util.Objects;

import net.jcip.annotations.Immutable;

/**
 * Unique component key
 */
@Immutable
public final class ComponentKey {
  /**
   * Throws IllegalArgumentException unless both keys share id, architecture and OS, so it should
   * sort only the versions of one component; for two keys differing only in version, the sign
   * comes from SemanticVersion.compareTo.
   */
  public static final Comparator<ComponentKey> VERSION_DIFFERS_COMPARATOR = (o1, o2) -> {
    if (!o1.getId().equals(o2.getId())) {
      throw new IllegalArgumentException("IDs are not same! o1 = " + o1 + ", o2 = " + o2);
    }
    if (!o1.getArchitecture().equals(o2.getArchitecture())) {
      throw new IllegalArgumentException("Architectures are not same! o1 = " + o1 + ", o2 = " + o2);
    }
    if (!o1.getOsType().equals(o2.getOsType())) {
      throw new IllegalArgumentException("OsTypes are not same! o1 = " + o1 + ", o2 = " + o2);
    }
    return o1.getVersion().compareTo(o2.getVersion());
  };

  private final String id;
  private final SemanticVersion version;
  private final OsType osType;
  private final Architecture architecture;

  /**
   * Because every field is checked here, the getters never return null and toString cannot hit a
   * null OS or architecture.
   */
  public ComponentKey(String id, SemanticVersion version, OsType osType, Architecture architecture) {
    if (id == null || id.isEmpty()) {
      throw new IllegalArgumentException("ID must not be null or empty");
    }
    if (version == null) {
      throw new IllegalArgumentException("version must not be null");
    }
    if (osType == null) {
      throw new IllegalArgumentException("osType must not be null");
    }
    if (architecture == null) {
      throw new IllegalArgumentException("architecture must not be null");
    }

    this.id = id;
    this.version = version;
    this.osType = osType;
    this.architecture = architecture;
  }

  @Nonnull
  public String getId() {
    return id;
  }

  @Nonnull
  public SemanticVersion getVersion() {
    return version;
  }

  @Nonnull
  public OsType getOsType() {
    return osType;
  }

  @Nonnull
  public Architecture getArchitecture() {
    return architecture;
  }

  /**
   * Is the same component as another one. The same means it has same id, architecture and OS.
   *
   * @return true if the same
   */
  public boolean isSame (ComponentKey key) {
    // Version is left out on purpose: keys for 1.0.0 and 2.0.0 of the same id, OS and architecture
    // are the same component but not equal.
    if (key == null) {
      throw new IllegalArgumentException("key must not be null");
    }

    return  id.equals(key.getId())
        && architecture.equals(key.getArchitecture())
        && osType.equals(key.getOsType())
        ;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    ComponentKey that = (ComponentKey) o;
    // OS and architecture are enums, so identity comparison with == is enough; id and version go
    // through Objects.equals.
    return Objects.equals(id, that.id) && Objects.equals(version, that.version) && osType == that.osType
        && architecture == that.architecture;
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, version, osType, architecture);
  }

  @Override
  public String toString() {
    // Colon-joined form using the enums' lower-case names, e.g. id "app" on LINUX and X86_64 gives
    // "app:" + version + ":linux:x86_64".
    return id + ":" + version + ":" + osType.getName() + ":" + architecture.getName();
  }
}
