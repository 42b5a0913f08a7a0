/* Stand-in for the device's SDK, which can't be had here: only what ScanData uses. */
package jp.co.velralio.dsdk.function.print.attribute.standard;

public enum MediaSizeName {
	ISO_A4, ISO_A5, JIS_B5, NA_LEGAL, FOOLSCAP, NA_LETTER, INVOICE
}
