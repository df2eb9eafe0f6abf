package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The recommendations or fault for XDRS.
 */
@internal
@versionClass(v7_0.class)
@wsdlName("ClusterXdrsPlacementResult")
@data
@propertyOrder({
    "recommendations",
    "drsFault"
})
public interface XdrsPlacementResult
      extends DynamicData
{
   /**
    * Scheduled recommendations.
    */
   @list
   @optional
   @versionClass(v7_0.class)
   public ScheduledRecommendation[] getRecommendations();

   /**
    * Scheduled recommendations.
    */
   @list
   @optional
   @versionClass(v7_0.class)
   public void setRecommendations(ScheduledRecommendation[] recommendations);

   /**
    * Fault information for this call.
    */
   @optional
   @versionClass(v7_0.class)
   public DrsFaults getDrsFault();

   /**
    * Fault information for this call.
    */
   @optional
   @versionClass(v7_0.class)
   public void setDrsFault(DrsFaults drsFault);
}
