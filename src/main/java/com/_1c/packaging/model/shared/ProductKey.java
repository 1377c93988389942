/*
 * Immutable key identifying a product by id, semantic version, OS family and architecture, with
 * the same checks, equality, hashing and colon-joined text as DistroKey. Because equals compares
 * exact classes, a ProductKey never equals a DistroKey holding identical values.
 */
package com._1c.packaging.model.shared;

import com._1c.chassis.gears.versions.SemanticVersion;
import com.e1c.annotations.Nonnull;

import java.util.Objects;

import net.jcip.annotations.Immutable;

/**
 * Unique product key. It is same as {@link DistroKey}
 */
@Immutable
public final class ProductKey {
  private final String id;
  private final SemanticVersion version;
  private final OsType osType;
  private final Architecture architecture;

  /**
   * Rejects a null or empty id and any null field, so the getters and toString never meet a null.
   */
  public ProductKey(String id, SemanticVersion version, OsType osType, Architecture architecture) {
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

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    ProductKey that = (ProductKey) o;
    // Enum fields compared by identity; id and version by Objects.equals.
    return Objects.equals(id, that.id) && Objects.equals(version, that.version) && osType == that.osType
        && architecture == that.architecture;
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, version, osType, architecture);
  }

  @Override
  public String toString() {
    return id + ":" + version + ":" + osType.getName() + ":" + architecture.getName();
  }
}
