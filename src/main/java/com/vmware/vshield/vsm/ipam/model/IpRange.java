/*
 * Persists an inclusive span of addresses inside a subnet as BigInteger bounds, so both IPv4 and
 * IPv6 values fit, plus a display string for each end. A range with a null ownerId belongs to the
 * subnet itself, while one with an ownerId has been assigned to that owner. The named queries look
 * ranges up by subnet, owner and exact bounds along those lines. Equality and hashing depend only
 * on the two bounds.
 */
package com.vmware.vshield.vsm.ipam.model;

import java.math.BigInteger;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * Queries with 'ownerId is null' return the subnet's own parent ranges, and the find queries match
 * a range only when both bounds are equal, not when they merely overlap.
 * findRangesContainingIpAddress divides the address and both bounds by the second parameter before
 * comparing and does not filter by subnet; with a divisor of 1 it is the plain test begin <=
 * address <= end.
 */
@Entity
@Table(name="ipam_ip_range")
@NamedQueries(value={
        @NamedQuery(name="getRangesForSubnetAndOwner", query="from IpRange r where r.subnet.id = (?1) and r.ownerId = (?2)"),
        @NamedQuery(name="getParentRanges", query="from IpRange r where r.subnet.id = (?1) and r.ownerId is null"),
        @NamedQuery(name="findParentRange", query="from IpRange r where r.subnet.id = (?1) and r.ownerId is null and"
                + " r.rangeBegin= (?2) and r.rangeEnd = (?3)"),
        @NamedQuery(name="findRange", query="from IpRange r where r.subnet.id = (?1) and r.ownerId = (?2) and"
                + " r.rangeBegin= (?3) and r.rangeEnd = (?4)"),
        @NamedQuery(name="findRangesContainingIpAddress", query="from IpRange r where ((?1) / (?2))"+
                " BETWEEN floor(r.rangeBegin / (?2)) and floor(r.rangeEnd / (?2))"),
})
public class IpRange {
    // The id is a string assigned by the caller; there is no generator.
    @Id
    private String id;
    @ManyToOne
    private Subnet subnet;
    @Column(nullable=false)
    private BigInteger rangeBegin;
    // The display columns are set separately from the numeric bounds, so callers must keep the two
    // in step; the queries use only the numeric columns.
    @Column(name="range_begin_display")
    private String rangeBeginDisplay;
    @Column(nullable=false)
    private BigInteger rangeEnd;
    @Column(name="range_end_display")
    private String rangeEndDisplay;
    private String ownerId;

    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public Subnet getSubnet() {
        return subnet;
    }
    public void setSubnet(Subnet subnet) {
        this.subnet = subnet;
    }
    public BigInteger getRangeBegin() {
        return rangeBegin;
    }
    public void setRangeBegin(BigInteger rangeBegin) {
        this.rangeBegin = rangeBegin;
    }
    public BigInteger getRangeEnd() {
        return rangeEnd;
    }
    public void setRangeEnd(BigInteger rangeEnd) {
        this.rangeEnd = rangeEnd;
    }
    public String getOwnerId() {
        return ownerId;
    }
    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }
    // Counts addresses inclusively: begin 10 and end 19 give 19 - 10 + 1 = 10. Both bounds must be
    // set before calling.
    public BigInteger getCount() {
        return rangeEnd.subtract(rangeBegin).add(BigInteger.ONE);
    }
    public String getRangeBeginDisplay() {
        return rangeBeginDisplay;
    }
    public void setRangeBeginDisplay(String rangeBeginDisplay) {
        this.rangeBeginDisplay = rangeBeginDisplay;
    }
    public String getRangeEndDisplay() {
        return rangeEndDisplay;
    }
    public void setRangeEndDisplay(String rangeEndDisplay) {
        this.rangeEndDisplay = rangeEndDisplay;
    }
    // Uses only the bounds, matching equals, so equal ranges hash alike whatever their id, subnet
    // or owner.
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((rangeBegin == null) ? 0 : rangeBegin.hashCode());
        result = prime * result + ((rangeEnd == null) ? 0 : rangeEnd.hashCode());
        return result;
    }
    // Two ranges with the same begin and end are equal even when they belong to different subnets
    // or owners, so a hash set or List.remove treats them as one.
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        IpRange other = (IpRange) obj;
        if (rangeBegin == null) {
            if (other.rangeBegin != null)
                return false;
        } else if (!rangeBegin.equals(other.rangeBegin))
            return false;
        if (rangeEnd == null) {
            if (other.rangeEnd != null)
                return false;
        } else if (!rangeEnd.equals(other.rangeEnd))
            return false;
        return true;
    }

    @Override
    public String toString() {
        return new StringBuilder("IpRange [id=").append(id)
                .append(", subnet=").append(subnet)
                .append(", rangeBegin=").append(rangeBegin)
                .append(", rangeBeginDisplay=").append(rangeBeginDisplay)
                .append(", rangeEnd=").append(rangeEnd)
                .append(", rangeEndDisplay=").append(rangeEndDisplay)
                .append(", ownerId=").append(ownerId).append("]")
                .toString();
    }



}
