package com.vmware.vim.binding.vim.vApp;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The <code>IPAssignmentInfo</code> data object provides information about the IP allocation
 * scheme for the virtual machine group.
 *
 */
@versionClass(version5.class)
@wsdlName("VAppIPAssignmentInfo")
@data
@propertyOrder({ "supportedAllocationScheme", "ipAllocationPolicy",
                   "supportedIpProtocol", "ipProtocol" })
public interface IPAssignmentInfo extends DynamicData {

   /**
    * List of IP allocation schemes supported by the compute resource.
    *
    * Valid allocation schemes are specified in the
    * {@link IPAssignmentInfo.AllocationSchemes AllocationSchemes}
    * enumerated type.
    *
    * @return the current value of supportedAllocationScheme
    */
   @map
   @optional
   @versionClass(version5.class)
   String[] getSupportedAllocationScheme();
   /**
    * List of IP allocation schemes supported by the compute resource.
    *
    * Valid allocation schemes are specified in the
    * {@link IPAssignmentInfo.AllocationSchemes AllocationSchemes}
    * enumerated type.
    *
    * @param supportedAllocationScheme New value of supportedAllocationScheme.
    */
   @map
   @optional
   @versionClass(version5.class)
   void setSupportedAllocationScheme(String[] supportedAllocationScheme);

   /**
    * <b>Note:</b> Supported in <code>ESX Server</code> and vCenter Server
    *
    * IP allocation policy for the virtual machine group.
    *
    * Valid values are specified in the
    * {@link IPAssignmentInfo.IpAllocationPolicy IpAllocationPolicy}
    * enumerated type.
    *
    * @return the current value of ipAllocationPolicy
    */
   @optional
   @versionClass(version5.class)
   String getIpAllocationPolicy();
   /**
    * <b>Note:</b> Supported in <code>ESX Server</code> and vCenter Server
    *
    * IP allocation policy for the virtual machine group.
    *
    * Valid values are specified in the
    * {@link IPAssignmentInfo.IpAllocationPolicy IpAllocationPolicy}
    * enumerated type.
    *
    * @param ipAllocationPolicy New value of ipAllocationPolicy.
    */
   @optional
   @versionClass(version5.class)
   void setIpAllocationPolicy(String ipAllocationPolicy);

   /**
    * List of IP protocols supported by the compute resource.
    *
    * Valid protocols are specified in the
    * {@link IPAssignmentInfo.Protocols Protocols}
    * enumerated type.
    *
    * @return the current value of supportedIpProtocol
    */
   @map
   @optional
   @versionClass(version5.class)
   String[] getSupportedIpProtocol();
   /**
    * List of IP protocols supported by the compute resource.
    *
    * Valid protocols are specified in the
    * {@link IPAssignmentInfo.Protocols Protocols}
    * enumerated type.
    *
    * @param supportedIpProtocol New value of supportedIpProtocol.
    */
   @map
   @optional
   @versionClass(version5.class)
   void setSupportedIpProtocol(String[] supportedIpProtocol);

   /**
    * IP protocol for the virtual machine group.
    *
    * Valid protocols are specified in the
    * {@link IPAssignmentInfo.Protocols Protocols}
    * enumerated type.
    *
    * @return the current value of ipProtocol
    */
   @optional
   @versionClass(version5.class)
   String getIpProtocol();
   /**
    * IP protocol for the virtual machine group.
    *
    * Valid protocols are specified in the
    * {@link IPAssignmentInfo.Protocols Protocols}
    * enumerated type.
    *
    * @param ipProtocol New value of ipProtocol.
    */
   @optional
   @versionClass(version5.class)
   void setIpProtocol(String ipProtocol);

   /**
    * <code>IpAllocationPolicy</code> represents IP allocation policy used by the virtual machine group.
    *
    * The <code>IpAllocationPolicy</code> enumerated type defines the valid
    * IP allocation policy types in a virtual machine group.
    *
    * @see IPAssignmentInfo
    */
   @versionClass(version5.class)
   @wsdlName("VAppIPAssignmentInfoIpAllocationPolicy")
   public enum IpAllocationPolicy {
      /**
       * The ipAllocationPolicy property is a plain String whose valid values are these constant
       * names, so each one must stay spelled exactly as declared. For example, "dhcpPolicy"
       * matches this constant, but "dhcp" does not, because "dhcp" belongs to AllocationSchemes
       * instead. The property is optional, so a null string is allowed, and converting it with
       * valueOf throws NullPointerException.
       */
      dhcpPolicy,
      transientPolicy,
      fixedPolicy,
      /**
       * This is the last of the four policies, so ordinals run from 0 to 3.
       */
      fixedAllocatedPolicy;
   }

   /**
    * <code>AllocationSchemes</code> represents IP allocation schemes supported by the compute resource.
    *
    * The <code>AllocationSchemes</code> enumerated type defines the valid
    * IP allocation schemes of a virtual machine group.
    *
    * @see IPAssignmentInfo
    */
   @versionClass(version5.class)
   @wsdlName("VAppIPAssignmentInfoAllocationSchemes")
   public enum AllocationSchemes {
      /**
       * Each entry of the supportedAllocationScheme String array is expected to be one of these
       * names. The array is optional, so it may be null or empty. Several entries can appear
       * together, for example {"dhcp", "ovfenv"}, and each one is matched on its own.
       */
      dhcp,
      ovfenv;
   }

   /**
    * <code>Protocols</code> represents IP protocols supported by the compute resource.
    *
    * The <code>Protocols</code> enumerated type defines the valid
    * IP protocols supported in a virtual machine group.
    *
    * @see IPAssignmentInfo
    */
   @versionClass(version5.class)
   @wsdlName("VAppIPAssignmentInfoProtocols")
   public enum Protocols {
      /**
       * Both supportedIpProtocol and ipProtocol carry these names as strings, and matching is
       * case-sensitive. The exact form is "IPv4" or "IPv6", so valueOf("ipv4") or valueOf("IPV4")
       * throws IllegalArgumentException. ipProtocol holds a single value, while
       * supportedIpProtocol is an optional array that may hold both.
       */
      IPv4,
      IPv6;
   }

}
