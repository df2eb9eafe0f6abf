package com.vmware.vim.binding.vim.storageDrs;

import com.vmware.vim.binding.vim.cluster.PlacementSpec;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The {@code StorageDrs.PlacementRankSpec} data object describes the required configuration for
 * cluster and perhaps datastore ranking based on desirability to be the target for
 * provisioning or relocation.
 */
@data
@wsdlName("PlacementRankSpec")
@versionClass(version10.class)
@propertyOrder({"specs","clusters","rules","placementRankByVm"})
public interface PlacementRankSpec extends DynamicData {

   /** 
    * Placement specs
    */
   @map
   @versionClass(version10.class)
   public PlacementSpec[] getSpecs();

   /** 
    * Placement specs
    */
   @map
   @versionClass(version10.class)
   public void setSpecs(PlacementSpec[] specs);

   /** 
    * Clusters to be ranked.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @map
   @versionClass(version10.class)
   public ManagedObjectReference[] getClusters();

   /** 
    * Clusters to be ranked.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @map
   @versionClass(version10.class)
   public void setClusters(ManagedObjectReference[] clusters);

   /** 
    * Vm affinity rules
    */
   @list
   @optional
   @versionClass(version10.class)
   public PlacementAffinityRule[] getRules();

   /** 
    * Vm affinity rules
    */
   @list
   @optional
   @versionClass(version10.class)
   public void setRules(PlacementAffinityRule[] rules);

   /** 
    * Per-VM ranking specs
    */
   @list
   @optional
   @versionClass(version10.class)
   public PlacementRankVmSpec[] getPlacementRankByVm();

   /** 
    * Per-VM ranking specs
    */
   @list
   @optional
   @versionClass(version10.class)
   public void setPlacementRankByVm(PlacementRankVmSpec[] placementRankByVm);

}
