/*
 * Plain bean holding a MAC node's raw and stored MAC address strings, mapped by XStream under the
 * "macnode" alias; both fields start null.
 */
package com.vmware.vshield.vsm.translation.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("macnode")
public class MacNodeDto extends TranslatedEntityDto {
	
	private String rawMacAddress;
	private String macAddress;

	public String getRawMacAddress() {
		return rawMacAddress;
	}
	/**
	 * Writes only the raw field despite its parameter name.
	 */
	public void setRawMacAddress(String macAddress) {
		this.rawMacAddress = macAddress;
	}

	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}
	public String getMacAddress(){
		return macAddress;
	}

}
