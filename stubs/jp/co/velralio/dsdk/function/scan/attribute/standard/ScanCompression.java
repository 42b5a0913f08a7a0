/* Stand-in for the device's SDK, which can't be had here: only what ScanData uses. */
package jp.co.velralio.dsdk.function.scan.attribute.standard;

import jp.co.velralio.dsdk.function.Attribute;

public enum ScanCompression implements Attribute {
	MMR, JPEG, JPG, MH, MR, NON, RICOH_ORIGINAL, HCPDF
}
