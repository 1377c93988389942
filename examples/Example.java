import com._1c.chassis.gears.versions.SemanticVersion;
import com._1c.packaging.model.shared.Architecture;
import com._1c.packaging.model.shared.ComponentKey;
import com._1c.packaging.model.shared.CopyrightPeriod;
import com._1c.packaging.model.shared.OsType;
import com._1c.packaging.model.shared.ProductKey;

import java.util.ArrayList;
import java.util.List;

/**
 * A caller of the shared packaging model
 */
public class Example {
  public static void main(String[] args) {
    OsType os = OsType.findByName("Linux").orElseThrow();
    Architecture arch = Architecture.findByName("X86_64").orElseThrow();
    System.out.println("OS: " + os.getDisplayName() + ", architecture: " + arch);

    // Copied into an ArrayList because the list from List.of cannot be sorted in place.
    List<ComponentKey> keys = new ArrayList<>(List.of(
        new ComponentKey("server", SemanticVersion.parse("1.10.0"), os, arch),
        new ComponentKey("server", SemanticVersion.parse("1.9.0"), os, arch)));
    // Orders by version, so 1.9.0 comes before 1.10.0 (minor 9 below 10).
    keys.sort(ComponentKey.VERSION_DIFFERS_COMPARATOR);
    System.out.println("Sorted component keys: " + keys);

    ProductKey product = new ProductKey("platform", SemanticVersion.parse("8.3.24"), os, arch);
    System.out.println("Product key: " + product);

    CopyrightPeriod period = CopyrightPeriod.fromRangeString("2015-2024");
    System.out.println("Copyright period: " + period + ", as text: " + CopyrightPeriod.toRangeString(period));
  }
}
