/*
 * Checks Architecture's name lookup, and its conversion to the gears enum and back, including the
 * inputs the lookup answers with empty and those it refuses.
 */
package com._1c.packaging.model.shared;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Optional;

import org.junit.jupiter.api.Test;

class ArchitectureTest {

  @Test
  void findsByNameIgnoringCase() {
    assertEquals(Optional.of(Architecture.X86_64), Architecture.findByName("X86_64"));
    assertEquals(Optional.of(Architecture.X86), Architecture.fromString("X86"));
    // An unknown name yields an empty Optional, while an empty name is refused with an exception.
    assertEquals(Optional.empty(), Architecture.findByName("arm64"));
    assertThrows(IllegalArgumentException.class, () -> Architecture.findByName(""));
    assertEquals("x86_64", Architecture.X86_64.toString());
  }

  @Test
  void convertsToAndFromGears() {
    for (Architecture arch : new Architecture[] {Architecture.X86, Architecture.X86_64}) {
      assertEquals(arch, Architecture.fromGears(arch.toGears()));
    }
    // ANYARCH has no gears counterpart, so converting it is expected to fail, and the round trip
    // above covers only X86 and X86_64.
    assertThrows(IllegalStateException.class, Architecture.ANYARCH::toGears);
    assertThrows(IllegalArgumentException.class, () -> Architecture.fromGears(null));
  }
}
