package com.vmware.vshield.vsm.ip.utils;

import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Immutable collection of IPv4 addresses and ranges. add returns a new instance. The public
 * constructors reject or unpack nested lists, so every member reports a real start and end.
 */
public class IPv4ObjectList extends AbstractIPv4Object implements IPv4Object,
		IPCollection<IPv4Object> {

	private final String ipListString;

	/* List of IP addresses, IP ranges in the object. */
	private final Collection<IPv4Object> ipList;

	/**
	 * Creates an object containing a list of IP addresses and IP ranges.
	 * 
	 * @param ipObjectCollection
	 *            list of IP objects which could be of type IPv4Address,
	 *            IPv4Range, String.
	 */
	public IPv4ObjectList(Collection<?> ipObjectCollection) {
		if (ipObjectCollection == null) {
			/* if input is null throw the exception. */
			throw new InvalidIPObjectListException(null);
		}

		String value = null;
		StringBuffer s = new StringBuffer("");
		// getEmptyCollection and getUmodifiableCollection are overridable and run during
		// construction, so overrides must not rely on subclass fields.
		Collection<IPv4Object> ipObjectList = getEmptyCollection();
		for (Object o : ipObjectCollection) {
			// The stored text keeps each element's own toString form. The member is whatever the
			// factory parses from that text.
			value = o.toString();
			IPv4Object object = IPv4ObjectFactory.create(value);
			// A nested list would have start and end of -1, so it is rejected rather than
			// flattened.
			if (object instanceof Iterable) {
				/* if input is a list throw the exception. */
				throw new InvalidIPObjectListException(value);
			}
			ipObjectList.add(object);
			if (s.length() > 0) {
				s.append(", ");
			}
			s.append(o.toString());
		}

		ipList = getUmodifiableCollection(ipObjectList);
		ipListString = s.toString();
	}

	Collection<IPv4Object> getEmptyCollection() {
		return new ArrayList<IPv4Object>();
	}

	Collection<IPv4Object> getUmodifiableCollection(
			Collection<IPv4Object> list) {
		// The cast holds only while getEmptyCollection returns a List, so a subclass must override
		// both methods together.
		return Collections.unmodifiableList((List<IPv4Object>) list);
	}

	/**
	 * Creates an object containing a list of IP addresses and IP ranges.
	 * 
	 * @param ipObject
	 *            String containing comma (",") separated IP addresses and IP
	 *            ranges.
	 */
	public IPv4ObjectList(String ipObject) {
		if (ipObject == null) {
			/* if input is null throw the exception. */
			throw new InvalidIPObjectListException(ipObject);
		}
		// split drops trailing empty strings, so input made only of commas gives an empty array.
		String[] parts = ipObject.split(",");
		if (parts.length == 0) {
			/*
			 * if split didn't find any comma in input throw the exception. e.g.
			 * "" or ","
			 */
			throw new InvalidIPObjectListException(ipObject);
		}

		Collection<IPv4Object> ipList = getEmptyCollection();
		StringBuffer s = null;
		for (String part : parts) {
			// Unlike the collection constructor, the text is rebuilt from each parsed member's
			// getString and joined with ", ".
			IPv4Object o = IPv4ObjectFactory.create(part.trim());
			if (o instanceof Iterable) {
				throw new InvalidIPObjectListException(ipObject);
			}
			// parts is non-empty at this point, so s is always created before toString is called
			// on it.
			if (s == null) {
				s = new StringBuffer();
			} else {
				s.append(", ");
			}
			s.append(o.getString());
			ipList.add(o);
		}

		this.ipList = getUmodifiableCollection(ipList);
		this.ipListString = s.toString();
	}

	public IPv4ObjectList(IPv4Object ipv4Object) {
		if (ipv4Object == null) {
			/* if input is null throw the exception. */
			throw new InvalidArgumentException("null", "ipv4Object",
					"instance of IPv4Object");
		}

		Collection<IPv4Object> ipList = getEmptyCollection();
		if (ipv4Object instanceof Iterable) {
			for (IPv4Object o : (Iterable<IPv4Object>) ipv4Object) {
				ipList.add(o);
			}
		} else {
			ipList.add(ipv4Object);
		}
		this.ipList = getUmodifiableCollection(ipList);
		this.ipListString = ipv4Object.getString();
	}

	/**
	 * Creates an object containing a list of IP addresses and IP ranges.
	 * Assumption - Input passed is valid or has already been validated by
	 * caller.
	 * 
	 * @param ipList
	 *            List of IPAddress and IPRange objects.
	 * @param ipListString
	 *            String containing comma (",") separated IP addresses and IP
	 *            ranges.
	 */
	IPv4ObjectList(Collection<IPv4Object> ipList, String ipListString) {
		this.ipList = getUmodifiableCollection(ipList);
		this.ipListString = ipListString;
	}

	/**
	 * Creates an object containing a list of IP addresses and IP ranges.
	 * Assumption - Input passed is valid or has already been validated by
	 * caller.
	 * 
	 * @param ipList
	 *            List of IPAddress and IPRange objects.
	 * @param ipListString
	 *            String containing comma (",") separated IP addresses and IP
	 *            ranges.
	 */
	public IPv4ObjectList(List<IPv4Object> ipList, String ipListString) {
		this((Collection<IPv4Object>) ipList, ipListString);
	}

	/**
	 * Leaves this list unchanged. A list argument is unpacked one level.
	 */
	public IPv4ObjectList add(IPv4Object ipv4Object) {
		Collection<IPv4Object> ipList = getEmptyCollection();
		ipList.addAll(this.ipList);

		if (ipv4Object instanceof Iterable) {
			for (IPv4Object o : (Iterable<IPv4Object>) ipv4Object) {
				ipList.add(o);
			}
		} else {
			ipList.add(ipv4Object);
		}
		// This uses the Collection constructor, so each member is re-parsed from its toString
		// text. The result is a plain IPv4ObjectList even when called on an IPv4ObjectSet.
		return new IPv4ObjectList(ipList);
	}

	/**
	 * Get all IP addresses and IP ranges in the list as strings.
	 * 
	 * @return List Strings.
	 */
	public List<String> getMemberStrings() {
		List<String> memberList = new ArrayList<String>();
		for (IPv4Object o : ipList) {
			memberList.add(o.toString());
		}
		return memberList;
	}

	public List<IPv4Object> getMembers() {
		// Returns a fresh modifiable copy, so changes to it never reach this object.
		List<IPv4Object> memberList = new ArrayList<IPv4Object>();
		memberList.addAll(ipList);
		return memberList;
	}

	/**
	 * Not a single IP address.
	 * 
	 * @return false, always return false.
	 */
	@Override
	public boolean isHostAddress() {
		return false;
	}

	/**
	 * Not a single network IP address.
	 * 
	 * @return false, always return false.
	 */
	@Override
	public boolean isNetworkAddress() {
		return false;
	}

	/**
	 * Not a single broadcast IP address.
	 * 
	 * @return false, always return false.
	 */
	@Override
	public boolean isBroadcastAddress() {
		return false;
	}

	/**
	 * Returns true is all IP addresses in the ipList are multicast addresses.
	 */
	@Override
	public boolean areMulticastAddresses() {
		// An empty list does not count as all-multicast.
		if (ipList.isEmpty()) {
			return false;
		}

		for (IPv4Object o : ipList) {
			if (!o.areMulticastAddresses()) {
				return false;
			}
		}

		return true;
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
	 * Checks whether all IP addresses and ranges of the given object are
	 * contained in the IP addresses and ranges of the current object.
	 * 
	 * @param ipObject
	 *            IPv4Address, IPv4Range, IPv4ObjectList, String used in
	 *            comparison
	 * 
	 * @return true if current object contains equivalent or smaller list of
	 *         addresses and IP range.
	 * 
	 */
	@Override
	public boolean containsIps(IPObject ipObject) {
		if (!(ipObject instanceof IPv4Object))
			return false;

		IPv4Object ipv4o = (IPv4Object) ipObject;
		// A list reports -1 for its start and end, so a list argument is checked member by member.
		// An empty list is never contained.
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
	 * Finds first range/address within list that overlaps with given object.
	 * 
	 * @param ipObject
	 *            IPv4Address, IPv4Range, IPv4ObjectList, String to check for
	 *            overlap
	 * 
	 * @return Returns first range within list that overlaps with given
	 *         argument, or null if none found
	 */
	@Override
	public IPObject findOverlappingObject(IPObject ipObject) {
		if (ipObject instanceof IPv4Object) {
			IPv4Object ipo = (IPv4Object) ipObject;
			// Returns the matching member of this list, not the argument, trying members in
			// iteration order.
			for (IPv4Object o : ipList) {
				if (ipo.overlapsWithRange(o.getStartIp(), o.getEndIp())) {
					return o;
				}
			}
		}
		return null;
	}

	/**
	 * Returns the string representation of list of IP addresses, IP ranges in
	 * the object.
	 */
	@Override
	public String getString() {
		return ipListString;
	}

	/**
	 * Check if IP address list in current object contains the given IP address
	 * 
	 * @param ip
	 *            Long representation of IP address
	 * 
	 * @return true if IP address list contains the given IP address
	 */
	@Override
	public boolean containsIp(long ip) {
		for (IPv4Object o : ipList) {
			if (o.containsIp(ip)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Check if this IP address list or range overlaps with the given IP range
	 * 
	 * @param startIp
	 *            Start IP of the IP range to check for overlap
	 * @param endIp
	 *            End IP of the IP range to check for overlap
	 * 
	 * @return true if this IP address list overlaps with given range and false,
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

		for (IPv4Object o : ipList) {
			if (o.overlapsWithRange(startIp, endIp)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Check if this IP address list contains all IPs within the given range
	 * 
	 * @param startIp
	 *            Start IP of the IP range to check for the containment
	 * @param endIp
	 *            End IP of the IP range to check for the containment
	 * 
	 * @throw InvalidIPRangeValueException, if startIp is greater than endIp
	 * 
	 * @return true if this IP address nd ranges list contains the given range,
	 *         otherwise false.
	 */
	@Override
	public boolean containsRange(long startIp, long endIp) {
		IPv4Address.checkIps(startIp, endIp);
		if (startIp > endIp) {
			throw new InvalidIPRangeValueException(startIp, endIp);
		}

		/* Sort all overlapping IPs order by start IPs. */
		Vector<IPv4Object> soio = new Vector<IPv4Object>(ipList.size());
		for (IPv4Object o : ipList) {
			if (o.overlapsWithRange(startIp, endIp)) {
				// This is an insertion sort that steps past equal starts, so members with the same
				// start keep their iteration order.
				int i = 0;
				for (; i < soio.size()
						&& soio.get(i).getStartIp() <= o.getStartIp(); i++) {
					;
				}
				soio.add(i, o);
			}
		}

		/* Check if all IPs between startIp and endIp are in the ipList. */
		long checkIp = startIp;
		// checkIp is the first address not yet shown to be covered. A member without it either
		// ends before it or starts beyond it. In the second case no later member starts earlier,
		// so the gap stays and the result is false. Example: members 10-20, 15-30, 31-40 and query
		// 12-35 move checkIp 12, 21, 31, and 31-40 then reaches 35.
		for (IPv4Object o : soio) {
			if (o.containsIp(checkIp)) {
				if (o.getEndIp() < endIp) {
					checkIp = o.getEndIp() + 1;
				} else {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Start IP of the range. When used with IPObjectList default ip -1 will be
	 * returned.
	 * 
	 * @return -1, application should not use this value.
	 */
	@Override
	public long getStartIp() {
		return -1;
	}

	/**
	 * Address value for end IP of the range. When used with IPObjectList
	 * default ip -1 will be returned.
	 * 
	 * @return -1, application should not use this value.
	 */
	@Override
	public long getEndIp() {
		return -1;
	}

	public int size() {
		return ipList.size();
	}

	@Override
	public IPObject intersection(IPObject input) {
		MutableIPv4ObjectList result = new MutableIPv4ObjectList();

		if (!(input instanceof IPv4Object)) {
			return null;
		}
		IPv4Object ipv4Object = (IPv4Object) input;
		for (IPv4Object o : ipList) {
			IPObject intermediate = ipv4Object.intersection(o);
			if (intermediate != null) {
				result.add((IPv4Object) intermediate);
			}
		}
		// Result shape: null when nothing is left, the single piece itself when there is one,
		// otherwise the collapsed list.
		if (result.size() == 0) {
			return null;
		}
		if (result.size() == 1) {
			return (IPObject) result.iterator().next();
		}
		return (IPObject) result.collapse();
	}

	@Override
	public IPObject minus(IPObject ipObject) {
		MutableIPv4ObjectList result = new MutableIPv4ObjectList();

		for (IPv4Object o : ipList) {
			// The argument's type is not checked here. Each member handles it.
			IPObject r = o.minus(ipObject);
			if (r != null) {
				result.add((IPv4Object) r);
			}
		}
		if (result.size() == 0) {
			return null;
		}
		if (result.size() == 1) {
			return (IPObject) result.iterator().next();
		}
		return (IPObject) result.collapse();
	}

	/**
	 * Return iterator for IPv4ObjectList instance.
	 */
	@Override
	public Iterator<IPv4Object> iterator() {
		// The collection is unmodifiable, so remove on this iterator throws
		// UnsupportedOperationException.
		return ipList.iterator();
	}

	/**
	 * Returns the string representation of list of IPv4Objects.
	 * 
	 * @return String representation of list of IP addresses and IP ranges.
	 */
	@Override
	public String toString() {
		return getString();
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof IPv4ObjectList)) {
			return false;
		}

		IPv4ObjectList ipl = (IPv4ObjectList) o;
		// Equality is order-insensitive: same size, and each member of the other list is found
		// here.
		if (this.size() != ipl.size()) {
			return false;
		}

		Iterator<IPv4Object> i = ipl.iterator();
		while (i.hasNext()) {
			IPv4Object ipo = i.next();
			if (!ipList.contains(ipo)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public int hashCode() {
		int h = 0;
		for (IPv4Object o : ipList) {
			h += o.hashCode();
		}
		return h;
	}
}
