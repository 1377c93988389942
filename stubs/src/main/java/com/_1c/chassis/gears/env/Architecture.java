// Stand-in for 1C's chassis gears library (com._1c.chassis.gears.env), which no registry serves.
package com._1c.chassis.gears.env;

/**
 * Micro-architecture
 */
public enum Architecture {
  X86,
  X86_64
}
