package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The HostPowerAction data object represents either a power-on or a power-off action.
 * 
 */
@versionClass(version2.class)
@wsdlName("ClusterHostPowerAction")
@data
@propertyOrder({ 
   "operationType",
   "powerConsumptionWatt",
   "cpuCapacityMHz",
   "memCapacityMB",
})
public interface HostPowerAction extends
      Action
{
   /**
    * Defines power on or power off action.
    * 
    */
   @versionClass(version2.class)
   OperationType
   getOperationType();

   // Required and typed as the nested enum, unlike the String operationType on
   // HostInfraUpdateHaModeAction.
   @versionClass(version2.class)
   public void
   setOperationType(OperationType operationType);

   /**
    * Delta in power consumption (in watts) if the action were to be taken.
    * 
    */
   @optional
   @versionClass(version2.class)
   Integer
   getPowerConsumptionWatt();

   // Optional watts delta; null leaves it unset. It describes the change if the action were taken,
   // not the current draw.
   @optional
   @versionClass(version2.class)
   public void
   setPowerConsumptionWatt(Integer powerConsumptionWatt);

   /**
    * Candidate CPU capacity delta cluster would have if action were to be taken.
    * 
    */
   @optional
   @versionClass(version2.class)
   Integer
   getCpuCapacityMHz();

   // A delta in MHz. For example, 20000 means cluster CPU capacity would shift by 20000 MHz under
   // this power action.
   @optional
   @versionClass(version2.class)
   public void
   setCpuCapacityMHz(Integer cpuCapacityMHz);

   /**
    * Candidate memory capacity delta cluster would have if action were to be taken.
    * 
    */
   @optional
   @versionClass(version2.class)
   Integer
   getMemCapacityMB();

   // A delta in MB, read like the CPU delta. Null leaves it unset.
   @optional
   @versionClass(version2.class)
   public void
   setMemCapacityMB(Integer memCapacityMB);

   /**
    * Defines power on or power off action.
    * 
    */
   @versionClass(version2.class)
   @wsdlName("HostPowerOperationType")
   public static enum OperationType {
      /**
       * The wire name is HostPowerOperationType, without the Cluster prefix used elsewhere; keep
       * it as given.
       */
      powerOn,
      powerOff,
   }
}
