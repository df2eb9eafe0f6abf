/*
 * Wraps a library IPv6AddressRange as an IPv6Object with inclusive first and last addresses,
 * parsed from "start-end" text or built from two addresses. Containment, overlap, equality,
 * hashing and ordering all delegate to the library range. Each query's bounds become a temporary
 * range. getString writes the same hyphen form the parser reads.
 */
package com.vmware.vshield.vsm.ip.utils;

import com.googlecode.ipv6.IPv6Address;
import com.googlecode.ipv6.IPv6AddressRange;

public class IPv6Range extends AbstractIPv6Object implements IPv6Object, IPAddressRange {

    IPv6AddressRange range;

    public IPv6Range(String ipRange) {
        try {
            // Slash notation is rejected; "::1-" splits into one part and "a-b-c" into three, so
            // both fail the two-part check.
            if (ipRange == null || ipRange.contains("/")) {
                throw new InvalidIPRangeFormatException(ipRange);
            }
            String[] parts = ipRange.split("-");
            if (parts.length != 2) {
                throw new InvalidIPRangeFormatException(ipRange);
            }
            IPv6Address startIp = IPv6Address.fromString(parts[0].trim());
            IPv6Address endIp = IPv6Address.fromString(parts[1].trim());
            // A start above the end is rejected before the library range is built.
            if (startIp.compareTo(endIp) > 0 ){
                throw new InvalidIPRangeFormatException(ipRange);                
            }
            range = IPv6AddressRange.fromFirstAndLast(startIp, endIp);
        } catch (RuntimeException e) {
            logger.debug("Bad ip string {}", new Object[]{ipRange});
            throw new InvalidIPRangeFormatException(ipRange);
        }
    }

    public IPv6Range(IPv6Address startIp, IPv6Address endIp) {
        try {
            // Unlike the string constructor, failures here become a value exception carrying both
            // addresses.
            range = IPv6AddressRange.fromFirstAndLast(startIp, endIp);
        } catch (RuntimeException e) {
            throw new InvalidIPRangeValueException(startIp, endIp);
        }
    }

    @Override
    public boolean isHostAddress() {
        return false;
    }

    @Override
    public boolean isNetworkAddress() {
        return false;
    }

    @Override
    public boolean isBroadcastAddress() {
        return false;
    }

    @Override
    public boolean areMulticastAddresses() {
        // True only when the whole range lies inside IPV6_MULTICAST.
        return IPV6_MULTICAST.contains(range);
    }

    @Override
    public boolean isCidr() {
        return false;
    }

    @Override
    public String getString() {
        return range.getFirst() + "-" + range.getLast();
    }

    @Override
    public IPv6Address getStartAddress() {
        return range.getFirst();
    }

    @Override
    public IPv6Address getEndAddress() {
        return range.getLast();
    }

    @Override
    public boolean containsRange(IPv6Address startIp, IPv6Address endIp) {
        // Query bounds are turned into a library range, so the library's rules for building a
        // range apply to startIp and endIp.
        return range.contains(IPv6AddressRange.fromFirstAndLast(startIp, endIp));
    }

    @Override
    public boolean overlapsWithRange(IPv6Address startIp, IPv6Address endIp) {
        return range.overlaps(IPv6AddressRange.fromFirstAndLast(startIp, endIp));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IPv6Range)) {
            return false;
        }
        IPv6Range that = (IPv6Range) o;
        return range.equals(that.range);
    }

    @Override
    public int hashCode() {
        return range.hashCode();
    }

    @Override
    public String toString() {
        return getString();
    }

    @Override
    public int compareTo(IPv6Object o) {
        // Orders against a range built from the other object's bounds, letting collapse sort
        // ranges together with other single objects.
        return range.compareTo(IPv6AddressRange.fromFirstAndLast(o.getStartAddress(), o.getEndAddress()));
    }  
}
