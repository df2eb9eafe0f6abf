/*
 * Keeps one process-wide counter for each group trap OID. SnmpTrapConfigPush registers the groups
 * at startup, SnmpTrapPublisher increments them as events arrive, and SnmpGroupTimer reads and
 * zeroes them on each tick.
 */
package com.vmware.vshield.vsm.snmp.utils;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class SnmpGroupRegistry {

	private static Map<String, AtomicInteger> snmpGroupMap = new ConcurrentHashMap<String, AtomicInteger>();

	/**
	 * The OID must have been registered with addSnmpGroup first; otherwise get returns null and
	 * this throws NullPointerException.
	 */
	public static int getSnmpGroupCount(String trapGroupOid) {
		return snmpGroupMap.get(trapGroupOid).get();
	}

	public static void incrementCounter(String trapGroupOid) {
		snmpGroupMap.get(trapGroupOid).incrementAndGet();
	}

	/**
	 * The read-only view is live, so the timer's key iteration sees groups that are added later.
	 */
	public static Map<String, AtomicInteger> getSnmpGroups() {
		return Collections.unmodifiableMap(snmpGroupMap);
	}

	public static void addSnmpGroup(String trapGroupOid) {
		if (snmpGroupMap.get(trapGroupOid) == null) {
			snmpGroupMap.put(trapGroupOid, new AtomicInteger());
		}
	}

	public static int resetSnmpGroup(String trapGroupOid) {
		// getAndSet returns the count and zeroes it in one atomic step, so an increment that races
		// with the timer is counted in either this period or the next, never lost.
		return snmpGroupMap.get(trapGroupOid).getAndSet(0);
	}
}
