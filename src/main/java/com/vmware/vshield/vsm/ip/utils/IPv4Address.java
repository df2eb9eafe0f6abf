/*
 * Represents one IPv4 address with a prefix length: the 32-bit value is held in a long, and a mask
 * derived from the prefix drives classification, containment and range bounds. Objects are built
 * from "a.b.c.d" or "a.b.c.d/nn" text or from numbers, and every field is final. Apart from the 0
 * and all-ones values, an address with any host bit set, or any /32 or /31, counts as a host, and
 * containsIp then matches only its exact value; a network address matches its whole block. Static
 * helpers convert between numbers, dotted strings, subnet masks and prefix lengths, and reject
 * values outside the 32-bit range.
 */
package com.vmware.vshield.vsm.ip.utils;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.utils.IPv4AddressUtil;

/*
 * Implements only 'IP Addresses' where ip = address or ip = address/cidr. No ip ranges allowed.
 * Each IP Address has a primary ip, mask bits. Invalid state is prevented by not allowing setting only
 * one of these fields.
 */
public class IPv4Address extends AbstractIPv4Object implements IPv4Object, IPAddress {
    private static final Logger logger = Logger.getLogger();

    public static final String IPV4_QUAD_ZERO = "0.0.0.0";
    public static final IPv4Address IPV4_ADDR_ZERO = new IPv4Address(IPV4_QUAD_ZERO + "/32");

    public static final String MULTICAST_CIDR = "224.0.0.0/4";

    public static final long MULTICAST_START = (224L << 24) + (0L << 16) + (0L << 8) + 0L;
    public static final long MULTICAST_END = (239L << 24) + (255L << 16) + (255L << 8) + 255L;
    public static final long MAX_IPv4_ADDRESS = 0xffffffffL;
    public static final int MAX_NUM_MASK_BITS = 32;
    public static final int P2P_LINK_MASK_BITS = 31;

    private final String ipAddressString;
    // Always within 0 and MAX_IPv4_ADDRESS; checked by the constructors.
    private final long address;
    private final int numNetworkMaskBits;
    /**
     * Computed as ~(MAX_IPv4_ADDRESS >> prefix) over the whole long, so its upper 32 bits are set
     * too. Only the low 32 bits matter when it is ANDed with an address, and ~mask gives just the
     * host bits, e.g. 0xff for /24.
     */
    private final long mask;

    /**
     * Throws InvalidIPAddressValueException for the first value outside 0..MAX_IPv4_ADDRESS; the
     * varargs may be empty.
     */
    public static void checkIps(long ip, long... ips) {
        if (ip < 0 || ip > MAX_IPv4_ADDRESS) {
            throw new InvalidIPAddressValueException(ip);
        }
        for(long ip2 : ips) {
            if (ip2 < 0 || ip2 > MAX_IPv4_ADDRESS) {
                throw new InvalidIPAddressValueException(ip2);
            }
        }
    }

    public static void checkNumMaskBits(int numMaskBits) {
        if ((numMaskBits < 1) || (numMaskBits > MAX_NUM_MASK_BITS)) {
            throw new InvalidNumMaskBitsException(numMaskBits);
        }
    }

    /**
     * Takes each octet by shifting and masking with 0xff, most significant first; e.g. 3232235777
     * gives 192.168.1.1.
     */
    public static String getDottedDecimal(long ip) {
        checkIps(ip);

        StringBuffer s = new StringBuffer();

        s.append(String.valueOf((ip >> 24) & 0xff));
        s.append('.');
        s.append(String.valueOf((ip >> 16) & 0xff));
        s.append('.');
        s.append(String.valueOf((ip >> 8) & 0xff));
        s.append('.');
        s.append(String.valueOf(ip & 0xff));

        return s.toString();
    }

    public static String getCidrString(long ip, int numMaskBits) {
        checkIps(ip);
        checkNumMaskBits(numMaskBits);

        StringBuffer s = new StringBuffer();

        s.append(getDottedDecimal(ip));
        s.append("/");
        s.append(String.valueOf(numMaskBits));
        return s.toString();
    }

    public static String getSubnetMaskString(int numMaskBits) {
        checkNumMaskBits(numMaskBits);

        // Sets the top numMaskBits bits: for 24, MAX_IPv4_ADDRESS >> 24 is 0xff, and its
        // complement within 32 bits is 0xffffff00, printed as 255.255.255.0.
        return getDottedDecimal(MAX_IPv4_ADDRESS & ~(MAX_IPv4_ADDRESS >> numMaskBits));
    }

    public static int getNumMaskBits(String subnetMask) {
        IPv4Address subnetMaskAddress = new IPv4Address(subnetMask);
        long maskIp = subnetMaskAddress.getStartIp();
        long inverse = (~maskIp) & MAX_IPv4_ADDRESS;
        // The host part of a valid mask is a contiguous run of low one bits
        if ((inverse & (inverse + 1)) != 0) {
            throw new InvalidSubnetMaskStringException(subnetMask);
        }
        int numHostBits = 0;
        // Counts host bits by shifting until nothing is left, and the bound stops the count at 32
        // for an all-ones inverse.
        while (numHostBits < MAX_NUM_MASK_BITS && (inverse >> numHostBits) != 0) {
            numHostBits++;
        }
        return MAX_NUM_MASK_BITS - numHostBits;
    }

    /**
     * Accepts "a.b.c.d" or "a.b.c.d/nn" after trimming. Without a prefix the value is a /32 whose
     * string has no slash, so isCidr is false.
     */
    public IPv4Address(String ipString) throws InvalidIPFormatException {
        int numNetworkMaskBits;
        long address = 0;
        String intString = "";
        StringBuilder normalizedAddr = null;
        String normalizedMask = null;

        if(ipString == null) {
            throw new InvalidIPFormatException(ipString);
        }
        String[] parts = ipString.trim().split("/");
        String[] addressParts = parts[0].split("[.]");
        // Only "a.b.c.d" or "a.b.c.d/nn" are accepted
        if ((parts.length > 2) || (addressParts.length != 4)) {
            throw new InvalidIPFormatException(ipString);
        }
        try {
            if (parts.length == 2) {
                intString = parts[1];
                numNetworkMaskBits = Integer.parseInt(intString, 10);
                if ((numNetworkMaskBits < 1) || (numNetworkMaskBits > MAX_NUM_MASK_BITS)) {
                    if(!ipString.startsWith(IPV4_QUAD_ZERO)) {
                        logger.error("Invalid network mask bits in ip cidr '{}'.", ipString);
                        throw new InvalidIPFormatException(ipString);
                    } else {
                        logger.info("IPv4 Quad Zero specified - '{}'.", ipString);
                    }
                }

                normalizedMask = "/" + String.valueOf(numNetworkMaskBits);
            } else {
                numNetworkMaskBits = MAX_NUM_MASK_BITS;
            }
            for (String addressPart : addressParts) {
                intString = addressPart;
                // Each octet is parsed as decimal and range-checked. Parse failures, including
                // empty octets such as in ".1.2.3", become InvalidIPFormatException in the catch
                // below.
                int segment = Integer.parseInt(intString, 10);
                if ((segment < 0) || (segment > 255)){
                    logger.error("Invalid ip string '{}'. Error parsing '{}'", ipString, intString);
                    throw new InvalidIPFormatException(ipString);
                }
                // Shifts the earlier octets up one byte, so four octets fill exactly 32 bits.
                address = (address << 8) + segment;
                if (normalizedAddr == null) {
                    normalizedAddr = new StringBuilder();
                } else {
                    normalizedAddr.append('.');
                }
                normalizedAddr.append(segment);
            }
        } catch (NumberFormatException e) {
            logger.error("Invalid ip string '{}'. Error parsing '{}'.", ipString, intString);
            throw new InvalidIPFormatException(ipString);
        }
        this.address = address;
        this.numNetworkMaskBits = numNetworkMaskBits;
        if (normalizedMask != null) {
            normalizedAddr.append(normalizedMask);
        }
        this.ipAddressString = normalizedAddr.toString();
        this.mask = ~(MAX_IPv4_ADDRESS >> numNetworkMaskBits);
    }

    /**
     * Builds a plain /32 with no slash in its string; -1L is the same mask the formula gives for
     * 32 bits.
     */
    public IPv4Address(long ip) {
        checkIps(ip);

        this.ipAddressString = getDottedDecimal(ip);
        this.address = ip;
        this.numNetworkMaskBits = MAX_NUM_MASK_BITS;
        this.mask = -1L;
    }

    /**
     * Always renders "/nn", even for 32, so isCidr is true; a prefix of 0 is rejected here.
     */
    public IPv4Address(long ip, int numMaskBits) {
        checkIps(ip);
        checkNumMaskBits(numMaskBits);

        this.ipAddressString = getCidrString(ip, numMaskBits);
        this.address = ip;
        this.numNetworkMaskBits = numMaskBits;
        this.mask = ~(MAX_IPv4_ADDRESS >> numNetworkMaskBits);
    }

    @Override
    public boolean isHostAddress() {
        if ((address == 0L) || (address == MAX_IPv4_ADDRESS)) {
            return false;
        } else if((numNetworkMaskBits == MAX_NUM_MASK_BITS) || (numNetworkMaskBits == P2P_LINK_MASK_BITS)) {
            return true;
        } else if (address == (address & mask)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean isNetworkAddress() {
        if ((address == MAX_IPv4_ADDRESS) || (numNetworkMaskBits == MAX_NUM_MASK_BITS)) {
            return false;
        } else {
            return !isHostAddress();
        }
    }

    @Override
    public boolean isBroadcastAddress() {
        if (address == MAX_IPv4_ADDRESS) {
            return true;
        } else if((numNetworkMaskBits == MAX_NUM_MASK_BITS) || (numNetworkMaskBits == P2P_LINK_MASK_BITS)) {
            return false;
        }
        if (~mask == (~mask & address)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean areMulticastAddresses() {
        // Decided by the stored value alone; the prefix length is not consulted.
        if (address >= MULTICAST_START && address <= MULTICAST_END) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean isCidr() {
        // Reads the stored string, so the result depends on which constructor built the object
        // rather than on the prefix value.
        if (ipAddressString.indexOf('/') != -1) {
            return true;
        }
        return false;
    }

    @Override
    public IPv4Address getNetworkAddress() {
        return new IPv4Address(address & mask, numNetworkMaskBits);
    }

    @Override
    public String getHostAddressString() {
        return getDottedDecimal(address);
    }

    public long getHostAddressLong() {
        return address;
    }

    public String getSubnetMaskString() {
        if (IPV4_QUAD_ZERO.equals(getHostAddressString()) && (numNetworkMaskBits == 0)) {
            return IPV4_QUAD_ZERO;
        }
        return getSubnetMaskString(numNetworkMaskBits);
    }

    @Override
    public int getSubnetPrefixLength() {
        return numNetworkMaskBits;
    }

    /**
     * This method is same as comparing object of IPV4Address class to other object with same ip and mask
     * values.
     */
    public boolean equals(long address, int numMaskBits) {
        // An out-of-range address throws rather than returning false.
        checkIps(address);
        if(this.address == address && this.numNetworkMaskBits == numMaskBits) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean containsIps(IPObject ipObject) {
        // Non-IPv4 objects are never contained. A collection must be non-empty, and each element's
        // start..end range must fit through containsRange; any other IPv4 object is checked as a
        // single range.
        if (!(ipObject instanceof IPv4Object)) {
            return false;
        }

        IPv4Object ipv4o = (IPv4Object) ipObject;

        if(ipv4o instanceof Iterable<?>) {
            Iterable<IPv4Object> iterable = (Iterable<IPv4Object>) ipv4o;
            if (!iterable.iterator().hasNext()) {
                // not contained if input is empty
                return false;
            }

            for(IPv4Object element : iterable) {
                if(!containsRange(element.getStartIp(), element.getEndIp())) {
                    return false;
                }
            }
            return true;
        } else {
            return containsRange(ipv4o.getStartIp(), ipv4o.getEndIp());
        }
    }

    @Override
    public IPObject findOverlappingObject(IPObject ipObject) {
        if (ipObject instanceof IPv4Object) {
            IPv4Object ipv4o = (IPv4Object) ipObject;
            // Returns this whole address, not just the shared part, when the other object overlaps
            // this object's start..end range; otherwise it returns null.
            if(ipv4o.overlapsWithRange(getStartIp(), getEndIp())) {
                return this;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public String getString() {
        return ipAddressString;
    }

    /**
     * True if 'ip' falls within the subnet created by this IpAddress
     */
    @Override
    public boolean containsIp(long ip) {
        checkIps(ip);
        if (isHostAddress()) {
            if (ip == address) {
                return true;
            }
            return false;
        } else if ((ip & mask) == address) {
            return true;
        }
        return false;
    }
    /**
     * Returns true if this address overlaps the range startIp to endIp; false otherwise.
     */
    @Override
    public boolean overlapsWithRange(long startIp, long endIp) {
        checkIps(startIp, endIp);

        if (startIp > endIp) {
            throw new InvalidIPRangeValueException(startIp, endIp);
        }

        if (((address > startIp) && (address < endIp))
                || containsIp(startIp)
                || containsIp(endIp)) {
            return true;
        }
        return false;
    }

    /**
     * Returns true if input range is within this one.
     */
    @Override
    public boolean containsRange(long startIp, long endIp) {
        checkIps(startIp, endIp);

        if (startIp > endIp) {
            throw new InvalidIPRangeValueException(startIp, endIp);
        }

        // A masked block is contiguous, so containing both ends means containing the whole range;
        // for a host address both ends must equal its value.
        if (containsIp(startIp) && containsIp(endIp)) {
            return true;
        }
        return false;
    }

    @Override
    public long getStartIp() {
        return address;
    }

    @Override
    public long getEndIp() {
        long endIp = address;
        if ((numNetworkMaskBits == P2P_LINK_MASK_BITS) || isNetworkAddress()) {
            endIp |= ~mask;
        }
        return endIp;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof IPv4Address) {
            IPv4Address ipv4 = (IPv4Address) o;
            return ipv4.equals(address, numNetworkMaskBits);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Folds the long value into an int and adds the prefix, covering the same two fields that
        // equals compares.
        return 31 * (int) (address ^ (address >>> 32)) + numNetworkMaskBits;
    }

    @Override
    public String toString() {
        return getString();
    }


    /**
     * @param ipv4Address input string in ipv4 format
     * @return returns true if input address is valid ip false if invalid
     */
    public static boolean isValidIPv4Address(String ipv4Address) {
        if (ipv4Address == null || ipv4Address.isEmpty()) {
            return false;
        }
        // Only InvalidIPFormatException is caught; anything else the constructor throws
        // propagates.
        try {
            new IPv4Address(ipv4Address);
        } catch (InvalidIPFormatException ex) {
            return false;
        }
        return true;
    }

    public static String getSubnetInCIDR(String ipAddress, String networkMask) {
        // Counts the leading one bits of the mask as a 32-bit int, shifting left until the top bit
        // clears; unlike getNumMaskBits, it does not check that the ones are contiguous. The
        // network part is the address ANDed with the mask.
        int netmask = (int) IPv4AddressUtil.ConvertToLong(networkMask);
        int mask = 0x80000000;
        int bitcount = 0;

        while ((netmask & mask) != 0) {
            netmask <<= 1;
            bitcount++;
        }
        netmask = (int) IPv4AddressUtil.ConvertToLong(networkMask);
        int ipAddressUint = (int) IPv4AddressUtil.ConvertToLong(ipAddress);
        int networkAddressUint = (ipAddressUint & netmask);
        String networkAddress = IPv4AddressUtil.ConvertToString(networkAddressUint);
        return networkAddress + "/" +bitcount;
    }

    /**
     * Compares only the top 16 bits of the stored value; the prefix is ignored.
     */
    @Override
    public boolean isLinkLocal() {
        // 169.254.0.0/16 is link local
        return (address & 0xffff0000L) == 2851995648L;
    }
}
