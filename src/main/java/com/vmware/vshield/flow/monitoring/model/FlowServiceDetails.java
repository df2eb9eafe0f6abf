/*
 * Groups the flow records of one service with its name, id, allowed state, a layer flag and a flag
 * telling whether more records exist than were returned. It only stores values; callers fill the
 * record collection and the flags through setters.
 */
package com.vmware.vshield.flow.monitoring.model;

import com.vmware.vshield.flow.collection.model.AbstractFlow;

import java.util.Collection;
import java.util.Collections;

public class FlowServiceDetails {
	private String serviceName;
	private String serviceId;
	private boolean isAllowed;
	private Collection<AbstractFlow> serviceTableData;
	private boolean hasMoreRecords;
	private boolean isLayer2;
	
	/**
	 * Starts with Collections.emptyList, which is immutable, so records must be supplied through
	 * setServiceTableData rather than added to the returned collection.
	 */
	public FlowServiceDetails(String serviceName, String serviceId, boolean isAllowed) {
		this.serviceName = serviceName;
		this.serviceId = serviceId;
		this.isAllowed = isAllowed;
		this.serviceTableData = Collections.emptyList();
		this.hasMoreRecords = false;
		this.isLayer2 = false;
	}
	
	/**
	 * Leaves serviceTableData null, unlike the three-argument constructor, and all flags false.
	 */
	public FlowServiceDetails() {
		
	}

	public String getServiceName() {
		return this.serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getServiceId() {
		return this.serviceId;
	}
	
	/**
	 * Writes the same field as setIsAllowed.
	 */
	public void setAllowed(boolean isAllowed) {
		this.isAllowed = isAllowed;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public boolean isAllowed() {
		return isAllowed;
	}

	public void setIsAllowed(boolean isAllowed) {
		this.isAllowed = isAllowed;
	}

	public boolean isHasMoreRecords() {
		return this.hasMoreRecords;
	}

	public Collection<AbstractFlow> getServiceTableData() {
		return serviceTableData;
	}

	public void setServiceTableData(Collection<AbstractFlow> serviceTableData) {
		this.serviceTableData = serviceTableData;
	}

	public void setHasMoreRecords(boolean hasMoreRecords) {
		this.hasMoreRecords = hasMoreRecords;
	}
	
	public boolean isLayer2() {
		return isLayer2;
	}

	public void setLayer2(boolean isLayer2) {
		this.isLayer2 = isLayer2;
	}

	@Override
	public String toString() {
		return new StringBuilder("FlowServiceDetails [serviceName=")
		.append(serviceName).append(", serviceId=")
		.append(serviceId).append(", isAllowed=")
		.append(isAllowed).append(", hasMoreRecords=")
		.append(hasMoreRecords).append("]").toString();
	}
	
}
