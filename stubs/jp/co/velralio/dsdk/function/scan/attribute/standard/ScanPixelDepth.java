/* Stand-in for the device's SDK, which can't be had here: only what ScanData uses. */
package jp.co.velralio.dsdk.function.scan.attribute.standard;

import jp.co.velralio.dsdk.function.Attribute;

public enum ScanPixelDepth implements Attribute {
	DEPTH_BITS_1, DEPTH_BITS_8
}
