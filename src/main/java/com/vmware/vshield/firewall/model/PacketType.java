/*
 * Packet address families, each printing as its lowercase value.
 */
package com.vmware.vshield.firewall.model;

public enum PacketType {
	ANY ( "any"),
	IPV4 ( "ipv4"),
	IPV6 ( "ipv6");
	
	String value;
	
	/**
	 * Matches constant names case-insensitively; null or any unknown name falls back to ANY.
	 */
	public static PacketType getPacketType(String name) {
		PacketType type = null;
		try {
			type = PacketType.valueOf(name.toUpperCase());
		} catch (Exception ex) {
			type = ANY;
		}
		return type;
	}
	
	private PacketType(String v) {
		value = v;
	}
	
	public String toString() {
		return value;
	}
}
