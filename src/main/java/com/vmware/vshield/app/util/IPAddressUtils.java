/*
 * Converts IPv4 addresses between dotted strings, byte arrays and 32-bit numbers held in a long,
 * and derives prefix length and address count from a dotted mask. getSubnetSize(String),
 * getIpAddressBytes and getIPAddressBinaryValue call isIPAddress first and return 0 or null on bad
 * input. The numeric form puts the first octet in the high byte. getNextIpAddress chains
 * getIPAddressBinaryValue with the byte peeling of getIpAddress(long).
 */
package com.vmware.vshield.app.util;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * IPAddressUtils class provide utilities for manipulating IP Address.
 * 
 */

public class IPAddressUtils {

    /**
     * Convert a byte array to a dotted-notation IP address.
     *
     * @param addr An array of bytes (network byte order) representing the
     * IP address to be converted to a String.
     *
     * @return The dotted-notation String equivalent.
     *
     * @exception Exception if the given array doesn't have a valid IP
     * address length.
     */

    public static String getIpAddress(byte[] addr) throws Exception {
        // getByAddress accepts 4 or 16 bytes, so 16 bytes give an IPv6 text form; any other length
        // throws UnknownHostException.
        InetAddress ip4Addr = InetAddress.getByAddress(addr);
        return ip4Addr.getHostAddress();
    }

    /**
     * Peels the low byte with %256 and /256 four times, building the octets right to left; bits
     * above the low 32 are dropped. For example, 167772161 gives 10.0.0.1.
     */
    public static String getIpAddress(long ipNumber) {
        String k1 = ipNumber % 0x0100 + "";
        ipNumber /= 0x0100;
        String k2 = ipNumber % 0x0100 + "";
        ipNumber /= 0x0100;
        String k3 = ipNumber % 0x0100 + "";
        ipNumber /= 0x0100;
        String k4 = ipNumber % 0x0100 + "";
        ipNumber /= 0x0100;
        String ipAddr = k4 + "." + k3 + "." + k2 + "." + k1;
        return ipAddr;
    }

    // useful for computing ranges..
    public static String getNextIpAddress(String crntIp) {
        long crntIpBinaryVal = IPAddressUtils.getIPAddressBinaryValue(crntIp);
        long ipNumber = (crntIpBinaryVal + 1);
        String k1 = ipNumber % 0x0100 + "";
        ipNumber /= 0x0100;
        String k2 = ipNumber % 0x0100 + "";
        ipNumber /= 0x0100;
        String k3 = ipNumber % 0x0100 + "";
        ipNumber /= 0x0100;
        String k4 = ipNumber % 0x0100 + "";
        ipNumber /= 0x0100;
        String ipAddr = k4 + "." + k3 + "." + k2 + "." + k1;
        return ipAddr;
    }

    public static int getSubnetSize(int crntSubnet) {
        // Address count is 2 to the power of the host bits; for example, 24 gives 1 << 8 = 256.
        return (1 << (32 - crntSubnet));
    }

    // returns 0 if invalid ipAddress or subnet
    public static int getSubnetSize(String crntSubnet) throws Exception {

        if (IPAddressUtils.isIPAddress(crntSubnet)) {
            int crntSubnetInt = IPAddressUtils.parseSubnet(crntSubnet);
            return IPAddressUtils.getSubnetSize(crntSubnetInt);
        } else {
            return 0;
        }
    }

    // returns a byte array
    public static byte[] getIpAddressBytes(String ipAddress) {

        // Validation ensures exactly four tokens of 0 to 255, so the array cannot overflow. Values
        // above 127 become negative signed bytes; for example, 200 becomes -56.
        if (!(IPAddressUtils.isIPAddress(ipAddress))) {
            return null;
        }

        byte[] addressOctets = new byte[4];
        int octetNum;

        StringTokenizer tknr = new StringTokenizer(ipAddress, ".");
        int i = 0;
        while (tknr.hasMoreElements()) {
            String crntToken = tknr.nextToken();

            // The tokenizer sees the untrimmed input, so a leading space stays on the first token
            // unless trimmed here.
            octetNum = Integer.parseInt(crntToken.trim());
            addressOctets[i++] = (byte) octetNum;
        }
        return addressOctets;
    }

    // accounts for all valid ipadresses ranging from 0.0.0.0 to
    // 255.255.255.255
    public static boolean isIPAddress(String ip) {
        if (ip == null || ip.trim().equals("") || ip.indexOf(".") == -1) {
            return false;
        }

        ip = ip.trim();

        int i = 0;
        int[] dotPos = new int[5];
        dotPos[0] = -1;
        dotPos[4] = ip.length();
        int noOfDots = 0;

        // check that the string holds only digits and dots
        for (i = 0; i < ip.length(); i++) {
            // Returning at a fourth dot keeps a fifth dot from being written past the end of
            // dotPos.
            if (noOfDots >= 4) {
                return false;
            }
            char c = ip.charAt(i);
            if (!(Character.isDigit(c)) && c != '.') {
                return false;
            }

            if (c == '.') {
                noOfDots++;
                dotPos[noOfDots] = i;
            }
        }

        if (noOfDots != 3) {
            return false;
        }

        // get the individual numbers and check if they are between 0 and 255
        i = 1;
        // An empty field, as in 1..2.3, makes Integer.valueOf throw, and the catch reports it as
        // invalid.
        try {
            while (i < 5) {
                String subIp = ip.substring(dotPos[i - 1] + 1, dotPos[i]);
                int subIpNum = Integer.valueOf(subIp.trim());
                if ((subIpNum < 0) || (subIpNum > 255)) {
                    return false;
                }
                i++;
            }
        } catch (Exception e) {
            return false;
        }

        return true;

    }

    // returns 0 if the ipAddress is not valid
    public static long getIPAddressBinaryValue(String ipAddress) {
        // A result of 0 cannot be told apart from 0.0.0.0.
        if (!IPAddressUtils.isIPAddress(ipAddress)) {
            return 0;
        }

        long ipAddr = 0;
        StringTokenizer tknr = new StringTokenizer(ipAddress, ".");

        List<Long> addressOctets = new ArrayList<Long>();
        long octetNum;
        while (tknr.hasMoreElements()) {
            String crntToken = tknr.nextToken();
            octetNum = Long.parseLong(crntToken.trim());
            addressOctets.add(0, new Long(octetNum));
        }

        for (int i = 0; i < addressOctets.size(); i++) {
            long crntByteVal = (addressOctets.get(i)).longValue();
            crntByteVal = crntByteVal << (8 * i);
            ipAddr = ipAddr + crntByteVal;
        }

        return ipAddr;
    }

    public static int parseSubnet(String subnetMask) throws Exception {
        InetAddress subnet = InetAddress.getByName(subnetMask);

        byte[] addrBytes = subnet.getAddress();

        int bitCount = 0;

        for (int byteNum = 0; byteNum < 4; byteNum++) {
            byte currentByte = addrBytes[byteNum];
            int currentBitMask = 0x80;

            for (int bitNum = 0; bitNum < 8; bitNum++) {
                if (!((currentByte & currentBitMask) != 0)) {
                    return (bitCount);
                }
                bitCount++;
                currentBitMask = currentBitMask >> 1;
            }
        }

        return bitCount;
    }
}
