/*
 * Represents "any", the whole IPv4 space from 0 to 4294967295 (2^32 - 1) and the whole IPv6 space
 * from :: to the all-ones address, by implementing both IPv4Object and IPv6Object. Its predicates
 * answer true for every valid input. Intersection returns the other object unless that object
 * covers everything. minus converts this to a concrete full IPv4Range or IPv6Range and delegates,
 * so subtraction follows the rules of the range classes. All instances are equal and share one
 * hash code.
 */
package com.vmware.vshield.vsm.ip.utils;

public class IPAny implements IPv4Object, IPv6Object, Comparable<IPObject> {

	public static final String ANY_STRING = "any";

	/**
	 * Shared instance. Because equals treats every IPAny as equal, new instances behave the same.
	 */
	public static final IPAny ANY = new IPAny();

	public IPAny() {
	}

	public IPAny(String ipString) {
		// Accepts "any" in any case, with surrounding whitespace trimmed. null and every other
		// text throw InvalidIPFormatException.
		if (ipString != null && ipString.trim().equalsIgnoreCase(ANY_STRING)) {
			return;
		} else {
			throw new InvalidIPFormatException(ipString);
		}
	}

	@Override
	public com.googlecode.ipv6.IPv6Address getStartAddress() {
		return AbstractIPv6Object.IPV6_ADDR_ZERO;
	}

	@Override
	public com.googlecode.ipv6.IPv6Address getEndAddress() {
		return AbstractIPv6Object.IPV6_ADDR_MAX;
	}

	@Override
	public boolean containsRange(com.googlecode.ipv6.IPv6Address startIp, com.googlecode.ipv6.IPv6Address endIp) {
		return true;
	}

	@Override
	public boolean overlapsWithRange(com.googlecode.ipv6.IPv6Address startAddress,
			com.googlecode.ipv6.IPv6Address endAddress) {
		return true;
	}

	@Override
	public boolean isHostAddress() {
		return false;
	}

	@Override
	public boolean isNetworkAddress() {
		return false;
	}

	@Override
	public boolean isBroadcastAddress() {
		return false;
	}

	@Override
	public boolean areMulticastAddresses() {
		return false;
	}

	@Override
	public boolean isCidr() {
		return false;
	}

	@Override
	public String getString() {
		return ANY_STRING;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		// Every IPAny equals every other, matching the constant hashCode below.
		if (!(o instanceof IPAny)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		return ANY_STRING.hashCode();
	}

	@Override
	public String toString() {
		return getString();
	}

	@Override
	public int compareTo(IPObject o) {
		// IPAny is tested first because it is also an IPv6Object and an IPv4Object. An object
		// implementing both interfaces is compared by IPv6 bounds because that check comes before
		// the IPv4 one.
		if (o instanceof IPAny) {
			return 0;
		} else if (o instanceof IPv6Object) {
			return compareTo((IPv6Object) o);
		} else if (o instanceof IPv4Object) {
			return compareTo((IPv4Object) o);
		} else {
			return -1;
		}

	}

	public int compareTo(IPv6Object o) {
		// Start :: never exceeds another start, so the result is 0 or negative unless the starts
		// tie and ends decide.
		int compareTo = this.getStartAddress().compareTo(o.getStartAddress());
		if (compareTo == 0) {
			return this.getEndAddress().compareTo(o.getEndAddress());
		} else {
			return compareTo;
		}
	}

	public int compareTo(IPv4Object o) {
		// For an IPv4 range [0,255] the starts tie at 0 and the ends compare 4294967295 with 255,
		// so IPAny sorts after it.
		if (this.getStartIp() == o.getStartIp()) {
			return Long.valueOf(this.getEndIp()).compareTo(o.getEndIp());
		} else {
			return Long.valueOf(this.getStartIp()).compareTo(o.getStartIp());
		}
	}

	@Override
	public boolean equals(String ipObjectString) {
		return equals(IPObjectFactory.create(ipObjectString));
	}

	@Override
	public boolean containsIps(String ipObjectString) {
		return containsIps(IPObjectFactory.create(ipObjectString));
	}

	@Override
	public boolean containsIps(IPObject ipObject) {
		// Any object whose text form is not empty counts as contained.
		if (ipObject.toString().isEmpty()) {
			return false;
		} else {
			return true;
		}
	}

	@Override
	public boolean overlapsWith(String ipObjectString) {
		return overlapsWith(IPObjectFactory.create(ipObjectString));
	}

	@Override
	public boolean overlapsWith(IPObject ipObject) {
		if (findOverlappingObject(ipObject) != null) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public String findOverlappingObject(String ipObjectString) {
		IPObject o = findOverlappingObject(IPObjectFactory.create(ipObjectString));
		return o == null ? null : o.toString();
	}

	@Override
	public IPObject findOverlappingObject(IPObject ipObject) {
		// Same text-based test as containsIps: a non-empty object overlaps, and this is returned
		// as the overlapping object.
		if (ipObject.toString().isEmpty()) {
			return null;
		} else {
			return this;
		}
	}

	@Override
	public IPObject intersection(IPObject ipObject) {
		if (ipObject.toString().isEmpty()) {
			return null;
		}

		// If the other object also covers everything, this is returned; otherwise the other
		// object, since it lies inside the full space.
		if (ipObject.containsIps(this)) {
			return this;
		} else {
			return ipObject;
		}
	}

	@Override
	public IPObject minus(IPObject ipObject) {
		// IPAny is itself an IPv4Object, so IPAny minus IPAny goes here. IPv4Range(0,
		// 4294967295).minus sees that IPAny contains it and returns null.
		if (ipObject instanceof IPv4Object) {
			return new IPv4Range(getStartIp(), getEndIp()).minus(ipObject);
		}
		if (ipObject instanceof IPv6Object) {
			return new IPv6Range(getStartAddress(), getEndAddress()).minus(ipObject);
		} else {
			return this;
		}
	}

	@Override
	public boolean containsIp(long ip) {
		// The value is passed to IPv4Address.checkIps before true is returned.
		IPv4Address.checkIps(ip);
		return true;
	}

	@Override
	public boolean overlapsWithRange(long startIp, long endIp) {
		IPv4Address.checkIps(startIp, endIp);

		// Bounds that checkIps accepts must still be in order: start 10, end 5 throws
		// InvalidIPRangeValueException.
		if (startIp > endIp) {
			throw new InvalidIPRangeValueException(startIp, endIp);
		}
		return true;
	}

	@Override
	public boolean containsRange(long startIp, long endIp) {
		IPv4Address.checkIps(startIp, endIp);

		if (startIp > endIp) {
			throw new InvalidIPRangeValueException(startIp, endIp);
		}

		return true;
	}

	@Override
	public long getStartIp() {
		return 0L;
	}

	@Override
	public long getEndIp() {
		// Highest IPv4 address as an unsigned value in a long.
		return 4294967295L;
	}
}
