/*
 * Describes a host NAT service as plain data with no logic of its own. A NatService pairs a key
 * with a Specification. That Specification holds scalar settings, an array of
 * PortForwardSpecification rules and one NameServiceSpec. Config wraps the same key and
 * Specification together with an optional changeOperation string. Each nested type carries its own
 * wsdlName, so it maps to its own named type. Every member in the file is tagged version2, so the
 * whole structure belongs to a single API version.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("HostNatService")
@data
@propertyOrder({"key", "spec"})
@versionClass(version2.class)
public interface NatService extends DynamicData {
   
   // Describes one forwarding rule. No member is @optional, and both ports are primitive ints, so
   // a rule cannot express an absent port.
   @data
   @wsdlName("HostNatServicePortForwardSpec")
   @propertyOrder({"type", "name", "hostPort", "guestPort", "guestIpAddress"})
   @versionClass(version2.class)
   public interface PortForwardSpecification extends DynamicData {
      
      // The type is a free String; no enum in this file limits its values.
      @versionClass(version2.class)
      public String getType();

      @versionClass(version2.class)
      public void setType(String value);

      @versionClass(version2.class)
      public String getName();

      @versionClass(version2.class)
      public void setName(String value);

      // hostPort and guestPort are independent ints, so a rule may pair unequal values, such as
      // hostPort 8080 with guestPort 80.
      @versionClass(version2.class)
      public int getHostPort();

      @versionClass(version2.class)
      public void setHostPort(int value);

      @versionClass(version2.class)
      public int getGuestPort();

      @versionClass(version2.class)
      public void setGuestPort(int value);

      @versionClass(version2.class)
      public String getGuestIpAddress();

      @versionClass(version2.class)
      public void setGuestIpAddress(String value);
      
   }
   
   // Apart from dnsNameServer, every property here lacks @optional. The retry and timeout values
   // are primitive ints, and dnsAutoDetect is a primitive boolean.
   @data
   @wsdlName("HostNatServiceNameServiceSpec")
   @propertyOrder({"dnsAutoDetect", "dnsPolicy", "dnsRetries", "dnsTimeout", "dnsNameServer", "nbdsTimeout",
         "nbnsRetries", "nbnsTimeout"})
   @versionClass(version2.class)
   public interface NameServiceSpec extends DynamicData {
      
      @versionClass(version2.class)
      public boolean isDnsAutoDetect();

      @versionClass(version2.class)
      public void setDnsAutoDetect(boolean value);

      @versionClass(version2.class)
      public String getDnsPolicy();

      @versionClass(version2.class)
      public void setDnsPolicy(String value);

      @versionClass(version2.class)
      public int getDnsRetries();

      @versionClass(version2.class)
      public void setDnsRetries(int value);

      @versionClass(version2.class)
      public int getDnsTimeout();

      @versionClass(version2.class)
      public void setDnsTimeout(int value);

      // This is the only @optional member of NameServiceSpec, so this array is the one
      // name-service property a spec may leave unset.
      @map
      @optional
      @versionClass(version2.class)
      public String[] getDnsNameServer();

      @map
      @optional
      @versionClass(version2.class)
      public void setDnsNameServer(String[] value);

      // The spelling nbdsTimeout is used both here and in @propertyOrder. Renaming only one side
      // would break the match between the list and the accessors.
      @versionClass(version2.class)
      public int getNbdsTimeout();

      @versionClass(version2.class)
      public void setNbdsTimeout(int value);

      @versionClass(version2.class)
      public int getNbnsRetries();

      @versionClass(version2.class)
      public void setNbnsRetries(int value);

      @versionClass(version2.class)
      public int getNbnsTimeout();

      @versionClass(version2.class)
      public void setNbnsTimeout(int value);
      
   }

   // Names the virtual switch by a String and groups the scalar NAT settings with the nested
   // portForward array and the nameService object. Only those two nested members are @optional.
   @data
   @wsdlName("HostNatServiceSpec")
   @propertyOrder({"virtualSwitch", "activeFtp", "allowAnyOui", "configPort", "ipGatewayAddress", "udpTimeout",
         "portForward", "nameService"})
   @versionClass(version2.class)
   public interface Specification extends DynamicData {
      
      @versionClass(version2.class)
      public String getVirtualSwitch();

      @versionClass(version2.class)
      public void setVirtualSwitch(String value);

      @versionClass(version2.class)
      public boolean isActiveFtp();

      @versionClass(version2.class)
      public void setActiveFtp(boolean value);

      @versionClass(version2.class)
      public boolean isAllowAnyOui();

      @versionClass(version2.class)
      public void setAllowAnyOui(boolean value);

      @versionClass(version2.class)
      public boolean isConfigPort();

      @versionClass(version2.class)
      public void setConfigPort(boolean value);

      // the virtual host IP address used in DHCP + DNS responses
      @versionClass(version2.class)
      public String getIpGatewayAddress();

      @versionClass(version2.class)
      public void setIpGatewayAddress(String value);

      // in seconds
      @versionClass(version2.class)
      public int getUdpTimeout();

      @versionClass(version2.class)
      public void setUdpTimeout(int value);

      // This array is tagged @list, unlike dnsNameServer, which is tagged @map, although both are
      // plain arrays in Java.
      @list
      @optional
      @versionClass(version2.class)
      public PortForwardSpecification[] getPortForward();

      @list
      @optional
      @versionClass(version2.class)
      public void setPortForward(PortForwardSpecification[] value);

      @optional
      @versionClass(version2.class)
      public NameServiceSpec getNameService();

      @optional
      @versionClass(version2.class)
      public void setNameService(NameServiceSpec value);
      
   }
   
   // Here key and spec carry no @optional tag, unlike changeOperation, and @propertyOrder places
   // changeOperation first.
   @data
   @wsdlName("HostNatServiceConfig")
   @propertyOrder({"changeOperation", "key", "spec"})
   @versionClass(version2.class)
   public interface Config extends DynamicData {
      
      @optional
      @versionClass(version2.class)
      public String getChangeOperation();

      @optional
      @versionClass(version2.class)
      public void setChangeOperation(String value);

      @versionClass(version2.class)
      public String getKey();

      @versionClass(version2.class)
      public void setKey(String value);

      @versionClass(version2.class)
      public Specification getSpec();

      @versionClass(version2.class)
      public void setSpec(Specification value);
      
   }

   /**
    * The configuration key is ignored when creating a NAT as
    * it is generated upon create.
    *
    */
   @versionClass(version2.class)
   public String getKey();

   /**
    * The configuration key is ignored when creating a NAT as
    * it is generated upon create.
    *
    */
   @versionClass(version2.class)
   public void setKey(String value);

   // This returns the same Specification type that Config holds, so a spec read here has the type
   // that Config.setSpec accepts.
   @versionClass(version2.class)
   public Specification getSpec();

   @versionClass(version2.class)
   public void setSpec(Specification value);
   
}
