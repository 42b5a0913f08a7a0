/* Stand-in for the device's SDK, which can't be had here: only what ScanData uses. */
package jp.co.velralio.dsdk.function.scan.attribute;

import java.util.HashSet;

import jp.co.velralio.dsdk.function.Attribute;

public class HashScanRequestAttributeSet extends HashSet<Attribute> {

	private static final long serialVersionUID = 1L;
}
