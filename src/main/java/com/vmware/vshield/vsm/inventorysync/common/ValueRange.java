/*
 * Mutable pair of long bounds, start and end, with no check on their order.
 */
package com.vmware.vshield.vsm.inventorysync.common;

public class ValueRange {
	public long start;
	public long end;
}
