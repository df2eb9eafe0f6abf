/*
 * Computes the network and broadcast bounds of an IPv4 or IPv6 subnet from one address in it and a
 * prefix length, treating addresses as BigIntegers. An instance computes both bounds once in its
 * constructor and then tests whether addresses lie between them, inclusive. The static methods
 * apply the same masking for a single result without keeping state. Both the constructor and the
 * static methods throw InvalidArgumentException when the address type is neither IPv4 nor IPv6.
 */
package com.vmware.vshield.vsm.utils;

import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;

import java.math.BigInteger;

public class VsmSubnetUtils {
    /** All-ones mask covering the full address width (32 or 128 bits) */
    private BigInteger allbits;

    /**
     * Both bounds start at zero, but initialize overwrites them before a successfully completed
     * constructor returns.
     */
    private BigInteger network = BigInteger.ZERO;
    private BigInteger broadcast = BigInteger.ZERO;
    private BigInteger gateway;
    private int prefixLength;
    private int totalNumBits;

    private static final String IPV4_ALL_BITS = "ffffffff";
    private static final String IPV6_ALL_BITS = "ffffffffffffffffffffffffffffffff";
    private static final int RADIX = 16;

    /**
     * prefixLength is used as given. Within 0 to the address width, prefix 0 gives a zero mask
     * (network 0, broadcast all ones), and the full width gives an all-ones mask (network and
     * broadcast equal the gateway).
     */
    public VsmSubnetUtils(String gateway, int prefixLength) {

        IpAddressType addressType = IpAddressUtil.getIpAddressType(gateway);

        if (addressType == IpAddressType.IPv4) {
            allbits = new BigInteger(IPV4_ALL_BITS, RADIX);
            totalNumBits = 32;
        } else if (addressType == IpAddressType.IPv6) {
            allbits = new BigInteger(IPV6_ALL_BITS, RADIX);
            totalNumBits = 128;
        } else {
            throw new InvalidArgumentException(
                    ErrorCode.INVALID_IP_ADDRESS, gateway);
        }

        // The type check runs first, so only a string already classed as IPv4 or IPv6 reaches
        // convertToNumber here.
        this.gateway = IpAddressUtil.convertToNumber(gateway);
        this.prefixLength = prefixLength;

        // initialize reads allbits, totalNumBits, gateway and prefixLength, so it must run after
        // all four are set.
        initialize();
    }

    public static String getNetworkAddress(String gateway, int prefixLength) {

        IpAddressType addressType = IpAddressUtil.getIpAddressType(gateway);

        BigInteger gatewayBI = IpAddressUtil.convertToNumber(gateway);

        if (addressType == IpAddressType.IPv4) {
            BigInteger allbits = new BigInteger(IPV4_ALL_BITS, RADIX);

            BigInteger fullMask = allbits.shiftRight(32 - prefixLength).shiftLeft((32 - prefixLength));

            return IpAddressUtil.convertToIPv4String(gatewayBI.and(fullMask));

        } else if (addressType == IpAddressType.IPv6) {
            BigInteger allbits = new BigInteger(IPV6_ALL_BITS, RADIX);
            BigInteger fullMask = allbits.shiftRight(128 - prefixLength).shiftLeft((128 - prefixLength));

            return IpAddressUtil.convertToIPv6String(gatewayBI.and(fullMask));

        } else {
            throw new InvalidArgumentException(
                    ErrorCode.INVALID_IP_ADDRESS, gateway);
        }
    }

    public static String getBaseBroadcastAddress(String gateway, int prefixLength) {
        IpAddressType addressType = IpAddressUtil.getIpAddressType(gateway);

        BigInteger gatewayBI = IpAddressUtil.convertToNumber(gateway);

        if (addressType == IpAddressType.IPv4) {
            BigInteger allbits = new BigInteger(IPV4_ALL_BITS, RADIX);

            BigInteger singleMask = allbits.shiftRight(32 - prefixLength).shiftLeft(32 - prefixLength);
            return IpAddressUtil.convertToIPv4String(singleMask.xor(allbits).or(gatewayBI));

        } else if (addressType == IpAddressType.IPv6) {

            BigInteger allbits = new BigInteger(IPV6_ALL_BITS, RADIX);

            BigInteger singleMask = allbits.shiftRight(128 - prefixLength).shiftLeft(128 - prefixLength);
            // Same steps over 128 bits; for example, a /64 sets the low 64 bits of the gateway.
            return IpAddressUtil.convertToIPv6String(singleMask.xor(allbits).or(gatewayBI));
        } else {
            throw new InvalidArgumentException(
                    ErrorCode.INVALID_IP_ADDRESS, gateway);
        }
    }

    private void initialize() {

        // Builds the same mask as the static methods, with the width taken from totalNumBits.
        BigInteger fullMask = allbits.shiftRight(totalNumBits - prefixLength).shiftLeft(
                (totalNumBits - prefixLength));

        network = gateway.and(fullMask);

        // ORs the host bits into network rather than the gateway; the result is the same because
        // every host bit ends up set either way.
        broadcast = fullMask.xor(allbits).or(network);
    }

    /**
     * Converts the string to a number and delegates, so both overloads apply the same bounds.
     */
    public boolean isInRange(String address) {

        BigInteger addressBin = IpAddressUtil.convertToNumber(address);

        return isInRange(addressBin);
    }

    public boolean isInRange(BigInteger address) {
        if (address.compareTo(network) >= 0 && address.compareTo(broadcast) <= 0) {
            return true;
        } else {
            return false;
        }
    }
}
