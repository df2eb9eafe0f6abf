/*
 * Wraps a com.googlecode.ipv6 address together with an IPv6Network. A plain host is held as a /128
 * network, and a CIDR keeps its given prefix. The cidr flag records whether a prefix was given.
 * isNetworkAddress decides whether containsRange, overlapsWithRange and getEndAddress treat the
 * object as the whole network or as its single stored address. compareTo, equals and hashCode
 * order and match objects by these address and network values.
 */
package com.vmware.vshield.vsm.ip.utils;

import com.googlecode.ipv6.IPv6AddressRange;
import com.googlecode.ipv6.IPv6Network;
import com.googlecode.ipv6.IPv6NetworkMask;

public class IPv6Address extends AbstractIPv6Object implements IPv6Object,
		IPAddress {

	public static final int MAX_PREFIX_LEN = 128;

	private final IPv6Network iPv6Net;
	private final com.googlecode.ipv6.IPv6Address iPv6Address;
	private final String ipAsString;
	private final boolean cidr;

	/**
	 * Input of Any type of IPv6 address format.
	 * 
	 * @param iPv6Str
	 */
	public IPv6Address(String iPv6Str) {

		// A null input (from trim), an unparsable address or a non-numeric prefix all surface as
		// InvalidIPFormatException carrying the input text.
		try {
			iPv6Str = iPv6Str.trim();

			/* if "/" exists in string then expect prefix in number. */
			int separatorIdx = iPv6Str.indexOf('/');
			if (separatorIdx != -1) {
				iPv6Address = com.googlecode.ipv6.IPv6Address.fromString(iPv6Str
						.substring(0, separatorIdx));
				int perfixLength = Integer.parseInt(
						iPv6Str.substring(separatorIdx + 1), 10);
				// Prefixes 1 to 128 pass. Prefix 0 passes only with the all-zero address, so
				// "::/0" is accepted while "2001:db8::/0", "::/-1" and "::/129" throw.
				if (perfixLength < 1 || perfixLength > MAX_PREFIX_LEN) {
					if (perfixLength != 0
							|| !(iPv6Address.equals(IPV6_ADDR_ZERO))) {
						/*
						 * Allow only "0:0:0:0:0:0:0:0/0" as wild card and
						 * anything else is not allowed with prefix 0.
						 */
						logger.error("Invalid network mask bits in ip cidr '{}'.",
								new Object[] {iPv6Str});
						throw new InvalidIPFormatException(iPv6Str);
					} else {
						logger.info("IPv6 ZERO specified - '{}'.",
								new Object[] {iPv6Str});
					}
				}
				// The stored address keeps any host bits it was given, while the network is built
				// from the address and mask. So "2001:db8::5/64" stores ::5 inside a /64 whose
				// first address differs from it.
				iPv6Net = IPv6Network.fromAddressAndMask(iPv6Address,
						IPv6NetworkMask.fromPrefixLength(perfixLength));
				cidr = true;
			} else {
				cidr = false;
				iPv6Address = com.googlecode.ipv6.IPv6Address.fromString(iPv6Str);
				iPv6Net = IPv6Network.fromAddressAndMask(iPv6Address,
						IPv6NetworkMask.fromPrefixLength(MAX_PREFIX_LEN));
			}

			String str1 = iPv6Address.toString();
			// Only the CIDR form carries "/" and the mask text; a plain host string is the address
			// alone.
			if (cidr) {
				str1 += "/" + iPv6Net.getNetmask().toString();
			}
			ipAsString = str1;
		} catch (RuntimeException e) {
			throw new InvalidIPFormatException(iPv6Str);
		}
	}

	/**
	 * Creates a single host IPv6 address.
	 * 
	 * @param addr
	 */
	public IPv6Address(com.googlecode.ipv6.IPv6Address addr) {
		cidr = false;
		iPv6Address = addr;
		iPv6Net = IPv6Network.fromAddressAndMask(iPv6Address,
				IPv6NetworkMask.fromPrefixLength(MAX_PREFIX_LEN));
		ipAsString = iPv6Address.toString();
	}

	public IPv6Address(IPv6Network ipv6Network) {
		cidr = true;
		// Taking the network's first address makes isNetworkAddress true here, unless the prefix
		// is 128 or the address is the zero or max value.
		iPv6Address = ipv6Network.getFirst();
		iPv6Net = ipv6Network;
		ipAsString = ipv6Network.toString();
	}
	
	public IPv6Address(com.googlecode.ipv6.IPv6Address addrs,
			IPv6NetworkMask networkMask) {
		this.cidr = true;
		this.iPv6Address = addrs;
		this.iPv6Net = IPv6Network.fromAddressAndMask(addrs, networkMask);
		// The text uses addrs as given, not the masked network start.
		this.ipAsString = addrs.toString() + "/" + networkMask.toString();
	}
	
	@Override
	public boolean isHostAddress() {
		// The zero address is never a host, and isNetworkAddress also rejects it, so "::/0" is
		// neither.
		if(iPv6Address.equals(IPV6_ADDR_ZERO)) {
			return false;
		}
		return !isNetworkAddress();
	}

	@Override
	public boolean isNetworkAddress() {

		if (iPv6Address.equals(IPV6_ADDR_MAX)
				|| iPv6Address.equals(IPV6_ADDR_ZERO)) {
			return false;
		}
		int nmb = iPv6Net.getNetmask().asPrefixLength();
		// A /128 network holds one address and counts as a host, never a network.
		if (nmb == MAX_PREFIX_LEN) {
			return false;
		}

		// Only an address equal to its network's first counts. "2001:db8::/64" is a network, while
		// "2001:db8::5/64" is not and behaves as the single host ::5.
		return iPv6Net.getFirst().equals(iPv6Address);
	}

	@Override
	public boolean isBroadcastAddress() {
		return IPV6_BROADCAST.equals(this.iPv6Address);
	}
	
	@Override
	public boolean areMulticastAddresses() {
		return IPV6_MULTICAST.contains(this.iPv6Address);
	}

	@Override
	public boolean isCidr() {
		return cidr;
	}

	@Override
	public boolean isLinkLocal() {
		return iPv6Address.isLinkLocal();
	}

	@Override
	public boolean containsRange(com.googlecode.ipv6.IPv6Address startIp,
			com.googlecode.ipv6.IPv6Address endIp) {
		// A network must hold the whole range, while a non-network matches only a range whose
		// start and end both equal its address.
		if (isNetworkAddress()) {
			return iPv6Net.contains(IPv6AddressRange
					.fromFirstAndLast(startIp, endIp));
		}
		if (this.iPv6Address.equals(startIp) && this.iPv6Address.equals(endIp)) {
			return true;
		}
		return false;

	}

	@Override
	public boolean overlapsWithRange(com.googlecode.ipv6.IPv6Address startIp,
			com.googlecode.ipv6.IPv6Address endIp) {

		if (isNetworkAddress()) {
			return iPv6Net.overlaps(IPv6AddressRange.fromFirstAndLast(startIp,
					endIp));
		}

		// A non-network overlaps when its one address falls between startIp and endIp inclusive.
		return IPv6AddressRange.fromFirstAndLast(startIp, endIp).contains(
				this.iPv6Address);
	}

	@Override
	public String getString() {
		return this.ipAsString;
	}

	@Override
	public com.googlecode.ipv6.IPv6Address getStartAddress() {
		return this.iPv6Address;
	}

	@Override
	public com.googlecode.ipv6.IPv6Address getEndAddress() {
		if (isNetworkAddress()) {
			return iPv6Net.getLast();
		}
		return this.iPv6Address;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof IPv6Address)) {
			return false;
		}
		IPv6Address that = (IPv6Address) o;
		// Equality needs both the same network and the same stored address. hashCode uses the
		// address alone, which stays consistent because equal objects share it.
		if (!iPv6Net.equals(that.iPv6Net)) {
			return false;
		}
		return (iPv6Address.equals(that.iPv6Address));
	}

	@Override
	public int hashCode() {
		return iPv6Address.hashCode();
	}

	@Override
	public String toString() {
		return getString();
	}
	
	@Override
	public int compareTo(IPv6Object o) {
		int compareTo = this.getStartAddress().compareTo(o.getStartAddress());
		// On equal starts, the end address breaks the tie, so a host sorts before a network
		// starting at the same address.
		if (compareTo == 0) {
			return this.getEndAddress().compareTo(o.getEndAddress());
		}
		return compareTo;
	}

	public IPv6Address getNetworkAddress() {
		// Both non-CIDR and /128 inputs come back as a /128 built through the mask constructor,
		// which marks the result as CIDR.
		if (!isCidr() || iPv6Net.getNetmask().asPrefixLength() == MAX_PREFIX_LEN) {
			return new IPv6Address(iPv6Address,
					IPv6NetworkMask.fromPrefixLength(MAX_PREFIX_LEN));
		}
		// Returns the network's first address with its prefix: "2001:db8::5/64" gives the network
		// starting at 2001:db8::.
		return new IPv6Address(iPv6Net);
	}

	public IPv6NetworkMask getNetworkMask() {
		if (isCidr()) {
			return iPv6Net.getNetmask();
		}
		// A non-CIDR address gets null here, though getSubnetPrefixLength still reports 128 for
		// it.
		return null;
	}

	public String getHostAddressString() {
		return iPv6Address.toString();
	}

	public int getSubnetPrefixLength() {
		return iPv6Net.getNetmask().asPrefixLength();
	}

}
