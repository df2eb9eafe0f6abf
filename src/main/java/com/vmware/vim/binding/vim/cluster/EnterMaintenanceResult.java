package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Provides the result of a check for entering maintenance mode.
 * 
 * This object can be used to inspect the potential DRS and/or DPM
 * recommendation or DRS faults detected when entering maintenance mode.
 * First, check if DRS fault is non-null. If yes, then the operation
 * will fail, otherwise check if DRS/DPM recommends if it can perform
 * the virtual machine migrations/power operations. If yes, then the
 * virtual machines can succeed; otherwise, the migration/power operations
 * will fail.
 */
@versionClass(version7.class) @wsdlName("ClusterEnterMaintenanceResult")
@data
@propertyOrder({
    "recommendations",
    "fault"
})
public interface EnterMaintenanceResult extends DynamicData {
   
   /**
    * Get DRS recommendations for virtual machine migrations/power operation
    * in the event of entering maintenance mode.
    * 
    * This property can be not set. In such case, no recommendations
    * were made.
    * 
    */
   @map
   @optional
   @versionClass(version7.class)
   Recommendation[] getRecommendations();
   
   /**
    * Get DRS recommendations for virtual machine migrations/power operation
    * in the event of entering maintenance mode.
    * 
    * This property can be not set. In such case, no recommendations
    * were made.
    * 
    */
   @map
   @optional
   @versionClass(version7.class)
   void setRecommendations(Recommendation[] recommendations);
   
   
   /**
    * DRS faults detected during the fault analysis.
    * 
    * This property will not be set if there are no DRS faults detected.
    * If it is set, DRS clients must output this information.
    * 
    */
   @optional
   @versionClass(version7.class)
   DrsFaults getFault();
   
   /**
    * DRS faults detected during the fault analysis.
    * 
    * This property will not be set if there are no DRS faults detected.
    * If it is set, DRS clients must output this information.
    * 
    */
   @optional
   @versionClass(version7.class)
   void setFault(DrsFaults fault);
   
}
