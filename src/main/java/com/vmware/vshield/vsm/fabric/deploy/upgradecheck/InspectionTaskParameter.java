/*
 * Immutable name and value pair handed to inspection tasks, where equality, hashing and ordering
 * depend only on the name.
 */
package com.vmware.vshield.vsm.fabric.deploy.upgradecheck;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Objects;

public class InspectionTaskParameter implements Serializable, Comparable<InspectionTaskParameter>, Comparator<InspectionTaskParameter> {

	private static final long serialVersionUID = 9179629449358603226L;
	private final String parameterName;
	private final String parameterValue;
	
	public InspectionTaskParameter(String parameterName, String parameterValue){
		// The name is required so that compare and hashCode always have a name to work on; the
		// value may be null.
		this.parameterName = Objects.requireNonNull(parameterName, "Parameter name cannot be null");
		this.parameterValue = parameterValue; 
	}
	
	public String getParameterName() {
		return parameterName;
	}

	public String getParameterValue() {
		return parameterValue;
	}
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((parameterName == null) ? 0 : parameterName.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object inspectionTaskObject) {
		if (this == inspectionTaskObject) {
			return true;
		}
		
		if (inspectionTaskObject == null) {
			return false;
		}
		
		if (getClass() != inspectionTaskObject.getClass()) {
			return false;
		}
		
		InspectionTaskParameter inspectionTask = (InspectionTaskParameter) inspectionTaskObject;
		// Equality follows the name ordering, so ("clusterId", "c1") equals ("clusterId", "c2"),
		// and a set keeps only one of them.
		if (compareTo(inspectionTask) == 0) {
			return true;
		}
		
		return false;
 	}

	/**
	 * The receiver plays no part in this method: it orders the two arguments by name alone, and a
	 * null argument raises NullPointerException.
	 */
	public int compare(InspectionTaskParameter inspectionTask, InspectionTaskParameter other) {
		return inspectionTask.parameterName.compareTo(other.parameterName); 
	}

	public int compareTo(InspectionTaskParameter inspectionTask) {
		return compare(this, inspectionTask);
	}

	
	
}
