package com.vmware.vshield.vsm.snmp.model;

import java.util.Comparator;

/**
 * This comparator is used to compare two SnmpManager objects
 * 1) if URLs are not equal, they are ordered lexicographically
 * 2) if ports are not equal, they are ordered by port
 * 3) if community strings are not equal, they are ordered lexicographically
 * 4) if only enabled states are not equal, 1 is returned
 * 5) if all of these are equal, 0 is returned.
 * If either object is null, 1 is returned.
 */
public class SnmpManagerComparator implements Comparator<SnmpManager> {
    /**
     * Url and community string are dereferenced, so both must be non-null on non-null managers or
     * a NullPointerException is thrown.
     */
    public int compare(SnmpManager o1, SnmpManager o2) {
        if ((o1 == null) || (o2 == null)) {
            return 1;
        } 
        
        // First test o1.url with o2
        int compareTo = o1.getUrl().compareTo(o2.getUrl());
        if (compareTo != 0) {
            return compareTo;
        }
        
        // then compare the ports
        compareTo = o1.getPort() - o2.getPort();
        if (compareTo != 0) {
            return compareTo;
        }
        
        // then compare the community string
        compareTo = o1.getCommunityString().compareTo(o2.getCommunityString());
        if (compareTo != 0) {
            return compareTo;
        }
        
        // if the enabled states are different, return 1
        if (o1.isEnabled() != o2.isEnabled()) {
            // Enabled state only marks the pair as unequal; the result does not depend on which
            // side is enabled.
            return 1;
        }        
        
        // else return zero, means url's, port's and community strings are same 
        return 0;
    }
}
