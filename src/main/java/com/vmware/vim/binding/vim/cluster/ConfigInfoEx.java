/*
 * Holds a cluster's full configuration: das and drs settings with their per-VM arrays and rules,
 * plus orchestration, dpm, vsan, group, infraUpdateHa, proactiveDrs, crypto, nas and systemVMs
 * settings. It extends ComputeResource.ConfigInfo and repeats the five properties of the
 * deprecated cluster ConfigInfo at version2, without deprecation. Each property is a getter/setter
 * pair with no logic, and the seventeen names in propertyOrder match the seventeen pairs in the
 * same order. Only dasConfig and drsConfig are not declared optional.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.ComputeResource;
import com.vmware.vim.binding.vim.version.VmcExternalStorageSupport;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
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
@versionClass(version2.class)
@wsdlName("ClusterConfigInfoEx")
@data
@propertyOrder({
    "systemVMsConfig",
    "dasConfig",
    "dasVmConfig",
    "drsConfig",
    "drsVmConfig",
    "rule",
    "orchestration",
    "vmOrchestration",
    "dpmConfigInfo",
    "dpmHostConfig",
    "vsanConfigInfo",
    "vsanHostConfig",
    "group",
    "infraUpdateHaConfig",
    "proactiveDrsConfig",
    "cryptoConfig",
    "nasConfig"
})
public interface ConfigInfoEx extends ComputeResource.ConfigInfo {
   /**
    * Default null.
    */
   @optional
   @versionClass(v7_0_3_0.class)
   public SystemVMsConfigInfo getSystemVMsConfig();

   /**
    * Default null.
    */
   @optional
   @versionClass(v7_0_3_0.class)
   public void setSystemVMsConfig(SystemVMsConfigInfo systemVMsConfig);

   @versionClass(version2.class)
   public DasConfigInfo getDasConfig();

   @versionClass(version2.class)
   public void setDasConfig(DasConfigInfo dasConfig);

   // The per-VM das and drs arrays, rule and dpmHostConfig are annotated @map, while
   // vmOrchestration, vsanHostConfig and group use @list. Optional arrays may be null rather than
   // empty, and a for-each over a null array throws NullPointerException.
   @map
   @optional
   @versionClass(version2.class)
   public DasVmConfigInfo[] getDasVmConfig();

   @map
   @optional
   @versionClass(version2.class)
   public void setDasVmConfig(DasVmConfigInfo[] dasVmConfig);

   @versionClass(version2.class)
   public DrsConfigInfo getDrsConfig();

   @versionClass(version2.class)
   public void setDrsConfig(DrsConfigInfo drsConfig);

   @map
   @optional
   @versionClass(version2.class)
   public DrsVmConfigInfo[] getDrsVmConfig();

   @map
   @optional
   @versionClass(version2.class)
   public void setDrsVmConfig(DrsVmConfigInfo[] drsVmConfig);

   @map
   @optional
   @versionClass(version2.class)
   public RuleInfo[] getRule();

   @map
   @optional
   @versionClass(version2.class)
   public void setRule(RuleInfo[] rule);

   // The version classes differ per property: version2 for the das, drs and dpm settings, version6
   // for group, version9 for vsan, version11 for orchestration, infraUpdateHa and proactiveDrs,
   // v7_0 for crypto, v7_0_3_0 for systemVMs, and VmcExternalStorageSupport for nas.
   @optional
   @versionClass(version11.class)
   public OrchestrationInfo getOrchestration();

   @optional
   @versionClass(version11.class)
   public void setOrchestration(OrchestrationInfo orchestration);

   @list
   @optional
   @versionClass(version11.class)
   public VmOrchestrationInfo[] getVmOrchestration();

   @list
   @optional
   @versionClass(version11.class)
   public void setVmOrchestration(VmOrchestrationInfo[] vmOrchestration);

   @optional
   @versionClass(version2.class)
   public DpmConfigInfo getDpmConfigInfo();

   @optional
   @versionClass(version2.class)
   public void setDpmConfigInfo(DpmConfigInfo dpmConfigInfo);

   @map
   @optional
   @versionClass(version2.class)
   public DpmHostConfigInfo[] getDpmHostConfig();

   @map
   @optional
   @versionClass(version2.class)
   public void setDpmHostConfig(DpmHostConfigInfo[] dpmHostConfig);

   // The vsan ConfigInfo types are written fully qualified because this package has its own
   // ConfigInfo, which a simple name would resolve to instead.
   @optional
   @versionClass(version9.class)
   public com.vmware.vim.binding.vim.vsan.cluster.ConfigInfo getVsanConfigInfo();

   @optional
   @versionClass(version9.class)
   public void setVsanConfigInfo(com.vmware.vim.binding.vim.vsan.cluster.ConfigInfo vsanConfigInfo);

   // vsanHostConfig is an array of host-level vsan ConfigInfo, separate from the single
   // cluster-level vsanConfigInfo above; either may be null on its own.
   @list
   @optional
   @versionClass(version9.class)
   public com.vmware.vim.binding.vim.vsan.host.ConfigInfo[] getVsanHostConfig();

   @list
   @optional
   @versionClass(version9.class)
   public void setVsanHostConfig(com.vmware.vim.binding.vim.vsan.host.ConfigInfo[] vsanHostConfig);

   @list
   @optional
   @versionClass(version6.class)
   public GroupInfo[] getGroup();

   @list
   @optional
   @versionClass(version6.class)
   public void setGroup(GroupInfo[] group);

   @optional
   @versionClass(version11.class)
   public com.vmware.vim.binding.vim.cluster.InfraUpdateHaConfigInfo getInfraUpdateHaConfig();

   @optional
   @versionClass(version11.class)
   public void setInfraUpdateHaConfig(com.vmware.vim.binding.vim.cluster.InfraUpdateHaConfigInfo infraUpdateHaConfig);

   @optional
   @versionClass(version11.class)
   public com.vmware.vim.binding.vim.cluster.ProactiveDrsConfigInfo getProactiveDrsConfig();

   @optional
   @versionClass(version11.class)
   public void setProactiveDrsConfig(com.vmware.vim.binding.vim.cluster.ProactiveDrsConfigInfo proactiveDrsConfig);

   @optional
   @versionClass(v7_0.class)
   public CryptoConfigInfo getCryptoConfig();

   @optional
   @versionClass(v7_0.class)
   public void setCryptoConfig(CryptoConfigInfo cryptoConfig);

   /**
    * NasDatastore related configurations like Datastore affinity and anti-affinity rules.
    */
   @optional
   @versionClass(VmcExternalStorageSupport.class)
   public NasDatastoreConfigInfo getNasConfig();

   /**
    * NasDatastore related configurations like Datastore affinity and anti-affinity rules.
    */
   @optional
   @versionClass(VmcExternalStorageSupport.class)
   public void setNasConfig(NasDatastoreConfigInfo nasConfig);
}
