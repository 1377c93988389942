/*
 * Checks OsType's case-insensitive name lookup, its display name, and the round trip to the gears
 * enum.
 */
package com._1c.packaging.model.shared;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Optional;

import org.junit.jupiter.api.Test;

class OsTypeTest {

  @Test
  void findsByNameIgnoringCase() {
    // MacOS matches MAC_OS ignoring case, and the display name keeps the mixed-case spelling
    // macOS.
    assertEquals(Optional.of(OsType.MAC_OS), OsType.findByName("MacOS"));
    assertEquals("macOS", OsType.MAC_OS.getDisplayName());
    assertEquals(Optional.empty(), OsType.findByName("solaris"));
    assertThrows(IllegalArgumentException.class, () -> OsType.findByName(""));
  }

  @Test
  void convertsToAndFromGears() {
    for (OsType os : new OsType[] {OsType.LINUX, OsType.WINDOWS, OsType.MAC_OS}) {
      assertEquals(os, OsType.fromGears(os.toGears()));
    }
    // ANYOS has no gears counterpart, so conversion throws.
    assertThrows(IllegalStateException.class, OsType.ANYOS::toGears);
  }
}
