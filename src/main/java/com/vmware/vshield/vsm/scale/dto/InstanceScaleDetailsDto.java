/*
 * Describes one instance's usage against its supported count, along with its percentage used,
 * configuration type and status text. Its natural order puts the most pressing instances first:
 * SEVERE status before CRITICAL before any other status, and, within the same rank, larger current
 * counts first.
 */
package com.vmware.vshield.vsm.scale.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("instanceScaleDetails")
public class InstanceScaleDetailsDto implements Serializable, Comparable<InstanceScaleDetailsDto> {

	private static final long serialVersionUID = 1L;
	private String instanceId;
	private Long currentCount;
	private Long supportedCount;
	private Double percentageUsed;
	private String configType;
	private String status;


	public InstanceScaleDetailsDto() {
		//CHECKSTYLE:OFF	
	}

	public InstanceScaleDetailsDto(String instanceId, Long currentCount,
			Long supportedCount, Double percentageUsed, String configType, String status) {
		//CHECKSTYLE:ON		
		this.instanceId = instanceId;
		this.currentCount = currentCount;
		this.supportedCount = supportedCount;
		this.percentageUsed = percentageUsed;
		this.configType = configType;
		this.status = status;
	}

	public String getInstanceId() {
		return instanceId;
	}

	public void setInstanceId(String instanceId) {
		this.instanceId = instanceId;
	}

	public Long getCurrentCount() {
		return currentCount;
	}

	public void setCurrentCount(Long currentCount) {
		this.currentCount = currentCount;
	}

	public Long getSupportedCount() {
		return supportedCount;
	}

	public void setSupportedCount(Long supportedCount) {
		this.supportedCount = supportedCount;
	}

	public Double getPercentageUsed() {
		return percentageUsed;
	}

	public void setPercentageUsed(Double percentageUsed) {
		this.percentageUsed = percentageUsed;
	}

    public String getConfigType() {
		return configType;
	}

	public void setConfigType(String configType) {
		this.configType = configType;
	}

	/**
	 * Maps the status string to a rank. SEVERE gives 2, CRITICAL gives 1, and anything else gives
	 * 0, including NORMAL, null or a different spelling. The checks compare against enum names, so
	 * status must hold the exact upper-case name.
	 */
	public int getCompareValue() {
		int compareValue = 0;
		String statusToCompare = this.getStatus();
		if (ScaleStatusDto.SEVERE.name().equals(statusToCompare)) {
			compareValue = 2;
		}
		if (ScaleStatusDto.CRITICAL.name().equals(statusToCompare)) {
			compareValue = 1;
		}
		return compareValue;
	}

	@Override
	public int compareTo(InstanceScaleDetailsDto details) {
		int compareValue = details.getCompareValue();
		int currentValue = this.getCompareValue();
		// Subtracts this object's rank from the other's, so a higher rank sorts earlier. For
		// example, this SEVERE (2) against another CRITICAL (1) gives 1 - 2 = -1, which places
		// this first.
		int value = compareValue - currentValue;

		// When ranks are equal, the order falls back to current count, again descending. This 50
		// against another 80 gives 1, so the other sorts first, and equal counts return 0. Both
		// counts must be non-null here, because the comparisons unbox them.
		if(value == 0){
			if(details.getCurrentCount() > this.getCurrentCount()){
				value = 1;
			}else if(details.getCurrentCount() < this.getCurrentCount()){
				value = -1;
			}
		}
		return value;
	}

    public String getStatus() {
    	return status;
    }

    public void setStatus(String status) {
    	this.status = status;
    }

}
