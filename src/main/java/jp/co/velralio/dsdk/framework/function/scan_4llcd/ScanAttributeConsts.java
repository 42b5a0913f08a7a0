package jp.co.velralio.dsdk.framework.function.scan_4llcd;

/**
 * スキャン属性の定数。ScanData はこの型を実装するが、メンバーは使わない。
 */
public interface ScanAttributeConsts {
}
