/* Stand-in for the device's SDK, which can't be had here: only what ScanData uses. */
package jp.co.velralio.dsdk.function.scan.attribute.standard;

import jp.co.velralio.dsdk.function.Attribute;

public enum ScanImageDensity implements Attribute {
	DENSITY_DEFAULT, DENSITY_LEVEL1, DENSITY_LEVEL2, DENSITY_LEVEL3, DENSITY_LEVEL4, DENSITY_LEVEL5, DENSITY_LEVEL6, DENSITY_LEVEL7, DENSITY_LEVEL8, DENSITY_LEVEL9
}
