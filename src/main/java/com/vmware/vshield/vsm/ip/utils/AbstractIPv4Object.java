/*
 * Shared set logic for IPv4 objects whose addresses are unsigned values held in longs. String
 * overloads parse through IPv4ObjectFactory and delegate to the IPObject overloads. intersection
 * and minus work on start and end bounds: they handle full containment first, hand off to the
 * other object when it is a collection, and otherwise build new bounds. createObject yields an
 * IPv4Address when the bounds coincide and an IPv4Range otherwise.
 */
package com.vmware.vshield.vsm.ip.utils;

public abstract class AbstractIPv4Object implements IPv4Object, Comparable<IPv4Object> {

	@Override
	public boolean equals(String ipObjectString) {
		// Only this overload turns a parse failure into false. In containsIps and overlapsWith
		// below, factory exceptions propagate to the caller.
		try {
			IPv4Object ipv4Object = IPv4ObjectFactory.create(ipObjectString);
			return equals(ipv4Object);
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public boolean containsIps(String ipObjectString) {
		return containsIps(IPv4ObjectFactory.create(ipObjectString));
	}

	@Override
	public boolean overlapsWith(String ipObjectString) {
		return overlapsWith(IPv4ObjectFactory.create(ipObjectString));
	}

	@Override
	public boolean overlapsWith(IPObject ipObject) {
		// Overlap is defined as findOverlappingObject(IPObject), supplied by implementing classes,
		// returning a non-null object.
		if (findOverlappingObject(ipObject) != null) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public String findOverlappingObject(String ipObjectString) {
		IPObject oo = findOverlappingObject(IPv4ObjectFactory.create(ipObjectString));
		return oo == null ? null : oo.toString();
	}

	@Override
	public int compareTo(IPv4Object ipv4Object) {

		// Ordering uses start addresses only, so two objects with the same start but different
		// ends compare as 0.
		Long myStartIp = getStartIp();
		Long otherStartIp = ipv4Object.getStartIp();

		return myStartIp.compareTo(otherStartIp);

	}

	@Override
	public IPObject intersection(IPObject input) {

		if (!(input instanceof IPv4Object)) {
			return null;
		}

		IPv4Object ipv4Object = (IPv4Object) input;

		// Containment is tested in both directions first, so the smaller object is returned as is,
		// without building new bounds.
		if (ipv4Object.containsIps(this)) {
			return this;
		}

		if (this.containsIps(ipv4Object)) {
			return ipv4Object;
		}

		if (!this.overlapsWith(ipv4Object)) {
			return null;
		}

		// A collection is asked to intersect with this instead, because plain start and end bounds
		// cannot describe a collection with gaps.
		if (ipv4Object instanceof Iterable) {
			return ipv4Object.intersection(this);
		}

		// The later start and the earlier end bound the overlap: [10,20] with [15,30] gives
		// [15,20], and [10,20] with [20,30] gives the single address 20.
		long intersectionStartIp = (this.getStartIp() > ipv4Object.getStartIp()) ? this.getStartIp()
				: ipv4Object.getStartIp();

		long intersectionEndIp = (this.getEndIp() > ipv4Object.getEndIp()) ? ipv4Object.getEndIp() : this.getEndIp();

		return createObject(intersectionStartIp, intersectionEndIp);
	}

	@Override
	public IPObject minus(IPObject ipObject) {

		if (!(ipObject instanceof IPv4Object)) {
			return this;
		}

		if (ipObject.containsIps(this)) {
			return null;
		}

		if (!ipObject.overlapsWith(this)) {
			return this;
		}

		if (ipObject instanceof Iterable) {
			// Each overlapping member is subtracted in turn from the running result, which may
			// itself become a list after a split.
			Iterable<IPv4Object> iterableObj = (Iterable<IPv4Object>) ipObject;
			IPObject result = this;
			for (IPv4Object o : iterableObj) {
				if (result.overlapsWith(o)) {
					result = result.minus(o);
				}
			}

			return result;
		}

		IPv4Object input = (IPv4Object) ipObject;

		// For [10,20] minus [13,15], part1 is [10,12] and part2 is [16,20], and both are returned
		// as a list. For [10,20] minus [15,25], only part1 [10,14] remains.
		if (this.getStartIp() < input.getStartIp()) {

			IPv4Object part1 = createObject(this.getStartIp(), input.getStartIp() - 1);

			if (this.getEndIp() > input.getEndIp()) {
				IPv4Object part2 = createObject(input.getEndIp() + 1, this.getEndIp());

				MutableIPv4ObjectList m = new MutableIPv4ObjectList(part1);
				m.add(part2);
				return m.toIPv4ObjectList();
			}

			return part1;
		}

		// Here this starts at or after input's start and is not contained, so only the upper tail
		// remains: [10,20] minus [5,12] gives [13,20].
		return createObject(input.getEndIp() + 1, this.getEndIp());
	}

	private IPv4Object createObject(long startIp, long endIp) {
		return startIp == endIp ? new IPv4Address(startIp) : new IPv4Range(startIp, endIp);
	}

}
