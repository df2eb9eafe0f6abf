/*
 * Embeddable value describing one discovered IP address: its text form, a numeric form, a type
 * string, how it was detected and a stale flag. Instances live in the ipAddresses collection table
 * of DiscoveredVnicIPInfo, and this class's equality decides which entries that set treats as
 * duplicates.
 */
package com.vmware.vshield.vsm.iprepository.model;

import com.vmware.vshield.vsm.iprepository.service.IpDetectionType;

import java.math.BigInteger;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class DiscoveredIpAddressMeta {
	@Column(name = "ip_address")
    private String ipAddress;

	/**
	 * Numeric form of the address, stored as a BigInteger. DiscoveredVnicIPInfo's
	 * findVnicIdByIpRange query compares this column against inclusive start and end bounds, so an
	 * entry can only match a range if this value is filled in.
	 */
	@Column(name = "ip_address_int")
    private BigInteger ipAddressInt;

	@Column(name = "ip_type")
    private String ipType;

	@Column(name = "detection_type")
    private IpDetectionType detectionType;

	/**
	 * Left out of equals and hashCode, so two entries that differ only in this flag count as the
	 * same set element.
	 */
	@Column(name = "stale")
    private boolean stale;

	public DiscoveredIpAddressMeta() {
    }

	/**
	 * Leaves detectionType null and stale false; set them afterwards if they are needed.
	 */
	public DiscoveredIpAddressMeta(String ipAddress, BigInteger ipAddressInt, String ipType) {
        this.ipAddress = ipAddress;
        this.ipAddressInt = ipAddressInt;
        this.ipType = ipType;
    }

	public String getIpAddress() {
        return ipAddress;
    }

	public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

	public BigInteger getIpAddressInt() {
        return ipAddressInt;
    }

	public void setIpAddressInt(BigInteger ipAddressInt) {
        this.ipAddressInt = ipAddressInt;
    }

	public String getIpType() {
        return ipType;
    }

	public void setIpType(String ipType) {
        this.ipType = ipType;
    }

	public IpDetectionType getDetectionType() {
        return detectionType;
    }

	public void setDetectionType(IpDetectionType detectionType) {
        this.detectionType = detectionType;
    }

	public boolean isStale() {
        return stale;
    }

	public void setStale(boolean isStale) {
        this.stale = isStale;
    }

	/**
	 * Hashes the detection type by its name rather than by the enum's own hash, to match equals,
	 * which compares names. stale is left out here for the same reason it is left out of equals.
	 */
	@Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((detectionType == null) ? 0 : detectionType.name().hashCode());
        result = prime * result + ((ipAddress == null) ? 0 : ipAddress.hashCode());
        result = prime * result + ((ipAddressInt == null) ? 0 : ipAddressInt.hashCode());
        result = prime * result + ((ipType == null) ? 0 : ipType.hashCode());
        return result;
    }

	@Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        DiscoveredIpAddressMeta other = (DiscoveredIpAddressMeta) obj;
        if (detectionType == null) {
            if (other.detectionType != null)
                return false;
        }
        else if (other.detectionType == null || !detectionType.name().equals(other.detectionType.name()))
            return false;
        if (ipAddress == null) {
            if (other.ipAddress != null)
                return false;
        }
        else if (!ipAddress.equals(other.ipAddress))
            return false;
        if (ipAddressInt == null) {
            if (other.ipAddressInt != null)
                return false;
        }
        else if (!ipAddressInt.equals(other.ipAddressInt))
            return false;
        if (ipType == null) {
            if (other.ipType != null)
                return false;
        }
        else if (!ipType.equals(other.ipType))
            return false;
        return true;
    }
}
