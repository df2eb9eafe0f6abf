/*
 * Holds one address as text together with its numeric value and its type, embedded in a JPA
 * entity; equality, hashing and the string form all go by the text alone.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import java.io.Serializable;
import java.math.BigInteger;

import javax.persistence.Embeddable;

/**
 * An address of a vnic with its numeric value (for range queries) and type (IPv4 or IPv6).
 */
@Embeddable
public class IpAddressMeta implements Serializable {

    private static final long serialVersionUID = 1L;

    private String ipAddress;
    private BigInteger ipAddressInt;
    private String ipType;

    public IpAddressMeta() {
    }

    public IpAddressMeta(String ipAddress, BigInteger ipAddressInt, String ipType) {
        this.ipAddress = ipAddress;
        this.ipAddressInt = ipAddressInt;
        this.ipType = ipType;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public BigInteger getIpAddressInt() {
        return ipAddressInt;
    }

    public String getIpType() {
        return ipType;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof IpAddressMeta)) {
            return false;
        }
        IpAddressMeta other = (IpAddressMeta) o;
        // Only ipAddress is compared, so entries with the same text but a different numeric value
        // or type count as equal, and two null addresses are equal too.
        return ipAddress == null ? other.ipAddress == null : ipAddress.equals(other.ipAddress);
    }

    @Override
    public int hashCode() {
        // A null address hashes to 0, which keeps hashCode in step with equals.
        return ipAddress == null ? 0 : ipAddress.hashCode();
    }

    @Override
    public String toString() {
        return ipAddress;
    }
}
