/*
 * Holds a collection of single IPv6 objects as an unmodifiable view and answers set questions over
 * it; the collection is built from a comma-separated string, another collection or one object.
 * Every constructor stores members through two hooks, getEmptyCollection and
 * getUmodifiableCollection, so a subclass chooses the backing collection. The string and
 * collection paths reject nested lists, and the single-object path and add flatten them, so
 * members normally have real start and end addresses. intersection and minus gather per-member
 * results and pass them to collapse, which sorts them and merges overlapping or touching ranges
 * into one object or a new list.
 */
package com.vmware.vshield.vsm.ip.utils;

import com.googlecode.ipv6.IPv6Address;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class IPv6ObjectList extends AbstractIPv6Object implements IPv6Object, IPCollection<IPv6Object> {

    /**
     * Wrapped as an unmodifiable view; add, intersection and minus return new objects instead of
     * changing it.
     */
    private final Collection<IPv6Object> ipList;

    /**
     * Display text for getString and toString; fixed at construction and never recomputed from
     * ipList.
     */
    private final String ipListString;

    public IPv6ObjectList(String ipObject) {
        if (ipObject == null) {
            throw new InvalidIPObjectListException(ipObject);
        }

        String tokens[] = ipObject.split(",");
        // split drops trailing empty strings, so an input of only commas such as ",," gives zero
        // tokens and is rejected here.
        if (tokens.length == 0) {
            throw new InvalidIPObjectListException(ipObject);
        }
        StringBuffer s = null;
        Collection<IPv6Object> ipList = getEmptyCollection();
        for (String token : tokens) {
            IPv6Object o = IPv6ObjectFactory.create(token.trim());
            // A token that yields a list is rejected so members stay flat.
            if (o instanceof Iterable) {
                throw new InvalidIPObjectListException(ipObject);
            }
            // The separator goes before every member but the first, giving text like "a, b, c"
            // from each member's getString.
            if (s == null) {
                s = new StringBuffer();
            } else {
                s.append(", ");
            }
            s.append(o.getString());
            ipList.add(o);
        }
        // Both hooks run inside the constructor, so a subclass override already decides the
        // collection type here.
        this.ipList = getUmodifiableCollection(ipList);
        this.ipListString = s.toString();
    }

    public IPv6ObjectList(Collection<IPv6Object> ipObjectCollection) {
        if (ipObjectCollection == null) {
            throw new InvalidIPObjectListException(null);
        }
        // Unlike the string constructor, an empty collection is accepted and gives an empty list
        // with empty text.
        StringBuffer s = new StringBuffer("");
        Collection<IPv6Object> ipObjectList = getEmptyCollection();
        for (IPv6Object o : ipObjectCollection) {
            if (o instanceof Iterable) {
                throw new InvalidIPObjectListException(o.toString());
            }
            ipObjectList.add(o);
            if (s.length() > 0) {
                s.append(", ");
            }
            s.append(o.toString());
        }
        this.ipList = getUmodifiableCollection(ipObjectList);
        this.ipListString = s.toString();
    }

    public IPv6ObjectList(IPv6Object ipv6Object) {
        if (ipv6Object == null) {
            throw new InvalidArgumentException("null", "ipv4Object", "instance of IPv4Object");
        }
        Collection<IPv6Object> ipList = getEmptyCollection();
        // A list argument is flattened one level, while its own display text is kept below instead
        // of being rebuilt.
        if (ipv6Object instanceof Iterable) {
            for (IPv6Object o : (Iterable<IPv6Object>) ipv6Object) {
                ipList.add(o);
            }
        } else {
            ipList.add(ipv6Object);
        }
        this.ipList = getUmodifiableCollection(ipList);
        this.ipListString = ipv6Object.getString();
    }

    /**
     * Takes the collection and text as given, with no flattening or member check; the unmodifiable
     * wrapper is a view, so later changes to the passed collection show through.
     */
    IPv6ObjectList(Collection<IPv6Object> ipList, String ipListString) {
        this.ipList = getUmodifiableCollection(ipList);
        this.ipListString = ipListString;
    }

    public IPv6ObjectList(List<IPv6Object> ipList, String ipListString) {
        // The cast selects the Collection constructor above; without it this call would resolve to
        // this same constructor.
        this((Collection<IPv6Object>) ipList, ipListString);
    }

    /**
     * getUmodifiableCollection casts to List, so these two hooks must be overridden together, as
     * IPv6ObjectSet does.
     */
    Collection<IPv6Object> getEmptyCollection() {
        return new ArrayList<IPv6Object>();
    }

    Collection<IPv6Object> getUmodifiableCollection(Collection<IPv6Object> list) {
        return Collections.unmodifiableList((List<IPv6Object>) list);
    }

    /**
     * Returns a new IPv6ObjectList with this object's members plus the argument, flattened if it
     * is a list, and text rebuilt from member strings; this object is unchanged, and the result is
     * an IPv6ObjectList even when called on a subclass.
     */
    public IPv6ObjectList add(IPv6Object ipv6Object) {
        // Built with this class's hook, so on a set duplicates are dropped before the new list is
        // made.
        Collection<IPv6Object> ipList = getEmptyCollection();
        ipList.addAll(this.ipList);
        if (ipv6Object instanceof Iterable) {
            for (IPv6Object o : (Iterable<IPv6Object>) ipv6Object) {
                ipList.add(o);
            }
        } else {
            ipList.add(ipv6Object);
        }
        return new IPv6ObjectList(ipList);
    }

    /**
     * Returns a fresh modifiable list; changing it does not affect this object.
     */
    public List<String> getMemberStrings() {
        List<String> memberList = new ArrayList<String>();
        for (IPv6Object o : ipList) {
            memberList.add(o.toString());
        }
        return memberList;
    }

    public List<IPv6Object> getMembers() {
        List<IPv6Object> memberList = new ArrayList<IPv6Object>();
        memberList.addAll(ipList); 
        return memberList;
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
        // An empty list is not multicast; otherwise every member must be.
        if (ipList.isEmpty()) {
            return false;
        }
        for (IPv6Object o : ipList) {
            if (!o.areMulticastAddresses()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isCidr() {
        return false;
    }
    
    @Override
    public boolean containsIps(IPObject ipObject) {
        // Non-IPv6 input is never contained.
        if (!(ipObject instanceof IPv6Object)) {
            return false;
        }
        IPv6Object ipv6o = (IPv6Object) ipObject;
        if (ipv6o instanceof Iterable) {
            Iterable<IPv6Object> i = (Iterable<IPv6Object>) ipv6o;
            // An empty input list counts as not contained; otherwise each of its members must fit.
            if (!i.iterator().hasNext()) {
                return false;
            }
            for (IPv6Object o : i) {
                if (!containsRange(o.getStartAddress(), o.getEndAddress())) {
                    return false;
                }
            }
            return true;
        }
        return containsRange(ipv6o.getStartAddress(), ipv6o.getEndAddress());
    }

    @Override
    public IPObject findOverlappingObject(IPObject ipObject) {
        if (ipObject instanceof IPv6Object) {
            IPv6Object ipo = (IPv6Object) ipObject;
            for (IPv6Object o : ipList) {
                if (ipo.overlapsWithRange(o.getStartAddress(), o.getEndAddress())) { 
                    return o;
                }
            }
        }
        return null;
    }
    
    /**
     * First computes the pair-wise intersection of each member of the ip object 
     * list with input. If intersection computes to be true, ip objects are added to a list.
     */
    @Override
    public IPObject intersection(IPObject input) {
        if (!(input instanceof IPv6Object)) {
            return null;
        }
        IPv6Object ipv6Object = (IPv6Object) input;
        List<AbstractIPv6Object> result = new ArrayList<AbstractIPv6Object>();
        for (IPv6Object o : ipList) {
            // The input computes each intersection, so its own implementation decides the result;
            // null means no overlap with this member.
            IPObject intermediate = ipv6Object.intersection(o);
            if (intermediate != null) {
                if (intermediate instanceof Iterable) {
                    for (AbstractIPv6Object ores : (Iterable<AbstractIPv6Object>) intermediate) {
                        result.add(ores);
                    }
                } else {
                    // Each single result is cast to AbstractIPv6Object, which collapse needs for
                    // sorting.
                    result.add((AbstractIPv6Object) intermediate);
                }
            }
        }
        // No overlap gives null, one piece is returned bare, and only two or more pieces are
        // merged.
        if (result.size() == 0) {
            return null;
        } else if (result.size() == 1) {
            return result.get(0);
        } else {
            return collapse(result);
        }
    }
    
    /**
     * Sorts all the ip addresses in result and collapses those intervals which 
     * overlap and creates a new list of ip addresses. If there is only one ip-object
     * in the list, only then an ip-object is returned. 
     */
    private IPv6Object collapse(List<AbstractIPv6Object> result) {
        if (result == null || result.isEmpty()) {
            return null;
        }
        // The merge below relies on the sort ordering ranges by start; the list is sorted in
        // place, so it must be modifiable.
        Collections.sort(result);
        Iterator<AbstractIPv6Object> iterator = result.iterator();
        AbstractIPv6Object cur = iterator.next();
        List<IPv6Object> collapsed = new ArrayList<IPv6Object>();
        while (iterator.hasNext()) {
            AbstractIPv6Object ip = iterator.next();
            // Starting no earlier than cur and ending within it, this range lies wholly inside cur
            // and adds nothing.
            if (ip.getEndAddress().compareTo(cur.getEndAddress()) <= 0) {
                continue;
            }
            // Merges ranges that overlap or touch through add(1); example: sorted ::1-::5,
            // ::3-::4, ::4-::8, ::9-::a, ::c gives ::1-::a and ::c, with ::3-::4 skipped, ::4-::8
            // overlapping and ::9-::a touching.
            if ((cur.getEndAddress().compareTo(ip.getStartAddress()) >= 0) || 
                    cur.getEndAddress().add(1).equals(ip.getStartAddress())) {
                // A merged result is always a new IPv6Range, even when built from single
                // addresses.
                cur = new IPv6Range(cur.getStartAddress(), ip.getEndAddress());
            } else {
                collapsed.add(cur);
                cur = ip;
            }
        }
        // The last open interval is added after the loop.
        collapsed.add(cur);
        // One merged piece is returned bare, not wrapped in a list.
        if (collapsed.size() == 1) {
            return collapsed.get(0);
        }
        return new IPv6ObjectList(collapsed);
    }

    /**
     * For each element in ipList, calls minus on input ip object.
     * 1. If minus returns null, does nothing.
     * 2. If minus returns an ip object list, add its elements to result.
     * 3. If minus returns an ip object, add it to result.
     * Collapses and returns result. 
     */
    @Override
    public IPObject minus(IPObject ipObject) {
        if (!(ipObject instanceof IPv6Object)) {
            // Non-IPv6 input removes nothing, so this same object is returned.
            return this;
        }
        List<AbstractIPv6Object> result = new ArrayList<AbstractIPv6Object>();
        IPObject r = null;
        for (IPv6Object o : ipList) {
            // Each member subtracts the input itself; null means that member was entirely removed.
            r = o.minus(ipObject);
            if (r != null) {
                if (r instanceof Iterable) {
                    for (AbstractIPv6Object ores : (Iterable<AbstractIPv6Object>) r) {
                        result.add(ores);
                    }
                } else {
                    result.add((AbstractIPv6Object) r);
                }
            }
        }
        // If everything was removed the result is null; a single remaining piece is returned bare.
        if (result.size() == 0) {
            return null;
        } else if (result.size() == 1) {
            return result.iterator().next();
        } else {
            return collapse(result);
        }
    }

    @Override
    public String getString() {
        return ipListString;
    }

    @Override
    public IPv6Address getStartAddress() {
        // A list has no single bounds, so both getters return null; containsIps works on members'
        // bounds instead.
        return null;
    }

    @Override
    public IPv6Address getEndAddress() {
        return null;
    }

    /**
     * Creates a copy of ip object list, collapses it, and checks if it contains input.
     * Returns true is one of the IPV6Addresses in ipList contains input set.     
     */
    @Override
    public boolean containsRange(IPv6Address startIp, IPv6Address endIp) {
        // A copy is needed because collapse sorts in place and ipList is an unmodifiable view.
        List<AbstractIPv6Object> solist = new ArrayList<AbstractIPv6Object>((Collection) ipList);
        // Merging first lets a query span adjacent members: ::1-::5 and ::6-::9 collapse to
        // ::1-::9, which contains ::3-::7 though neither member alone does.
        IPv6Object collapsedList = collapse(solist);
        // An empty list collapses to null, so nothing is contained.
        if (collapsedList == null) {
            return false;
        }
        if (collapsedList instanceof Iterable) {
            for (IPv6Object o : (Iterable<IPv6Object>) collapsedList) {
                if (o.containsRange(startIp, endIp)) {
                    return true;
                }
            }
            return false;
        } else {
            return collapsedList.containsRange(startIp, endIp);
        }
    }

    /**
     * For each ip in ip object list, checks if the input is contained in or overlaps with the ip.
     */
    @Override
    public boolean overlapsWithRange(IPv6Address startIp, IPv6Address endIp) {
        // True as soon as any member overlaps; an empty list overlaps nothing.
        for (IPv6Object ip : ipList) {
            if (ip.overlapsWithRange(startIp, endIp)) {
                return true;
            }
        }
        return false;
    }

    public int size() {
        return ipList.size();
    }

    @Override
    public boolean equals(Object o) {
        // An IPv6ObjectSet is also an IPv6ObjectList, so sets and lists can compare equal.
        if (!(o instanceof IPv6ObjectList)) {
            return false;
        }
        IPv6ObjectList ipl = (IPv6ObjectList) o;
        // Order is ignored: the sizes must match and each of the other's members must be found
        // here.
        if (size() != ipl.size()) {
            return false;
        }
        for (IPObject ipo : ipl) {
            if (!ipList.contains(ipo)) {
                return false;
            }
        }
        return true;

    }

    @Override
    public int hashCode() {
        // Hashes the distinct members, independent of their order.
        return new HashSet<IPv6Object>(ipList).hashCode();
    }

    @Override
    public String toString() {
        return getString();
    }

    @Override
    public Iterator<IPv6Object> iterator() {
        // The iterator comes from the unmodifiable view, so remove is not supported.
        return ipList.iterator();
    }

    /**
     * DO NOT CALL THIS FUNCTION.
     */
    @Override
    public int compareTo(IPv6Object o) {
        throw new IllegalArgumentException("Instances of Iterable should not be passed. Args passed: " + 
                this.getClass().getSimpleName() + ", " + o.getClass().getSimpleName());
    }


}
