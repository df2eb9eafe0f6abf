package com.vmware.vim.binding.vim.storageDrs;

import com.vmware.vim.binding.vim.cluster.PlacementSpec;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The {@code StorageDrs.PlacementRankVmSpec} data object describes the configuration for
 * cluster and datastore ranking for each VM.
 */
@data
@wsdlName("StorageDrsPlacementRankVmSpec")
@versionClass(version10.class)
@propertyOrder({"vmPlacementSpec","vmClusters"})
public interface PlacementRankVmSpec extends DynamicData {

   /** 
    * VM placement specs
    */
   @versionClass(version10.class)
   public PlacementSpec getVmPlacementSpec();

   /** 
    * VM placement specs
    */
   @versionClass(version10.class)
   public void setVmPlacementSpec(PlacementSpec vmPlacementSpec);

   /** 
    * Clusters to be ranked against for the selected VM
    */
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @map
   @versionClass(version10.class)
   public ManagedObjectReference[] getVmClusters();

   /** 
    * Clusters to be ranked against for the selected VM
    */
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @map
   @versionClass(version10.class)
   public void setVmClusters(ManagedObjectReference[] vmClusters);

}
