/*
 * Static helpers for IP address management. They turn IpRange models into IPv4AddressRange lists
 * or a MultiValueRange, test whether an address falls inside a range, and validate subnet
 * settings, pool ranges and overlap between ranges. Validation reports failure by throwing
 * InvalidArgumentException with an ErrorCode, so a call that returns normally has passed every
 * check. validateSubnetDetails checks the network, gateway, prefix length and DNS servers.
 * validateIpRanges then checks each range against that subnet, and validateOverlappingRanges
 * checks the ranges against each other.
 */
package com.vmware.vshield.vsm.ipam.util;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.ip.utils.IPObject;
import com.vmware.vshield.vsm.ip.utils.IPObjectFactory;
import com.vmware.vshield.vsm.ipam.model.IpRange;
import com.vmware.vshield.vsm.utils.IPv4AddressRange;
import com.vmware.vshield.vsm.utils.IpAddressUtil;
import com.vmware.vshield.vsm.utils.VsmSubnetUtils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.util.StringUtils;

public class IPAMUtils {
    public static final String ALLOCATE_IP_ADDRESS = "ALLOCATE_IP_ADDRESS";
    public static final String RELEASE_IP_ADDRESS = "RELEASE_IP_ADDRESS";
    public static final String MODULE_NAME = "IPAM";
    public static final String FEATURE_CONFIGURATION = "ipam.configuration";
    public static final String FEATURE_IP_ALLOCATION = "ipam.ipallocation";

    private static Logger logger = Logger.getLogger();

    /**
     * A null input yields Collections.emptyList, which cannot be added to. A non-null input yields
     * a new mutable list with one IPv4AddressRange per model, in input order.
     */
    public static List<IPv4AddressRange> convertToIPv4AddressRanges(List<IpRange> rangeModels) {
        List<IPv4AddressRange> ranges = Collections.emptyList();
        if (rangeModels != null) {
            ranges = new ArrayList<IPv4AddressRange>();
            for (IpRange range : rangeModels) {
                ranges.add(new IPv4AddressRange(range.getRangeBegin(), range.getRangeEnd()));
            }
            return ranges;
        }
        return ranges;
    }

    /**
     * Each range goes through MultiValueRange.addRange, so the result is sorted by begin and
     * overlapping input ranges are merged. An exact duplicate is dropped. Adjacent ranges stay
     * separate because the no-argument constructor leaves adjacent merging off. A null input gives
     * an empty MultiValueRange.
     */
    public static MultiValueRange convertToMultiValueRange(List<IpRange> rangeModels) {
        MultiValueRange mvRange = new MultiValueRange();
        if (rangeModels != null) {
            for (IpRange range : rangeModels) {
                mvRange.addRange(new ValueRange(range.getRangeBegin(), range.getRangeEnd()));
            }
            return mvRange;
        }
        return mvRange;
    }

    public static boolean validateIpAddress(String ipAddress, ValueRange range) {
        // Both bounds are inclusive: with begin 10 and end 20, addresses numbering 10 and 20 both
        // return true and 21 returns false.
        BigInteger ipNumber = IpAddressUtil.convertToNumber(ipAddress);
        if (range.getBegin().compareTo(ipNumber) <= 0
                && range.getEnd().compareTo(ipNumber) >= 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same inclusive test as above, but against the numeric bounds of an IpRange.
     */
    public static boolean validateIpAddress(String ipAddress, IpRange range) {
        BigInteger ipNumber = IpAddressUtil.convertToNumber(ipAddress);
        if (range.getRangeBegin().compareTo(ipNumber) <= 0
                && range.getRangeEnd().compareTo(ipNumber) >= 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Checks run in a fixed order: network address present and valid, optional gateway valid,
     * prefix length within the family limit, then each DNS server of the same family. The first
     * failure throws.
     */
    public static void validateSubnetDetails(String networkAddress, String gateway,
            int prefixLength, String dns1, String dns2) {
        if (networkAddress == null || networkAddress.trim().isEmpty()) {
            throw new InvalidArgumentException(ErrorCode.INVALID_NETWORK_ADDRESS_NULL,
                    networkAddress);
        } else if (!IpAddressUtil.isValidIPAddress(networkAddress)) {
            throw new InvalidArgumentException(ErrorCode.INVALID_IP_ADDRESS, networkAddress);
        } else if (gateway != null) {
            gateway = gateway.trim();
            if (!gateway.isEmpty() && !IpAddressUtil.isValidIPAddress(gateway)) {
                logger.error(ErrorCode.INVALID_IP_ADDRESS.getId(),
                        "Gateway address {} is not a valid IP address", gateway);
                throw new InvalidArgumentException(ErrorCode.INVALID_IP_ADDRESS, gateway);
            }
        }

        // The address family is decided by the network address alone, and the DNS servers below
        // must match it.
        boolean ipv4 = IpAddressUtil.isIPv4Address(networkAddress);

        // The prefix must be at least 1, and at most 32 for IPv4 or 127 otherwise. For example, 33
        // fails for an IPv4 network but passes for IPv6.
        if (prefixLength <= 0) {
            logger.error(ErrorCode.INVALID_PREFIX_LENGTH.getId(),
                    "Prefix length must be greater than zero");
            throw new InvalidArgumentException(ErrorCode.INVALID_PREFIX_LENGTH, prefixLength);
        } else if (ipv4 && prefixLength > 32) {
            logger.error(ErrorCode.INVALID_PREFIX_LENGTH.getId(),
                    "For IPv4 pools, prefix length cannot be greater than 32");
            throw new InvalidArgumentException(ErrorCode.INVALID_PREFIX_LENGTH, prefixLength);
        } else if (prefixLength > 127) {
            logger.error(ErrorCode.INVALID_PREFIX_LENGTH.getId(),
                    "For IPv6 pools, prefix length cannot be greater than 127");
            throw new InvalidArgumentException(ErrorCode.INVALID_PREFIX_LENGTH, prefixLength);
        }

        // Blank DNS entries are skipped. A non-blank one is trimmed and must belong to the
        // network's family.
        if (dns1 != null && !dns1.trim().isEmpty()) {
            validateIpAddressType(dns1.trim(), ipv4);
        }

        if (dns2 != null && !dns2.trim().isEmpty()) {
            validateIpAddressType(dns2.trim(), ipv4);
        }
    }

    /**
     * When isIpv4 is false the address must be IPv6, so neither branch accepts an address of the
     * other family.
     */
    private static void validateIpAddressType(String ipAddress, boolean isIpv4) {
        if (isIpv4) {
            if (!IpAddressUtil.isIPv4Address(ipAddress)) {
                throw new InvalidArgumentException(ErrorCode.INVALID_IPV4_ADDRESS, ipAddress);
            }
        } else if (!IpAddressUtil.isIPv6Address(ipAddress)) {
            throw new InvalidArgumentException(ErrorCode.INVALID_IPV6_ADDRESS, ipAddress);
        }
    }

    /**
     * Validate the IP range.
     * <p>
     * Valid IP range follows these rules:
     * <ol>
     * <li>Range start and end are not null.</li>
     * <li>Range start should be less than or equal to range end.</li>
     * <li>If gateway is not empty and the network is IPv4, it should be in the range
     * [network address]/[prefix length].</li>
     * <li>The gateway address should not be in the range [range.start, range.end]</li>
     * <li>If the prefix length is 32 for an IPv4 network, the range start and end must be
     * same.</li>
     * <li>The range start and end must be in the CIDR range presented by network address and prefix
     * length</li>
     * </ol>
     */
    public static void validateIpRange(IpRange ipRange, String networkAddress, String gateway,
            int prefixLength) {
        BigInteger start = ipRange.getRangeBegin();
        BigInteger end = ipRange.getRangeEnd();

        // The null checks come before any comparison, because BigInteger.compareTo below would
        // throw on a null bound.
        if (start == null) {
            throw new InvalidArgumentException(ErrorCode.INVALID_IP_RANGE_START_NULL);
        } else if (end == null) {
            throw new InvalidArgumentException(ErrorCode.INVALID_IP_RANGE_END_NULL);
        }

        BigInteger gatewayNum = null;
        boolean ipv4 = IpAddressUtil.isIPv4Address(networkAddress);
        // The display strings feed the family and subnet checks, while the BigInteger bounds feed
        // the ordering and gateway comparisons. Both forms are assumed to describe the same
        // addresses.
        String startAddress = ipRange.getRangeBeginDisplay();
        String endAddress = ipRange.getRangeEndDisplay();

        validateIpAddressType(startAddress, ipv4);
        validateIpAddressType(endAddress, ipv4);

        // StringUtils.isEmpty treats both null and "" as no gateway. A gateway given here is not
        // trimmed before it is parsed.
        if (!StringUtils.isEmpty(gateway)) {
            validateIpAddressType(gateway, ipv4);
            gatewayNum = IpAddressUtil.convertToNumber(gateway);
        }

        if (start.compareTo(end) > 0) {
            throw new InvalidArgumentException(ErrorCode.INVALID_IP_RANGE_END_LESS_THAN_START,
                    startAddress, endAddress);
        }

        // Built once, then used for the start, end and gateway membership checks below.
        VsmSubnetUtils subnetUtils = new VsmSubnetUtils(networkAddress, prefixLength);

        // A /32 IPv4 subnet holds a single address, so its range must begin and end on the same
        // value.
        if (ipv4 && prefixLength == 32 && start.compareTo(end) != 0) {
            throw new InvalidArgumentException(ErrorCode.INVALID_GATEWAY_FOR_CIDR, startAddress);
        }

        if (!subnetUtils.isInRange(startAddress)) {
            throw new InvalidArgumentException(ErrorCode.INVALID_IP_RANGE_START_OUTSIDE_SUBNET,
                    startAddress);
        }

        if (!subnetUtils.isInRange(endAddress)) {
            throw new InvalidArgumentException(ErrorCode.INVALID_IP_RANGE_END_OUTSIDE_SUBNET,
                    endAddress);
        }

        // The gateway's membership in the subnet is enforced only for IPv4 networks.
        if (!StringUtils.isEmpty(gateway) && ipv4 && !subnetUtils.isInRange(gateway)) {
            throw new InvalidArgumentException(ErrorCode.INVALID_IP_RANGE_FOR_GATEWAY,
                    gateway);
        }

        if (!StringUtils.isEmpty(gateway) && start.compareTo(gatewayNum) <= 0
                && end.compareTo(gatewayNum) >= 0) {
            throw new InvalidArgumentException(ErrorCode.GATEWAY_ADDRESS_WITHIN_RANGE,
                    gateway);
        }
    }

    /**
     * Stops at the first invalid range, and a null list passes. Overlap between ranges is not
     * checked here.
     */
    public static void validateIpRanges(List<IpRange> ranges, String networkAddress,
            String gateway, int prefixLength) {
        if (ranges != null) {
            for (IpRange range : ranges) {
                validateIpRange(range, networkAddress, gateway, prefixLength);
            }
        }
    }

    /**
     * Check if any ip ranges overlap with each other
     */
    public static void validateOverlappingRanges(List<IpRange> ipRanges) {
        // A null or empty list has nothing to compare and passes.
        if (CollectionUtils.isEmpty(ipRanges)) {
            return;
        }

        // i and j are list positions. A range is skipped only against its own position, so every
        // ordered pair of distinct positions is compared, which is n*(n-1) checks for n ranges.
        int i = 0;
        for (IpRange outerRange : ipRanges) {
            int j = 0;
            // Each range is rebuilt from its display strings as "begin-end" text so that
            // IPObjectFactory can build an IPObject for the overlap test.
            IPObject outerIpObject =
                    IPObjectFactory
                            .create(outerRange.getRangeBeginDisplay() + "-"
                                    + outerRange.getRangeEndDisplay());
            for (IpRange innerRange : ipRanges) {
                if (i != j) {
                    IPObject innerIpObject =
                            IPObjectFactory.create(innerRange.getRangeBeginDisplay() + "-"
                                    + innerRange.getRangeEndDisplay());
                    if (outerIpObject.overlapsWith(innerIpObject)) {
                        logger.error(ErrorCode.INVALID_IP_RANGE_OVERLAP.getId(),
                                "Overlapping ranges are not supported: {} and {}",
                                innerIpObject, outerIpObject);
                        // The first overlapping pair found aborts the whole check.
                        throw new InvalidArgumentException(
                                ErrorCode.INVALID_IP_RANGE_OVERLAP,
                                innerIpObject, outerIpObject);
                    }
                }
                j++;
            }
            i++;
        }
    }

}
