package com.vmware.vshield.vsm.ip.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Keeps IPv4 objects with list-like members flattened, plus the comma-joined text of each object
 * as it was added.
 */
public class MutableIPv4ObjectList implements Iterable<IPv4Object> {
    private final List<IPv4Object> ipList = new ArrayList<IPv4Object>();
    private final StringBuilder ipString = new StringBuilder();
    
    public MutableIPv4ObjectList() {
        
    }
    
    /**
     * Same as calling add on an empty list.
     */
    public MutableIPv4ObjectList(IPv4Object ipObject) {
        add(ipObject);
    }
    
    /**
     * A list-like object adds each of its members separately, but its text is appended once as a
     * whole.
     */
    public MutableIPv4ObjectList add(IPv4Object ipObject) {        
        if(ipObject instanceof Iterable) {
            for(IPv4Object o : (Iterable<IPv4Object>) ipObject) {
                ipList.add(o);  
            }
        }
        else {
            ipList.add(ipObject);
        }
            
        // The comma goes only between entries, so the first entry has no leading comma.
        if(ipString.length() > 0) {
            ipString.append(',');
        }
        ipString.append(ipObject.getString());
        
        
        return this;
    }
        
    /**
     * Anything that is not IPv4 gives false. So does an empty list-like object. Otherwise every
     * member must be fully covered by this list.
     */
    public boolean containsIps(IPObject ipObject) {
        if(ipObject instanceof IPv4Object == false) {
            return false;
        }
        
        IPv4Object ipv4o = (IPv4Object) ipObject;
        if(ipv4o instanceof Iterable) {
            Iterable<IPv4Object> i = (Iterable<IPv4Object>) ipv4o;
            
            if(!i.iterator().hasNext()) {
                return false;
            }
                
            for(IPv4Object o : i) {
                if(containsRange(o.getStartIp(), o.getEndIp()) == false) {
                    return false;
                }
            }
            return true;
        }
        else {
            return containsRange(ipv4o.getStartIp(), ipv4o.getEndIp());
        }
    }
    
    /**
     * Returns the first stored object in insertion order that overlaps, not the closest one.
     */
    public IPObject findOverlappingObject(IPObject ipObject) {
        if(ipObject instanceof IPv4Object == false) {
            return null;
        }
        
        IPv4Object ipo = (IPv4Object) ipObject;
        for(IPv4Object o : ipList) {
            if(ipo.overlapsWithRange(o.getStartIp(), o.getEndIp()) == true) {
                return o;
            }
        }
        
        return null;
    }
    
    public boolean containsIp(long ip) {
        for(IPv4Object o : ipList) {
            if(o.containsIp(ip) == true) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Throws for an out-of-range address or a reversed range before looking at the list.
     */
    public boolean overlapsWithRange(long startIp, long endIp) {
        IPv4Address.checkIps(startIp, endIp);
        
        if(startIp > endIp) {
            throw new InvalidIPRangeValueException(startIp, endIp);
        }
        
        for(IPv4Object o : ipList) {
            if(o.overlapsWithRange(startIp, endIp) == true) {
                return true;
            }
        }           
        
        return false;
    }
    
    /**
     * True when the union of stored objects covers every address from startIp to endIp, even if no
     * single object covers them all.
     */
    public boolean containsRange(long startIp, long endIp) {
        IPv4Address.checkIps(startIp, endIp);
        
        if(startIp > endIp) {
            throw new InvalidIPRangeValueException(startIp, endIp);
        }
        
        // Prefilter our list for overlapping
        ArrayList<IPv4Object> soio = new ArrayList<IPv4Object>(ipList.size());
        for(IPv4Object o : ipList) {
            if(o.overlapsWithRange(startIp, endIp) == true) {
                // Add the object to the list in such a way that the list remains sorted, sorted in increasing order of the start Ip 
                // of the objects
                int i;
                // Equal starts keep their insertion order because the scan stops only on a
                // strictly greater start.
                for(i = 0; i < soio.size(); i++) {
                    if(soio.get(i).getStartIp() > o.getStartIp()) {
                        break;
                    }
                }
                soio.add(i, o);
            }   
        }
        
        // Sweep in start order. Each object that covers checkIp moves it just past its end. For
        // example, with 10-19 and 20-29 and a request of 12-25: 10-19 moves checkIp to 20, then
        // 20-29 reaches 25, so the result is true.
        long checkIp = startIp;
        for(IPv4Object o : soio) {
            if(o.containsIp(checkIp) == true) {
                if(o.getEndIp() >= endIp) {
                    return true;
                }
                checkIp = o.getEndIp() + 1;
            }
        }
        
        // Reached when a gap leaves checkIp uncovered or the objects end before endIp.
        return false;
    }
    
    public boolean overlapsWith(IPObject ipObject) {
        if(findOverlappingObject(ipObject) != null) {
            return true;
        }
        
        return false;
    }
    
    /**
     * Merges overlapping or touching objects into a list kept sorted by start. It returns the
     * single object itself when everything merges into one.
     */
    public IPv4Object collapse() {
        Vector<IPv4Object> cl = new Vector<IPv4Object>();
        int i;
        
        for(IPv4Object o : ipList) {
            IPv4Object candidate;
            
            // Go through the current list (collapsed list)
            for(i = 0; i < cl.size(); i++) {
                candidate = cl.get(i);
                // Detect if collapsing is possible, if yes then collapse the two objects and add the
                // newly collapsed object to the collapsed list
                if(canCollapse(o, candidate) == true) {
                    // Collapse the two objects into one
                    IPv4Object n = collapseObjects(o, candidate);
                    
                    cl.set(i, n);
                    
                    while(i + 1 < cl.size() && canCollapse(n, cl.get(i+1)) == true) {
                        
                        // Detect if the newly collapsed object can collapse with its next object
                        // (remember that this is a sorted list and therefore next candidate to collapse will be at i+1)
                        candidate = cl.get(i+1);
                        if(canCollapse(n, candidate) == true) {
                            // Collapse the new collapsed object with the next one, add to list,
                            // as well as remove the succeeding one
                            n = collapseObjects(n, candidate);
                            cl.set(i, n);
                            cl.remove(i+1);
                        }
                    }
                    break;
                }
                // If collapsing is not possible but we find something that fits by Ip (and is bigger than the present one)
                // then add the current object to this vector such that the vector remains sorted
                else if(o.getEndIp() < candidate.getStartIp()) {
                    cl.add(i, o);
                    break;
                }
            }
            
            // If we have exhausted the collapsed list but could still not find a place to put the object
            // add it to the end
            if(i == cl.size()) {
                cl.add(o);
            }
        }
        
        // Don't return a list, simply return the sole object from the list
        if(cl.size() == 1) {
            return cl.get(0);
        }
        else {
            // An empty list also ends up here.
            return new IPv4ObjectList(cl);
        }
    }
    
    /**
     * Both arguments must be single ranges or addresses. Touching ranges count too, so 10-19 and
     * 20-29 can merge.
     */
    private boolean canCollapse(IPv4Object a, IPv4Object b) {
        if(a instanceof Iterable || b instanceof Iterable) {
            throw new IllegalArgumentException("Instances of Iterable should not be passed. Args passed: " + 
                    a.getClass().getSimpleName() + ", " + b.getClass().getSimpleName());
        }
        
        if(a.overlapsWith(b) || 
           a.getEndIp() + 1 == b.getStartIp() || 
           b.getEndIp() + 1 == a.getStartIp()) {
            return true;
        }
        return false;
    }
    
    /**
     * Expects a and b to overlap or touch. If one covers the other it is returned as is. Otherwise
     * the result runs from the lower start to the other's end, so 10-19 and 15-29 give 10-29.
     */
    private IPv4Object collapseObjects(IPv4Object a, IPv4Object b) {
        if(a.containsIps(b)) {
            return a;
        }
        
        if(b.containsIps(a)) {
            return b;
        }
        
        long newStartIp, newEndIp;
        if(a.getStartIp() < b.getStartIp()) {
            newStartIp = a.getStartIp();
            newEndIp   = b.getEndIp();            
        }
        else {
            newStartIp = b.getStartIp();
            newEndIp   = a.getEndIp();
        }
        
        return new IPv4Range(newStartIp, newEndIp);
    }
    
    public IPv4ObjectList toIPv4ObjectList() {
        return new IPv4ObjectList(ipList, ipString.toString());
    }
        
    public int size() {
        return ipList.size();
    }
            
    /**
     * Removing through this iterator changes the list but not the text returned by toString.
     */
    @Override
    public Iterator<IPv4Object> iterator() {
        return ipList.iterator();
    }

    /**
     * This is the text as added, neither flattened nor merged.
     */
    @Override
    public String toString() {
        return ipString.toString();
    }
}
