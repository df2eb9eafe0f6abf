/*
 * Holds a cluster's configuration as das and drs settings, per-VM das and drs arrays, and rules;
 * the type and every member are deprecated. ConfigInfoEx declares the same five properties at
 * version2 alongside newer ones, and it extends ComputeResource.ConfigInfo instead of DynamicData.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Cluster configuration data object.
 * 
 * @see   DasVmConfigInfo
 * @see   DrsVmConfigInfo
 */
@Deprecated @versionClass(version1.class)
@wsdlName("ClusterConfigInfo")
@data
@propertyOrder({
    "dasConfig",
    "dasVmConfig",
    "drsConfig",
    "drsVmConfig",
    "rule"
})
public interface ConfigInfo extends DynamicData {
   // dasConfig and drsConfig carry no @optional, while the three arrays are optional and annotated
   // @map.
   @Deprecated @versionClass(version1.class)
   public DasConfigInfo getDasConfig();

   @Deprecated @versionClass(version1.class)
   public void setDasConfig(DasConfigInfo dasConfig);

   @Deprecated @map
   @optional
   @versionClass(version1.class)
   public DasVmConfigInfo[] getDasVmConfig();

   @Deprecated @map
   @optional
   @versionClass(version1.class)
   public void setDasVmConfig(DasVmConfigInfo[] dasVmConfig);

   @Deprecated @versionClass(version1.class)
   public DrsConfigInfo getDrsConfig();

   @Deprecated @versionClass(version1.class)
   public void setDrsConfig(DrsConfigInfo drsConfig);

   @Deprecated @map
   @optional
   @versionClass(version1.class)
   public DrsVmConfigInfo[] getDrsVmConfig();

   @Deprecated @map
   @optional
   @versionClass(version1.class)
   public void setDrsVmConfig(DrsVmConfigInfo[] drsVmConfig);

   // Rules are typed as the base RuleInfo, so an element may be any subtype, such as
   // AffinityRuleSpec or AntiAffinityRuleSpec.
   @Deprecated @map
   @optional
   @versionClass(version1.class)
   public RuleInfo[] getRule();

   @Deprecated @map
   @optional
   @versionClass(version1.class)
   public void setRule(RuleInfo[] rule);
}
