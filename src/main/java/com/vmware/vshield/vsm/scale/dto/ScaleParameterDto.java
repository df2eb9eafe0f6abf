/*
 * Describes one capacity parameter: its name and id, current and supported values, threshold,
 * percentage used and owning module, plus per-instance breakdowns. XStream writes it as
 * CapacityParameter. The universal flag and the detailed instance list are left out of both
 * XStream and Jackson output, but they still take part in Java serialization because neither field
 * is transient. The instance summary and the supported values are written as nested objects.
 */
package com.vmware.vshield.vsm.scale.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("CapacityParameter")
public class ScaleParameterDto implements Serializable{

    private static final long serialVersionUID = 1L;
    private String name;
    private String id;
    /**
     * The numeric fields are boxed so a value can be absent. The no-arg constructor leaves every
     * field null.
     */
    private Long currValue;
    private Long supportedValue;
    private Integer threshold;
    private Double percentageUsed;
    private Boolean isInstanceSpecific;
    /**
     * Hidden from XML and JSON output only. It is still kept by Java serialization.
     */
    @XStreamOmitField
    @JsonIgnore
    private Boolean isUniversal;
    private String moduleName;
    private InstanceScaleSummaryDto instanceScaleSummary;
    /**
     * Has the same exclusions as isUniversal. Only the summary counts and supported values reach
     * XML or JSON, never this per-instance list.
     */
    @XStreamOmitField
    @JsonIgnore
    private List<InstanceScaleDetailsDto> instanceScaleDetails;
    private InstanceSpecificSupportedValuesDto instanceSpecificSupportedValues;


    /**
     * Takes primitive longs, which autobox into the Long fields. Threshold, percentage used, id,
     * module and the instance data stay null until set.
     */
    public ScaleParameterDto(String name, long currValue, long supportedValue) {
          this.name = name;
          this.currValue = currValue;
          this.supportedValue = supportedValue;
    }

    public ScaleParameterDto() {
          //CHECKSTYLE:OFF
    }

    /**
     * Returns the boxed value, which is null when it was never set. Check for null before unboxing
     * it in a condition.
     */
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

    public InstanceScaleSummaryDto getInstanceScaleSummary() {
          return instanceScaleSummary;
    }

    public void setInstanceScaleSummary(
    		InstanceScaleSummaryDto instanceScaleSummary) {
          this.instanceScaleSummary = instanceScaleSummary;
    }


    /**
     * Returns the stored list itself, not a copy, so a caller that changes it changes this object.
     */
    public List<InstanceScaleDetailsDto> getInstanceScaleDetails() {
          return instanceScaleDetails;
    }

    public void setInstanceScaleDetails(
    		List<InstanceScaleDetailsDto> instanceScaleDetails) {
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
    public void setCurrValue(Long currValue) {
          this.currValue = currValue;
    }
    public Long getSupportedValue() {
          return supportedValue;
    }
    public void setSupportedValue(Long supportedValue) {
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


	/**
	 * @return the instanceSpecificSupportedValues
	 */
	public InstanceSpecificSupportedValuesDto getInstanceSpecificSupportedValues() {
		return instanceSpecificSupportedValues;
	}


	/**
	 * @param instanceSpecificSupportedValues the instanceSpecificSupportedValues to set
	 */
	public void setInstanceSpecificSupportedValues(
			InstanceSpecificSupportedValuesDto instanceSpecificSupportedValues) {
		this.instanceSpecificSupportedValues = instanceSpecificSupportedValues;
	}


	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}


	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}
}
