/* Stand-in for the device's SDK, which can't be had here: only what ScanData uses. */
package jp.co.velralio.dsdk.function.scan;

public class ScanDocFlavor {

	public enum OUTPUT_FILES {
		TIFF, JPEG, HCPDF
	}
}
