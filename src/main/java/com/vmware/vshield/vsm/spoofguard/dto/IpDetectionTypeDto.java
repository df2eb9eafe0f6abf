package com.vmware.vshield.vsm.spoofguard.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * IpDetectionTypeDto holds the list of ip detection types of a vnic id 
 * 
 *
 */
public class IpDetectionTypeDto implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Starts as an empty list, so a fresh instance never returns null, but the setter may still
	 * store null.
	 */
	private List<String> ipDetectionTypeSet = new ArrayList<String>();
	
	public List<String> getIpDetectionTypeSet() {
		return ipDetectionTypeSet;
	}
	public void setIpDetectionTypeSet(List<String> ipDetectionTypeSet){
		this.ipDetectionTypeSet = ipDetectionTypeSet;
	}
	
}
