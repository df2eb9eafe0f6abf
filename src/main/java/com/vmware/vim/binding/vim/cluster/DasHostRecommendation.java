package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * <pre>
 * Generated recommendation
 * </pre>
 */
@versionClass(
   version5.class
)@wsdlName(
   "ClusterDasHostRecommendation"
)@data
@propertyOrder(value = {"host", "drsRating"}
)
public interface DasHostRecommendation extends DynamicData {

   /**
    * <pre>
    * Recommended host to start a virtual machine
    * </pre>
    * 
    * @returns Recommended host to start a virtual machine
    */
   @managedObjectType(
      value = "com.vmware.vim.binding.vim.HostSystem"
   )
   @versionClass(
      version5.class
   )
   public ManagedObjectReference getHost();

   /**
    * <pre>
    * Recommended host to start a virtual machine
    * </pre>
    * 
    * @param host Recommended host to start a virtual machine
    */
   @managedObjectType(
      value = "com.vmware.vim.binding.vim.HostSystem"
   )
   @versionClass(
      version5.class
   )
   public void setHost(ManagedObjectReference host);

   /**
    * <pre>
    * If stand by DRS is enabled, then host recommendations could include a DRS
    * rating
    * </pre>
    * 
    * @returns If stand by DRS is enabled, then host recommendations could include
    *          a DRS rating
    */
   @optional
   @versionClass(
      version5.class
   )
   public Integer getDrsRating();

   /**
    * <pre>
    * If stand by DRS is enabled, then host recommendations could include a DRS
    * rating
    * </pre>
    * 
    * @param drsRating If stand by DRS is enabled, then host recommendations could
    *           include a DRS rating
    */
   @optional
   @versionClass(
      version5.class
   )
   public void setDrsRating(Integer drsRating);
}
