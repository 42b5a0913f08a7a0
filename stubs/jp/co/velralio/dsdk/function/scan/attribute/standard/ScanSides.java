/* Stand-in for the device's SDK, which can't be had here: only what ScanData uses. */
package jp.co.velralio.dsdk.function.scan.attribute.standard;

import jp.co.velralio.dsdk.function.Attribute;

public enum ScanSides implements Attribute {
	LEFT_FEED_ONE_SIDED, TOP_FEED_ONE_SIDED, LEFT_FEED_TWO_SIDED_LR, TOP_FEED_TWO_SIDED_LR, LEFT_FEED_TWO_SIDED_UD, TOP_FEED_TWO_SIDED_UD, RIGHT_FEED_ONE_SIDED, BOTTOM_FEED_ONE_SIDED
}
