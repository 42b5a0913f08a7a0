/* Stand-in for the device's SDK, which can't be had here: only what ScanData uses. */
package jp.co.velralio.dsdk.function.scan.attribute;

public class ScanAttributeException extends Exception {

	private static final long serialVersionUID = 1L;

	public ScanAttributeException(String aMessage) {
		super(aMessage);
	}
}
