/*
 * Drives ScanData the way a caller does: it sets choices by name, then checks the names read back,
 * the request attribute set and the log lines. Many steps pass a bad or unsupported name on
 * purpose and expect the earlier choice to stay, so a test often reads as set, refuse, check.
 * Names are given in mixed case to show that case does not matter. Copies are compared by their
 * dump text, so any setting that dump or dump_param leaves out is not covered by the copy test.
 */
package jp.co.velralio.dsdk.framework.function.scan_4llcd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import jp.co.velralio.dsdk.function.Attribute;
import jp.co.velralio.dsdk.function.print.attribute.standard.MediaSizeName;
import jp.co.velralio.dsdk.function.scan.ScanDocFlavor;
import jp.co.velralio.dsdk.function.scan.attribute.standard.ScanChromaticity;
import jp.co.velralio.dsdk.function.scan.attribute.standard.ScanCompression;
import jp.co.velralio.dsdk.function.scan.attribute.standard.ScanImageAds;
import jp.co.velralio.dsdk.function.scan.attribute.standard.ScanImageDensity;
import jp.co.velralio.dsdk.function.scan.attribute.standard.ScanMediaSize;
import jp.co.velralio.dsdk.function.scan.attribute.standard.ScanOrgSizeMix;
import jp.co.velralio.dsdk.function.scan.attribute.standard.ScanOrgType;
import jp.co.velralio.dsdk.function.scan.attribute.standard.ScanPdfCompressibility;
import jp.co.velralio.dsdk.function.scan.attribute.standard.ScanPixelDepth;
import jp.co.velralio.dsdk.function.scan.attribute.standard.ScanReqConfirm;
import jp.co.velralio.dsdk.function.scan.attribute.standard.ScanResolution;
import jp.co.velralio.dsdk.function.scan.attribute.standard.ScanSides;
import jp.co.velralio.dsdk.function.scan.attribute.standard.ScanSourceMode;

/**
 * One test for each of ScanData's jobs, through ScanData as a caller uses it. The
 * other model is taken by setting its switches as system properties; the log is read from
 * standard output, where ApLogStream writes it.
 */
public class ScanDataTest {

	/**
	 * The real standard output, kept so restore can put it back; without it, later tests and the
	 * runner would keep printing into this test's buffer.
	 */
	private final PrintStream stdout = System.out;
	/**
	 * Collects everything printed during a test, ApLogStream lines included; dumped resets it so
	 * that only the dump text is read back.
	 */
	private final ByteArrayOutputStream log = new ByteArrayOutputStream();

	@Before
	public void captureLog() {
		// Redirected before the test body runs, so lines logged while a ScanData is being
		// constructed are captured too; defaultsAndTablesFollowTheModel reads them.
		System.setOut(new PrintStream(log, true));
	}

	@After
	public void restore() {
		System.setOut(stdout);
		// Clears all three switches so the next test starts on the model with none set; clearing a
		// name that was never set does nothing.
		System.clearProperty("supportScanCompHcPDF");
		System.clearProperty("supportScanThumbnail");
		System.clearProperty("isScanSourceModeManual");
	}

	/**
	 * Sets both switches and then builds a ScanData; the switches stay on until restore, so any
	 * ScanData made later in the same test also sees this model.
	 */
	private static ScanData hcpdfThumbnailModel() {
		System.setProperty("supportScanCompHcPDF", "true");
		System.setProperty("supportScanThumbnail", "true");
		return new ScanData();
	}

	/**
	 * Returns the four coupled format settings in a fixed order (chromaticity, flavor,
	 * compression, pixel depth), so one List.of comparison shows how a single choice moved the
	 * others.
	 */
	private static List<String> format(ScanData data) {
		return List.of(data.getScanChromaticityName(), data.getScanDocFlavorName(), data.getScanCompressionName(),
				data.getScanPixelDepthName());
	}

	/**
	 * True if any request attribute is of the given type; used to show that a setting is left out
	 * of the request entirely.
	 */
	private static boolean hasType(ScanData data, Class<?> type) {
		return data.getScanRequestAttribute().stream().anyMatch(type::isInstance);
	}

	/**
	 * Reads the media size name from the request and reports AUTO when no ScanMediaSize is
	 * present, the same word getScanMediaSizeName gives under auto detection.
	 */
	private static String sizeIn(ScanData data) {
		for (Attribute a : data.getScanRequestAttribute())
			if (a instanceof ScanMediaSize)
				return ((ScanMediaSize) a).getName();
		return "AUTO";
	}

	private String dumped(ScanData data) {
		log.reset();
		data.dump_param();
		// The order dump_param then dump is fixed, so two objects with the same choices give the
		// same string.
		data.dump();
		return log.toString();
	}

	@Test
	public void defaultsAndTablesFollowTheModel() {
		ScanData data = new ScanData();
		// Set equality: the default request holds exactly these ten attributes, with no size, no
		// compressibility and no confirmation.
		assertEquals(Set.of(ScanOrgType.TEXT_TYPE, new ScanResolution(200, 200, 100), ScanImageDensity.DENSITY_DEFAULT,
				ScanSourceMode.ADF_MODE, ScanSides.LEFT_FEED_ONE_SIDED, ScanCompression.MMR, ScanPixelDepth.DEPTH_BITS_1,
				ScanChromaticity.MONOCHROME, ScanOrgSizeMix.ORG_SIZE_MIX_RESET, ScanImageAds.ADS_SET),
				data.getScanRequestAttribute());
		assertEquals(ScanDocFlavor.OUTPUT_FILES.TIFF, data.getScanDocFlavor());
		assertTrue(data.isAutoDetect());
		assertTrue(log.toString().contains("Donot support HCPDF"));
		assertFalse(log.toString().contains("ScanThumbnail"));
		// HCPDF is refused on this model, so the flavor stays TIFF.
		data.setScanDocFlavor("HCPDF");
		assertEquals("TIFF", data.getScanDocFlavorName());

		// The other model logs support for both switches, and its request gains PAUSE_OFF, which
		// the default set above lacks.
		data = hcpdfThumbnailModel();
		assertTrue(log.toString().contains("= Support HCPDF"));
		assertTrue(log.toString().contains("= Support ScanThumbnail"));
		assertTrue(data.getScanRequestAttribute().contains(ScanReqConfirm.PAUSE_OFF));
	}

	@Test
	public void orgTypeMovesColourAndFormat() {
		ScanData data = new ScanData();
		// Full colour photo is sent as PHOTO_TYPE and pulls the format to colour JPEG at 8 bits.
		data.setScanOrgType("full_color_photo_type");
		assertEquals(List.of("COLOR", "JPEG", "JPEG", "DEPTH_BITS_8"), format(data));
		assertTrue(data.getScanRequestAttribute().contains(ScanOrgType.PHOTO_TYPE));
		// Grayscale also moves to JPEG at 8 bits but stays monochrome, and no ScanOrgType goes
		// into the request.
		data.setScanOrgType("GRAYSCALE_TYPE");
		assertEquals(List.of("MONOCHROME", "JPEG", "JPEG", "DEPTH_BITS_8"), format(data));
		assertFalse(hasType(data, ScanOrgType.class));
		// An unknown type is refused, so GRAYSCALE_TYPE stays.
		data.setScanOrgType("BLUEPRINT_TYPE");
		assertEquals("GRAYSCALE_TYPE", data.getScanOrgTypeName());
		data.setScanOrgType("OCR_TYPE");
		// OCR returns to the monochrome TIFF, MMR, 1-bit defaults.
		assertEquals(List.of("MONOCHROME", "TIFF", "MMR", "DEPTH_BITS_1"), format(data));
	}

	@Test
	public void resolutionByNamePerAxisAndUnit() {
		ScanData data = new ScanData();
		// Two values set cross feed and feed separately; dpcm changes the unit from 100, the
		// default, to 254.
		data.setScanResolutionName("300", "600");
		data.setScanResolutionUnitName("dpcm");
		assertEquals(new ScanResolution(300, 600, 254), data.getScanResolution());
		data.setScanResolutionName("150", "250");
		// 250 is refused for feed while 150 is taken for cross feed, so each axis is checked on
		// its own: 150 by 600.
		assertEquals(new ScanResolution(150, 600, 254), data.getScanResolution());
		// One value sets both axes and keeps the unit chosen before, giving 400 by 400 at 254.
		data.setScanResolutionName("400");
		assertTrue(data.getScanRequestAttribute().contains(new ScanResolution(400, 400, 254)));
	}

	@Test
	public void densityAndAutoDensity() {
		ScanData data = new ScanData();
		data.setScanImageDensity("density_level9");
		// LEVEL10 is outside the enum and is refused, so level 9 stays; auto density is switched
		// off on its own.
		data.setScanImageDensity("DENSITY_LEVEL10");
		data.setScanImageAds("ADS_RESET");
		assertEquals("DENSITY_LEVEL9", data.getScanImageDensityName());
		assertTrue(data.getScanRequestAttribute().containsAll(Set.of(ScanImageDensity.DENSITY_LEVEL9, ScanImageAds.ADS_RESET)));
	}

	/**
	 * Declares Exception because the ScanMediaSize constructor throws the checked
	 * ScanAttributeException for a direction other than SEF or LEF.
	 */
	@Test
	public void mediaSizeByNameOrValue() throws Exception {
		ScanData data = new ScanData();
		data.setScanMediaSizeName("iso_a4_sef");
		assertEquals("ISO_A4_SEF", data.getScanMediaSizeName());
		// A named size turns auto detection off and puts that size in the request.
		assertFalse(data.isAutoDetect());
		assertEquals("ISO_A4_SEF", sizeIn(data));
		// A3 is refused here, yet the test expects a fall back to AUTO with auto detection on, not
		// the A4 set before.
		data.setScanMediaSizeName("ISO_A3_SEF");
		assertEquals("AUTO", data.getScanMediaSizeName());
		assertTrue(data.isAutoDetect());
		assertEquals("AUTO", sizeIn(data));
		// A size object goes in as given, INVOICE_LEF, and does not count as post card size.
		data.setScanMediaSize(new ScanMediaSize(MediaSizeName.INVOICE, "LEF"));
		assertEquals("INVOICE_LEF", sizeIn(data));
		assertFalse(data.isPostCardSize());
	}

	@Test
	public void sourceModeAndManualOnlyOnManualModels() {
		ScanData data = new ScanData();
		// Manual mode is refused on the default model.
		data.setScanSourceMode("MANUAL_MODE");
		assertFalse(data.isManualMode());
		data.setScanSourceMode("sadf_mode");
		// SADF also counts as ADF, and it is distinct from batch.
		assertTrue(data.isSADFMode() && data.isADFMode());
		assertFalse(data.isBATCHMode());
		data.setScanSourceMode("BATCH_MODE");
		// Batch likewise counts as ADF and clears the SADF state.
		assertTrue(data.isBATCHMode() && data.isADFMode());
		assertFalse(data.isSADFMode());

		// Turns manual support on for the ScanData built next; manual then is not ADF, and the
		// request carries MANUAL_MODE.
		System.setProperty("isScanSourceModeManual", "true");
		data = new ScanData();
		data.setScanSourceMode("manual_mode");
		assertTrue(data.isManualMode());
		assertFalse(data.isADFMode());
		assertTrue(data.getScanRequestAttribute().contains(ScanSourceMode.MANUAL_MODE));
	}

	@Test
	public void sidesResolveFromTheirParts() {
		ScanData data = new ScanData();
		// The feed side alone, with the one-sided default, resolves to TOP_FEED_ONE_SIDED.
		data.setScanLeftOrTop("top_feed");
		assertEquals(ScanSides.TOP_FEED_ONE_SIDED, data.getScanSides());
		// Two-sided alone leaves the resolved sides unchanged; once UD is set, top feed, two-sided
		// and UD resolve together, and DIAGONAL is refused.
		data.setScanOneOrTwoSide("_TWO_SIDED_");
		assertEquals(ScanSides.TOP_FEED_ONE_SIDED, data.getScanSides());
		data.setScanLRorUD("UD");
		data.setScanLRorUD("DIAGONAL");
		assertEquals(ScanSides.TOP_FEED_TWO_SIDED_UD, data.getScanSides());
		// ScanSides has no right-feed two-sided value, so the sides stay put until one-sided makes
		// RIGHT_FEED_ONE_SIDED.
		data.setScanFeedDirection("RIGHT_FEED");
		assertEquals(ScanSides.TOP_FEED_TWO_SIDED_UD, data.getScanSides());
		data.setScanOneOrTwoSide("_ONE_SIDED");
		assertTrue(data.getScanRequestAttribute().contains(ScanSides.RIGHT_FEED_ONE_SIDED));
	}

	@Test
	public void formatChoicesMoveEachOther() {
		ScanData data = new ScanData();
		// JPEG flavor moves compression and depth to JPEG at 8 bits while staying monochrome.
		data.setScanDocFlavor("jpeg");
		assertEquals(List.of("MONOCHROME", "JPEG", "JPEG", "DEPTH_BITS_8"), format(data));
		// MH becomes the black-and-white compression and JPEG is refused for it, so going back to
		// TIFF brings MH rather than MMR.
		data.setDefaultBWCompressionName("MH");
		data.setDefaultBWCompressionName("JPEG");
		data.setScanDocFlavor("TIFF");
		assertEquals(List.of("MONOCHROME", "TIFF", "MH", "DEPTH_BITS_1"), format(data));
		// Colour forces JPEG at 8 bits.
		data.setScanChromaticity("COLOR");
		assertEquals(List.of("COLOR", "JPEG", "JPEG", "DEPTH_BITS_8"), format(data));
		// Compression and depth set directly survive the switch back to monochrome, and the flavor
		// stays JPEG.
		data.setScanCompression("NON");
		data.setScanPixelDepth("DEPTH_BITS_1");
		data.setScanChromaticity("MONOCHROME");
		assertEquals(List.of("MONOCHROME", "JPEG", "NON", "DEPTH_BITS_1"), format(data));
	}

	@Test
	public void hcpdfAndPdfCompressibilityOnlyOnHcpdfModels() {
		ScanData data = new ScanData();
		// Without the HCPDF switch, both HCPDF and HIGH_PDF are refused, leaving MMR and STD_PDF
		// and no compressibility attribute.
		data.setScanCompression("HCPDF");
		data.setScanPdfCompressibility("HIGH_PDF");
		assertEquals("MMR", data.getScanCompressionName());
		assertEquals("STD_PDF", data.getScanPdfCompressibilityName());
		assertFalse(hasType(data, ScanPdfCompressibility.class));

		data = hcpdfThumbnailModel();
		// The HCPDF flavor gives HCPDF compression at 8 bits; MAX_PDF is refused, so HIGH_PDF
		// stays and is sent.
		data.setScanDocFlavor("HCPDF");
		data.setScanPdfCompressibility("high_pdf");
		data.setScanPdfCompressibility("MAX_PDF");
		assertEquals(List.of("MONOCHROME", "HCPDF", "HCPDF", "DEPTH_BITS_8"), format(data));
		assertTrue(data.getScanRequestAttribute().containsAll(Set.of(ScanCompression.HCPDF, ScanPdfCompressibility.HIGH_PDF)));
		// Leaving HCPDF restores the TIFF defaults and drops the compressibility attribute.
		data.setScanDocFlavor("TIFF");
		assertEquals(List.of("MONOCHROME", "TIFF", "MMR", "DEPTH_BITS_1"), format(data));
		assertFalse(hasType(data, ScanPdfCompressibility.class));

		// A colour type keeps HCPDF in colour, while a text type drops back to monochrome TIFF,
		// MMR at 1 bit.
		data.setScanDocFlavor("HCPDF");
		data.setScanOrgType("FULL_COLOR_MIXED_TYPE");
		assertEquals(List.of("COLOR", "HCPDF", "HCPDF", "DEPTH_BITS_8"), format(data));
		data.setScanOrgType("TEXT_TYPE");
		assertEquals(List.of("MONOCHROME", "TIFF", "MMR", "DEPTH_BITS_1"), format(data));
	}

	@Test
	public void thumbnailConfirmationOnlyOnThumbnailModels() {
		ScanData data = new ScanData();
		// Without the thumbnail switch, the getter still says THUMBNAIL_OFF and nothing is sent.
		data.setScanReqConfirm("THUMBNAIL_ON");
		assertEquals("THUMBNAIL_OFF", data.getScanReqConfirm());
		assertFalse(hasType(data, ScanReqConfirm.class));

		data = hcpdfThumbnailModel();
		// THUMBNAIL_ON is sent as PAUSE_ON, and the unknown name after it leaves that choice.
		data.setScanReqConfirm("thumbnail_on");
		data.setScanReqConfirm("THUMBNAIL_MAYBE");
		assertTrue(data.getScanRequestAttribute().contains(ScanReqConfirm.PAUSE_ON));
	}

	@Test
	public void requestHoldsTheChoicesAndClears() throws Exception {
		ScanData data = new ScanData();
		data.clear();
		data.setScanOrgType("FULL_COLOR_PHOTO_TYPE");
		data.setScanResolutionName("300");
		data.setScanMediaSize(new ScanMediaSize(MediaSizeName.ISO_A5, "LEF"));
		data.setScanSourceMode("SADF_MODE");
		data.setScanImageAds("ADS_OFF");
		assertEquals("ISO_A5_LEF", sizeIn(data));
		Set<Attribute> request = data.getScanRequestAttribute();
		// Eleven attributes: the ten listed plus the A5 size. SADF is sent as ADF_MODE, and
		// ADS_OFF is refused, leaving ADS_SET.
		assertEquals(11, request.size());
		assertTrue(request.containsAll(Set.of(ScanOrgType.PHOTO_TYPE, new ScanResolution(300, 300, 100),
				ScanImageDensity.DENSITY_DEFAULT, ScanSourceMode.ADF_MODE, ScanSides.LEFT_FEED_ONE_SIDED,
				ScanCompression.JPEG, ScanPixelDepth.DEPTH_BITS_8, ScanChromaticity.COLOR,
				ScanOrgSizeMix.ORG_SIZE_MIX_RESET, ScanImageAds.ADS_SET)));
		// The set fetched before clear must be empty afterwards, so the test relies on the getter
		// handing out the live set rather than a copy.
		data.clear();
		assertTrue(request.isEmpty());
	}

	@Test
	public void copiesKeepEveryChoice() throws Exception {
		ScanData data = hcpdfThumbnailModel();
		data.setScanChromaticity("COLOR");
		data.setScanDocFlavor("TIFF");
		data.setScanPixelDepth("DEPTH_BITS_8");
		data.setScanPixelDepth("DEPTH_BITS_24");
		data.setScanPdfCompressibility("HIGH_PDF");
		data.setScanReqConfirm("THUMBNAIL_ON");
		data.setScanSourceMode("SADF_MODE");
		data.setScanMediaSize(new ScanMediaSize(MediaSizeName.NA_LETTER, "SEF"));
		// Within the source dump, TIFF after COLOR and 8 bits (the 24-bit depth is refused) are
		// checked before it serves as the reference.
		String source = dumped(data);
		assertTrue(source.contains("scanDocFlavorName = [TIFF]") && source.contains("scanPixelDepthName = [DEPTH_BITS_8]"));

		// The serialization round trip, the copy constructor and clone must each reproduce the
		// same dump text.
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		new ObjectOutputStream(bytes).writeObject(data);
		ScanData read = (ScanData) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		assertEquals(source, dumped(read));
		assertEquals(source, dumped(new ScanData(data)));
		ScanData copy = (ScanData) data.clone();
		assertEquals(source, dumped(copy));
		// SADF state is also checked directly on the clone.
		assertTrue(copy.isSADFMode());
	}

	@Test
	public void dumpLogsTheSettings() {
		ScanData data = new ScanData();
		data.setScanOrgType("PHOTO_TYPE");
		data.setScanMediaSizeName("jis_b5_sef");
		// LEVEL5 lacks the DENSITY_ prefix and is refused, so DENSITY_DEFAULT stays; the size name
		// shows upper-cased.
		data.setScanImageDensity("LEVEL5");
		String dump = dumped(data);
		assertTrue(dump.contains("[SDK_F_SCAN_]scanOrgTypeName = [PHOTO_TYPE]"));
		assertTrue(dump.contains("[SDK_F_SCAN_]scanImageDensityName = [DENSITY_DEFAULT]"));
		assertTrue(dump.contains("[SDK_F_SCAN_][ScanParameter]:ScanOrgType = [PHOTO_TYPE]"));
		assertTrue(dump.contains("[SDK_F_SCAN_][ScanParameter]:ScanMediaSize = [JIS_B5_SEF]"));
		// The parameter dump lists ScanReqConfirm as PAUSE_OFF on the default model too.
		assertTrue(dump.contains("[SDK_F_SCAN_][ScanParameter]:ScanReqConfirm = [PAUSE_OFF]"));

		data = hcpdfThumbnailModel();
		data.setScanReqConfirm("THUMBNAIL_ON");
		// On the thumbnail model THUMBNAIL_ON shows in the dump as PAUSE_ON.
		assertTrue(dumped(data).contains("[SDK_F_SCAN_][ScanParameter]:ScanReqConfirm = [PAUSE_ON]"));
	}
}
