package com.vmware.vshield.vsm.nwfabric.model;

/**
 * {@link Status} enum defines different status of a feature on a resource.
 *
 */
public enum Status {

	GREEN, YELLOW, RED, UNKNOWN, GREY;

	/**
	 * Combines status, currently used in nw Fabric plug-ins
	 *
	 * @param value1
	 *            Status
	 * @param value2
	 *            Status
	 * @return Status
	 */
	public static Status combineStatus(Status value1, Status value2) {
		// A null argument is ignored, and two nulls give UNKNOWN.
		if (value1 == null) {
			if (value2 != null) {
				return value2;
			} else {
				return Status.UNKNOWN;
			}
		}

		if (value2 == null) {
			return value1;
		}

		// The order is RED, GREY, YELLOW, GREEN, UNKNOWN. For example, YELLOW with GREY gives
		// GREY, and GREEN with UNKNOWN gives GREEN.
		if (RED.equals(value1) || RED.equals(value2)) {
			return RED;
		} else if (GREY.equals(value1) || GREY.equals(value2)) {
			return GREY;
		} else if (YELLOW.equals(value1) || YELLOW.equals(value2)) {
			return YELLOW;
		} else if (GREEN.equals(value1) || GREEN.equals(value2)) {
			return GREEN;
		} else {
			return Status.UNKNOWN;
		}
	}
}
