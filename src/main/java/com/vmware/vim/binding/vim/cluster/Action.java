/*
 * Pairs an action type string with an optional reference to the managed object the action targets.
 * The type is stored as a String, and the nested ActionType enum lists fifteen type names, each
 * ending in V1.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Resource Controller Action data Object. Contains the action type and the
 * target of the action.
 */
@versionClass(version2.class)
@wsdlName("ClusterAction")
@data
@propertyOrder({
    "type",
    "target"
})
public interface Action extends DynamicData {
   @versionClass(version2.class)
   public String getType();

   @versionClass(version2.class)
   public void setType(String type);

   // Target is optional and may be null, so check it before using the reference.
   @managedObjectType("com.vmware.vim.binding.vmodl.ManagedObject")
   @optional
   @versionClass(version2.class)
   public ManagedObjectReference getTarget();

   @managedObjectType("com.vmware.vim.binding.vmodl.ManagedObject")
   @optional
   @versionClass(version2.class)
   public void setTarget(ManagedObjectReference target);

   // The enum's wire name is ActionType, without the Cluster prefix the outer type uses.
   // ActionType.valueOf(getType()) converts a stored name such as "MigrationV1" and throws
   // IllegalArgumentException for any unknown name.
   @versionClass(version2.class)
   @wsdlName("ActionType")
   public enum ActionType {
      MigrationV1,
      VmPowerV1,
      HostPowerV1,
      IncreaseLimitV1,
      IncreaseSizeV1,
      IncreaseSharesV1,
      IncreaseReservationV1,
      DecreaseOthersReservationV1,
      IncreaseClusterCapacityV1,
      DecreaseMigrationThresholdV1,
      HostMaintenanceV1,
      StorageMigrationV1,
      StoragePlacementV1,
      PlacementV1,
      HostInfraUpdateHaV1,
   }
}
