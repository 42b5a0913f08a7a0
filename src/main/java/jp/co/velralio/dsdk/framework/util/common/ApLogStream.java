/*
 * Shared single-instance logger that writes each line it is given to standard output.
 */
package jp.co.velralio.dsdk.framework.util.common;

/**
 * アプリケーションのログ出力。一行ずつ標準出力へ書く。
 */
public class ApLogStream {

	private static ApLogStream instance = new ApLogStream();

	public static ApLogStream getInstance() {
		return instance;
	}

	public void println(String aLine) {
		System.out.println(aLine);
	}
}
