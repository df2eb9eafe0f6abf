package com.vmware.vshield.vsm.common;

import com.vmware.vshield.vsm.translation.model.TranslatedEntity;
import com.vmware.vshield.vsm.utils.Utils;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * IP addresses as a translation target. Each address (a single address, a range or a subnet, in
 * text form) has an integer form in ipAddressInts; the raw addresses are those as configured. The
 * vNIC and port group are set when the addresses were found on a vNIC.
 */
public class IpNode extends TranslatedEntity {

    private static final long serialVersionUID = 1L;

    private List<String> ipAddresses = new ArrayList<String>();

    private List<String> rawIpAddresses = new ArrayList<String>();

    private List<IntegerIpRange> ipAddressInts = new ArrayList<IntegerIpRange>();

    private String portgroup;

    private VnicNode vnicNode;

    public IpNode() {
    }

    /**
     * A copy of another node with its own address lists.
     */
    public IpNode(IpNode other) {
        copy(other);
        this.ipAddresses = new ArrayList<String>(other.ipAddresses);
        this.rawIpAddresses = new ArrayList<String>(other.rawIpAddresses);
        this.ipAddressInts = new ArrayList<IntegerIpRange>(other.ipAddressInts);
        this.portgroup = other.portgroup;
        this.vnicNode = other.vnicNode;
    }

    public static String getTypeName() {
        return Utils.getTypeName(IpNode.class);
    }

    public List<String> getIpAddresses() {
        return ipAddresses;
    }

    public void setIpAddresses(List<String> ipAddresses) {
        this.ipAddresses = ipAddresses;
    }

    public List<String> getRawIpAddresses() {
        return rawIpAddresses;
    }

    public void setRawIpAddresses(List<String> rawIpAddresses) {
        this.rawIpAddresses = rawIpAddresses;
    }

    public List<IntegerIpRange> getIpAddressInts() {
        return ipAddressInts;
    }

    public void setIpAddressInts(List<IntegerIpRange> ipAddressInts) {
        this.ipAddressInts = ipAddressInts;
    }

    public String getPortgroup() {
        return portgroup;
    }

    public void setPortgroup(String portgroup) {
        this.portgroup = portgroup;
    }

    public VnicNode getVnicNode() {
        return vnicNode;
    }

    public void setVnicNode(VnicNode vnicNode) {
        this.vnicNode = vnicNode;
    }

    @Override
    public int hashCode() {
        return (ipAddresses == null) ? 0 : ipAddresses.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IpNode)) {
            return false;
        }
        IpNode that = (IpNode) other;
        return Utils.areEqual(ipAddresses, that.ipAddresses) && Utils.areEqual(portgroup, that.portgroup);
    }

    @Override
    public String toString() {
        return "IpNode [ipAddresses=" + ipAddresses + ", portgroup=" + portgroup + "]";
    }

    /**
     * The integer form of one address entry: a single address has only a start, a range or subnet
     * also an end. The text form is kept with it. An entry made from text alone ("10.0.0.1-10.0.0.9")
     * has no integer bounds and says whether it is known to be one address.
     */
    public static class IntegerIpRange implements Serializable {

        private static final long serialVersionUID = 1L;

        private final BigInteger startIp;

        private final BigInteger endIp;

        private final String ipAddress;

        private final boolean singleIpAddress;

        public IntegerIpRange(BigInteger ip, String ipAddress) {
            this(ip, ip, ipAddress, true);
        }

        public IntegerIpRange(BigInteger startIp, BigInteger endIp, String ipAddress) {
            this(startIp, endIp, ipAddress, startIp != null && startIp.equals(endIp));
        }

        public IntegerIpRange(boolean singleIpAddress, String ipAddress) {
            this(null, null, ipAddress, singleIpAddress);
        }

        private IntegerIpRange(BigInteger startIp, BigInteger endIp, String ipAddress, boolean singleIpAddress) {
            this.startIp = startIp;
            this.endIp = endIp;
            this.ipAddress = ipAddress;
            this.singleIpAddress = singleIpAddress;
        }

        public BigInteger getStartIp() {
            return startIp;
        }

        public BigInteger getEndIp() {
            return endIp;
        }

        public String getIpAddress() {
            return ipAddress;
        }

        public boolean isSingleIpAddress() {
            return singleIpAddress;
        }

        @Override
        public int hashCode() {
            return (ipAddress == null) ? 0 : ipAddress.toLowerCase().hashCode();
        }

        /**
         * Entries are equal when their text forms are, without regard to case.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof IntegerIpRange)) {
                return false;
            }
            String otherIp = ((IntegerIpRange) other).ipAddress;
            return (ipAddress == null) ? otherIp == null : ipAddress.equalsIgnoreCase(otherIp);
        }

        @Override
        public String toString() {
            return ipAddress;
        }
    }
}
