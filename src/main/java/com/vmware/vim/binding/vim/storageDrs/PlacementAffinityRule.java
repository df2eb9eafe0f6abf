package com.vmware.vim.binding.vim.storageDrs;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The {@code StorageDrs.PlacementAffinityRule} data object describes a rule
 * which expresses VM to VM affinity/anti-affinity across pods.
 * either a vm or key should be specified, but not both.
 * 
 * Affinity and anti-affinity rules rely on topology information of
 * pods within clusters and interfere with the default performance
 * objectives which are used to generate recommendations. If the StorageDrs
 * configuration parameter UseGlobalVolumeDistributionObjective is set
 * to false vm placement to cluster and datastore does not take
 * into account pod load. Each interface (cluster, datastore, or VM page)
 * that displays affinity rules should report this discrepancy to the
 * user, especially in the context of creating new affinity rules.
 */
@data
@wsdlName("PlacementAffinityRule")
@versionClass(version10.class)
@propertyOrder({"ruleType","ruleScope","vms","keys"})
public interface PlacementAffinityRule extends DynamicData {

   /** 
    * Type of the rule
    */
   @versionClass(version10.class)
   public String getRuleType();

   /** 
    * Type of the rule
    */
   @versionClass(version10.class)
   public void setRuleType(String ruleType);

   /** 
    * Scope of the rule
    */
   @versionClass(version10.class)
   public String getRuleScope();

   /** 
    * Scope of the rule
    */
   @versionClass(version10.class)
   public void setRuleScope(String ruleScope);

   /** 
    * List of vms
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @map
   @optional
   @versionClass(version10.class)
   public ManagedObjectReference[] getVms();

   /** 
    * List of vms
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @map
   @optional
   @versionClass(version10.class)
   public void setVms(ManagedObjectReference[] vms);

   /** 
    * List of keys
    */
   @map
   @optional
   @versionClass(version10.class)
   public String[] getKeys();

   /** 
    * List of keys
    */
   @map
   @optional
   @versionClass(version10.class)
   public void setKeys(String[] keys);

   /** 
    * Indicate the type of affinity between VMs.
    */
   @versionClass(version10.class)
   @wsdlName("PlacementAffinityRuleRuleType")
   public enum RuleType {
      /** 
       * VMs must be on the same cluster.
       */
      affinity,

      /** 
       * VMs must be on different clusters.
       */
      antiAffinity,

      /** 
       * VMs should prefer to be on the same cluster.
       */
      softAffinity,

      /** 
       * VMs should prefer to be on different clusters.
       */
      softAntiAffinity,

   }
   /** 
    * The type of scope the affinity rule is enforced on. Will
    * allow generalize the selection of affinity failure domains.
    */
   @versionClass(version10.class)
   @wsdlName("PlacementAffinityRuleRuleScope")
   public enum RuleScope {
      /** 
       * Affinity rule exists between clusters. This can be used as
       * values in the vm to vm anti-affinity rules to enforce placement
       * only on different clusters.
       */
      cluster,

      /** 
       * Affinity rule exists between hosts. This can be used as values
       * in the vm to vm anti-affinity rules to enforce placement only
       * on different hosts within the same cluster.
       */
      host,

      /** 
       * Affinity rule exists between storage pods. This can be used as
       * values in the vm to vm anti-affinity rules to enforce placement
       * only on datastores located on different pods within the same
       * cluster.
       */
      storagePod,

      /** 
       * Affinity rule exists between datastores. This can be used as
       * values in the vm to vm anti-affinity rules to enforce placement
       * only on different datastores.
       */
      datastore,

   }
}
