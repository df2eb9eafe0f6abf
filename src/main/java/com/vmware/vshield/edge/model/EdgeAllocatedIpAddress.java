/*
 * Holds one IP address allocated to a vnic, with its pool name and a primary flag. JSON sees the
 * address as a string through the AsString accessors, since the IPAddress accessors carry
 * JsonIgnore; equality, hash and text form all use pool, address and flag.
 */
package com.vmware.vshield.edge.model;

import com.vmware.vshield.vsm.ip.utils.IPAddress;
import com.vmware.vshield.vsm.ip.utils.IPObjectFactory;
import com.vmware.vshield.vsm.utils.Utils;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnore;

public class EdgeAllocatedIpAddress implements Serializable {

	private static final long serialVersionUID = 1L;
	
	//This is the pk of this object
	private Long id;
	
	//name of the Ip pool
	private String ipPool;
	
	//IpAddress/CIDR
	private IPAddress ipAddress;
	
	//Is this the primary address on this vnic
	private boolean isPrimary;
	
	public Long getId() {
		return id;
	}
	
	public void setId(Long id) {
		this.id = id;
	}
	
	public String getIpPool() {
		return ipPool;
	}

	public void setIpPool(String ipPool) {
		this.ipPool = ipPool;
	}

	public String getIpAddressAsString() {
		return ipAddress == null ? null : ipAddress.toString();
	}
	
	/**
	 * A null string clears the address; any other value is parsed by IPObjectFactory.
	 */
	public void setIpAddressAsString(String ipAddress) {
		if (ipAddress != null) {
			this.ipAddress = IPObjectFactory.createIPAddress(ipAddress);
		} else {
			this.ipAddress = null;
		}
	}

	@JsonIgnore
	public IPAddress getIpAddress() {
		return ipAddress;
	}
	
	@JsonIgnore
	public void setIpAddress(IPAddress ipAddress) {
		this.ipAddress = ipAddress;
	}
	
	public boolean isPrimary() {
		return isPrimary;
	}
	
	public void setPrimary(boolean isPrimary) {
		this.isPrimary = isPrimary;
	}
	
	/**
	 * Shared by hashCode and toString, and built from the fields equals compares.
	 */
	private String getString() {
		return Utils.formatAsLogSFPattern("{0}:{1}:{2}", new Object[]{getIpPool(), getIpAddress(), isPrimary()});
	}
	
	@Override
	public boolean equals(Object obj) {
		// The id key is not compared, so objects with different ids but matching pool, address and
		// flag are equal.
		if (obj instanceof EdgeAllocatedIpAddress) {
			EdgeAllocatedIpAddress other = (EdgeAllocatedIpAddress) obj;
			return Utils.areEqual(this.getIpPool(), other.getIpPool()) &&
					Utils.areEqual(this.getIpAddress(), other.getIpAddress()) &&
					Utils.areEqual(this.isPrimary(), other.isPrimary());
		}
		
		return false;
	}
	
	@Override
	public int hashCode() {
		return getString().hashCode();
	}
	
	@Override
	public String toString() {
		return getString();
	}

}
