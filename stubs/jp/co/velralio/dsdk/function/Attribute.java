/* Stand-in for the device's SDK, which can't be had here: only what ScanData uses. */
package jp.co.velralio.dsdk.function;

import java.io.Serializable;

public interface Attribute extends Serializable {
}
