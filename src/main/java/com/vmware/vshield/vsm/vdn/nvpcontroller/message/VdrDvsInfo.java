/*
 * Wraps a list of DVS updates, each pairing one operation with the DVS entries it applies to. The
 * outer list is fixed at construction and never null. DvsUpdate entries are mutable and can be
 * cloned with their own list.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.message;

import java.util.ArrayList;
import java.util.List;

public class VdrDvsInfo {
	
	private final List<DvsUpdate> dvsUpdates;
	
	public VdrDvsInfo() {
		this.dvsUpdates = new ArrayList<DvsUpdate>();
	}
	
	public VdrDvsInfo(List<DvsUpdate> dvsUpdates) {
		if(dvsUpdates == null) {
			throw new IllegalArgumentException(
					"Argument 'dvsUpdates' cannot be null.");
		}
		// The given list is kept by reference, so later changes the caller makes show here.
		this.dvsUpdates = dvsUpdates;
	}

	public List<DvsUpdate> getDvsUpdates() {
		return dvsUpdates;
	}
	
	@Override
	public String toString() {
		return this.dvsUpdates.toString();
	}
	
	/**
	 * An operation applied to a list of DVS entries.
	 * @see VdrDvsInfo
	 * @see DvsInfo
	 */
	public static class DvsUpdate {
		private VdrOperation operation;
		private List<DvsInfo> dvsInfos;
		
		public DvsUpdate(DvsUpdate that) {
			this.operation = that.operation;
			// Shallow copy: a new list holding the same DvsInfo objects. A null source list throws
			// NullPointerException.
			this.dvsInfos = new ArrayList<DvsInfo>(that.dvsInfos);
		}
		
		public DvsUpdate(VdrOperation operation, List<DvsInfo> dvsInfos) {
			this.operation = operation;
			this.dvsInfos = dvsInfos;
		}
		
		public VdrOperation getOperation() {
			return this.operation;
		}
		
		public void setOperation(VdrOperation operation) {
			this.operation = operation;
		}
		
		public List<DvsInfo> getDvsInfos() {
			return this.dvsInfos;
		}
		
		public void setDvsInfos(List<DvsInfo> dvsInfos) {
			this.dvsInfos = dvsInfos;
		}
		
		@Override
		public String toString() {
			return String.format("{ %s: %s }", operation, dvsInfos);
		}
	}
}
