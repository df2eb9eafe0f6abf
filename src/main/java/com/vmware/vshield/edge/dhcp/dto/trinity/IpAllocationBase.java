/*
 * Carries the DHCP allocation settings shared by its subclasses: gateway, domain, name servers,
 * lease time, DNS type, subnet mask, DHCP options and next server. The type parameter T is passed
 * straight to IDiffImpl, so each subclass names its own type there. The constraint annotations on
 * the fields drive Bean Validation. The class holds no logic, and every accessor reads or writes a
 * single field unchanged.
 */
package com.vmware.vshield.edge.dhcp.dto.trinity;

import com.vmware.vshield.edge.constraints.ValidateAsHostName;
import com.vmware.vshield.edge.constraints.ValidateAsInteger;
import com.vmware.vshield.edge.constraints.ValidateIPv4Address;
import com.vmware.vshield.edge.constraints.ValidateString;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

import javax.validation.Valid;
import javax.validation.constraints.Size;

public class IpAllocationBase<T> extends IDiffImpl<T> implements Serializable{

  
  private static final long serialVersionUID = 1L;
  
  /**
   * A Boolean rather than a boolean, so null is kept as a third state, separate from true and
   * false.
   */
  private Boolean autoConfigureDNS;
  
  private @ValidateIPv4Address(allowCidr=false, allowIpRange=false, acceptNull=true) String defaultGateway;
  
  private @Size(max=255) @ValidateAsHostName String domainName;
  
  private @Size(max=255) @ValidateIPv4Address(allowCidr=false, allowIpRange=false, acceptNull=true) String primaryNameServer;
  
  private @Size(max=255) @ValidateIPv4Address(allowCidr=false, allowIpRange=false, acceptNull=true) String secondaryNameServer;
  
  /**
   * Held as a String so it can carry the word infinite as well as a number. The upper bound
   * 4294967295 is above Integer.MAX_VALUE (2147483647), so an accepted value such as 3000000000
   * would not fit in an int.
   */
  private @ValidateAsInteger(acceptedValues="infinite", range="60-4294967295", message="INVALID_LEASE_TIME") String leaseTime;
  
  private @ValidateString(enumClass="com.vmware.vshield.edge.dhcp.enums.DnsType") String dnsType;
  
  private @ValidateIPv4Address(message="VNIC_SUBNET_MASK_INCORRECT", mustBeSubnetMask = true, allowStandaloneHostMask = true, acceptNull=true)
    @Size(max = 255) String subnetMask;

  @Valid
  DhcpOptionsDto dhcpOptions;
  
  private @ValidateIPv4Address(allowCidr=false, allowIpRange=false, acceptNull=true) String nextServer;

  public Boolean getAutoConfigureDNS() {
    return autoConfigureDNS;
  }

  public void setAutoConfigureDNS(Boolean autoConfigureDNS) {
    this.autoConfigureDNS = autoConfigureDNS;
  }

  public String getDefaultGateway() {
    return defaultGateway;
  }

  public void setDefaultGateway(String defaultGateway) {
    this.defaultGateway = defaultGateway;
  }

  public String getDomainName() {
    return domainName;
  }

  public void setDomainName(String domainName) {
    this.domainName = domainName;
  }

  public String getPrimaryNameServer() {
    return primaryNameServer;
  }

  public void setPrimaryNameServer(String primaryNameServer) {
    this.primaryNameServer = primaryNameServer;
  }

  public String getSecondaryNameServer() {
    return secondaryNameServer;
  }

  public void setSecondaryNameServer(String secondaryNameServer) {
    this.secondaryNameServer = secondaryNameServer;
  }
  
  public String getLeaseTime() {
    return leaseTime;
  }

  public void setLeaseTime(String leaseTime) {
    this.leaseTime = leaseTime;
  }

  public String getDnsType() {
    return dnsType;
  }

  public void setDnsType(String dnsType) {
    this.dnsType = dnsType;
  }

  public String getSubnetMask() {
    return subnetMask;
  }

  public void setSubnetMask(String subnetMask) {
    this.subnetMask = subnetMask;
  }

  public DhcpOptionsDto getDhcpOptions() {
    return dhcpOptions;
  }

  public void setDhcpOptions(DhcpOptionsDto dhcpOptions) {
    this.dhcpOptions = dhcpOptions;
  }

  public String getNextServer() {
    return nextServer;
  }

  public void setNextServer(String nextServer) {
    this.nextServer = nextServer;
  }


}
