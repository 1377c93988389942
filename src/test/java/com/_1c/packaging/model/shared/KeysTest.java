/*
 * Checks the identity rules of component, product and distro keys, each built from an id, a
 * version, an OS and an architecture. Equality follows all four parts, toString joins them with
 * colons in lower case, and an empty id or a null part is refused. The version comparator only
 * orders two keys that share id, OS and architecture.
 */
package com._1c.packaging.model.shared;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com._1c.chassis.gears.versions.SemanticVersion;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class KeysTest {
  /**
   * Numeric ordering matters here: 1.9.0 is older than 1.10.0 even though its text sorts after it.
   */
  private static final SemanticVersion V1_9 = SemanticVersion.parse("1.9.0");
  private static final SemanticVersion V1_10 = SemanticVersion.parse("1.10.0");

  private static ComponentKey component(String id, SemanticVersion version, OsType os, Architecture arch) {
    return new ComponentKey(id, version, os, arch);
  }

  @Test
  void sortsOneComponentsVersions() {
    ComponentKey newer = component("server", V1_10, OsType.LINUX, Architecture.X86_64);
    ComponentKey older = component("server", V1_9, OsType.LINUX, Architecture.X86_64);
    List<ComponentKey> keys = new ArrayList<>(List.of(newer, older));
    // Sorting [1.10.0, 1.9.0] gives [1.9.0, 1.10.0].
    keys.sort(ComponentKey.VERSION_DIFFERS_COMPARATOR);
    assertEquals(List.of(older, newer), keys);

    // Each key differs from newer in exactly one of id, architecture or OS, and comparing across
    // any of them must throw instead of ordering.
    for (ComponentKey other : new ComponentKey[] {
        component("client", V1_9, OsType.LINUX, Architecture.X86_64),
        component("server", V1_9, OsType.LINUX, Architecture.X86),
        component("server", V1_9, OsType.WINDOWS, Architecture.X86_64)}) {
      assertThrows(IllegalArgumentException.class,
          () -> ComponentKey.VERSION_DIFFERS_COMPARATOR.compare(newer, other), other.toString());
    }
  }

  @Test
  void componentIdentity() {
    ComponentKey key = component("server", V1_10, OsType.LINUX, Architecture.X86_64);
    // Built from a freshly parsed version so that equality relies on SemanticVersion.equals, not
    // on the shared constant.
    ComponentKey same = component("server", SemanticVersion.parse("1.10.0"), OsType.LINUX, Architecture.X86_64);
    // isSame ignores the version but not the OS: the 1.9.0 key matches, the Windows key does not.
    assertTrue(key.isSame(component("server", V1_9, OsType.LINUX, Architecture.X86_64)));
    assertFalse(key.isSame(component("server", V1_10, OsType.WINDOWS, Architecture.X86_64)));
    assertEquals(key, same);
    assertEquals(key.hashCode(), same.hashCode());
    // The OS and architecture print in lower case, for example LINUX as linux.
    assertEquals("server:1.10.0:linux:x86_64", key.toString());
    assertThrows(IllegalArgumentException.class, () -> component("", V1_10, OsType.LINUX, Architecture.X86));
    assertThrows(IllegalArgumentException.class, () -> component("server", V1_10, null, Architecture.X86));
  }

  @Test
  void productKey() {
    ProductKey key = new ProductKey("platform", V1_10, OsType.WINDOWS, Architecture.X86);
    assertEquals(key, new ProductKey("platform", V1_10, OsType.WINDOWS, Architecture.X86));
    assertNotEquals(key, new ProductKey("other", V1_10, OsType.WINDOWS, Architecture.X86));
    assertNotEquals(key, new ProductKey("platform", V1_9, OsType.WINDOWS, Architecture.X86));
    assertNotEquals(key, new ProductKey("platform", V1_10, OsType.LINUX, Architecture.X86));
    assertNotEquals(key, new ProductKey("platform", V1_10, OsType.WINDOWS, Architecture.X86_64));
    assertEquals("platform:1.10.0:windows:x86", key.toString());
    assertThrows(IllegalArgumentException.class, () -> new ProductKey("platform", null, OsType.LINUX, Architecture.X86));
  }

  @Test
  void distroKey() {
    // DistroKey is checked the same way as ProductKey; MAC_OS prints as macos in the key, unlike
    // its display name macOS.
    DistroKey key = new DistroKey("setup", V1_9, OsType.MAC_OS, Architecture.X86_64);
    assertEquals(key, new DistroKey("setup", V1_9, OsType.MAC_OS, Architecture.X86_64));
    assertNotEquals(key, new DistroKey("other", V1_9, OsType.MAC_OS, Architecture.X86_64));
    assertNotEquals(key, new DistroKey("setup", V1_10, OsType.MAC_OS, Architecture.X86_64));
    assertNotEquals(key, new DistroKey("setup", V1_9, OsType.LINUX, Architecture.X86_64));
    assertNotEquals(key, new DistroKey("setup", V1_9, OsType.MAC_OS, Architecture.X86));
    assertEquals("setup:1.9.0:macos:x86_64", key.toString());
    assertThrows(IllegalArgumentException.class, () -> new DistroKey("setup", V1_9, OsType.MAC_OS, null));
  }
}
