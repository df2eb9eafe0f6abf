/*
 * Declares a data interface, named ClusterDiagnoseResourceAllocationResult on the wire, that holds
 * three optional arrays: recommendations, DRS faults and per-VM static entitlements. Each getter
 * has a setter with the same annotations. The nested VmStaticEntitlement pairs one VirtualMachine
 * reference with a list of per-resource values.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The type and every member carry the same disabled version class. A new property should keep that
 * tag and be added to propertyOrder, which lists the properties in wire order.
 */
@internal
@versionClass(
   disabled.class
)@wsdlName(
   "ClusterDiagnoseResourceAllocationResult"
)@data
@propertyOrder(value = {"recommendation", "fault", "entitlement"}
)
public interface DiagnoseResourceAllocationResult extends DynamicData {

   // This array is annotated as a map, while fault and entitlement are lists. It is optional, so
   // it may be left unset.
   @map
   @optional
   @versionClass(
      disabled.class
   )
   public Recommendation[] getRecommendation();

   @map
   @optional
   @versionClass(
      disabled.class
   )
   public void setRecommendation(Recommendation[] recommendation);

   @list
   @optional
   @versionClass(
      disabled.class
   )
   public DrsFaults[] getFault();

   @list
   @optional
   @versionClass(
      disabled.class
   )
   public void setFault(DrsFaults[] fault);

   @list
   @optional
   @versionClass(
      disabled.class
   )
   public VmStaticEntitlement[] getEntitlement();

   @list
   @optional
   @versionClass(
      disabled.class
   )
   public void setEntitlement(VmStaticEntitlement[] entitlement);


   @versionClass(
      disabled.class
   )@wsdlName(
      "ClusterDiagnoseResourceAllocationResultVmStaticEntitlement"
   )@data
   @propertyOrder(value = {"vm", "staticEntitlement"}
   )
   public static interface VmStaticEntitlement extends DynamicData {

      // Typed as a VirtualMachine reference. Unlike staticEntitlement, it is not marked optional.
      @managedObjectType(
         value = "com.vmware.vim.binding.vim.VirtualMachine"
      )
      @versionClass(
         disabled.class
      )
      public ManagedObjectReference getVm();

      @managedObjectType(
         value = "com.vmware.vim.binding.vim.VirtualMachine"
      )
      @versionClass(
         disabled.class
      )
      public void setVm(ManagedObjectReference vm);

      @list
      @optional
      @versionClass(
         disabled.class
      )
      public PerResourceValue[] getStaticEntitlement();

      @list
      @optional
      @versionClass(
         disabled.class
      )
      public void setStaticEntitlement(PerResourceValue[] staticEntitlement);
   }
}
