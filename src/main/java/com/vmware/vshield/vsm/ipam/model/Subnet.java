/*
 * Models a network subnet as a domain object whose own settings (network address, gateway, prefix
 * length and DNS values) live in the secondary table ipam_subnet. It holds the lists of IpRange
 * and AllocatedIpAddress rows that point back to it, and deleting a subnet cascades the removal to
 * both. The address family is derived from the gateway. The annotated getter returns true for
 * ipRanges under the key 'ippool', with propagateToParent set.
 */
package com.vmware.vshield.vsm.ipam.model;

import com.vmware.vshield.vsm.dcn.annotations.VsmNotificationKeyName;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.utils.IpAddressUtil;
import com.vmware.vshield.vsm.utils.IpStackMode;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.SecondaryTable;

@Entity
@SecondaryTable(name="ipam_subnet")
public class Subnet extends DomainObject {
    private static final long serialVersionUID = 1L;
    @Column(nullable = false, table="ipam_subnet")
    private String networkAddress;
    @Column(nullable = false, table="ipam_subnet")
    private String gateway;
    @Column(nullable = false, table="ipam_subnet")
    private int prefixLength;
    @Column(table="ipam_subnet")
    private String dnsSuffix;
    @Column(table="ipam_subnet")
    private String dnsServer1;
    @Column(table="ipam_subnet")
    private String dnsServer2;
    /**
     * mappedBy makes IpRange.subnet the owning side, so adding a range here without also calling
     * setSubnet on it does not store the link.
     */
    @Column(table="ipam_subnet")
    @OneToMany(mappedBy="subnet", cascade=CascadeType.REMOVE)
    private List<IpRange> ipRanges = new ArrayList<IpRange>();
    /**
     * Same ownership rule as ipRanges: the link is written from AllocatedIpAddress.subnet.
     */
    @OneToMany(mappedBy="subnet", cascade=CascadeType.REMOVE)
    private List<AllocatedIpAddress> allocatedIpAddresses = new ArrayList<AllocatedIpAddress>();

    public Subnet(){
        setObjectType(ObjectType.getType(Subnet.class));
    }
    public String getGateway() {
        return gateway;
    }
    public void setGateway(String gateway) {
        this.gateway = gateway;
    }
    public String getDnsSuffix() {
        return dnsSuffix;
    }
    public void setDnsSuffix(String dnsSuffix) {
        this.dnsSuffix = dnsSuffix;
    }
    public String getDnsServer1() {
        return dnsServer1;
    }
    public void setDnsServer1(String dnsServer1) {
        this.dnsServer1 = dnsServer1;
    }
    public String getDnsServer2() {
        return dnsServer2;
    }
    public void setDnsServer2(String dnsServer2) {
        this.dnsServer2 = dnsServer2;
    }
    public List<IpRange> getIpRanges() {
        return ipRanges;
    }
    public void addIpRange(IpRange ipRange) {
        this.ipRanges.add(ipRange);
    }
    public void setIpRanges(List<IpRange> ipRanges) {
        this.ipRanges = ipRanges;
    }
    public int getPrefixLength() {
        return prefixLength;
    }
    public void setPrefixLength(int prefixLength) {
        this.prefixLength = prefixLength;
    }

    /**
     * Only the gateway decides the family: any gateway IpAddressUtil does not report as IPv6
     * yields IPV4, and networkAddress is not consulted.
     */
    public IpStackMode getSubnetType(){
        if(IpAddressUtil.isIPv6Address(getGateway())){
            return IpStackMode.IPV6;
        }else{
            return IpStackMode.IPV4;
        }
    }

    /**
     * Both checks call getSubnetType, so exactly one of them is true for a given gateway.
     */
    public boolean isIPv4Subnet(){
        if(getSubnetType() == IpStackMode.IPV4)
            return true;
        else
            return false;
    }

    public boolean isIPv6Subnet(){
        if(getSubnetType() == IpStackMode.IPV6)
            return true;
        else
            return false;
    }
    /**
     * Returns true for every ipRanges comparison; the annotation marks the key 'ippool' with
     * propagateToParent set.
     */
    @VsmNotificationKeyName(fields={"ipRanges"},name="ippool", propagateToParent=true)
    public Boolean getIpPoolProperty(Object oldObj, Object newObj, String field) {
        return true;
    }
    public List<AllocatedIpAddress> getAllocatedIpAddresses() {
        return allocatedIpAddresses;
    }
    public void setAllocatedIpAddresses(List<AllocatedIpAddress> allocatedIpAddresses) {
        this.allocatedIpAddresses = allocatedIpAddresses;
    }
    public void addAllocatedIpAddress(AllocatedIpAddress allocIp) {
        this.allocatedIpAddresses.add(allocIp);
    }
    /**
     * AllocatedIpAddress does not override equals, so List.remove matches by identity and needs
     * the same instance that was added.
     */
    public void removeAllocatedIpAddress(AllocatedIpAddress allocIp) {
        this.allocatedIpAddresses.remove(allocIp);
    }

    /**
     * Prints only scalar settings and leaves out the range and address lists, which keeps
     * AllocatedIpAddress.toString from recursing through its subnet.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Subnet=[");
        sb.append("gateway=").append(gateway).append(",prefix length=")
        .append(prefixLength).append(",DNS suffix=").append(dnsSuffix)
        .append(",DNS server 1=").append(dnsServer1).append(",DNS server 2=")
        .append(dnsServer2);
        return sb.toString();

    }
    public void setNetworkAddress(String address) {
    	networkAddress = address;
    }
    public String getNetworkAddress() {
    	return networkAddress;
    }

}
