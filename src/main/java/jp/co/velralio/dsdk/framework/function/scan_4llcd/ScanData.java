/*
 * Holds one scan job's settings, each as an upper-case name string plus the library attribute
 * value that name maps to, and turns them into a HashScanRequestAttributeSet. Each setter looks
 * its name up in a Pair table with find and ignores names it doesn't know. Several setters
 * cascade: the original type drives chromaticity and flavor, and the flavor drives compression and
 * pixel depth, so the order of calls matters. The constructors fill the media-size map, pick the
 * source-mode table, then let initialize add HCPDF and thumbnail entries if AppConfig reports
 * support. getScanRequestAttribute reads the current values into a fresh set.
 */
package jp.co.velralio.dsdk.framework.function.scan_4llcd;

import java.io.Serializable;
import java.util.HashMap;

import jp.co.velralio.dsdk.framework.util.common.ApLogStream;
import jp.co.velralio.dsdk.framework.util.common.AppConfig;
import jp.co.velralio.dsdk.framework.util.common.Pair;
import jp.co.velralio.dsdk.function.Attribute;
import jp.co.velralio.dsdk.function.print.attribute.standard.MediaSizeName;
import jp.co.velralio.dsdk.function.scan.ScanDocFlavor;
import jp.co.velralio.dsdk.function.scan.attribute.HashScanRequestAttributeSet;
import jp.co.velralio.dsdk.function.scan.attribute.ScanAttributeException;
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
import jp.co.velralio.dsdk.function.scan.attribute.standard.ScanSyncMode;

/**
 * clone does not use Object.clone; it replays the source's names through the copy constructor, so
 * only what that constructor copies reaches the new object.
 */
public class ScanData implements Serializable, Cloneable, ScanAttributeConsts {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Starts as TEXT_TYPE with the matching name, so a new object is consistent before any setter
	 * runs.
	 */
	private ScanOrgType scanOrgType = ScanOrgType.TEXT_TYPE;//初期値設定の為
	private String scanOrgTypeName = "TEXT_TYPE";
	/**
	 * find matches keys case-insensitively and returns the second element, so GRAYSCALE_TYPE
	 * yields null just like an unknown name; setScanOrgType therefore handles it in its own
	 * branch. The two full-colour names share the MIXED and PHOTO values, so only scanOrgTypeName
	 * tells them apart.
	 */
	private Pair[] scanOrgTypeValuePairTbl = {
			new Pair("TEXT_TYPE", ScanOrgType.TEXT_TYPE),
			new Pair("OCR_TYPE", ScanOrgType.OCR_TYPE),
			new Pair("MIXED_TYPE", ScanOrgType.MIXED_TYPE),
			new Pair("PHOTO_TYPE", ScanOrgType.PHOTO_TYPE),
			new Pair("GRAYSCALE_TYPE", null),
			new Pair("FULL_COLOR_MIXED_TYPE", ScanOrgType.MIXED_TYPE),
			new Pair("FULL_COLOR_PHOTO_TYPE", ScanOrgType.PHOTO_TYPE)
	};
	protected Pair[] scanOrgTypeValuePair = scanOrgTypeValuePairTbl;

	protected int crossFeedResolution = 200;
	protected int feedResolution = 200;
	/**
	 * Lists the same six values as scanResolutionValuePairTbl, in the same order; subclasses reach
	 * it through resolutionValue.
	 */
	private int[] resolutionValueTbl = { 100 , 200, 300, 400, 600, 150 };
	private String crossFeedResolutionName = "200";
	private String feedResolutionName = "200";
	/**
	 * Resolution names map to Integer values, so the resolution setters accept only these six
	 * strings, for example "300" but not "250".
	 */
	private Pair[] scanResolutionValuePairTbl = {
			new Pair("100",100),
			new Pair("200",200),
			new Pair("300",300),
			new Pair("400",400),
			new Pair("600",600),
			new Pair("150",150)
	};
	
	/**
	 * The default unit value 100 pairs with the name "DPI"; setScanResolutionUnitName replaces
	 * both together from scanResolutionUnitValuePairTbl.
	 */
	protected int resolutionUnit = 100;
	private String resolutionUnitName = "DPI";
	private Pair[] scanResolutionUnitValuePairTbl = {
			new Pair("DPCM", 254),
			new Pair("DPI", 100)
	};
	protected int[] resolutionValue = resolutionValueTbl;
	
	private ScanImageDensity scanImageDensity = ScanImageDensity.DENSITY_DEFAULT;
	private String scanImageDensityName = "DENSITY_DEFAULT";
	private Pair[] scanImageDensityValuePairTbl = {
			new Pair("DENSITY_DEFAULT", ScanImageDensity.DENSITY_DEFAULT),
			new Pair("DENSITY_LEVEL1", ScanImageDensity.DENSITY_LEVEL1),
			new Pair("DENSITY_LEVEL2", ScanImageDensity.DENSITY_LEVEL2),
			new Pair("DENSITY_LEVEL3", ScanImageDensity.DENSITY_LEVEL3),
			new Pair("DENSITY_LEVEL4", ScanImageDensity.DENSITY_LEVEL4),
			new Pair("DENSITY_LEVEL5", ScanImageDensity.DENSITY_LEVEL5),
			new Pair("DENSITY_LEVEL6", ScanImageDensity.DENSITY_LEVEL6),
			new Pair("DENSITY_LEVEL7", ScanImageDensity.DENSITY_LEVEL7),
			new Pair("DENSITY_LEVEL8", ScanImageDensity.DENSITY_LEVEL8),
			new Pair("DENSITY_LEVEL9", ScanImageDensity.DENSITY_LEVEL9)
	};
	
	/**
	 * Created and filled by the constructor; a null scanMediaSize means AUTO, and that is the
	 * default here.
	 */
	protected HashMap scanMediaSizeMap = null;
	private ScanMediaSize scanMediaSize = null;
	private String scanMediaSizeName = "AUTO";
	
	private ScanSourceMode scanSourceMode = ScanSourceMode.ADF_MODE;
	private String scanSourceModeName = "ADF_MODE";
	/**
	 * SADF_MODE and BATCH_MODE store ADF_MODE as their value, so isADFMode is true for them too
	 * and only scanSourceModeName separates them.
	 */
	private Pair[] scanSourceModeValuePairTbl = {
			new Pair("ADF_MODE", ScanSourceMode.ADF_MODE),
			new Pair("MANUAL_MODE", ScanSourceMode.MANUAL_MODE),
			new Pair("SADF_MODE", ScanSourceMode.ADF_MODE),
			new Pair("BATCH_MODE", ScanSourceMode.ADF_MODE)
	};
	/**
	 * Has no MANUAL_MODE entry, so while this table is active, setScanSourceMode("MANUAL_MODE") is
	 * ignored.
	 */
	private Pair[] wideScanSourceModeValuePairTbl = {
			new Pair("ADF_MODE", ScanSourceMode.ADF_MODE),
			new Pair("SADF_MODE", ScanSourceMode.ADF_MODE),
			new Pair("BATCH_MODE", ScanSourceMode.ADF_MODE)
	};

	protected Pair[] scanSourceModeValuePair = scanSourceModeValuePairTbl;
	
	/**
	 * Prefix of the ScanSides name that getScanSides builds.
	 */
	private String FeedDirection = "LEFT_FEED";
	private Pair[] scanFeedDirectionValuePairTbl = {
			new Pair("LEFT_FEED", "LEFT_FEED"),
			new Pair("TOP_FEED", "TOP_FEED"),
			new Pair("RIGHT_FEED", "RIGHT_FEED"),
			new Pair("BOTTOM_FEED", "BOTTOM_FEED")
	};
	
	/**
	 * Suffix after FeedDirection; the two-sided form ends in an underscore so "LR" or "UD" can be
	 * appended directly.
	 */
	private String OneOrTwoSide = "_ONE_SIDED";
	private Pair[] scanOneOrTwoSideValuePairTbl = {
			new Pair("_ONE_SIDED", "_ONE_SIDED"),
			new Pair("_TWO_SIDED_", "_TWO_SIDED_")
	};

	/**
	 * Empty until set; an empty string matches no entry in scanLRorUDValuePairTbl, so two-sided
	 * sides cannot be resolved until this is "LR" or "UD".
	 */
	private String LRorUD = "";
	private Pair[] scanLRorUDValuePairTbl = {
			new Pair("LR", "LR"),
			new Pair("UD", "UD")
	};

	/**
	 * scanSidesName stays empty until getScanSides calls setScanSides with a name found in the
	 * table.
	 */
	private ScanSides scanSides = ScanSides.LEFT_FEED_ONE_SIDED;
	private String scanSidesName = "";
	private Pair[] scanSidesValuePairTbl = {
			new Pair("LEFT_FEED_ONE_SIDED", ScanSides.LEFT_FEED_ONE_SIDED),
			new Pair("TOP_FEED_ONE_SIDED", ScanSides.TOP_FEED_ONE_SIDED),
			new Pair("LEFT_FEED_TWO_SIDED_LR", ScanSides.LEFT_FEED_TWO_SIDED_LR),
			new Pair("TOP_FEED_TWO_SIDED_LR", ScanSides.TOP_FEED_TWO_SIDED_LR),
			new Pair("LEFT_FEED_TWO_SIDED_UD", ScanSides.LEFT_FEED_TWO_SIDED_UD),
			new Pair("TOP_FEED_TWO_SIDED_UD", ScanSides.TOP_FEED_TWO_SIDED_UD),
			new Pair("RIGHT_FEED_ONE_SIDED", ScanSides.RIGHT_FEED_ONE_SIDED),
			new Pair("BOTTOM_FEED_ONE_SIDED", ScanSides.BOTTOM_FEED_ONE_SIDED)
	};
	protected Pair[] scanSidesValuePair = scanSidesValuePairTbl;

	/**
	 * Defaults form one consistent set: monochrome TIFF with MMR compression at 1 bit per pixel.
	 */
	private ScanPixelDepth scanPixelDepth = ScanPixelDepth.DEPTH_BITS_1;
	private String scanPixelDepthName = "DEPTH_BITS_1";
	private Pair[] scanPixelDepthValuePairTbl = {
			new Pair("DEPTH_BITS_1", ScanPixelDepth.DEPTH_BITS_1),
			new Pair("DEPTH_BITS_8", ScanPixelDepth.DEPTH_BITS_8)
	};

	private ScanDocFlavor.OUTPUT_FILES scanDocFlavor = ScanDocFlavor.OUTPUT_FILES.TIFF;
	private String scanDocFlavorName = "TIFF";
	private Pair[] scanDocFlavorValuePairTbl = {
			new Pair("TIFF", ScanDocFlavor.OUTPUT_FILES.TIFF),
			new Pair("JPEG", ScanDocFlavor.OUTPUT_FILES.JPEG)
	};
			
	private ScanChromaticity scanChromaticity = ScanChromaticity.MONOCHROME;
	private String scanChromaticityName = "MONOCHROME";
	private Pair[] scanChromaticityValuePairTbl = {
			new Pair("MONOCHROME", ScanChromaticity.MONOCHROME),
			new Pair("COLOR", ScanChromaticity.COLOR)
	};

	private ScanCompression scanCompression = ScanCompression.MMR;
	private String scanCompressionName = "MMR";
	private Pair[] scanCompressionValuePairTbl = {
			new Pair("MMR", ScanCompression.MMR),
			new Pair("JPEG", ScanCompression.JPEG),
			new Pair("JPG", ScanCompression.JPG),
			new Pair("MH", ScanCompression.MH),
			new Pair("MR", ScanCompression.MR),
			new Pair("NON", ScanCompression.NON),
			new Pair("RICOH_ORIGINAL", ScanCompression.RICOH_ORIGINAL)
	};

	/**
	 * Compression that setScanDocFlavor falls back to when it leaves JPEG or HCPDF for another
	 * flavor.
	 */
	private String scanDefaultBWCompressionName = "MMR";
	/**
	 * Only these four names are accepted as the default black-and-white compression, so "JPEG" is
	 * rejected.
	 */
	private Pair[] scanBWCompressionValuePairTbl = {
			new Pair("MMR", ScanCompression.MMR),
			new Pair("MH", ScanCompression.MH),
			new Pair("MR", ScanCompression.MR),
			new Pair("NON", ScanCompression.NON)
	};


	private ScanImageAds scanImageAds = ScanImageAds.ADS_SET;
	private String scanImageAdsName = "ADS_SET";
	private Pair[] scanImageAdsValuePairTbl = {
			new Pair("ADS_RESET", ScanImageAds.ADS_RESET),
			new Pair("ADS_SET", ScanImageAds.ADS_SET)
	};

	/**
	 * Replaced on each getScanRequestAttribute call and kept so that clear can empty the last set
	 * built.
	 */
	protected HashScanRequestAttributeSet scanAttr = null;

	/**
	 * Nothing in this class changes it; it is added to every attribute set.
	 */
	private ScanOrgSizeMix orgSizeMix = ScanOrgSizeMix.ORG_SIZE_MIX_RESET;
	
	/**
	 * Stays null unless a subclass assigns it, and is then left out of the attribute set.
	 */
	private ScanSyncMode syncMode = null;
	
	/**
	 * Left null unless HCPDF is supported, while pdfCompName still reads "STD_PDF"; the two agree
	 * only on supporting models.
	 */
	private Object pdfComp;
	private String pdfCompName = "STD_PDF";
	private Pair[] pdfCompValuePairTbl;
	
	/**
	 * Left null on models without thumbnail support, so no confirmation attribute is sent for
	 * them.
	 */
	private Object reqConfirm;
	private String reqConfirmName = "THUMBNAIL_OFF";
	private Pair[] recComfirmValuePairTbl;

	/**
	 * HCPDF_SDF and HCPDF_SC are non-null only on HCPDF models, so comparing against them also
	 * works as the support check.
	 */
	private ScanDocFlavor.OUTPUT_FILES HCPDF_SDF;
	private ScanCompression HCPDF_SC;
	/**
	 * Kept only so dump can tell PAUSE_ON from PAUSE_OFF by identity.
	 */
	private Object PAUSE_ON_SRC;
	
	/**
	 * Runs last in the constructor, after the default tables exist, because it replaces the flavor
	 * and compression arrays with longer copies and creates the PDF and confirmation tables.
	 */
	private void initialize(){
		//HCPDF対応モデルか
		if(AppConfig.getInstance().supportScanCompHcPDF()){
			ApLogStream.getInstance().println("[SDK_F_SCAN_]ScanData = Support HCPDF");
			
			//HCPDFを追加してSDFのテーブルを＋１
			HCPDF_SDF = ScanDocFlavor.OUTPUT_FILES.HCPDF;
			// The field now refers to a new array, so anything that kept the old array does not
			// see the HCPDF entry.
			scanDocFlavorValuePairTbl = addHCPDFToTbl(scanDocFlavorValuePairTbl, "HCPDF", HCPDF_SDF);
			
			//HCPDFを追加してSCのテーブルを＋１
			HCPDF_SC = ScanCompression.HCPDF;
			// Flavor and compression gain HCPDF in the same branch, so if the flavor "HCPDF" can
			// be found, the compression "HCPDF" can be found too.
			scanCompressionValuePairTbl = addHCPDFToTbl(scanCompressionValuePairTbl, "HCPDF", HCPDF_SC);
			
			//ＰＣ選択のテーブルを初期化
			initializePCTbl();
			//ＰＣの初期値を選択
			pdfComp = ScanPdfCompressibility.STD_PDF;
		}else{
			//HCPDFには対応していない
			ApLogStream.getInstance().println("[SDK_F_SCAN_]ScanData = Donot support HCPDF");
		}
		
		//サムネイル対応モデルか
		if(AppConfig.getInstance().supportScanThumbnail()){
			//サムネイル対応機種
			ApLogStream.getInstance().println("[SDK_F_SCAN_]ScanData = Support ScanThumbnail");
			//RC選択のテーブルを初期化
			initializeRCTbl();
			//ＲＣの初期値を設定
			reqConfirm = ScanReqConfirm.PAUSE_OFF;
			// Stored so dump can compare reqConfirm against it without naming the library
			// constant.
			PAUSE_ON_SRC = ScanReqConfirm.PAUSE_ON;
		}
	}
	
	/**
	 * テーブルにデータを追加して返す
	 */
	private Pair[] addHCPDFToTbl(Pair[] table, String name, Object valueObj){
		// The new array is one longer; for example the two-entry flavor table becomes three
		// entries with HCPDF at index 2.
		Pair[] tmpTable = new Pair[table.length +1];
		for(int index=0;index < table.length;index++){
			tmpTable[index] = table[index];
		}
		// Appended last, so if the name were already present, find would still return the earlier
		// entry first.
		tmpTable[table.length] = new Pair(name, valueObj);
		
		return tmpTable;
	}
	
	/**
	 * PCのテーブルを初期化
	 */
	private void initializePCTbl(){
		
		// Until this runs pdfCompValuePairTbl is null, and find returns null for a null table, so
		// setScanPdfCompressibility does nothing on models without HCPDF.
		pdfCompValuePairTbl = new Pair[]{
				new Pair("HIGH_PDF", ScanPdfCompressibility.HIGH_PDF),
				new Pair("STD_PDF", ScanPdfCompressibility.STD_PDF)
		};
		
	}

	/**
	 * RCのデータを代入
	 */
	private void initializeRCTbl(){
		// Same rule as the PDF table: while it is null, setScanReqConfirm ignores every name.
		recComfirmValuePairTbl = new Pair[]{
				new Pair("THUMBNAIL_ON", ScanReqConfirm.PAUSE_ON),
				new Pair("THUMBNAIL_OFF", ScanReqConfirm.PAUSE_OFF)
		};
	}
	
	/**
	 * The map must exist before setScanMediaSizeData puts entries into it, and initialize must
	 * come after the fields are initialised so it can extend their tables.
	 */
	public ScanData() {
		scanMediaSizeMap =new HashMap();
		setScanMediaSizeData();
		setScanSourceModeData();

		initialize();
	}
	
	/**
	 * Copy order matters here. setScanOrgType rewrites chromaticity, flavor, compression and
	 * depth, so the setters after it must run later to restore the source's own choices.
	 * setScanChromaticity precedes setScanDocFlavor because COLOR picks the flavor again, and
	 * setScanPixelDepth and setScanCompression follow it because changing the flavor can reset
	 * them. Sync mode and size-mix are not copied, so the copy keeps the values set by this().
	 */
	public ScanData(ScanData aData) {
		this();
		setScanOrgType(aData.scanOrgTypeName);
		setScanResolutionName(aData.crossFeedResolutionName, aData.feedResolutionName);
		setScanResolutionUnitName(aData.resolutionUnitName);
		setScanImageDensity(aData.scanImageDensityName);
		setScanMediaSizeName(aData.scanMediaSizeName);
		// The setter above replaces scanMediaSize with the map entry, or null for AUTO, so the
		// source's object is assigned directly afterwards; this keeps a size set through
		// setScanMediaSize, and both objects then refer to the same ScanMediaSize.
		scanMediaSize = aData.scanMediaSize;
		setScanSourceMode(aData.scanSourceModeName);
		setScanOneOrTwoSide(aData.OneOrTwoSide);
		// Both calls assign FeedDirection from the same table and the same value, so the second
		// one only repeats the first.
		setScanLeftOrTop(aData.FeedDirection);		
		setScanFeedDirection(aData.FeedDirection);
		// An empty LRorUD in the source matches nothing, so the copy keeps its own empty default.
		setScanLRorUD(aData.LRorUD);
		setScanChromaticity(aData.scanChromaticityName);
		setScanDocFlavor(aData.scanDocFlavorName);
		setScanPixelDepth(aData.scanPixelDepthName);
		setScanCompression(aData.scanCompressionName);
		setDefaultBWCompressionName(aData.scanDefaultBWCompressionName);
		setScanImageAds(aData.scanImageAdsName);
		// On models without HCPDF or thumbnail support these two calls find nothing and leave the
		// defaults.
		setScanPdfCompressibility(aData.pdfCompName);
		setScanReqConfirm(aData.reqConfirmName);
	}
	
	/**
	 * AppConfig.isScanSourceModeManual picks the four-entry table with MANUAL_MODE; otherwise the
	 * three-entry table is used.
	 */
	protected void setScanSourceModeData() {
		if ( AppConfig.isScanSourceModeManual() ) 
			scanSourceModeValuePair = scanSourceModeValuePairTbl;
		else
			scanSourceModeValuePair = wideScanSourceModeValuePairTbl;
	}
	
	/**
	 * A ScanAttributeException from any constructor call ends the block, so the entries after it
	 * are missing and setScanMediaSizeName turns those names into AUTO.
	 */
	protected void setScanMediaSizeData()   {
		try{
			// AUTO maps to null, so looking it up and not finding a name give the same result.
			scanMediaSizeMap.put("AUTO",null);
			scanMediaSizeMap.put("ISO_A4_SEF",new ScanMediaSize(MediaSizeName.ISO_A4,"SEF"));
			scanMediaSizeMap.put("ISO_A5_LEF",new ScanMediaSize(MediaSizeName.ISO_A5,"LEF"));
			scanMediaSizeMap.put("ISO_A5_SEF",new ScanMediaSize(MediaSizeName.ISO_A5,"SEF"));
			scanMediaSizeMap.put("JIS_B5_SEF",new ScanMediaSize(MediaSizeName.JIS_B5,"SEF"));
			scanMediaSizeMap.put("NA_LEGAL_SEF",new ScanMediaSize(MediaSizeName.NA_LEGAL,"SEF"));
			scanMediaSizeMap.put("FOLIO_SEF",new ScanMediaSize(MediaSizeName.FOOLSCAP,"SEF"));
			scanMediaSizeMap.put("NA_LETTER_SEF",new ScanMediaSize(MediaSizeName.NA_LETTER,"SEF"));
			scanMediaSizeMap.put("INVOICE_LEF",new ScanMediaSize(MediaSizeName.INVOICE,"LEF"));
			scanMediaSizeMap.put("INVOICE_SEF",new ScanMediaSize(MediaSizeName.INVOICE,"SEF"));
		}
		catch(ScanAttributeException ese){
			ApLogStream.getInstance().println("[SDK_F_SCAN_]_"+this.getClass().getName()+" ScanMedisSizeData Setting ScanAttributeException");
		}
	}
	
	/**
	 * 設定された値をクリアします。
	 */
	public void clear() {
		// Empties only the set from the last getScanRequestAttribute call; the fields keep their
		// values and the next build recreates the set.
		if ( scanAttr != null ) scanAttr.clear();
	}
	
	/**
	 * ADFモードかチェックする。
	 */
	public boolean isADFMode() {
		// Compares the stored value, so SADF_MODE and BATCH_MODE also return true.
		return  scanSourceMode == ScanSourceMode.ADF_MODE;
	}

	/**
	 * SADFモードかチェックする。
	 */
	public boolean isSADFMode() {
		// SADF_MODE stores the ADF_MODE value, so only the name can identify it.
		return getScanSourceModeName().equals("SADF_MODE");
	}

	/**
	 * マニュアルモードかチェックする。
	 */
	public boolean isManualMode() {
		return scanSourceMode == ScanSourceMode.MANUAL_MODE;
	}
	/**
	 * SCAN_ONLY(BATCH)モードかチェックする。
	 */
	public boolean isBATCHMode() {
		// Like isSADFMode, relies on the name because BATCH_MODE stores ADF_MODE.
		return getScanSourceModeName().equals("BATCH_MODE");
	}

	/**
	 * AUTOディテクトかどうかチェックする。
	 */
	public boolean isAutoDetect() {
		// True for the default "AUTO", which setScanMediaSizeName also stores when a name is not
		// in the map.
		return scanMediaSizeName.equals("AUTO")
				|| scanMediaSizeName.equals("SIZE_MIX")
				|| scanMediaSizeName.equals("SYNC_MODE");
	}

	/**
	 * 葉書サイズかチェックする。
	 */
	public boolean isPostCardSize() {
		// Compares the upper-case stored name against the two postcard orientations.
		return scanMediaSizeName.equals("JAPANESE_POSTCARD_LEF")
				|| scanMediaSizeName.equals("JAPANESE_POSTCARD_SEF");
	}

	/**
	 * The flavor drives compression and depth. JPEG gives JPEG compression at 8 bits, and HCPDF
	 * gives HCPDF at 8 bits. Anything else gives 1 bit and, if compression was "JPEG" or "HCPDF",
	 * the default black-and-white compression. Names not in the table are ignored and change
	 * nothing, and that includes "HCPDF" on models without HCPDF support.
	 */
	public void setScanDocFlavor(String aName) {
		Object value = find(aName,scanDocFlavorValuePairTbl);
		if (value != null ) {
			scanDocFlavorName = aName.toUpperCase();
			scanDocFlavor = (ScanDocFlavor.OUTPUT_FILES) value;
			//JPEGの場合圧縮形式、ビット数を固定とします
			if(scanDocFlavorName.equals("JPEG")){
				// The JPEG and HCPDF branches overwrite compression and depth every time, so
				// values set earlier are lost once the flavor is set.
				setScanCompression("JPEG");
				setScanPixelDepth("DEPTH_BITS_8");
			}else if(scanDocFlavorName.equals("HCPDF")){
				setScanCompression("HCPDF");
				setScanPixelDepth("DEPTH_BITS_8");
			}
			else{
				if(scanCompressionName.toUpperCase().equals("JPEG") || scanCompressionName.equals("HCPDF")){
					setScanCompression(scanDefaultBWCompressionName);
				}
				setScanPixelDepth("DEPTH_BITS_1");
			}
		}
	}

	public ScanDocFlavor.OUTPUT_FILES getScanDocFlavor() {
		return scanDocFlavor;
	}

	public String getScanDocFlavorName() {
		return scanDocFlavorName;
	}

	/**
	 * Only changes compression; it does not check that it fits the current flavor, so callers that
	 * need both must set the flavor first.
	 */
	public void setScanCompression(String aName) {
		Object value = find(aName,scanCompressionValuePairTbl);

		if(value != null ){
			// Names are stored upper-case, so later equals checks against literals such as "JPEG"
			// work whatever case was passed in.
			scanCompressionName = aName.toUpperCase();
			scanCompression = (ScanCompression) value;
		}
	}

	public String getScanCompressionName() {
		return scanCompressionName;
	}

	public void setDefaultBWCompressionName(String aName) {
		Object value = find(aName,scanBWCompressionValuePairTbl);
		if (value != null) {
			scanDefaultBWCompressionName= aName.toUpperCase();
		}
	}

	public String getDefaultBWCompressionName() {
		return scanDefaultBWCompressionName;
	}

	/**
	 * MONOCHROME leaves the flavor alone; COLOR keeps HCPDF if that is the flavor and otherwise
	 * switches to JPEG, which also sets JPEG compression and 8-bit depth.
	 */
	public void setScanChromaticity(String aName) {
		Object value = find(aName,scanChromaticityValuePairTbl);
		if ( value != null ) {
			scanChromaticityName = aName.toUpperCase();
			scanChromaticity = (ScanChromaticity) value;
			//カラーの場合はＪＰＥＧ（HCPDF選択時はHCPDF）で送る
			if(scanChromaticityName.equals("COLOR")){
				if(scanDocFlavorName.equals("HCPDF")){
					setScanDocFlavor("HCPDF");
				}else{
					setScanDocFlavor("JPEG");
				}
			}

		}
	}

	public String getScanChromaticityName() {
		return scanChromaticityName;
	}

	public void setScanOrgType(String aName) {
		Object value = find(aName,scanOrgTypeValuePairTbl);
		if(value != null){
			scanOrgTypeName = aName.toUpperCase();
			scanOrgType = (ScanOrgType) value;
			// Full-colour types force COLOR. setScanChromaticity already picks JPEG or HCPDF from
			// the current flavor name, and the flavor is then set again here from the flavor
			// object. When HCPDF is unsupported, HCPDF_SDF is null and the comparison is false, so
			// JPEG is chosen. Every other type resets to monochrome TIFF, which also moves "JPEG"
			// or "HCPDF" compression back to the default black-and-white one.
			if( scanOrgTypeName.equals("FULL_COLOR_MIXED_TYPE")
					|| scanOrgTypeName.equals("FULL_COLOR_PHOTO_TYPE")){
				setScanChromaticity("COLOR");
				if(scanDocFlavor.equals(HCPDF_SDF)){
					setScanDocFlavor("HCPDF");
				}else{
					setScanDocFlavor("JPEG");
				}
			}else{
				setScanChromaticity("MONOCHROME");
				setScanDocFlavor("TIFF");
			}
		}else if(aName.toUpperCase().equals("GRAYSCALE_TYPE")){
			scanOrgTypeName = aName.toUpperCase();
			scanOrgType = null;
			setScanChromaticity("MONOCHROME");
			setScanDocFlavor("JPEG");
		}
	}

	public String getScanOrgTypeName() {
		return scanOrgTypeName;
	}

	/**
	 * Accepts only DEPTH_BITS_1 and DEPTH_BITS_8; setScanDocFlavor may overwrite the value later.
	 */
	public void setScanPixelDepth(String aName) {
		Object value = find(aName,scanPixelDepthValuePairTbl);

		if(value != null){
			scanPixelDepthName = aName.toUpperCase();
			scanPixelDepth = (ScanPixelDepth) value;
		}
	}

	public String getScanPixelDepthName() {
		return scanPixelDepthName;
	}

	public void setScanImageDensity(String aName) {
		Object value = find(aName,scanImageDensityValuePairTbl);

		if (value != null) {
			scanImageDensityName = aName.toUpperCase();
			scanImageDensity = (ScanImageDensity) value;
		}
	}

	public String getScanImageDensityName() {
		return scanImageDensityName;
	}

	/**
	 * "DPI" and "DPCM" in any case; the matching int is passed as the unit to ScanResolution.
	 */
	public void setScanResolutionUnitName(String aName) {
		Object value = find(aName,scanResolutionUnitValuePairTbl);

		if (value != null) {
			resolutionUnitName = aName.toUpperCase();
			resolutionUnit = ((Integer) value).intValue();
		}
	}

	/**
	 * Sets both axes from one name, for example "300" gives 300 by 300; the name is stored as
	 * passed, which for these digit keys is the same as upper case.
	 */
	public void setScanResolutionName(String aName) {
		Object value = find(aName,scanResolutionValuePairTbl);
		if ( value != null ) {
			feedResolutionName = aName;
			crossFeedResolutionName = aName;
			feedResolution = crossFeedResolution = ((Integer)value).intValue();
		}
	}

	/**
	 * Each axis is checked on its own, so ("600", "250") sets cross-feed to 600 and leaves feed at
	 * its previous value.
	 */
	public void setScanResolutionName(String aName1, String aName2) 
	{
		Object value = find(aName1,scanResolutionValuePairTbl);
		if ( value != null ) {
			crossFeedResolutionName = aName1;
			crossFeedResolution = ((Integer) value).intValue();
		}

		value = find(aName2,scanResolutionValuePairTbl);
		if ( value != null ) {
			feedResolutionName = aName2;
			feedResolution = ((Integer) value).intValue();
		}
	}

	public String getScanCrossFeedResolutionName() {
		return crossFeedResolutionName;
	}	

	public String getScanFeedResolutionName() {
		return feedResolutionName;
	}
	
	/**
	 * Builds a new object on each call from the three fields; the defaults give (200, 200, 100).
	 */
	public ScanResolution getScanResolution() {
		return new ScanResolution(crossFeedResolution, feedResolution, resolutionUnit);
	}

	public void setScanImageAds(String aName) {
		Object value = find(aName,scanImageAdsValuePairTbl);
		if (value != null) {
			scanImageAdsName = aName.toUpperCase();
			scanImageAds = (ScanImageAds) value;
		}
	}

	public String getScanImageAdsName() {
		return scanImageAdsName;
	}

	public void setScanMediaSize(ScanMediaSize aMediaSize) {
		scanMediaSize = aMediaSize;
	}

	/**
	 * Null or empty names are ignored. Otherwise, for example, "iso_a4_sef" becomes "ISO_A4_SEF"
	 * and finds its map entry, while "LETTER" finds nothing and is stored as AUTO with a null
	 * size.
	 */
	public void setScanMediaSizeName(String aName) {
		if (aName != null && !aName.isEmpty()) {
			//ハッシュｍａｐ検索用にけーすを合わす
			scanMediaSizeName = aName.toUpperCase();
			
			scanMediaSize = (ScanMediaSize) scanMediaSizeMap.get(scanMediaSizeName);
			//対応するリストがなかったらＡＵＴＯ（null）にして保存
			if(scanMediaSize == null){
				scanMediaSizeName = "AUTO";
			}
		}
	}

	public String getScanMediaSizeName() {
		return scanMediaSizeName;
	}

	/**
	 * Looks in whichever table setScanSourceModeData chose, so the names that are accepted depend
	 * on AppConfig.
	 */
	public void setScanSourceMode(String aName) {
		Object value = find(aName,scanSourceModeValuePair);

		if(value != null ){
			scanSourceModeName = aName.toUpperCase();
			scanSourceMode = (ScanSourceMode) value;
		}
	}

	public String getScanSourceModeName() {
		return scanSourceModeName;
	}

	/**
	 * Same table and field as setScanFeedDirection; the two names share one FeedDirection value.
	 */
	public void setScanLeftOrTop(String aName) {
		Object value = find(aName,scanFeedDirectionValuePairTbl);

		if(value != null ){
			FeedDirection = (String) value;
		}
	}

	public void setScanFeedDirection(String aName) {
		Object value = find(aName,scanFeedDirectionValuePairTbl);

		if(value != null ){
			FeedDirection = (String) value;
		}
	}

	public String getScanLeftOrTop() {
		return FeedDirection;
	}

	public String getScanFeedDirection() {
		return FeedDirection;
	}

	public void setScanOneOrTwoSide(String aName) {
		Object value = find(aName,scanOneOrTwoSideValuePairTbl);

		if(value != null ){
			OneOrTwoSide = (String) value;
		}
	}

	public String getScanOneOrTwoSide() {
		return OneOrTwoSide;
	}

	public void setScanLRorUD(String aName) {
		Object value = find(aName,scanLRorUDValuePairTbl);

		if(value != null ){
			LRorUD = (String) value;
		}
	}

	public String getScanLRorUD() {
		return LRorUD;
	}
	
	/**
	 * Rebuilds the name on each call. For example LEFT_FEED + _TWO_SIDED_ + LR gives
	 * LEFT_FEED_TWO_SIDED_LR. A name not in scanSidesValuePairTbl, such as RIGHT_FEED_ONE_SIDED
	 * with an empty LRorUD turned into a two-sided name, leaves the previous scanSides in place.
	 * The getter also updates scanSidesName.
	 */
	public ScanSides getScanSides() {
		String tmpScanSidesStr = FeedDirection + OneOrTwoSide;

		if(OneOrTwoSide.equals("_TWO_SIDED_")){
			Object value = find(LRorUD,scanLRorUDValuePairTbl);
			if(value != null ){
				tmpScanSidesStr = tmpScanSidesStr + ((String) value).toUpperCase();
			}
		}

		setScanSides(tmpScanSidesStr);
		return scanSides;
	}
	
	/**
	 * Unknown names are ignored, which is how getScanSides keeps the last valid value.
	 */
	protected void setScanSides(String aName) {
		Object value = find(aName,scanSidesValuePairTbl);

		if(value != null ){
			scanSidesName = aName.toUpperCase();
			scanSides = (ScanSides) value;
		}
	}

	/**
	 * PDFコンプレッションの設定。
	 */
	public void setScanPdfCompressibility(String aName) {
		// find returns null when the table is null, so on models without HCPDF the call changes
		// nothing.
		Object value = find(aName,pdfCompValuePairTbl);
		if (value != null) {
			pdfCompName = aName.toUpperCase();
			pdfComp = (ScanPdfCompressibility) value;
		}
	}

	/**
	 * PDFコンプレッションの取得。
	 */
	public String getScanPdfCompressibilityName() {
		return pdfCompName;
	}

	/**
	 * サムネイル選択設定。
	 */
	public void setScanReqConfirm(String aName) {
		// As with PDF compressibility, the table exists only on thumbnail models.
		Object value = find(aName,recComfirmValuePairTbl);
		if(value != null ){
			reqConfirmName = aName.toUpperCase();
			reqConfirm = (ScanReqConfirm) value;
		}
	}
	/**
	 * サムネイル選択から値を取得。
	 */
	public String getScanReqConfirm() {
		return reqConfirmName;
	}
	
	/**
	 * 属性セットを生成します。
	 */
	public HashScanRequestAttributeSet getScanRequestAttribute() {

		// A new set replaces the previous one on each call, so attributes from an earlier build
		// don't carry over.
		scanAttr = new HashScanRequestAttributeSet();

		// A null original type, which grayscale produces, is left out.
		if ( scanOrgType != null )
			scanAttr.add(scanOrgType);

		scanAttr.add(getScanResolution());

		scanAttr.add(scanImageDensity);

		scanAttr.add(scanSourceMode);

		// Sides are derived from FeedDirection, OneOrTwoSide and LRorUD right now, not from an
		// earlier getScanSides call.
		scanAttr.add(getScanSides());

		scanAttr.add(scanCompression);

		scanAttr.add(scanPixelDepth);

		scanAttr.add(scanChromaticity);
		
		// AUTO leaves no media size attribute in the set.
		if ( scanMediaSize != null )
			scanAttr.add(scanMediaSize);

		scanAttr.add(orgSizeMix);

		scanAttr.add(scanImageAds);

		if ( syncMode != null )
			scanAttr.add(syncMode);
	
		// PDF compressibility is sent only when the flavor is HCPDF; the null check covers models
		// where HCPDF_SDF was never set. The flavor itself is not added to the set and is read
		// through getScanDocFlavor.
		if ( HCPDF_SDF != null && HCPDF_SDF.equals(scanDocFlavor) )
			scanAttr.add((Attribute)pdfComp);
		
		// Non-null only on thumbnail models, where the default is PAUSE_OFF.
		if ( reqConfirm != null )
			scanAttr.add((Attribute)reqConfirm);
		
		return scanAttr;
	}

	public Object clone() {
		return new ScanData(this);
	}

	/**
	 * Case-insensitive linear search that returns the first match. It returns null for a null
	 * name, a null table or no match, and also when an entry's value is null, so callers cannot
	 * tell those cases apart.
	 */
	protected Object find(String aName, Pair[] aValuePairTbl) {
		if ( aName == null || aValuePairTbl == null )
			return null;

		for(int i=0;i < aValuePairTbl.length; i++ ) {
			if(((String)aValuePairTbl[i].getFirst()).toUpperCase().equals(aName.toUpperCase())){
				return aValuePairTbl[i].getSecond();
			}
		}

		return null;
	}

	/**
	 * Logs the stored names and numbers, including scanSidesName, which stays empty until
	 * getScanSides has run.
	 */
	public void dump_param() {
		ApLogStream.getInstance().println("[SDK_F_SCAN_]scanOrgTypeName = [" + scanOrgTypeName + "]");
		ApLogStream.getInstance().println("[SDK_F_SCAN_]crossFeedResolution = [" + crossFeedResolution + "]");
		ApLogStream.getInstance().println("[SDK_F_SCAN_]feedResolution = [" + feedResolution + "]");	
		ApLogStream.getInstance().println("[SDK_F_SCAN_]crossFeedResolutionName = [" + crossFeedResolutionName + "]");
		ApLogStream.getInstance().println("[SDK_F_SCAN_]feedResolutionName = [" + feedResolutionName + "]");
		ApLogStream.getInstance().println("[SDK_F_SCAN_]resolutionUnit = [" + resolutionUnit + "]");
		ApLogStream.getInstance().println("[SDK_F_SCAN_]resolutionUnitName = [" + resolutionUnitName + "]");
		ApLogStream.getInstance().println("[SDK_F_SCAN_]scanImageDensityName = [" + scanImageDensityName + "]");
		ApLogStream.getInstance().println("[SDK_F_SCAN_]scanMediaSizeName = [" + scanMediaSizeName + "]");
		ApLogStream.getInstance().println("[SDK_F_SCAN_]scanSourceModeName = [" + scanSourceModeName + "]");
		ApLogStream.getInstance().println("[SDK_F_SCAN_]OneOrTwoSide = [" + OneOrTwoSide + "]");
		ApLogStream.getInstance().println("[SDK_F_SCAN_]LeftOrTop = [" + FeedDirection + "]");
		ApLogStream.getInstance().println("[SDK_F_SCAN_]LRorUD = [" + LRorUD + "]");
		ApLogStream.getInstance().println("[SDK_F_SCAN_]scanSidesName = [" + scanSidesName + "]");
		ApLogStream.getInstance().println("[SDK_F_SCAN_]scanPixelDepthName = [" + scanPixelDepthName + "]");
		ApLogStream.getInstance().println("[SDK_F_SCAN_]scanDocFlavorName = [" + scanDocFlavorName + "]");
		ApLogStream.getInstance().println("[SDK_F_SCAN_]scanChromaticityName = [" + scanChromaticityName + "]");
		ApLogStream.getInstance().println("[SDK_F_SCAN_]scanCompressionName = [" + scanCompressionName + "]");
		ApLogStream.getInstance().println("[SDK_F_SCAN_]scanImageAdsName = [" + scanImageAdsName + "]");
		ApLogStream.getInstance().println("[SDK_F_SCAN_]pdfCompName = [" + pdfCompName + "]");
		ApLogStream.getInstance().println("[SDK_F_SCAN_]reqConfirmName = [" + reqConfirmName + "]");
	}
	
	/**
	 * Rebuilds each label by comparing the stored objects with library constants by identity, so
	 * it shows the values that would be sent rather than the names a caller passed in.
	 */
	public void dump() {

		String temporary;

		// for Text Original, OCR Text Original, Mixed Original, Photo Original

		if (scanOrgType != null) {
			// The full-colour types log as MIXED_TYPE or PHOTO_TYPE because they share those
			// values, and grayscale logs "null".
			if (scanOrgType == ScanOrgType.MIXED_TYPE)
				temporary = "MIXED_TYPE";
			else if (scanOrgType == ScanOrgType.OCR_TYPE)
				temporary = "OCR_TYPE";
			else if (scanOrgType == ScanOrgType.PHOTO_TYPE)
				temporary = "PHOTO_TYPE";
			else if (scanOrgType == ScanOrgType.TEXT_TYPE)
				temporary = "TEXT_TYPE";
			else 
				temporary = "UNKOWN_TYPE";
		}else
			temporary = "null";

		ApLogStream.getInstance().println("[SDK_F_SCAN_][ScanParameter]:ScanOrgType = [" + temporary + "]");

		
		// for Crossfeed and Feed Resolution , Scan resolution unit
		temporary = "crossFeedResolution = [" + crossFeedResolution + "] "
		+ "feedResolution = [" + feedResolution + "] "
		+ "resolutionUnit = [" + resolutionUnit + "]";
		ApLogStream.getInstance().println("[SDK_F_SCAN_][ScanParameter]:ScanResolution = [" + temporary + "]");
		
		
		// for Density Level
		temporary = String.valueOf(scanImageDensity);
		ApLogStream.getInstance().println("[SDK_F_SCAN_][ScanParameter]:ScanImageDensity = [" + temporary + "]");

		// for Document capturing mode
		if (scanSourceMode == ScanSourceMode.ADF_MODE)
			temporary = "ADF_MODE";
		else if (scanSourceMode == ScanSourceMode.MANUAL_MODE)
			temporary = "MANUAL_MODE";
		else if (scanSourceMode == ScanSourceMode.SADF_MODE)
			temporary = "SADF_MODE";
		else
			temporary = "UNKOWN_TYPE";
		ApLogStream.getInstance().println("[SDK_F_SCAN_][ScanParameter]:ScanSourceMode = [" + temporary + "]");
		
		
		// for Original Face (ex. LEFT_FEED_ONE_SIDE)
		if (scanSides == ScanSides.LEFT_FEED_ONE_SIDED) 
			temporary = "LEFT_FEED_ONE_SIDED";
		else if (scanSides == ScanSides.TOP_FEED_ONE_SIDED) 
			temporary = "TOP_FEED_ONE_SIDED";
		else if (scanSides == ScanSides.LEFT_FEED_TWO_SIDED_LR) 
			temporary = "LEFT_FEED_TWO_SIDED_LR";
		else if (scanSides == ScanSides.TOP_FEED_TWO_SIDED_LR) 
			temporary = "TOP_FEED_TWO_SIDED_LR";
		else if (scanSides == ScanSides.LEFT_FEED_TWO_SIDED_UD) 
			temporary = "LEFT_FEED_TWO_SIDED_UD";
		else if (scanSides == ScanSides.TOP_FEED_TWO_SIDED_UD) 
			temporary = "TOP_FEED_TWO_SIDED_UD";
		else if (scanSides == ScanSides.RIGHT_FEED_ONE_SIDED) 
			temporary = "RIGHT_FEED_ONE_SIDED";
		else if (scanSides == ScanSides.BOTTOM_FEED_ONE_SIDED) 
			temporary = "BOTTOM_FEED_ONE_SIDED";
		else 
			temporary = "UNKOWN_TYPE";
		ApLogStream.getInstance().println("[SDK_F_SCAN_][ScanParameter]:ScanSides = [" + temporary + "]");


		// for Compression Type
		if (scanCompression == ScanCompression.JPEG) 
			temporary = "JPEG";
		else if (scanCompression == ScanCompression.JPG) 
			temporary = "JPEG";
		else if (scanCompression == ScanCompression.MH) 
			temporary = "MH";
		else if (scanCompression == ScanCompression.MR) 
			temporary = "MR";
		else if (scanCompression == ScanCompression.MMR) 
			temporary = "MMR";
		else if (scanCompression == ScanCompression.NON) 
			temporary = "NON";
		else if (scanCompression == ScanCompression.RICOH_ORIGINAL) 
			temporary = "RICOH_ORIGINAL";
		else if (scanCompression == HCPDF_SC) 
			temporary = "HCPDF";
		else
			temporary = "UNKOWN_TYPE";
		ApLogStream.getInstance().println("[SDK_F_SCAN_][ScanParameter]:ScanCompression = [" + temporary + "]");

		
		// for Color Bit Choice
		if (scanPixelDepth == ScanPixelDepth.DEPTH_BITS_1)
			temporary = "DEPTH_BITS_1";
		else if (scanPixelDepth == ScanPixelDepth.DEPTH_BITS_8)
			temporary = "DEPTH_BITS_8";
		else
			temporary = "UNKOWN_TYPE";
		ApLogStream.getInstance().println("[SDK_F_SCAN_][ScanParameter]:ScanPixelDepth = [" + temporary + "]");

		
		// for Colour Choice
		if (scanChromaticity == ScanChromaticity.COLOR)
			temporary = "COLOR";
		else if (scanChromaticity == ScanChromaticity.MONOCHROME)
			temporary = "MONOCHROME";
		else 
			temporary = "UNKOWN_TYPE";
		ApLogStream.getInstance().println("[SDK_F_SCAN_][ScanParameter]:ScanChromaticity = [" + temporary + "]");

		// for Contrast
		if (scanImageAds == ScanImageAds.ADS_RESET)
			temporary = "ADS_RESET";
		else if (scanImageAds == ScanImageAds.ADS_SET)
			temporary = "ADS_SET";
		else
			temporary = "UNKOWN_TYPE";
		ApLogStream.getInstance().println("[SDK_F_SCAN_][ScanParameter]:ScanImageAds = [" + temporary + "]");


		// for Scan Media Size

		if (scanMediaSize != null) 
			temporary = scanMediaSize.getName();
		else
			temporary = "AUTO";
		ApLogStream.getInstance().println("[SDK_F_SCAN_][ScanParameter]:ScanMediaSize = [" + temporary + "]");

		// for Scan Request Confirmation
		if(reqConfirm != null && reqConfirm == PAUSE_ON_SRC)
			temporary = "PAUSE_ON";
		else
			temporary = "PAUSE_OFF";
		ApLogStream.getInstance().println("[SDK_F_SCAN_][ScanParameter]:ScanReqConfirm = [" + temporary + "]");
			
	}


}
