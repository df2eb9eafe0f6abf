/*
 * Value holder for one host virtual NIC's IP address, port key and portgroup key, embedded by JPA
 * into an owning entity rather than stored as an entity of its own. Equality and hashing both use
 * all three fields and treat nulls as ordinary values, so instances behave consistently in hash
 * sets and as map keys.
 */
package com.vmware.vshield.vsm.inventory.model;

import javax.persistence.Embeddable;

import org.apache.commons.lang.StringUtils;

@Embeddable
public class HostVirtualNicInfo {

    private String ipAddress;

    private String portKey;

    private String portGroupKey;
    
    public String getIpAddress() {
        return ipAddress;
    }
    
    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }
    
    public String getPortKey() {
        return portKey;
    }
    
    public void setPortKey(String portKey) {
        this.portKey = portKey;
    }
    
    public String getPortGroupKey() {
        return portGroupKey;
    }
    
    public void setPortGroupKey(String portGroupKey) {
        this.portGroupKey = portGroupKey;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class comparison rather than instanceof, so a subclass instance never equals a
        // base instance.
        if (getClass() != obj.getClass()) {
            return false;
        }
        
        HostVirtualNicInfo other = (HostVirtualNicInfo) obj;
        // StringUtils.equals is null-safe: two null fields compare equal, while null against a
        // value compares unequal.
        if (StringUtils.equals(ipAddress, other.ipAddress) &&
                StringUtils.equals(portKey, other.portKey) &&
                StringUtils.equals(portGroupKey, other.portGroupKey)) {
            return true;
        }
        
        return false;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // A null field contributes 0, which keeps the hash consistent with equals treating nulls
        // as equal; with all three fields null the result is 1*31=31, then 31*31=961, then
        // 961*31=29791.
        result = prime * result + ((ipAddress == null) ? 0 : ipAddress.hashCode());
        result = prime * result + ((portKey == null) ? 0 : portKey.hashCode());
        result = prime * result + ((portGroupKey == null) ? 0 : portGroupKey.hashCode());
        return result;
    }
    
}
