/*
 * Threshold kinds, each with a display name that toString returns in place of the constant name.
 */
package com.vmware.vshield.firewall.model;

public enum FirewallThresholdType {
	CPU ("CpuUtilization"),
	HEAP_MEM ("HeapMemory"),	
	CPS ("CallsPerSecond"),
	CONN ("ConcurrentConnections"),
	PROC_MEM ("ProcessMemory"),	
	ALL ("ALL"),
	UNKNOWN ("UNKNOWN");
	
	private FirewallThresholdType(String name) {
		this.name = name;
	}

	private String name;
	
	public String getName() {
		return this.name;
	}

	@Override
	public String toString() {
		return this.name;
	}

	/**
	 * Matches the display name exactly and case-sensitively. "HeapMemory" gives HEAP_MEM, while
	 * "HEAP_MEM" or null gives UNKNOWN.
	 */
	public static FirewallThresholdType getThresholdType(String name) {
		if (name == null) {
			return UNKNOWN;
		}
		for (FirewallThresholdType type : FirewallThresholdType.values()) {
			if (type.getName().equals(name)) {
				return type;
			}
		}
		return UNKNOWN;
	}
}
