import jp.co.velralio.dsdk.framework.function.scan_4llcd.ScanData;

/**
 * The caller's part: make the user's scan choices by name and build the request attribute set.
 */
public class ScanDataExample {

	public static void main(String[] args) {
		ScanData data = new ScanData();
		data.setScanOrgType("FULL_COLOR_PHOTO_TYPE");
		data.setScanResolutionName("300");
		data.setScanMediaSizeName("ISO_A4_SEF");
		data.setScanFeedDirection("TOP_FEED");
		data.setScanOneOrTwoSide("_TWO_SIDED_");
		data.setScanLRorUD("UD");

		System.out.println(data.getScanRequestAttribute());
		data.dump();
	}
}
