/*
 * Holds two objects fixed at construction and offers getters only; serializing a Pair also needs
 * both held objects to be serializable, as Java serialization requires.
 */
package jp.co.velralio.dsdk.framework.util.common;

import java.io.Serializable;

/**
 * 名前と値の組。ScanData の表が保持するので Serializable。
 */
public class Pair implements Serializable {

	private static final long serialVersionUID = 1L;

	private Object first;
	private Object second;

	public Pair(Object aFirst, Object aSecond) {
		first = aFirst;
		second = aSecond;
	}

	public Object getFirst() {
		return first;
	}

	public Object getSecond() {
		return second;
	}
}
