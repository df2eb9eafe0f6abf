package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This data type contains the outcome of a power on request.
 * 
 **/
@versionClass(version2.class)
@wsdlName("ClusterPowerOnVmResult")
@data
@propertyOrder({"attempted", "notAttempted", "recommendations"})
public interface PowerOnVmResult extends DynamicData {
   /**
    * Contains information retrieved from a call that attempted to power on a
    * virtual machine.
    *
    * @return AttemptedVmInfo[]
    * @see com.vmware.vim.binding.vim.cluster.AttemptedVmInfo
    **/
   @list
   @optional
   @versionClass(version2.class)
   AttemptedVmInfo[] getAttempted();

   /**
    * Sets value of attempted for PowerOnVmResult. 
    *
    * @param AttemptedVmInfo
    * @see com.vmware.vim.binding.vim.cluster.AttemptedVmInfo
    **/
   @list
   @optional
   @versionClass(version2.class)
   void setAttempted(AttemptedVmInfo[] value);

   /**
    * Contains information retrieved from a call that failed to attempt to power
    * on a virtual machine.
    *
    * @return NotAttemptedVmInfo[]
    * @see com.vmware.vim.binding.vim.cluster.NotAttemptedVmInfo
    **/
   @list
   @optional
   @versionClass(version2.class)
   NotAttemptedVmInfo[] getNotAttempted();

   /**
    * Sets value of notAttempted for PowerOnVmResult. 
    *
    * @param NotAttemptedVmInfo
    * @see com.vmware.vim.binding.vim.cluster.NotAttemptedVmInfo
    **/
   @list
   @optional
   @versionClass(version2.class)
   void setNotAttempted(NotAttemptedVmInfo[] value);

   /**
    * Holds recommendations for the attempted virtual machines to be powered on.
    * Recommendations are present when a fault occurred and there is a
    * suggestion from DRS.
    *
    * @return Recommendation[]
    * @see com.vmware.vim.binding.vim.cluster.Recommendation
    **/
   @map
   @optional
   @versionClass(version2.class)
   Recommendation[] getRecommendations();

   /**
    * Sets value of recommendations for PowerOnVmResult. 
    *
    * @param Recommendation
    * @see com.vmware.vim.binding.vim.cluster.Recommendation
    **/
   @map
   @optional
   @versionClass(version2.class)
   void setRecommendations(Recommendation[] value);

}
