package com.vmware.vshield.vsm.ip.utils;

/**
 * Common view of a single address, a range, a list or IPAny. Containment and overlap take either
 * another object or its text form.
 */
public interface IPObject {

    /**
     * This method checks if ip is a 'host address'.
     */
    public boolean isHostAddress();

    /**
     * This method checks if ip is a 'network address'.
     */
    public boolean isNetworkAddress();

    /**
     * This method checks if ip is a broadcast address.
     */
    boolean isBroadcastAddress();

    /**
     * This method determines if the addresses of this object are multicast addresses.
     */
    public boolean areMulticastAddresses();

    /**
     * This method checks if this object is written in CIDR notation ("address/nn").
     */
    boolean isCidr();

    /**
     * This method checks whether the given ip string represents the same ip object as this one.
     * @param actual The ip string to compare with.
     */
    public boolean equals(String actual);

    /**
     * This method takes an argument of type string to return whether another IP object
     * is contained within this IP object or not.
     * @param ipObjectString
     * @return boolean
     */
    public boolean containsIps(String ipObjectString);

    /**
     * This method takes an argument of type 'IPObject' to return whether the value of that IP address/range is
     * contained within this ip address value range.
     * @param ipObj
     * @return whether another IP Address / IP Range is completely contained within this IP Address
     * @throws InvalidIPAddressValueException
     * @throws InvalidIPRangeValueException
     */
    public boolean containsIps(IPObject ipObj);

    /**
     * This method takes a string and returns true if the ip object it describes
     * overlaps this objects value range. False otherwise.
     * @param ipObjectString
     */
    public boolean overlapsWith(String ipObjectString);

    /**
     * This method returns true if the given ip object overlaps this objects value range.
     */
    public boolean overlapsWith(IPObject ipObject);

    /**
     * This method accepts a ip object as string and returns string which
     * represents list of overlap ips against user's input. Returns null
     * if there is no overlap ips.
     */
    public String findOverlappingObject(String ipObjectAsString);

    /**
     * This method accepts a ip object and returns ip object which represents
     * list of overlap ips against host's ipobject
     */
    public IPObject findOverlappingObject(IPObject ipObject);

    public IPObject intersection(IPObject b);

    /**
     * Returns the ips of this object that are not in b.
     */
    public IPObject minus(IPObject b);

    /**
     * Text form of the object. For IPv4Address it is the normalized input, with the "/nn" suffix
     * only when one was given.
     */
    public String getString();
}
