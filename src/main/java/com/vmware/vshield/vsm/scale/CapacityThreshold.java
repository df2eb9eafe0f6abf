/*
 * Holds one global threshold percentage as a plain bean; the no-argument constructor leaves it 0,
 * and the other constructor sets it through the setter.
 */
package com.vmware.vshield.vsm.scale;

public class CapacityThreshold {

  private int globalThresholdPercentage;

  public CapacityThreshold() { }  

  public CapacityThreshold(int globalThresholdPercentage) {
	 this.setGlobalThresholdPercentage(globalThresholdPercentage);
  }

  public int getGlobalThresholdPercentage() {
	return globalThresholdPercentage;
  }

  public void setGlobalThresholdPercentage(int globalThresholdPercentage) {
	this.globalThresholdPercentage = globalThresholdPercentage;
  }
}
