/* Stand-in for the device's SDK, which can't be had here: only what ScanData uses. */
package jp.co.velralio.dsdk.function.scan.attribute.standard;

import jp.co.velralio.dsdk.function.Attribute;

public enum ScanChromaticity implements Attribute {
	MONOCHROME, COLOR
}
