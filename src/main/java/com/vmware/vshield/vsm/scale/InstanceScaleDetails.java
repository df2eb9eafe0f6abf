/*
 * Carries one instance's usage figures for a scale parameter: its id, current and supported
 * counts, share used, config type and ScaleStatus. It only stores these values, and nothing here
 * computes the percentage or status from the counts.
 */
package com.vmware.vshield.vsm.scale;

public class InstanceScaleDetails {

	private String instanceId;
	private Long currentCount;
	private Long supportedCount;
	/**
	 * Boxed like the counts, so each figure stays null until a setter or the full constructor sets
	 * it, and callers must check for null before unboxing.
	 */
	private Double percentageUsed;
	private String configType;
	/**
	 * One of SEVERE, CRITICAL or NORMAL, stored exactly as passed in.
	 */
	private ScaleStatus status;
	
	/**
	 * Leaves every field null.
	 */
	public InstanceScaleDetails(){
		
	}
	
	public InstanceScaleDetails(String instanceId, Long currentCount,
			Long supportedCount, Double percentageUsed, String configType, ScaleStatus status) {
		super();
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
	public ScaleStatus getStatus() {
		return status;
	}
	public void setStatus(ScaleStatus status) {
		this.status = status;
	}
	
	
}
