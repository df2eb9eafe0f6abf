/*
 * Picks the IPv4 type from the text: a comma gives a list, otherwise a dash gives a range, the
 * trimmed word "any" gives the shared IPAny.ANY, and anything else a single address. Null throws.
 */
package com.vmware.vshield.vsm.ip.utils;

public abstract class IPv4ObjectFactory {
    public static IPv4Object create(String ipObject) {
        if(ipObject == null) {
            throw new InvalidIPFormatException(ipObject);
        }

        if(ipObject.indexOf(',') != -1) {
            return new IPv4ObjectList(ipObject);
        } else if(ipObject.indexOf('-') != -1) {
            return new IPv4Range(ipObject);
        } else if(ipObject.trim().equalsIgnoreCase("any")) {
            return IPAny.ANY;
        } else {
            return new IPv4Address(ipObject);
        }
    }
}
