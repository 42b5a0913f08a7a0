/* Stand-in for the device's SDK, which can't be had here: only what ScanData uses. */
package jp.co.velralio.dsdk.function.scan.attribute.standard;

import jp.co.velralio.dsdk.function.Attribute;
import jp.co.velralio.dsdk.function.print.attribute.standard.MediaSizeName;
import jp.co.velralio.dsdk.function.scan.attribute.ScanAttributeException;

public class ScanMediaSize implements Attribute {

	private static final long serialVersionUID = 1L;

	private MediaSizeName mediaSizeName;
	private String direction;

	/**
	 * The direction is SEF (short edge first) or LEF (long edge first).
	 */
	public ScanMediaSize(MediaSizeName aMediaSizeName, String aDirection) throws ScanAttributeException {
		if (!"SEF".equals(aDirection) && !"LEF".equals(aDirection))
			throw new ScanAttributeException("direction is not SEF or LEF: " + aDirection);
		mediaSizeName = aMediaSizeName;
		direction = aDirection;
	}

	public String getName() {
		return mediaSizeName + "_" + direction;
	}
}
