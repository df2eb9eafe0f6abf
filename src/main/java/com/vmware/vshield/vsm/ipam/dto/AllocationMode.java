/*
 * Names the two ways an address request can be handled, allocate or reserve, each with a lowercase
 * text value.
 */
package com.vmware.vshield.vsm.ipam.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("allocationMode")
public enum AllocationMode{
	ALLOCATE("allocate"),
	RESERVE("reserve");
	
	private String value;
	
	private AllocationMode(String value){
		this.value = value;
	}
}
