/*
 * Describes FCoE on a physical NIC in two shapes. FcoeConfig reports the current settings
 * (priority class, source MAC, VLAN ranges), the matching FcoeCapabilities flags and whether the
 * running configuration is active. FcoeSpecification is the input shape: it names the underlying
 * vmnic and makes the other three settings optional, so the system fills in any that are left
 * unset. Both shapes share the VlanRange type, and the propertyOrder annotations fix the order in
 * which fields are serialized.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Current FCoE configuration. The nested FCoE specification is used to persist configuration
 * and is also a way to specify what is to be configured.
 */
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@wsdlName("FcoeConfig")
@data
@propertyOrder({"priorityClass", "sourceMac", "vlanRange", "capabilities", "fcoeActive"})
public interface FcoeConfig extends DynamicData {


   /**
    * Priority class
    */
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   int getPriorityClass();
   // The priority class is a primitive int here, so a reported configuration always has a value;
   // FcoeSpecification takes a nullable Integer instead.
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void setPriorityClass(int val);


   /**
    * MAC address
    */
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   String getSourceMac();
   // Not marked optional, so a reported configuration is expected to carry a MAC, unlike the
   // specification's field of the same name.
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void setSourceMac(String val);


   /**
    * VLAN range
    */
   @list
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   VlanRange[] getVlanRange();
   // Each VlanRange element is one low/high pair, so several separate ranges are several elements
   // in this required array.
   @list
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void setVlanRange(VlanRange[] val);


   /**
    * Capabilities
    */
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   FcoeCapabilities getCapabilities();
   // Holds one flag for each setting that a specification can choose: priorityClass,
   // sourceMacAddress (which matches sourceMac) and vlanRange.
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void setCapabilities(FcoeCapabilities val);


   /**
    * status of the current running configuration
    */
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   boolean isFcoeActive();
   // Uses the is/set boolean accessor pattern and reports whether the current running
   // configuration is in effect.
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void setFcoeActive(boolean val);


   /**
    * FCoE Vlan-range configuration
    */
   @data
   @propertyOrder({"vlanLow", "vlanHigh"})
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("FcoeConfigVlanRange")
   public interface VlanRange extends DynamicData {


      /**
       * vlan-low value
       */
      @versionClass(com.vmware.vim.binding.vim.version.version7.class)
      int getVlanLow();
      // A range is two plain ints in one element; for example, vlanLow=100 with vlanHigh=200
      // describes a single span from 100 to 200.
      @versionClass(com.vmware.vim.binding.vim.version.version7.class)
      void setVlanLow(int val);


      /**
       * vlan-hi value
       */
      @versionClass(com.vmware.vim.binding.vim.version.version7.class)
      int getVlanHigh();
      // The upper bound, paired with vlanLow in the same element; a second span needs a second
      // VlanRange.
      @versionClass(com.vmware.vim.binding.vim.version.version7.class)
      void setVlanHigh(int val);
   }


   /**
    * FCoE capabilities.
    */
   @data
   @propertyOrder({"priorityClass", "sourceMacAddress", "vlanRange"})
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("FcoeConfigFcoeCapabilities")
   public interface FcoeCapabilities extends DynamicData {


      /**
       * priority-class capability
       */
      @versionClass(com.vmware.vim.binding.vim.version.version7.class)
      boolean isPriorityClass();
      // Exposed through isPriorityClass, following the boolean getter naming used in this file.
      @versionClass(com.vmware.vim.binding.vim.version.version7.class)
      void setPriorityClass(boolean val);


      /**
       * source-mac-address capability
       */
      @versionClass(com.vmware.vim.binding.vim.version.version7.class)
      boolean isSourceMacAddress();
      // The flag is named sourceMacAddress, while the settings it pairs with are named sourceMac.
      @versionClass(com.vmware.vim.binding.vim.version.version7.class)
      void setSourceMacAddress(boolean val);


      /**
       * Vlan-range capability
       */
      @versionClass(com.vmware.vim.binding.vim.version.version7.class)
      boolean isVlanRange();
      // Flag for whether VLAN ranges can be set; it pairs with the vlanRange arrays in FcoeConfig
      // and FcoeSpecification.
      @versionClass(com.vmware.vim.binding.vim.version.version7.class)
      void setVlanRange(boolean val);
   }


   /**
    * FCoE specification. This provides a way to specify configuration without having to
    * provide all the permitted configuration options.
    */
   @data
   @propertyOrder({"underlyingPnic", "priorityClass", "sourceMac", "vlanRange"})
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("FcoeConfigFcoeSpecification")
   public interface FcoeSpecification extends DynamicData {


      /**
       * "vmnic" that underlies the FCoE configuration
       */
      @versionClass(com.vmware.vim.binding.vim.version.version7.class)
      String getUnderlyingPnic();
      // The only required field of the specification; it names the vmnic that the FCoE
      // configuration is built on.
      @versionClass(com.vmware.vim.binding.vim.version.version7.class)
      void setUnderlyingPnic(String val);


      /**
       * If not set the system chooses a priority-class
       */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version7.class)
      Integer getPriorityClass();
      // Boxed so that null can mean "not set"; passing null lets the system choose, while a value
      // such as 3 requests that class.
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version7.class)
      void setPriorityClass(Integer val);


      /**
       * If not set the system chooses a source-mac
       */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version7.class)
      String getSourceMac();
      // Leaving this null or unset lets the system pick the source MAC.
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version7.class)
      void setSourceMac(String val);


      /**
       * If not set the system chooses the range
       */
      @list
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version7.class)
      VlanRange[] getVlanRange();
      // Omitting the array lets the system choose the ranges; otherwise each element uses the same
      // VlanRange shape as FcoeConfig.
      @list
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version7.class)
      void setVlanRange(VlanRange[] val);
   }
}
