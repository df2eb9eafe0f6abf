package com.vmware.vshield.edge.constraints;

import com.vmware.vshield.vsm.ip.utils.AbstractIPv6Object;
import com.vmware.vshield.vsm.ip.utils.IPv4Address;
import com.vmware.vshield.vsm.ip.utils.IPv4Range;
import com.vmware.vshield.vsm.ip.utils.IPv6Address;
import com.vmware.vshield.vsm.ip.utils.IPv6Range;

import java.util.List;

/**
 * The checks shared by {@link ValidateIPv4Address}, {@link ValidateIPv6Address} and
 * {@link ValidateIPAddress}. Every value must be an address of an allowed family; by default a
 * single host address. The allow* settings admit more forms, the mustBe* settings narrow them.
 */
class IPAddressRules {

    private static final int INVALID = -1;
    private static final int ANY = 0;
    private static final int IPV4 = 4;
    private static final int IPV6 = 6;

    private static final long IPV4_ALL_ONES = IPv4Address.MAX_IPv4_ADDRESS;

    boolean ipv4;
    boolean ipv6;
    /** Whether one collection may hold IPv4 and IPv6 addresses together. */
    boolean allowBothFamilies;
    boolean acceptNull;
    boolean allowAny;
    boolean allowCidr;
    boolean allowIpRange;
    boolean allowQuadZero;
    boolean allowSubnetMask;
    boolean allowStandaloneHostMask;
    boolean allowBroadcastAddr;
    boolean allowGroupingObjects;
    boolean mustBeCidr;
    boolean mustBeNetworkAddress;
    boolean mustBeSubnetMask;
    boolean mustBeRange;

    boolean isValid(Object value) {
        List<String> values = ConstraintValues.of(value);
        if (values == null) {
            return acceptNull;
        }
        int family = ANY;
        for (String address : values) {
            int found = address == null ? INVALID : check(address.trim());
            if (found == INVALID) {
                return false;
            }
            if (found != ANY) {
                if (family != ANY && found != family && !allowBothFamilies) {
                    return false;
                }
                family = found;
            }
        }
        return true;
    }

    /**
     * The family of a valid value (ANY for "any" and grouping object ids), else INVALID.
     */
    private int check(String address) {
        if (address.isEmpty()) {
            return INVALID;
        }
        if ("any".equalsIgnoreCase(address)) {
            return allowAny ? ANY : INVALID;
        }
        boolean ipv6Form = address.indexOf(':') != -1;
        if (!ipv6Form && address.indexOf('.') == -1) {
            // Not an address: an id such as "ipset-2" or "vnic-index-1".
            return allowGroupingObjects ? ANY : INVALID;
        }
        if (ipv6Form ? !ipv6 : !ipv4) {
            return INVALID;
        }
        try {
            if (address.indexOf('-') != -1) {
                if (!allowIpRange && !mustBeRange) {
                    return INVALID;
                }
                if (ipv6Form) {
                    new IPv6Range(address);
                    return IPV6;
                }
                new IPv4Range(address);
                return IPV4;
            }
            if (mustBeRange) {
                return INVALID;
            }
            if (ipv6Form) {
                return checkIPv6(new IPv6Address(address)) ? IPV6 : INVALID;
            }
            return checkIPv4(address) ? IPV4 : INVALID;
        } catch (RuntimeException e) {
            // The parsers throw InvalidIPFormatException and its kin for malformed text.
            return INVALID;
        }
    }

    private boolean checkIPv4(String text) {
        IPv4Address address = new IPv4Address(text);
        boolean cidr = address.isCidr();
        long ip = address.getHostAddressLong();
        if (mustBeSubnetMask) {
            if (cidr) {
                return false;
            }
            if (ip == 0) {
                return allowQuadZero;
            }
            if (ip == IPV4_ALL_ONES) {
                return allowStandaloneHostMask;
            }
            return isSubnetMask(ip);
        }
        if (!checkCidrForm(cidr)) {
            return false;
        }
        if (ip == 0) {
            return allowQuadZero;
        }
        if (ip == IPV4_ALL_ONES) {
            return allowStandaloneHostMask;
        }
        if (isSubnetMask(ip) && !allowSubnetMask) {
            return false;
        }
        if (cidr) {
            long hostBits = IPV4_ALL_ONES >> address.getSubnetPrefixLength();
            // /31 and /32 have no broadcast address.
            if (hostBits > 1 && (ip & hostBits) == hostBits && !allowBroadcastAddr) {
                return false;
            }
            if (mustBeNetworkAddress && (ip & hostBits) != 0) {
                return false;
            }
        }
        return true;
    }

    private boolean checkIPv6(IPv6Address address) {
        boolean cidr = address.isCidr();
        if (!checkCidrForm(cidr)) {
            return false;
        }
        if (AbstractIPv6Object.IPV6_ADDR_ZERO.equals(address.getStartAddress())) {
            return allowQuadZero;
        }
        if (cidr && mustBeNetworkAddress) {
            return address.getNetworkAddress().getStartAddress().equals(address.getStartAddress());
        }
        return true;
    }

    private boolean checkCidrForm(boolean cidr) {
        if (mustBeCidr) {
            return cidr;
        }
        return !cidr || allowCidr;
    }

    /**
     * Whether the address reads as a subnet mask: ones followed by zeros, such as 255.255.255.0.
     */
    private static boolean isSubnetMask(long ip) {
        long inverse = ~ip & IPV4_ALL_ONES;
        return (inverse & (inverse + 1)) == 0;
    }
}
