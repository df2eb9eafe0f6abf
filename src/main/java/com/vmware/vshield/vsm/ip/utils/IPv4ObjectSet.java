/*
 * Keeps the IPv4ObjectList behavior but stores members in an unmodifiable HashSet. The parent
 * constructors call the two overridden hooks below, so a repeated address or range is kept once,
 * and iteration follows the set rather than the input order.
 */
package com.vmware.vshield.vsm.ip.utils;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class IPv4ObjectSet extends IPv4ObjectList {

	public IPv4ObjectSet(IPv4Object ipv4Object) {
		super(ipv4Object);
	}

	public IPv4ObjectSet(String ipObject) {
		super(ipObject);
	}

	IPv4ObjectSet(Set<IPv4Object> ipList, String ipListString) {
		super(ipList, ipListString);
	}

	public IPv4ObjectSet(Collection<?> ipObjectCollection) {
		super(ipObjectCollection);
	}

	@Override
	Collection<IPv4Object> getEmptyCollection() {
		return new HashSet<IPv4Object>();
	}

	@Override
	Collection<IPv4Object> getUmodifiableCollection(Collection<IPv4Object> list) {
		return Collections.unmodifiableSet((Set<IPv4Object>) list);
	}
}
