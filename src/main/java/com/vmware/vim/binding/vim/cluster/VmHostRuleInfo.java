package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Extends RuleInfo, so it carries all the base rule properties plus three group names. Groups are
 * referenced by name string, not by object reference, so a name must match an existing group's
 * name to mean anything. All three names are optional, and this type does not stop both host group
 * names from being set together.
 */
@versionClass(version6.class) @wsdlName("ClusterVmHostRuleInfo")
@data @propertyOrder({ "vmGroupName",
   "affineHostGroupName",
   "antiAffineHostGroupName" })
public interface VmHostRuleInfo extends RuleInfo {
   /**
    * The vmGroupName property.
    * @return The name of the virtual machine cluster group that this rule applies to.
    */
   @optional @versionClass(version6.class) String getVmGroupName();
   /**
    * The vmGroupName property.
    * @param vmGroupName the new value for this property
    * The name of the virtual machine cluster group that this rule applies to.
    */
   @optional @versionClass(version6.class) void setVmGroupName(String vmGroupName);

   /**
    * The affineHostGroupName property.
    * @return The name of the host cluster group that this rule applies to.
    */
   @optional @versionClass(version6.class) String getAffineHostGroupName();
   /**
    * The affineHostGroupName property.
    * @param affineHostGroupName the new value for this property
    * The name of the host cluster group that this rule applies to.
    */
   @optional @versionClass(version6.class) void setAffineHostGroupName(String affineHostGroupName);

   /**
    * The antiAffineHostGroupName property.
    * @return The name of the host cluster group that this rule applies to.
    */
   @optional @versionClass(version6.class) String getAntiAffineHostGroupName();
   /**
    * The antiAffineHostGroupName property.
    * @param antiAffineHostGroupName the new value for this property
    * The name of the host cluster group that this rule applies to.
    */
   @optional @versionClass(version6.class) void setAntiAffineHostGroupName(String antiAffineHostGroupName);

}
