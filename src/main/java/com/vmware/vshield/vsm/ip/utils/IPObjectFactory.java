/*
 * Turns text into an IP object by looking at its characters: a colon selects IPv6 handling, a dot
 * selects IPv4, and the trimmed word "any" in any case selects the shared IPAny.ANY. The other
 * methods use the same colon-then-dot test to build lists, or single addresses with a separate
 * mask. Null, or text matching no branch, throws InvalidIPFormatException.
 */
package com.vmware.vshield.vsm.ip.utils;

public abstract class IPObjectFactory {
    public static IPObject create(String ipObject) {
        if(ipObject == null) {
            throw new InvalidIPFormatException(ipObject);
        }

        // The colon test comes first, so any string containing ':' goes to the IPv6 factory even
        // if it also contains dots.
        if(ipObject.contains(":")) {
            // ipv6
            return IPv6ObjectFactory.create(ipObject);
        } else if(ipObject.contains(".")) {
            // ipv4
            return IPv4ObjectFactory.create(ipObject);
        } else if(ipObject.trim().equalsIgnoreCase("any")) {
            return IPAny.ANY;
        } else {
            throw new InvalidIPFormatException(ipObject);
        }
    }

    /**
     * This is the same dispatch without the "any" branch, so "any" throws here.
     */
    @SuppressWarnings("unchecked")
    public static IPCollection<? extends IPObject> createIPList(String ipObject) {
        if(ipObject == null) {
            throw new InvalidIPFormatException(ipObject);
        }

        if(ipObject.contains(":")) {
            // ipv6
            return new IPv6ObjectList(ipObject);
        } else if(ipObject.contains(".")) {
            // ipv4
            return new IPv4ObjectList(ipObject);
        } else {
            throw new InvalidIPFormatException(ipObject);
        }
    }

    public static IPAddress create(String primaryIp, String subnetMaskorPrefixLength) {
        if(primaryIp == null) {
            throw new InvalidIPFormatException(primaryIp);
        }
        if(primaryIp.contains(":")) {
            return new IPv6Address(primaryIp + "/" + subnetMaskorPrefixLength);
        }

        if (primaryIp.contains(".")) {
            return new IPv4Address(primaryIp + "/" + IPv4Address.getNumMaskBits(subnetMaskorPrefixLength));
        }
        throw new InvalidIPFormatException(primaryIp);
    }

    /**
     * Builds a single address only, with no handling for ranges, lists or "any".
     */
    public static IPAddress createIPAddress(String ipObject) {
        if (ipObject == null) {
            throw new InvalidIPFormatException(ipObject);
        }
        if (ipObject.contains(":")) {
            return new IPv6Address(ipObject);
        }
        if (ipObject.contains(".")) {
            return new IPv4Address(ipObject);
        }
        throw new InvalidIPFormatException(ipObject);
    }
}
