/*
 * Represents an IP subnet as an address plus prefix length, persisted as an IP element. Every path
 * that sets the address or mask first checks the pair with the private isValid, then calls
 * populateInt to refresh the inherited numeric start and end bounds. The string constructor and
 * the static isValid both split "address/mask" text through parse.
 */
package com.vmware.vshield.vsm.model;

import com.vmware.vshield.vsm.exceptions.InvalidFormatException;
import com.vmware.vshield.vsm.utils.IpAddressType;
import com.vmware.vshield.vsm.utils.IpAddressUtil;
import com.vmware.vshield.vsm.utils.VsmSubnetUtils;

import javax.persistence.Embedded;
import javax.persistence.Entity;

@Entity
public class SubNet extends IPElement implements IPPart {
    @Embedded
    private IPAddress address;

    /**
     * Prefix length, from 0 to 32 for IPv4 and 0 to 128 for IPv6.
     */
    private int mask;

    public IPAddress getAddress() {
        return address;
    }

    /**
     * The new address is checked against the current mask, so the mask should be set first when
     * both change. On success, the numeric bounds are recomputed.
     */
    public void setAddress(IPAddress address) {
        if (!isValid(address.getAddress(), this.mask)) {
            throw new InvalidFormatException(address.getAddress(), "192.168.1.1");
        } else {
            this.address = address;
            populateInt();
        }
    }

    public int getMask() {
        return mask;
    }

    /**
     * Without an address, only a negative mask is rejected, and populateInt is skipped because it
     * needs an address.
     */
    public void setMask(int mask) {
        String addr = address == null ? null : address.getAddress();
        if (!isValid(addr, mask)) {
            throw new InvalidFormatException(addr, "192.168.1.1/32");
        } else {
            this.mask = mask;
            if (address != null) {
                populateInt();
            }
        }
    }

    public SubNet(String ipAddress, int mask) {
        construct(ipAddress, mask);
    }

    /**
     * Validates before assigning anything, so a failed call leaves the fields untouched.
     */
    private void construct(String ipAddress, int mask) {
        if (!isValid(ipAddress, mask)) {
            throw new InvalidFormatException(ipAddress + "/" + mask, "192.168.1.1/32");
        }
        this.address = new IPAddress(ipAddress);
        this.mask = mask;
        populateInt();
    }

    public SubNet(String subnet) {
        String[] parts = parse(subnet, true);
        int netmask;

        try {
            netmask = Integer.parseInt(parts[1]);
        } catch (NumberFormatException e) {
            throw new InvalidFormatException(subnet, "192.168.1.1/32");
        }

        construct(parts[0], netmask);
    }

    public SubNet() {
    }

    /**
     * With fail set, anything other than exactly two parts throws; without it, the caller checks
     * the length.
     */
    private static String[] parse(String subnet, boolean fail) {
        String[] parts = subnet.split("/");
        if (fail && (parts == null || parts.length != 2)) {
            throw new InvalidFormatException(subnet, "192.168.1.1/32");
        }
        return parts;
    }

    public static boolean isValid(String subnet) {
        String[] parts = parse(subnet, false);
        if (parts != null && parts.length == 2) {
            try {
                int mask = Integer.parseInt(parts[1]);
                return isValid(parts[0], mask);
            } catch (NumberFormatException e) {
                return false;
            }

        } else {
            return false;
        }
    }

    /**
     * A non-null address must itself be valid. The mask limit then follows the address type that
     * IpAddressUtil reports.
     */
    private static boolean isValid(String ipAddress, int mask) {
        if (ipAddress != null) {
            if (!IPAddress.isValid(ipAddress)) {
                return false;
            }
        }

        // without an address only the sign of the mask can be checked
        if (ipAddress == null) {
            return validateNetmask(mask, IpAddressType.UNKNOWN);
        }

        return validateNetmask(mask, IpAddressUtil.getIpAddressType(ipAddress));
    }

    /**
     * Negative masks always fail. For example, 24 passes for IPv4, 64 fails for IPv4 but passes
     * for IPv6, and UNKNOWN accepts any non-negative value.
     */
    private static boolean validateNetmask(int mask, IpAddressType ipType) {
        if (mask < 0) {
            return false;
        }

        switch (ipType) {
        case IPv4:
            if (mask > 32) {
                return false;
            }
            break;
        case IPv6:
            if (mask > 128) {
                return false;
            }
            break;
        case UNKNOWN:
        default:
            break;
        }

        return true;
    }

    @Override
    public <T extends IPPart> boolean contains(T part) {
        return false;
    }

    @Override
    public IpAddressType getIpType() {
        return IpAddressUtil.getIpAddressType(getAddress().getAddress());
    }

    @Override
    public String toString() {
        // Prints as "address/mask", or an empty string before an address is set.
        if (address != null) {
            return address.toString() + "/" + mask;
        } else {
            return "";
        }
    }

    @Override
    public void populateInt() {
        startIpInt = IpAddressUtil.convertToNumber(VsmSubnetUtils.getNetworkAddress(address.getAddress(), mask));
        endIpInt = IpAddressUtil.convertToNumber(VsmSubnetUtils.getBaseBroadcastAddress(address.getAddress(), mask));
    }

}
