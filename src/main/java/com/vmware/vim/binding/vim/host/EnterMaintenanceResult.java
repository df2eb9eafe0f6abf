package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.FaultsByHost;
import com.vmware.vim.binding.vim.FaultsByVM;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * List of faults if the system is not able to enter maintenance mode.
 */
@versionClass(com.vmware.vim.binding.vim.version.version12.class)
@wsdlName("HostEnterMaintenanceResult")
@data
@propertyOrder({"vmFaults", "hostFaults"})
public interface EnterMaintenanceResult extends DynamicData {


   /**
    * If there are VM migrations as part of the entering maintenance mode.
    * And if there are faults in the migrations, the faults associated with 
    * each unique VM.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   @list
   @optional
   FaultsByVM[] getVmFaults();
   // Optional list, so it may be null when no VM faults were reported; check before iterating.
   // Each entry groups the faults of one unique VM.
   @list
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   void setVmFaults(FaultsByVM[] val);


   /**
    * Faults associated with hosts involved in entering maintenance mode.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   @list
   @optional
   FaultsByHost[] getHostFaults();
   // Also optional and may be null; check before iterating.
   @list
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   void setHostFaults(FaultsByHost[] val);
}
