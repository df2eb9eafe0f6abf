/*
 * Picks an IPv6 object type from the string's shape. Null is rejected. Any comma makes a list and
 * any hyphen makes a range. The word any, trimmed and in any case, gives IPAny.ANY.
 */
package com.vmware.vshield.vsm.ip.utils;

public abstract class IPv6ObjectFactory {

    public static IPv6Object create(String ipObject) {
        if (ipObject == null) {
            throw new InvalidIPFormatException(ipObject);
        }
        if (ipObject.indexOf(',') != -1) {
            return new IPv6ObjectList(ipObject);
        }
        if (ipObject.indexOf('-') != -1) {
            return new IPv6Range(ipObject);
        }
        if (ipObject.trim().equalsIgnoreCase("any")) {
            return IPAny.ANY;
        }
        return new IPv6Address(ipObject);
    }
}
