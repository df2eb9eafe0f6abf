/*
 * Describes one scale parameter as a mutable bean: a name and id, current and supported counts, a
 * threshold and share used, two flags, the owning module name, and optional per-instance summary,
 * details and supported values. The scale providers in this package set only the name, the current
 * value and both flags. Nothing here derives the threshold, percentage or supported value from the
 * other fields.
 */
package com.vmware.vshield.vsm.scale;

import java.util.List;

public class ScaleParameter {

	  private String name;
	  private String id;  
	  private Long currValue;
	  private Long supportedValue;
	  /**
	   * Neither constructor sets it, so it is null until setThreshold is called.
	   */
	  private Integer threshold;
	  private Double percentageUsed;
	  /**
	   * Both flags start false, but they are boxed, so a setter passed null makes the getter
	   * return null.
	   */
	  private Boolean isInstanceSpecific = false;
	  private Boolean isUniversal = false;
      private String moduleName;
      
	  /**
	   * These three stay null unless set, and neither constructor fills them.
	   */
	  private InstanceScaleSummary instanceScaleSummary;
	  private List<InstanceScaleDetails> instanceScaleDetails;	
	  private InstanceSpecificSupportedValues instanceSpecificSupportedValues;
	  
	  public ScaleParameter() { }
	  
	  /**
	   * Sets only the name and the two counts; the flags stay false and all other fields stay
	   * null.
	   */
	  public ScaleParameter(String name, Long currValue, Long supportedValue ) {
		this.name = name;
		this.currValue = currValue;
		this.supportedValue = supportedValue;
	}
	  
	  public Integer getThreshold() {
		return threshold;
	  }
	
	  public void setThreshold(Integer threshold) {
		this.threshold = threshold;
	  }

	  public Double getPercentageUsed() {
		return percentageUsed;
	  }
	
	  public void setPercentageUsed(Double percentageUsed) {
		this.percentageUsed = percentageUsed;
	  }
	
	  public Boolean getIsInstanceSpecific() {
		return isInstanceSpecific;
	  }
	
	  public void setIsInstanceSpecific(Boolean isInstanceSpecific) {
		this.isInstanceSpecific = isInstanceSpecific;
	  }
	
	  public Boolean getIsUniversal() {
		return isUniversal;
	  }
	
	  public void setIsUniversal(Boolean isUniversal) {
		this.isUniversal = isUniversal;
	  }

	  public String getModuleName() {
		return moduleName;
	  }

	  public void setModuleName(String moduleName) {
		this.moduleName = moduleName;
	  }

  
	  public InstanceScaleSummary getInstanceScaleSummary() {
		return instanceScaleSummary;
	  }
	
	  public void setInstanceScaleSummary(InstanceScaleSummary instanceScaleSummary) {
		this.instanceScaleSummary = instanceScaleSummary;
	  }
	
	  public List<InstanceScaleDetails> getInstanceScaleDetails() {
		return instanceScaleDetails;
	  }
	
	  public void setInstanceScaleDetails(List<InstanceScaleDetails> instanceScaleDetails) {
		this.instanceScaleDetails = instanceScaleDetails;
	  }
	    
	  public String getName() {
		return name;
	  }

	  public void setName(String name) {
		this.name = name;
	  }

	  public Long getCurrValue() {
		return currValue;
	  }

	  /**
	   * Providers pass a long that autoboxes here; for example, a null count from a helper is
	   * turned into 0 before this call.
	   */
	  public void setCurrValue(Long currVal) {
		this.currValue = currVal;
	  }

	  public Long getSupportedValue() {
		return supportedValue;
	  }

	  public void setSupportedValue(Long supportedValue) {
		this.supportedValue = supportedValue;
	  }
	  
	  public InstanceSpecificSupportedValues getInstanceSpecificSupportedValues() {
		return instanceSpecificSupportedValues;
	  }
	
	  public void setInstanceSpecificSupportedValues(InstanceSpecificSupportedValues instanceSpecificSupportedValues) {
		this.instanceSpecificSupportedValues = instanceSpecificSupportedValues;
	  }

	  public String getId() {
		return id;
  	  }

  	  public void setId(String id) {
		this.id = id;
  	  }
}
