package com.vmware.vshield.vsm.ip.utils;

/**
 * Ranges are inclusive longs within 0..0xFFFFFFFF. IPv4Address throws on out-of-range values or
 * startIp > endIp.
 */
public interface IPv4Object extends IPObject {

    /**
     * Returns true if ip falls within the range described by this ip
     * object (ipaddress or range).
     *
     * @param ip
     * @return true if contained, false otherwise
     */
    public boolean containsIp(long ip);

    /**
     * Returns true if this range and the input range have any overlap.
     *
     * @param startIp
     * @param endIp
     * @return true if any overlap, false otherwise
     */
    public boolean overlapsWithRange(long startIp, long endIp);

    /**
     * Returns true if input range is within this one.
     *
     * @param startIp
     * @param endIp
     * @return true if this is contained, false otherwise
     */
    public boolean containsRange(long startIp, long endIp);

    /**
     * Inclusive bounds; for a single host, start and end are equal.
     */
    public long getStartIp();

    public long getEndIp();
}
