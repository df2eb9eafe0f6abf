/*
 * Reports whether a controller cluster upgrade is available, as a single boolean that XStream maps
 * to a controllerClusterUpgradeAvailability element.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("controllerClusterUpgradeAvailability")
public class UpgradeAvailabilityDto implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * This is a primitive, so it reads false until set.
	 */
	private boolean upgradeAvailable;
	
    public boolean isUpgradeAvailable() {
        return upgradeAvailable;
    }
    
    public void setUpgradeAvailable(boolean upgradeAvailable) {
        this.upgradeAvailable = upgradeAvailable;
    }

}
