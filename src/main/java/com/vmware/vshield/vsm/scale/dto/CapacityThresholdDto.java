/*
 * Holds a single global threshold percentage as a serializable value object that XStream reads and
 * writes under the CapacityThresholds element. You can pass the value to the constructor, or
 * create an empty instance and call the setter.
 */
package com.vmware.vshield.vsm.scale.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("CapacityThresholds")
public class CapacityThresholdDto implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * The value is stored as given, with no range check, so numbers below 0 or above 100 are kept.
	 * It is 0 after the no-arg constructor.
	 */
	private int globalThresholdPercentage;
	
	public CapacityThresholdDto(){
		//CHECKSTYLE:OFF
	}
	public CapacityThresholdDto(int globalThresholdPercentage) {
		//CHECKSTYLE:ON
		this.globalThresholdPercentage = globalThresholdPercentage;
	}
	
	
	/**
	 * @return the globalThresholdPercentage
	 */
	public int getGlobalThresholdPercentage() {
		return globalThresholdPercentage;
	}
	/**
	 * @param globalThresholdPercentage the globalThresholdPercentage to set
	 */
	public void setGlobalThresholdPercentage(int globalThresholdPercentage) {
		this.globalThresholdPercentage = globalThresholdPercentage;
	}
	
}
