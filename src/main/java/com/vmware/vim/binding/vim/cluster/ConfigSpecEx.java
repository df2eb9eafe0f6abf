/*
 * Declares a mutable data type that bundles cluster settings into one spec, each reached through a
 * get/set pair. It extends ComputeResource.ConfigSpec, so it can be passed wherever that base spec
 * is expected. Settings come in two shapes: single info objects, such as DasConfigInfo,
 * DrsConfigInfo, DpmConfigInfo and CryptoConfigInfo, and arrays of per-VM, per-host, rule or group
 * specs. No method has a body; the annotations carry the metadata, including the wire name
 * ClusterConfigSpecEx and a version class on the type and on each accessor.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.ComputeResource;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version13;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version2.class)
@wsdlName("ClusterConfigSpecEx")
@data
@propertyOrder({
    "systemVMsConfig",
    "dasConfig",
    "dasVmConfigSpec",
    "drsConfig",
    "drsVmConfigSpec",
    "rulesSpec",
    "orchestration",
    "vmOrchestrationSpec",
    "dpmConfig",
    "dpmHostConfigSpec",
    "vsanConfig",
    "vsanHostConfigSpec",
    "groupSpec",
    "infraUpdateHaConfig",
    "proactiveDrsConfig",
    "inHciWorkflow",
    "cryptoConfig",
})
public
interface ConfigSpecEx extends ComputeResource.ConfigSpec {
   // Every accessor in this interface carries @optional, and every getter returns a reference type
   // (an object, an array or Boolean), so each property has a null state for a part that is left
   // unset.
   @optional
   @versionClass(v7_0_3_0.class)
   SystemVMsConfigSpec getSystemVMsConfig();

   @optional
   @versionClass(v7_0_3_0.class)
   void setSystemVMsConfig(SystemVMsConfigSpec systemVMsConfig);

   @optional
   @versionClass(version2.class)
   DasConfigInfo getDasConfig();

   @optional
   @versionClass(version2.class)
   void setDasConfig(DasConfigInfo dasConfig);

   // The seven @list properties are arrays of entries rather than single objects: this one,
   // drsVmConfigSpec, rulesSpec, vmOrchestrationSpec, dpmHostConfigSpec, vsanHostConfigSpec and
   // groupSpec.
   @list
   @optional
   @versionClass(version2.class)
   DasVmConfigSpec[] getDasVmConfigSpec();

   @list
   @optional
   @versionClass(version2.class)
   void setDasVmConfigSpec(DasVmConfigSpec[] dasVmConfigSpec);

   @optional
   @versionClass(version2.class)
   DrsConfigInfo getDrsConfig();

   @optional
   @versionClass(version2.class)
   void setDrsConfig(DrsConfigInfo drsConfig);

   @list
   @optional
   @versionClass(version2.class)
   DrsVmConfigSpec[] getDrsVmConfigSpec();

   @list
   @optional
   @versionClass(version2.class)
   void setDrsVmConfigSpec(DrsVmConfigSpec[] drsVmConfigSpec);

   @list
   @optional
   @versionClass(version2.class)
   RuleSpec[] getRulesSpec();

   @list
   @optional
   @versionClass(version2.class)
   void setRulesSpec(RuleSpec[] rulesSpec);

   @optional
   @versionClass(version11.class)
   OrchestrationInfo getOrchestration();

   @optional
   @versionClass(version11.class)
   void setOrchestration(OrchestrationInfo orchestration);

   @list
   @optional
   @versionClass(version11.class)
   VmOrchestrationSpec[] getVmOrchestrationSpec();

   @list
   @optional
   @versionClass(version11.class)
   void setVmOrchestrationSpec(VmOrchestrationSpec[] vmOrchestrationSpec);

   @optional
   @versionClass(version2.class)
   DpmConfigInfo getDpmConfig();

   @optional
   @versionClass(version2.class)
   void setDpmConfig(DpmConfigInfo dpmConfig);

   @list
   @optional
   @versionClass(version2.class)
   DpmHostConfigSpec[] getDpmHostConfigSpec();

   @list
   @optional
   @versionClass(version2.class)
   void setDpmHostConfigSpec(DpmHostConfigSpec[] dpmHostConfigSpec);

   // Both vSAN properties spell out their package because vsan.cluster.ConfigInfo and
   // vsan.host.ConfigInfo share the simple name ConfigInfo, and Java cannot import two types with
   // the same simple name into one file.
   @optional
   @versionClass(version9.class)
   com.vmware.vim.binding.vim.vsan.cluster.ConfigInfo getVsanConfig();

   @optional
   @versionClass(version9.class)
   void setVsanConfig(com.vmware.vim.binding.vim.vsan.cluster.ConfigInfo vsanConfig);

   @list
   @optional
   @versionClass(version9.class)
   com.vmware.vim.binding.vim.vsan.host.ConfigInfo[] getVsanHostConfigSpec();

   @list
   @optional
   @versionClass(version9.class)
   void setVsanHostConfigSpec(com.vmware.vim.binding.vim.vsan.host.ConfigInfo[] vsanHostConfigSpec);

   @list
   @optional
   @versionClass(version6.class)
   GroupSpec[] getGroupSpec();

   @list
   @optional
   @versionClass(version6.class)
   void setGroupSpec(GroupSpec[] groupSpec);

   @optional
   @versionClass(version11.class)
   InfraUpdateHaConfigInfo getInfraUpdateHaConfig();

   @optional
   @versionClass(version11.class)
   void setInfraUpdateHaConfig(InfraUpdateHaConfigInfo infraUpdateHaConfig);

   @optional
   @versionClass(version11.class)
   ProactiveDrsConfigInfo getProactiveDrsConfig();

   @optional
   @versionClass(version11.class)
   void setProactiveDrsConfig(ProactiveDrsConfigInfo proactiveDrsConfig);

   // This deprecated is-form sits beside getInHciWorkflow with the same Boolean type and the same
   // @optional and version13 tags. Both are named after the single inHciWorkflow entry in the
   // property order.
   @optional
   @versionClass(version13.class)
   @Deprecated
   Boolean isInHciWorkflow();

   @optional
   @versionClass(version13.class)
   Boolean getInHciWorkflow();

   @optional
   @versionClass(version13.class)
   void setInHciWorkflow(Boolean inHciWorkflow);

   // Holds a CryptoConfigInfo, whose only property is the cryptoMode string.
   @optional
   @versionClass(v7_0.class)
   CryptoConfigInfo getCryptoConfig();

   @optional
   @versionClass(v7_0.class)
   void setCryptoConfig(CryptoConfigInfo cryptoConfig);

}
