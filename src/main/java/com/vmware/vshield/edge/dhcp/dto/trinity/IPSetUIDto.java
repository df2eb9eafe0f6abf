/*
 * Holds an IP set's identifier, name and list of address strings as a plain bean whose accessors
 * read or write one field unchanged, extending IDiffImpl with its own type as the parameter.
 */
package com.vmware.vshield.edge.dhcp.dto.trinity;

import com.vmware.vshield.edge.constraints.ValidateIPv4Address;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;
import java.util.List;

public class IPSetUIDto extends IDiffImpl<IPSetUIDto> implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String IPSetID;
	private String IPSetName;
	
	/**
	 * Each address string in the list is subject to the IPv4 validator, and acceptNull=true is set
	 * so the list itself may be left unset.
	 */
	@ValidateIPv4Address(acceptNull = true)
	private List<String> IPSetAddresses;

	public String getIPSetID() {
		return IPSetID;
	}

	public void setIPSetID(String iPSetID) {
		IPSetID = iPSetID;
	}

	public String getIPSetName() {
		return IPSetName;
	}

	public void setIPSetName(String iPSetName) {
		IPSetName = iPSetName;
	}

	public List<String> getIPSetAddresses() {
		return IPSetAddresses;
	}

	public void setIPSetAddresses(List<String> iPSetAddresses) {
		IPSetAddresses = iPSetAddresses;
	}

}
