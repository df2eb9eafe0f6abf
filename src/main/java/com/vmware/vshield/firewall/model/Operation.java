/*
 * Rule insertion positions, each carrying the lowercase text that toString returns.
 */
package com.vmware.vshield.firewall.model;

public enum Operation {

	INSERT_AFTER ("insert_after"),
	INSERT_BEFORE ("insert_before"),
	INSERT_TOP ("insert_top"),
	INSERT_BEFORE_DEFAULT("insert_before_default"),
  INSERT_NO_OPTION ("insert_no_option");
	
	String value;
	
	private Operation(String v) {
		value = v;
	}

	public String toString() {
		return value;
	}
	
	/**
	 * Lowercases the input before comparing, so "INSERT_TOP" gives INSERT_TOP. Null or an unknown
	 * value gives null.
	 */
	public static Operation getOperation(String operation) {
		if (operation == null) {
			return null;
		}
		for (Operation op : Operation.values()) {
			if (op.toString().equals(operation.toLowerCase())) {
				return op;
			}
		}
		return null;
	}
}
