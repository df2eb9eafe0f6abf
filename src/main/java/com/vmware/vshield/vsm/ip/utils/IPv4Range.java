package com.vmware.vshield.vsm.ip.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Inclusive IPv4 range held as longs with startIp <= endIp.
 */
public class IPv4Range extends AbstractIPv4Object implements IPv4Object,
		IPAddressRange {

	private final String ipRangeString;
	private final long startIp;
	private final long endIp;

	/**
	 * Creates an object of range of IP addresses.
	 * 
	 * @param ipRange
	 *            Range of IP address e.g. 192.168.0.1-192.168.0.5
	 */
	public IPv4Range(String ipRange) {
		// A "/" means CIDR notation, which this constructor does not accept.
		if (ipRange == null || ipRange.contains("/")) {
			throw new InvalidIPRangeFormatException(ipRange);
		}

		// Exactly one "-" is allowed. "a-b-c" gives three parts, and "a-" gives one because split
		// drops the trailing empty string.
		String[] parts = ipRange.trim().split("-");
		if (parts.length != 2) {
			throw new InvalidIPRangeFormatException(ipRange);
		}
		IPv4Address startIp = new IPv4Address(parts[0]);
		IPv4Address endIp = new IPv4Address(parts[1]);

		// Equal ends are allowed, which gives a one-address range.
		if (startIp.getStartIp() > endIp.getStartIp()) {
			throw new InvalidIPRangeFormatException(ipRange);
		}

		this.startIp = startIp.getStartIp();
		this.endIp = endIp.getStartIp();
		// The text is rebuilt from the parsed addresses, so it is normalized rather than the raw
		// input.
		this.ipRangeString = startIp.getString() + "-" + endIp.getString();
	}

	/**
	 * Creates an object of range of IP addresses.
	 * 
	 * @param startIp
	 *            Long representation of IP address. e.g 192.168.0.1 is 3232235521.
	 * @param endIp
	 *            Long representation of IP address. e.g 192.168.0.10
	 *            is 3232235530.
	 */
	public IPv4Range(long startIp, long endIp) {
		// 4294967295 is 2^32 - 1, the largest 32-bit value.
		if (startIp > endIp || endIp > 4294967295l) {
			throw new InvalidIPRangeValueException(startIp, endIp);
		}

		this.startIp = startIp;
		this.endIp = endIp;
		this.ipRangeString = IPv4Address.getDottedDecimal(startIp) + "-"
				+ IPv4Address.getDottedDecimal(endIp);
	}

	/**
	 * Never a single IP address.
	 * 
	 * @return false, always return false.
	 */
	@Override
	public boolean isHostAddress() {
		return false;
	}

	/**
	 * Never a single network IP address.
	 * 
	 * @return false, always return false.
	 */
	@Override
	public boolean isNetworkAddress() {
		return false;
	}

	/**
	 * Never a single broadcast IP address.
	 * 
	 * @return false, always return false.
	 */
	@Override
	public boolean isBroadcastAddress() {
		return false;
	}

	/**
	 * Returns true is startIp and endIp both are multicast addresses. Doesn't
	 * check if addresses between startIp and endIp are multicast addresses, but
	 * considers multicast address range as all class d addresses.
	 */
	@Override
	public boolean areMulticastAddresses() {
		long ms = 3758096384l; /* multicast address starting value */
		long me = 4026531839l; /* multicast address ending value */
		// The range is contiguous, so if both ends are in the block every address between them is
		// too.
		if (	(ms <= startIp && me >= startIp)  &&
				(ms <= endIp && me >= endIp)) {
			return true;
		}
		return false;
	}

	/**
	 * Not a single IP address.
	 * 
	 * @return false, always return false.
	 */
	@Override
	public boolean isCidr() {
		return false;
	}

	/**
	 * Compares IP range to another range/address/list. Returns true if the
	 * IP range fully contains the given IP address/list/range
	 * 
	 * @param ipObject the IP object used to compare
	 * 
	 * @return true if this range fully contains the given range
	 */
	@Override
	public boolean containsIps(IPObject ipObject) {
		if (!(ipObject instanceof IPv4Object))
			return false;

		IPv4Object ipv4o = (IPv4Object) ipObject;
		// A list argument is checked member by member. An empty list is never contained.
		if (ipv4o instanceof Iterable) {
			Iterable<IPv4Object> i = (Iterable<IPv4Object>) ipv4o;
			if (!(i.iterator().hasNext())) {
				return false;
			}
			for (IPv4Object o : i) {
				if (!containsRange(o.getStartIp(), o.getEndIp())) {
					return false;
				}
			}
			return true;
		}
		return containsRange(ipv4o.getStartIp(), ipv4o.getEndIp());
	}

	/**
	 * Checks whether this range overlaps with given object.
	 * 
	 * @param ipObject
	 *            IPv4Address, IPv4Range, IPv4ObjectList, String to check for
	 *            overlap
	 * 
	 * @return Returns this range if it overlaps with given argument, or null
	 *         otherwise
	 */
	@Override
	public IPObject findOverlappingObject(IPObject ipObject) {
		if (ipObject instanceof IPv4Object) {
			IPv4Object o = (IPv4Object) ipObject;
			if (o.overlapsWithRange(this.getStartIp(), this.getEndIp())) {
				return this;
			}
		}
		return null;
	}

	/**
	 * Returns the range as start and end addresses separated by "-".
	 */
	@Override
	public String getString() {
		return ipRangeString;
	}

	/**
	 * Check if this IP address range contains the given IP address
	 * 
	 * @param ip
	 *            Long representation of IP address
	 * 
	 * @return true if this IP address range contains the given IP address
	 */
	@Override
	public boolean containsIp(long ip) {
		IPv4Address.checkIps(ip);
		if (startIp <= ip && endIp >= ip) {
			return true;
		}
		return false;
	}

	/**
	 * Check if this IP address range overlaps with the given IP range
	 * 
	 * @param startIp
	 *            Start IP of the IP range to check for overlap
	 * @param endIp
	 *            End IP of the IP range to check for overlap
	 * 
	 * @return true if this IP range overlaps with given range and false,
	 *         otherwise
	 * 
	 * @throw InvalidIPRangeValueException
	 */
	@Override
	public boolean overlapsWithRange(long startIp, long endIp) {
		IPv4Address.checkIps(startIp, endIp);
		if (startIp > endIp) {
			throw new InvalidIPRangeValueException(startIp, endIp);
		}

		// Every overlap meets one of these cases. With this = 10-20, 15-30 meets the first, 5-12
		// meets the second, and 21-30 meets neither.
		if ((this.startIp <= startIp && this.endIp >= startIp)
				|| (startIp <= this.startIp && endIp >= this.startIp)) {
			return true;
		}

		return false;
	}

	/**
	 * Returns true if both startIp and endIp are in between this.startIp
	 * and this.endIp, inclusive
	 */
	@Override
	public boolean containsRange(long startIp, long endIp) {
		IPv4Address.checkIps(startIp, endIp);
		if (startIp > endIp) {
			throw new InvalidIPRangeValueException(startIp, endIp);
		}

		/* check if the given start and end are in this range. */
		if (this.containsIp(startIp) && this.containsIp(endIp)) {
			return true;
		}
		return false;
	}

	/**
	 * Address value for start IP of the range.
	 */
	@Override
	public long getStartIp() {
		return startIp;
	}

	/**
	 * Address value for end IP of the range.
	 */
	@Override
	public long getEndIp() {
		return endIp;
	}

	/**
	 * Converts the IP range as IPv4Address array of 1 or many CIDRs.
	 * 
	 * @return List containing IPv4Address objects represent CIDRs.
	 */
	public List<IPv4Address> convertToCIDRs() {

		List<IPv4Address> cidrs = new ArrayList<IPv4Address>();
		long noOfIps; /* number of IPs in the range from tmpStartIp to endIp */
		long tmpStartIp; /*
						 * indicates the next IP after a CIDR is created from
						 * this IP
						 */
		int x, y, m; /* variables used in computing of mask */

		tmpStartIp = getStartIp();

		/*
		 * Compute the mask using tmpStartIp and endIp, create a CIDR from
		 * tmpStartIp and continue after its last IP till endIp is covered.
		 */
		while (tmpStartIp <= getEndIp()) {

			// x is the count of trailing zero bits, so tmpStartIp is aligned to blocks of 2^x. For
			// address 0 the count stops at 32.
			for (x = 0; x < 32 && ((tmpStartIp >>> x) & 1) == 0; x++) {
				;
			}

			noOfIps = getEndIp() - tmpStartIp + 1;

			// y is the largest power of two that fits in what remains, and m is the largest block
			// satisfying both limits. Example, range 4-11: x=2, y=3, m=2 gives 4-7 as prefix 30.
			// Then start 8 gives x=3, y=2, so 8-11 is the next block and the loop ends.
			y = (int) Math.floor(Math.log(noOfIps) / Math.log(2));

			m = Math.min(x, y);

			// A block of one address is added as a plain host rather than as a /32.
			if (m == 0) {
				cidrs.add(new IPv4Address(tmpStartIp));
				tmpStartIp++; // increment by single ip
			} else {
				int nmb = 32 - m; /* number of network mask bits */
				String ipAsString = IPv4Address.getCidrString(tmpStartIp, nmb);
				cidrs.add(new IPv4Address(ipAsString));
				tmpStartIp += (1L << m); // increment by increasing power of 2
			}
		}

		return cidrs;
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof IPv4Range) {
			IPv4Range r = (IPv4Range) o;
			if (r.getStartIp() == this.startIp && r.getEndIp() == this.endIp) {
				return true;
			}
		}
		return false;
	}

	@Override
	public int hashCode() {
		return ipRangeString.hashCode();
	}

	/**
	 * Returns the string representation of range of IP addresses.
	 * 
	 * @return String representation of range of IP addresses.
	 */
	@Override
	public String toString() {
		return getString();
	}

	/**
	 * Find a range of free IP address from an IP address range.
	 * 
	 * @param size
	 *            Find a contiguous range of this number of valid IP addresses.
	 * @param startIp
	 *            Start searching for a gap from this value.
	 * @param endIp
	 *            Stop searching for a gap at this value.
	 * @param exclusions
	 *            Exclusion List of IP addresses and IP address ranges.
	 * @return returns null if a range was not found otherwise first range of
	 *         values of size found in a gap.
	 */
	public static IPv4Range findFreeRange(int size, long startIp, long endIp,
			IPv4ObjectList exclusions) {

		long start = startIp;
		// Returns null for a negative size, reversed bounds, a window shorter than size, or an end
		// above 2^32 - 1. exclusions must not be null.
		if (	size < 0 || 
				startIp > endIp || 
				(endIp - startIp + 1) < size || 
				endIp > 4294967295l) {
			return null; // range not found
		}

		do {
			// Every address of each candidate block is tested against exclusions.
			if (exclusions.containsIp(start)) {
				start++;
				continue;
			}

			long last = start + size - 1;
			while (last > start && !exclusions.containsIp(last)) {
				last--;
			}
			if (last > start) {
				start = last + 1;
				continue;
			} // else found a range

			return new IPv4Range(start, start + size - 1);
		} while (start <= endIp - size + 1);

		return null; // range not found
	}

	/**
	 * Checks if input is in valid range format.
	 * 
	 * @param ipRange
	 *            String representing IP range, format W.X.Y.Z-A.B.C.D
	 * @return If input is in valid IP range format 'true' otherwise 'false'.
	 */
	public static boolean isValidRangeFormat(String ipRange) {

		if ((ipRange == null) || ipRange.isEmpty()) {
			return false;
		}

		// Only InvalidIPRangeFormatException maps to false. Other exception types reach the
		// caller.
		try {
			/* Parse input IP range into IPv4Address objects. */
			new IPv4Range(ipRange);
		} catch (InvalidIPRangeFormatException e) {
			/* Catch exceptions if any. */
			return false;
		}
		return true;
	}
}
