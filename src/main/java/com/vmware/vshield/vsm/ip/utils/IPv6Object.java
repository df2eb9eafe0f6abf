/*
 * Contract for IPv6 objects with start and end addresses and tests for containing or overlapping
 * an address range, extending IPObject.
 */
package com.vmware.vshield.vsm.ip.utils;

import com.googlecode.ipv6.IPv6Address;

public interface IPv6Object extends IPObject{
    
    IPv6Address getStartAddress();
    
    IPv6Address getEndAddress();
    
    boolean containsRange(IPv6Address startIp, IPv6Address endIp);

    boolean overlapsWithRange(IPv6Address startInt, IPv6Address endInt);

}
