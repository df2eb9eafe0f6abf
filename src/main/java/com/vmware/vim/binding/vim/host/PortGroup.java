/*
 * Holds one host port group as a data object. PortGroup holds its key, its Port entries, a String
 * tagged as a link to a VirtualSwitch, a computed NetworkPolicy and the Specification it was
 * defined with. Config pairs an optional change-operation string with a Specification.
 * Specification is the type of both PortGroup.spec and Config.spec, so changing its properties
 * changes both. Each property is a getter/setter pair, and each @propertyOrder lists the
 * properties in declaration order.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.link;
import com.vmware.vim.binding.vmodl.linkType;
import com.vmware.vim.binding.vmodl.linkable;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class)
@wsdlName("HostPortGroup")
@propertyOrder({"key", "port", "vswitch", "computedPolicy", "spec"})
@data
public interface PortGroup extends DynamicData {
   @optional
   @versionClass(version1.class)
   String getKey();
   @optional
   @versionClass(version1.class)
   void setKey(String key);

   // Holds the Port objects themselves, unlike vswitch below, which is a String carrying a link to
   // VirtualSwitch. It is marked @optional, so it may be absent.
   @linkable
   @map
   @optional
   @versionClass(version1.class)
   Port[] getPort();
   @linkable
   @map
   @optional
   @versionClass(version1.class)
   void setPort(Port[] port);

   @link
   @linkType("com.vmware.vim.binding.vim.host.VirtualSwitch")
   @optional
   @versionClass(version1.class)
   String getVswitch();
   @link
   @linkType("com.vmware.vim.binding.vim.host.VirtualSwitch")
   @optional
   @versionClass(version1.class)
   void setVswitch(String vswitch);

   // computedPolicy and spec carry no @optional, unlike the three properties above.
   @versionClass(version1.class)
   NetworkPolicy getComputedPolicy();
   @versionClass(version1.class)
   void setComputedPolicy(NetworkPolicy computedPolicy);

   @versionClass(version1.class)
   Specification getSpec();
   @versionClass(version1.class)
   void setSpec(Specification spec);

   // No property in this file is typed with this enum; Port.getType is a plain String.
   @wsdlName("PortGroupConnecteeType")
   @versionClass(version1.class)
   public enum PortConnecteeType {
      virtualMachine,
      systemManagement,
      host,
      unknown
   }

   @wsdlName("HostPortGroupSpec")
   @versionClass(version1.class)
   @propertyOrder({"name", "vlanId", "vswitchName", "policy"})
   @data
   public interface Specification extends DynamicData {
      @versionClass(version1.class)
      String getName();
      @versionClass(version1.class)
      void setName(String name);

      // vlanId is a primitive int, so unlike the String properties it has no absent value and
      // cannot be null.
      @versionClass(version1.class)
      int getVlanId();
      @versionClass(version1.class)
      void setVlanId(int vlanId);

      // vswitchName is a plain String with no @link, whereas PortGroup.vswitch is tagged as a link
      // to VirtualSwitch.
      @versionClass(version1.class)
      String getVswitchName();
      @versionClass(version1.class)
      void setVswitchName(String vswitchName);

      @versionClass(version1.class)
      NetworkPolicy getPolicy();
      @versionClass(version1.class)
      void setPolicy(NetworkPolicy policy);

   }

   @wsdlName("HostPortGroupConfig")
   @versionClass(version1.class)
   @propertyOrder({"changeOperation", "spec"})
   @data
   public interface Config extends DynamicData {
      // Both Config properties are @optional, so a Config may carry a change operation, a spec,
      // both or neither.
      @optional
      @versionClass(version1.class)
      String getChangeOperation();
      @optional
      @versionClass(version1.class)
      void setChangeOperation(String changeOperation);

      @optional
      @versionClass(version1.class)
      Specification getSpec();
      @optional
      @versionClass(version1.class)
      void setSpec(Specification spec);

   }

   @wsdlName("HostPortGroupPort")
   @versionClass(version1.class)
   @propertyOrder({"key", "mac", "type"})
   @data
   public interface Port extends DynamicData {
      @optional
      @versionClass(version1.class)
      String getKey();
      @optional
      @versionClass(version1.class)
      void setKey(String key);

      // mac is a String array marked @map; type, below, is the only Port property without
      // @optional.
      @map
      @optional
      @versionClass(version1.class)
      String[] getMac();
      @map
      @optional
      @versionClass(version1.class)
      void setMac(String[] mac);

      @versionClass(version1.class)
      String getType();
      @versionClass(version1.class)
      void setType(String type);

   }

}
