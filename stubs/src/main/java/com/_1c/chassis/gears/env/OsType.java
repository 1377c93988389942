// Stand-in for 1C's chassis gears library (com._1c.chassis.gears.env), which no registry serves.
package com._1c.chassis.gears.env;

/**
 * OS family
 */
public enum OsType {
  LINUX,
  WINDOWS,
  MAC_OS
}
