/*
 * Keeps IPv6ObjectList's behaviour but overrides both collection hooks so members live in a
 * HashSet, dropping duplicates and insertion order; the display text is still built from the input
 * as given.
 */
package com.vmware.vshield.vsm.ip.utils;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class IPv6ObjectSet extends IPv6ObjectList {

    public IPv6ObjectSet(Collection<IPv6Object> ipObjectCollection) {
        super(ipObjectCollection);
    }
    
    /**
     * A Set is not a List, so this call reaches the package-private constructor that takes a
     * collection and text.
     */
    public IPv6ObjectSet(Set<IPv6Object> ipList, String ipListString) {
        super(ipList, ipListString);
    }
    
    public IPv6ObjectSet(IPv6Object ipv4Object) {
        super(ipv4Object);
    }

    public IPv6ObjectSet(String ipObject) {
        super(ipObject);
    }
    
    @Override
    Collection<IPv6Object> getEmptyCollection() {
        return new HashSet<IPv6Object>();
    }
    
    @Override
    Collection<IPv6Object> getUmodifiableCollection(Collection<IPv6Object> list) {
        return Collections.unmodifiableSet((Set<IPv6Object>) list);
    }

}
