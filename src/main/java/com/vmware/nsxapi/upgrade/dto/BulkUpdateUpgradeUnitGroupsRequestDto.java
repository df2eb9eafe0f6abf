/*
 * Serializable XStream-aliased wrapper holding an array of upgrade unit group requests, with value
 * equality over the array's contents.
 */
package com.vmware.nsxapi.upgrade.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.Arrays;

@XStreamAlias("BulkUpdateUnitGroups")
public class BulkUpdateUpgradeUnitGroupsRequestDto implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * May be null, and setRequests stores the caller's array itself, so later changes to that
     * array show through.
     */
    private UpgradeUnitGroupDto[] requests;

    /**
     * @return the requests
     */
    public UpgradeUnitGroupDto[] getRequests() {
        return requests;
    }

    /**
     * @param requests
     *            the requests to set
     */
    public void setRequests(UpgradeUnitGroupDto[] requests) {
        this.requests = requests;
    }

    @Override
    /**
     * @return HashCode
     */
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // deepHashCode hashes element by element, so distinct arrays with equal elements hash
        // alike; a null array gives 31*1+0 = 31.
        result = prime * result + ((requests == null) ? 0 : Arrays.deepHashCode(requests));
        return result;
    }

    @Override
    /**
     * @return Boolean equals
     */
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (obj == null)
            return false;

        if (getClass() != obj.getClass())
            return false;

        BulkUpdateUpgradeUnitGroupsRequestDto other = (BulkUpdateUpgradeUnitGroupsRequestDto) obj;
        // A null array equals only a null array; otherwise deepEquals compares length and each
        // element in order through UpgradeUnitGroupDto's equals.
        if (requests == null) {
            if (other.requests != null)
                return false;
        } else if (!Arrays.deepEquals(requests, other.requests))
            return false;
        return true;
    }

}
