/*
 * Describes one network stack instance on a host. It holds the instance's key and name, DNS and IP
 * route settings, a routing table config, a requested connection limit, a congestion control
 * algorithm and an IPv6 flag. The two nested enums list names, but the key and algorithm accessors
 * take plain Strings, so nothing here links them at compile time.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@wsdlName("HostNetStackInstance")
@propertyOrder({"key", "name", "dnsConfig", "ipRouteConfig", "requestedMaxNumberOfConnections",
      "congestionControlAlgorithm", "ipV6Enabled", "routeTableConfig"})
@versionClass(version9.class)
public interface NetStackInstance extends DynamicData {

   // getKey returns a String, not this enum, so a key such as vmotion is not checked against these
   // constants by the compiler.
   @wsdlName("HostNetStackInstanceSystemStackKey")
   @versionClass(version9.class)
   public enum SystemStackKey {
      defaultTcpipStack,
      vmotion,
      vSphereProvisioning
   }

   // getCongestionControlAlgorithm also returns a String, not this type.
   @wsdlName("HostNetStackInstanceCongestionControlAlgorithmType")
   @versionClass(version9.class)
   public enum CongestionControlAlgorithmType {
      newreno,
      cubic
   }

   @optional
   @versionClass(version9.class)
   public String getKey();

   @optional
   @versionClass(version9.class)
   public void setKey(String value);

   @optional
   @versionClass(version9.class)
   public String getName();

   @optional
   @versionClass(version9.class)
   public void setName(String value);

   @optional
   @versionClass(version9.class)
   public DnsConfig getDnsConfig();

   @optional
   @versionClass(version9.class)
   public void setDnsConfig(DnsConfig value);

   @optional
   @versionClass(version9.class)
   public IpRouteConfig getIpRouteConfig();

   @optional
   @versionClass(version9.class)
   public void setIpRouteConfig(IpRouteConfig value);

   // The limit is an Integer rather than an int, so an unset limit can be null rather than 0.
   @optional
   @versionClass(version9.class)
   public Integer getRequestedMaxNumberOfConnections();

   @optional
   @versionClass(version9.class)
   public void setRequestedMaxNumberOfConnections(Integer value);

   @optional
   @versionClass(version9.class)
   public String getCongestionControlAlgorithm();

   @optional
   @versionClass(version9.class)
   public void setCongestionControlAlgorithm(String value);

   // The deprecated isIpV6Enabled and getIpV6Enabled share the Boolean type, and setIpV6Enabled is
   // the only setter for ipV6Enabled.
   @Deprecated
   @optional
   @versionClass(version9.class)
   public Boolean isIpV6Enabled();

   @optional
   @versionClass(version9.class)
   public Boolean getIpV6Enabled();

   @optional
   @versionClass(version9.class)
   public void setIpV6Enabled(Boolean value);
   
   // routeTableConfig comes last in @propertyOrder, after ipV6Enabled, which matches its position
   // among the accessors.
   @optional
   @versionClass(version9.class)
   public IpRouteTableConfig getRouteTableConfig();

   @optional
   @versionClass(version9.class)
   public void setRouteTableConfig(IpRouteTableConfig value);
   
}
