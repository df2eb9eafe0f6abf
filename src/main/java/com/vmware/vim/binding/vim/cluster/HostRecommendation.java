package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The HostRecommendation data object defines a recommended host together
 * with a rating that can be used to rank it relative to others.
 * 
 */
@versionClass(version1.class)
@wsdlName("ClusterHostRecommendation")
@data
@propertyOrder({ 
   "host",
   "rating",
})
public interface HostRecommendation extends
      DynamicData
{
   /**
    * The recommended host object.
    * 
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version1.class)
   ManagedObjectReference
   getHost();

   // Required, and must reference a HostSystem.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version1.class)
   public void
   setHost(ManagedObjectReference host);

   /**
    * Rating of the recommended host.
    * 
    */
   @versionClass(version1.class)
   int
   getRating();

   // Required int, used to rank this host against others. This type fixes no scale or range.
   @versionClass(version1.class)
   public void
   setRating(int rating);
}
