/*
 * Pairs a vnic id with the arpIpToPromote string, marshalled by XStream as a tofuArpDto element;
 * both are plain strings kept unchanged and null until set.
 */
package com.vmware.vshield.vsm.spoofguard.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("tofuArpDto")
public class TofuArpDto implements Serializable{
	private static final long serialVersionUID = 1L;
	
	private String vnicId;
	private String arpIpToPromote;
	
	public String getVnicId() {
		return vnicId;
	}
	public void setVnicId(String vnicId) {
		this.vnicId = vnicId;
	}
	public String getArpIpToPromote() {
		return arpIpToPromote;
	}
	public void setArpIpToPromote(String arpIpToPromote) {
		this.arpIpToPromote = arpIpToPromote;
	}
}
