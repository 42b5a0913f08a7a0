package jp.co.velralio.dsdk.framework.util.common;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The model's feature switches, read from appconfig.properties. A JVM system property of the same
 * name, read at each call, takes the place of the file's value (-DsupportScanCompHcPDF=true).
 */
public class AppConfig {

	private static AppConfig instance = new AppConfig();
	private static Properties config = new Properties();

	static {
		try (InputStream in = AppConfig.class.getResourceAsStream("/appconfig.properties")) {
			config.load(in);
		} catch (IOException e) {
			ApLogStream.getInstance().println("[SDK_F_SCAN_]AppConfig = appconfig.properties IOException");
		}
	}

	public static AppConfig getInstance() {
		return instance;
	}

	/**
	 * HCPDF対応モデルか
	 */
	public boolean supportScanCompHcPDF() {
		return isOn("supportScanCompHcPDF");
	}

	/**
	 * サムネイル対応モデルか
	 */
	public boolean supportScanThumbnail() {
		return isOn("supportScanThumbnail");
	}

	/**
	 * マニュアルモード対応モデルか
	 */
	public static boolean isScanSourceModeManual() {
		return isOn("isScanSourceModeManual");
	}

	private static boolean isOn(String aName) {
		return Boolean.parseBoolean(System.getProperty(aName, config.getProperty(aName)));
	}
}
