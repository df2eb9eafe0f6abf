package com.vmware.vshield.vsm.ovf;

import java.util.ArrayList;
import java.util.List;

/**
 * A spec that holds details of an VM to be configured under a parent service.
 */
public class VmConfigSpec {

   /** Name of this VM to be deployed
    */
   private String                    vmName;
   /** Settings for each vNIC on this VM.
    */
   private List<VnicConfigurationSpec> vnicConfigs = new ArrayList<VnicConfigurationSpec>();
   /** Memory allocation details
    */
   private MemoryAllocationInfo      memAllocation;
   /** CPU allocation details
    */
   private CpuAllocationInfo         cpuAllocation;

   /**
    * @return the vmName
    */
   public String getVmName() {
      return vmName;
   }

   /**
    * @param vmName
    *           the vmName to set
    */
   public void setVmName(String vmName) {
      this.vmName = vmName;
   }

   /**
    * @return the vnicConfigs
    */
   public List<VnicConfigurationSpec> getVnicConfigs() {
      // Returns the live list, not a copy, so adding to it changes this spec directly.
      return vnicConfigs;
   }

   /**
    * @param vnicConfigs
    *           the vnicConfigs to set
    */
   public void setVnicConfigs(List<VnicConfigurationSpec> vnicConfigs) {
      // A null argument is replaced with an empty list. This keeps getVnicConfigs from ever
      // returning null, so callers can iterate without a check.
      this.vnicConfigs = (vnicConfigs != null ? vnicConfigs
            : new ArrayList<VnicConfigurationSpec>());
   }

   /**
    * @return the memAllocation
    */
   public MemoryAllocationInfo getMemAllocation() {
      // Unlike vnicConfigs, this field has no default and stays null until set.
      return memAllocation;
   }

   /**
    * @param memAllocation
    *           the memAllocation to set
    */
   public void setMemAllocation(MemoryAllocationInfo memAllocation) {
      this.memAllocation = memAllocation;
   }

   /**
    * @return the cpuAllocation
    */
   public CpuAllocationInfo getCpuAllocation() {
      // Null until set, the same as memAllocation.
      return cpuAllocation;
   }

   /**
    * @param cpuAllocation
    *           the cpuAllocation to set
    */
   public void setCpuAllocation(CpuAllocationInfo cpuAllocation) {
      this.cpuAllocation = cpuAllocation;
   }
}
