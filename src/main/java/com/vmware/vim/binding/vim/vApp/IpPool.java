package com.vmware.vim.binding.vim.vApp;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The <code>IpPool</code> data object holds information about a pool of IP addresses used for
 * provisioning vApp's.
 *
 */
@versionClass(version5.class)
@wsdlName("IpPool")
@data
@propertyOrder({ "id", "name", "ipv4Config", "ipv6Config", "dnsDomain",
                   "dnsSearchPath", "hostPrefix", "httpProxy",
                   "networkAssociation", "availableIpv4Addresses",
                   "availableIpv6Addresses", "allocatedIpv4Addresses",
                   "allocatedIpv6Addresses" })
public interface IpPool extends DynamicData {

   /**
    * ID for an IP/MAC address pool.
    *
    * @return the current value of id
    */
   @optional
   @versionClass(version5.class)
   Integer getId();
   /**
    * ID for an IP/MAC address pool.
    *
    * @param id New value of id.
    */
   @optional
   @versionClass(version5.class)
   void setId(Integer id);

   /**
    * IP/MAC address pool name.
    *
    * @return the current value of name
    */
   @optional
   @versionClass(version5.class)
   String getName();
   /**
    * IP/MAC address pool name.
    *
    * @param name New value of name.
    */
   @optional
   @versionClass(version5.class)
   void setName(String name);

   /**
    * When creating an IP pool, you can assign an IPv4 address range to the
    * pool.
    *
    * @return the current value of ipv4Config
    */
   @optional
   @versionClass(version5.class)
   IpPoolConfigInfo getIpv4Config();
   /**
    * When creating an IP pool, you can assign an IPv4 address range to the
    * pool.
    *
    * @param ipv4Config New value of ipv4Config.
    */
   @optional
   @versionClass(version5.class)
   void setIpv4Config(IpPoolConfigInfo ipv4Config);

   /**
    * When creating an IP pool, you can specify an IPv6 address range to the
    * pool.
    *
    * @return the current value of ipv6Config
    */
   @optional
   @versionClass(version5.class)
   IpPoolConfigInfo getIpv6Config();
   /**
    * When creating an IP pool, you can specify an IPv6 address range to the
    * pool.
    *
    * @param ipv6Config New value of ipv6Config.
    */
   @optional
   @versionClass(version5.class)
   void setIpv6Config(IpPoolConfigInfo ipv6Config);

   /**
    * DNS domain name.
    *
    * @return the current value of dnsDomain
    */
   @optional
   @versionClass(version5.class)
   String getDnsDomain();
   /**
    * DNS domain name.
    *
    * @param dnsDomain New value of dnsDomain.
    */
   @optional
   @versionClass(version5.class)
   void setDnsDomain(String dnsDomain);

   /**
    * DNS search path.
    *
    * @return the current value of dnsSearchPath
    */
   @optional
   @versionClass(version5.class)
   String getDnsSearchPath();
   /**
    * DNS search path.
    *
    * @param dnsSearchPath New value of dnsSearchPath.
    */
   @optional
   @versionClass(version5.class)
   void setDnsSearchPath(String dnsSearchPath);

   /**
    * Host name prefix.
    *
    * @return the current value of hostPrefix
    */
   @optional
   @versionClass(version5.class)
   String getHostPrefix();
   /**
    * Host name prefix.
    *
    * @param hostPrefix New value of hostPrefix.
    */
   @optional
   @versionClass(version5.class)
   void setHostPrefix(String hostPrefix);

   /**
    * HTTP proxy configuration information.
    *
    * @return the current value of httpProxy
    */
   @optional
   @versionClass(version5.class)
   String getHttpProxy();
   /**
    * HTTP proxy configuration information.
    *
    * @param httpProxy New value of httpProxy.
    */
   @optional
   @versionClass(version5.class)
   void setHttpProxy(String httpProxy);

   /**
    * Associations between an IP pool and its networks.
    *
    * @return the current value of networkAssociation
    */
   @list
   @optional
   @versionClass(version5.class)
   Association[] getNetworkAssociation();
   /**
    * Associations between an IP pool and its networks.
    *
    * @param networkAssociation New value of networkAssociation.
    */
   @list
   @optional
   @versionClass(version5.class)
   void setNetworkAssociation(Association[] networkAssociation);

   /**
    * Number of available IPv4 addresses in the subnet.
    *
    * @return the current value of availableIpv4Addresses
    */
   @optional
   @versionClass(version8.class)
   Integer getAvailableIpv4Addresses();
   /**
    * Number of available IPv4 addresses in the subnet.
    *
    * @param availableIpv4Addresses New value of availableIpv4Addresses.
    */
   @optional
   @versionClass(version8.class)
   void setAvailableIpv4Addresses(Integer availableIpv4Addresses);

   /**
    * Number of available IPv6 addresses in the subnet.
    *
    * @return the current value of availableIpv6Addresses
    */
   @optional
   @versionClass(version8.class)
   Integer getAvailableIpv6Addresses();
   /**
    * Number of available IPv6 addresses in the subnet.
    *
    * @param availableIpv6Addresses New value of availableIpv6Addresses.
    */
   @optional
   @versionClass(version8.class)
   void setAvailableIpv6Addresses(Integer availableIpv6Addresses);

   /**
    * Number of allocated IPv4 address.
    *
    * @return the current value of allocatedIpv4Addresses
    */
   @optional
   @versionClass(version8.class)
   Integer getAllocatedIpv4Addresses();
   /**
    * Number of allocated IPv4 address.
    *
    * @param allocatedIpv4Addresses New value of allocatedIpv4Addresses.
    */
   @optional
   @versionClass(version8.class)
   void setAllocatedIpv4Addresses(Integer allocatedIpv4Addresses);

   /**
    * Number of allocated IPv6 addresses.
    *
    * @return the current value of allocatedIpv6Addresses
    */
   @optional
   @versionClass(version8.class)
   Integer getAllocatedIpv6Addresses();
   /**
    * Number of allocated IPv6 addresses.
    *
    * @param allocatedIpv6Addresses New value of allocatedIpv6Addresses.
    */
   @optional
   @versionClass(version8.class)
   void setAllocatedIpv6Addresses(Integer allocatedIpv6Addresses);

   /**
    * <b>Note:</b> Supported in <code>ESX Server</code> and vCenter Server
    *
    * This data object specifies configuration information for an IP address pool.
    *
    * @see IpPool
    */
   @versionClass(version5.class)
   @wsdlName("IpPoolIpPoolConfigInfo")
   @data
   @propertyOrder({ "subnetAddress", "netmask", "gateway", "range", "dns",
                      "dhcpServerAvailable", "ipPoolEnabled" })
   public interface IpPoolConfigInfo extends DynamicData {

      /**
       * Subnet address.
       *
       * @return the current value of subnetAddress
       */
      @optional
      @versionClass(version5.class)
      String getSubnetAddress();
      /**
       * Subnet address.
       *
       * @param subnetAddress New value of subnetAddress.
       */
      @optional
      @versionClass(version5.class)
      void setSubnetAddress(String subnetAddress);

      /**
       * Netmask.
       *
       * @return the current value of netmask
       */
      @optional
      @versionClass(version5.class)
      String getNetmask();
      /**
       * Netmask.
       *
       * @param netmask New value of netmask.
       */
      @optional
      @versionClass(version5.class)
      void setNetmask(String netmask);

      /**
       * Gateway address.
       *
       * @return the current value of gateway
       */
      @optional
      @versionClass(version5.class)
      String getGateway();
      /**
       * Gateway address.
       *
       * @param gateway New value of gateway.
       */
      @optional
      @versionClass(version5.class)
      void setGateway(String gateway);

      /**
       * IP range.
       *
       * Each range can be:
       * <ul> <li>Single IP 4.2.2.1
       * <li>Hyphen separated such as 4.2.2.1-4.2.2.8
       * <li>Star "*" which indicates the entire subnet
       * </ul>
       * @return the current value of range
       */
      @optional
      @versionClass(version5.class)
      String getRange();
      /**
       * IP range.
       *
       * Each range can be:
       * <ul> <li>Single IP 4.2.2.1
       * <li>Hyphen separated such as 4.2.2.1-4.2.2.8
       * <li>Star "*" which indicates the entire subnet
       * </ul>
       * @param range New value of range.
       */
      @optional
      @versionClass(version5.class)
      void setRange(String range);

      /**
       * DNS configuration.
       *
       * @return the current value of dns
       */
      @map
      @optional
      @versionClass(version5.class)
      String[] getDns();
      /**
       * DNS configuration.
       *
       * @param dns New value of dns.
       */
      @map
      @optional
      @versionClass(version5.class)
      void setDns(String[] dns);

      /**
       * DHCP server is available.
       *
       * @return the current value of dhcpServerAvailable
       */
      @optional
      @versionClass(version5.class)
      @Deprecated
      Boolean isDhcpServerAvailable();
      /**
       * DHCP server is available.
       *
       * @return the current value of dhcpServerAvailable
       */
      @optional
      @versionClass(version5.class)
      Boolean getDhcpServerAvailable();
      /**
       * DHCP server is available.
       *
       * @param dhcpServerAvailable New value of dhcpServerAvailable.
       */
      @optional
      @versionClass(version5.class)
      void setDhcpServerAvailable(Boolean dhcpServerAvailable);

      /**
       * IP pool enabled.
       *
       * @return the current value of ipPoolEnabled
       */
      @optional
      @versionClass(version5.class)
      @Deprecated
      Boolean isIpPoolEnabled();
      /**
       * IP pool enabled.
       *
       * @return the current value of ipPoolEnabled
       */
      @optional
      @versionClass(version5.class)
      Boolean getIpPoolEnabled();
      /**
       * IP pool enabled.
       *
       * @param ipPoolEnabled New value of ipPoolEnabled.
       */
      @optional
      @versionClass(version5.class)
      void setIpPoolEnabled(Boolean ipPoolEnabled);

   }

   /**
    * This data object associates a network with an IP pool.
    *
    * @see IpPool
    */
   @versionClass(version5.class)
   @wsdlName("IpPoolAssociation")
   @data
   @propertyOrder({ "network", "networkName" })
   public interface Association extends DynamicData {

      /**
       * If this object is present, then the association has been resolved.
       *
       * This property is not set if the object is created by a user.
       *
       * @return the current value of network
       */
      @managedObjectType("com.vmware.vim.binding.vim.Network")
      @optional
      @privilege("System.Read")
      @versionClass(version5.class)
      ManagedObjectReference getNetwork();
      /**
       * If this object is present, then the association has been resolved.
       *
       * This property is not set if the object is created by a user.
       *
       * @param network New value of network.
       */
      @managedObjectType("com.vmware.vim.binding.vim.Network")
      @optional
      @privilege("System.Read")
      @versionClass(version5.class)
      void setNetwork(ManagedObjectReference network);

      /**
       * When a user creates or edits an object, this is the name of the
       * network that the managed object reference represents.
       *
       * Nonexistent networks are accepted.
       *
       * @return the current value of networkName
       */
      @versionClass(version5.class)
      String getNetworkName();
      /**
       * When a user creates or edits an object, this is the name of the
       * network that the managed object reference represents.
       *
       * Nonexistent networks are accepted.
       *
       * @param networkName New value of networkName.
       */
      @versionClass(version5.class)
      void setNetworkName(String networkName);

   }

}
