/*
 * Pairs each reverse path filter mode with an integer code; get maps 0, 1 and 2 back and throws
 * IllegalArgumentException for any other value.
 */
package com.vmware.vshield.edge.enums;

public enum ReversePathFilter {
	DISABLE(0),
	ENABLE(1),
	LOOSE(2);
	
	private final int value;
	ReversePathFilter(int val) {
		this.value = val;
	}
	
	public int getValue() {
		return value;
	}
	
	public static ReversePathFilter get(int val) {
		switch(val) {
		case 0:
			return DISABLE;
		case 1:
			return ENABLE;
		case 2:
			return LOOSE;
		default:
			throw new IllegalArgumentException();
		}
	}
}
