/*
 * Holds one detected IP address and the string telling how it was detected, both stored and
 * returned unchanged; XStream writes it as a detectedIpAddress element.
 */
package com.vmware.vshield.vsm.spoofguard.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 
 * DetectedIpAddressDto is an object to represent a detected ip address on
 * spoofguard vnic
 * 
 */

@XStreamAlias("detectedIpAddress")
public class DetectedIpAddressDto implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String detectedIp;
	/**
	 * Free-form string with no validation here; null until set.
	 */
	private String ipDetectionType;
	
	public String getDetectedIp(){
		return detectedIp;
	}
	
	public void setDetectedIp(String detectedIp){
		this.detectedIp = detectedIp;
	}
	
	public String getIpDetectionType(){
		return ipDetectionType;
	}
	
	public void setIpDetectionType(String ipDetectionType){
		this.ipDetectionType = ipDetectionType;
	}  
	   
}
