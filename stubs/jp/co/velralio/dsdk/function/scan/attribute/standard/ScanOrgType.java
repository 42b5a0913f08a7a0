/* Stand-in for the device's SDK, which can't be had here: only what ScanData uses. */
package jp.co.velralio.dsdk.function.scan.attribute.standard;

import jp.co.velralio.dsdk.function.Attribute;

public enum ScanOrgType implements Attribute {
	TEXT_TYPE, OCR_TYPE, MIXED_TYPE, PHOTO_TYPE
}
