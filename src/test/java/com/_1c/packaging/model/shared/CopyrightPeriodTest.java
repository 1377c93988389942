package com._1c.packaging.model.shared;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class CopyrightPeriodTest {

  @Test
  void readsAndFormatsBothForms() {
    CopyrightPeriod single = CopyrightPeriod.fromRangeString("2019");
    assertEquals(2019, single.getSince());
    // A single year leaves till null, and formatting it gives back just the year.
    assertNull(single.getTill());
    assertEquals("2019", CopyrightPeriod.toRangeString(single));

    CopyrightPeriod range = CopyrightPeriod.fromRangeString("2015-2024");
    assertEquals(CopyrightPeriod.create(2015, 2024), range);
    assertEquals("2015-2024", CopyrightPeriod.toRangeString(range));
  }

  @Test
  void refusesBadPeriods() {
    for (String text : new String[] {"", "20a1", "2015-", "2024-2015", "2020-2020", "1990"}) {
      assertThrows(IllegalArgumentException.class, () -> CopyrightPeriod.fromRangeString(text), text);
    }
  }
}
