/*
 * Declares the client binding for a managed object that creates, edits, deletes and queries VRPs,
 * moves virtual machines into and out of them, and marks clusters with SetManagedByVDC, together
 * with the data objects those calls exchange. Each of the twelve operations is declared twice
 * under one wsdlName: an asynchronous form whose trailing Future parameter receives the outcome,
 * and a blocking form that returns the result and declares the faults listed in @faults.
 * VirtualResourcePoolSpec goes into CreateVRP and comes back from GetVRPSettings, VRPEditSpec
 * carries changes into UpdateVRP, and VirtualResourcePoolUsage is what GetVRPUsage returns. Every
 * operation requires the Global.VCServer privilege and is marked internal.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.fault.InsufficientResourcesFault;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@fullyQualifiedVmodlName("vim.VRPResourceManager")
@managed
@internal
@versionClass(version10.class)
@wsdlName("VRPResourceManager")
public interface VRPResourceManager extends ManagedObject {
   /**
    * Asynchronous create: the spec describes the new VRP and the Future<String> completer receives
    * the String result. This form declares no checked exceptions, so the outcome, fault or value,
    * is delivered through the completer.
    */
   @versionClass(version10.class)
   @wsdlName("CreateVRP")
   @privilege("Global.VCServer")
   @internal
   @faults({"InvalidState", "InsufficientResourcesFault"} )
   void CreateVRP(
      @name("spec")
      @versionClass(version10.class)
      VirtualResourcePoolSpec spec, 
      Future<String> _completer
   );
   /**
    * Blocking create: it returns the same String the asynchronous form passes to its completer and
    * throws InvalidState or InsufficientResourcesFault directly.
    */
   @wsdlName("CreateVRP")
   String CreateVRP(
      VirtualResourcePoolSpec spec
   ) throws InvalidState, InsufficientResourcesFault;
  
   
   /**
    * Asynchronous update driven by a VRPEditSpec. It can raise NotFound in addition to the two
    * faults CreateVRP lists. The completer is typed Void, so it carries only completion or
    * failure.
    */
   @versionClass(version10.class)
   @wsdlName("UpdateVRP")
   @privilege("Global.VCServer")
   @internal
   @faults({"InvalidState", "InsufficientResourcesFault", "NotFound"} )
   void UpdateVRP(
      @name("spec")
      @versionClass(version10.class)
      VRPEditSpec spec, 
      Future<Void> _completer
   );
   /**
    * Blocking update: it returns nothing and throws InvalidState, InsufficientResourcesFault or
    * NotFound.
    */
   @wsdlName("UpdateVRP")
   void UpdateVRP(
      VRPEditSpec spec
   ) throws InvalidState, InsufficientResourcesFault, NotFound;
  
   
   /**
    * Asynchronous delete keyed by the vrpId string. Unlike create and update,
    * InsufficientResourcesFault is not in its fault list.
    */
   @versionClass(version10.class)
   @wsdlName("DeleteVRP")
   @privilege("Global.VCServer")
   @internal
   @faults({"InvalidState", "NotFound"} )
   void DeleteVRP(
      @name("vrpId")
      @versionClass(version10.class)
      String vrpId, 
      Future<Void> _completer
   );
   /**
    * Blocking delete: it throws InvalidState or NotFound and otherwise returns normally.
    */
   @wsdlName("DeleteVRP")
   void DeleteVRP(
      String vrpId
   ) throws InvalidState, NotFound;
  
   
   @versionClass(version10.class)
   @wsdlName("DeployVM")
   @privilege("Global.VCServer")
   @internal
   @faults({"InvalidState", "NotFound", "InsufficientResourcesFault"} )
   void DeployVM(
      @name("vrpId")
      @versionClass(version10.class)
      String vrpId, 
      @name("vm")
      @versionClass(version10.class)
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      ManagedObjectReference vm, 
      @name("cluster")
      @versionClass(version10.class)
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      ManagedObjectReference cluster, 
      Future<Void> _completer
   );
   /**
    * Blocking deploy with the same three arguments; the fault types are declared directly in its
    * throws clause.
    */
   @wsdlName("DeployVM")
   void DeployVM(
      String vrpId, 
      ManagedObjectReference vm, 
      ManagedObjectReference cluster
   ) throws InvalidState, NotFound, InsufficientResourcesFault;
  
   
   /**
    * Asynchronous reverse of DeployVM with an identical parameter list. InsufficientResourcesFault
    * is not among its faults.
    */
   @versionClass(version10.class)
   @wsdlName("UndeployVM")
   @privilege("Global.VCServer")
   @internal
   @faults({"InvalidState", "NotFound"} )
   void UndeployVM(
      @name("vrpId")
      @versionClass(version10.class)
      String vrpId, 
      @name("vm")
      @versionClass(version10.class)
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      ManagedObjectReference vm, 
      @name("cluster")
      @versionClass(version10.class)
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      ManagedObjectReference cluster, 
      Future<Void> _completer
   );
   /**
    * Blocking undeploy: it throws InvalidState or NotFound.
    */
   @wsdlName("UndeployVM")
   void UndeployVM(
      String vrpId, 
      ManagedObjectReference vm, 
      ManagedObjectReference cluster
   ) throws InvalidState, NotFound;
  
   
   /**
    * Asynchronous flag setter: status is a primitive boolean, so a value is always sent and there
    * is no third, absent state. The cluster reference is typed as a ManagedEntity.
    */
   @versionClass(version10.class)
   @wsdlName("SetManagedByVDC")
   @privilege("Global.VCServer")
   @internal
   @faults({"InvalidState", "NotFound"} )
   void SetManagedByVDC(
      @name("cluster")
      @versionClass(version10.class)
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      ManagedObjectReference cluster, 
      @name("status")
      @versionClass(version10.class)
      boolean status, 
      Future<Void> _completer
   );
   /**
    * Blocking form of SetManagedByVDC with the same cluster and status arguments.
    */
   @wsdlName("SetManagedByVDC")
   void SetManagedByVDC(
      ManagedObjectReference cluster, 
      boolean status
   ) throws InvalidState, NotFound;
  
   
   @versionClass(version10.class)
   @wsdlName("GetAllVRPIds")
   @privilege("Global.VCServer")
   @internal
   @map
   @faults("InvalidState")
   void GetAllVRPIds(
      @optional
      @map
      Future<String[]> _completer
   );
   @wsdlName("GetAllVRPIds")
   @optional
   String [] GetAllVRPIds() throws InvalidState;
  
   
   /**
    * Asynchronous read of a resource pool's settings. The reference must point to a ResourcePool,
    * and NotFound is the sole fault, unlike the VRP queries that also list InvalidState.
    */
   @versionClass(version10.class)
   @wsdlName("GetRPSettings")
   @privilege("Global.VCServer")
   @internal
   @faults("NotFound")
   void GetRPSettings(
      @name("resourcePool")
      @versionClass(version10.class)
      @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
      ManagedObjectReference resourcePool, 
      @optional
      Future<ResourceConfigSpec> _completer
   );
   @wsdlName("GetRPSettings")
   @optional
   ResourceConfigSpec GetRPSettings(
      ManagedObjectReference resourcePool
   ) throws NotFound;
  
   
   /**
    * Asynchronous read of a VRP's full spec. It returns the same VirtualResourcePoolSpec type that
    * CreateVRP accepts, so a result can be inspected field by field against what was submitted.
    */
   @versionClass(version10.class)
   @wsdlName("GetVRPSettings")
   @privilege("Global.VCServer")
   @internal
   @faults({"InvalidState", "NotFound"} )
   void GetVRPSettings(
      @name("vrpId")
      @versionClass(version10.class)
      String vrpId, 
      Future<VirtualResourcePoolSpec> _completer
   );
   /**
    * Blocking form: it returns a non-optional VirtualResourcePoolSpec or throws InvalidState or
    * NotFound.
    */
   @wsdlName("GetVRPSettings")
   VirtualResourcePoolSpec GetVRPSettings(
      String vrpId
   ) throws InvalidState, NotFound;
  
   
   /**
    * Asynchronous usage query for one vrpId. The completer receives a VirtualResourcePoolUsage
    * whose numeric fields are all required.
    */
   @versionClass(version10.class)
   @wsdlName("GetVRPUsage")
   @privilege("Global.VCServer")
   @internal
   @faults({"InvalidState", "NotFound"} )
   void GetVRPUsage(
      @name("vrpId")
      @versionClass(version10.class)
      String vrpId, 
      Future<VirtualResourcePoolUsage> _completer
   );
   @wsdlName("GetVRPUsage")
   VirtualResourcePoolUsage GetVRPUsage(
      String vrpId
   ) throws InvalidState, NotFound;
  
   
   @versionClass(version10.class)
   @wsdlName("GetVRPofVM")
   @privilege("Global.VCServer")
   @internal
   @faults({"InvalidState", "NotFound"} )
   void GetVRPofVM(
      @name("vm")
      @versionClass(version10.class)
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      ManagedObjectReference vm, 
      @optional
      Future<String> _completer
   );
   /**
    * Blocking form: it may return null, which differs from a NotFound fault being thrown.
    */
   @wsdlName("GetVRPofVM")
   @optional
   String GetVRPofVM(
      ManagedObjectReference vm
   ) throws InvalidState, NotFound;
  
   
   @versionClass(version10.class)
   @wsdlName("GetChildRPforHub")
   @privilege("Global.VCServer")
   @internal
   @faults({"InvalidState", "NotFound"} )
   void GetChildRPforHub(
      @name("vrpId")
      @versionClass(version10.class)
      String vrpId, 
      @name("hub")
      @versionClass(version10.class)
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      ManagedObjectReference hub, 
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
      Future<ManagedObjectReference> _completer
   );
   /**
    * Blocking form: it returns a ResourcePool reference or null, or throws InvalidState or
    * NotFound.
    */
   @wsdlName("GetChildRPforHub")
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   ManagedObjectReference GetChildRPforHub(
      String vrpId, 
      ManagedObjectReference hub
   ) throws InvalidState, NotFound;
      
   /**
    * Extends ResourceAllocationInfo with a single extra property, reservationLimit, listed alone
    * in propertyOrder. It is used for both the CPU and memory allocations of the two VRP specs.
    */
   @internal
   @versionClass(version10.class)
   @wsdlName("VrpResourceAllocationInfo")
   @data
   @propertyOrder({"reservationLimit"})
   public interface VrpResourceAllocationInfo  extends ResourceAllocationInfo {
      
      // Boxed Long with @optional: null means the limit is not set, which is distinct from a limit
      // of 0.
      @optional
      @versionClass(version10.class)
      public Long getReservationLimit();

      
      @optional
      @versionClass(version10.class)
      public void setReservationLimit(Long reservationLimit);
   }
   
   @internal
   @versionClass(version10.class)
   @wsdlName("VirtualResourcePoolSpec")
   @data
   @propertyOrder({"vrpId", "vrpName", "description", "cpuAllocation", "memoryAllocation", "rpList", "hubList", "rootVRP", "staticVRP", "changeVersion"})
   public interface VirtualResourcePoolSpec  extends DynamicData {
      
      // Optional on this type, unlike VRPEditSpec, where vrpId is required.
      @optional
      @versionClass(version10.class)
      public String getVrpId();

      
      @optional
      @versionClass(version10.class)
      public void setVrpId(String vrpId);

      
      @optional
      @versionClass(version10.class)
      public String getVrpName();

      
      @optional
      @versionClass(version10.class)
      public void setVrpName(String vrpName);

      
      @optional
      @versionClass(version10.class)
      public String getDescription();

      
      @optional
      @versionClass(version10.class)
      public void setDescription(String description);

      
      // Required: no @optional, so it is expected to be non-null whenever the spec is sent.
      @versionClass(version10.class)
      public VrpResourceAllocationInfo getCpuAllocation();

      
      @versionClass(version10.class)
      public void setCpuAllocation(VrpResourceAllocationInfo cpuAllocation);

      
      @versionClass(version10.class)
      public VrpResourceAllocationInfo getMemoryAllocation();

      
      @versionClass(version10.class)
      public void setMemoryAllocation(VrpResourceAllocationInfo memoryAllocation);

      
      // Optional array of ManagedEntity references, which may be null. hubList below has the same
      // shape.
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @map
      @optional
      @versionClass(version10.class)
      public ManagedObjectReference[] getRpList();

      
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @map
      @optional
      @versionClass(version10.class)
      public void setRpList(ManagedObjectReference [] rpList);

      
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @map
      @optional
      @versionClass(version10.class)
      public ManagedObjectReference[] getHubList();

      
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @map
      @optional
      @versionClass(version10.class)
      public void setHubList(ManagedObjectReference [] hubList);

      
      // propertyOrder lists rootVRP only once, so isRootVRP and getRootVRP are two readers for
      // that one property. isRootVRP carries @Deprecated, so getRootVRP is the accessor to use.
      @optional
      @versionClass(version10.class)
      @Deprecated 
      public Boolean isRootVRP();

      
      @optional
      @versionClass(version10.class)
      public Boolean getRootVRP();

      
      @optional
      @versionClass(version10.class)
      public void setRootVRP(Boolean rootVRP);

      
      // Same pairing as rootVRP: the is-prefixed reader is deprecated and getStaticVRP is its
      // counterpart.
      @optional
      @versionClass(version10.class)
      @Deprecated 
      public Boolean isStaticVRP();

      
      @optional
      @versionClass(version10.class)
      public Boolean getStaticVRP();

      
      @optional
      @versionClass(version10.class)
      public void setStaticVRP(Boolean staticVRP);

      
      // Optional boxed Long, so it may be null. VRPEditSpec has a property of the same name and
      // type.
      @optional
      @versionClass(version10.class)
      public Long getChangeVersion();

      
      @optional
      @versionClass(version10.class)
      public void setChangeVersion(Long changeVersion);
      
   }
   
   @internal
   @versionClass(version10.class)
   @wsdlName("VRPEditSpec")
   @data
   @propertyOrder({"vrpId", "description", "cpuAllocation", "memoryAllocation", "addedHubs", "removedHubs", "changeVersion"})
   public interface VRPEditSpec  extends DynamicData {
      
      // Required on this type, so every edit spec names a VRP.
      @versionClass(version10.class)
      public String getVrpId();

      
      @versionClass(version10.class)
      public void setVrpId(String vrpId);

      
      @optional
      @versionClass(version10.class)
      public String getDescription();

      
      @optional
      @versionClass(version10.class)
      public void setDescription(String description);

      
      // Optional here, although the same property is required in VirtualResourcePoolSpec.
      @optional
      @versionClass(version10.class)
      public VrpResourceAllocationInfo getCpuAllocation();

      
      @optional
      @versionClass(version10.class)
      public void setCpuAllocation(VrpResourceAllocationInfo cpuAllocation);

      
      @optional
      @versionClass(version10.class)
      public VrpResourceAllocationInfo getMemoryAllocation();

      
      @optional
      @versionClass(version10.class)
      public void setMemoryAllocation(VrpResourceAllocationInfo memoryAllocation);

      
      // Optional array of ManagedEntity references, which may be null, paired with removedHubs
      // below.
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @map
      @optional
      @versionClass(version10.class)
      public ManagedObjectReference[] getAddedHubs();

      
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @map
      @optional
      @versionClass(version10.class)
      public void setAddedHubs(ManagedObjectReference [] addedHubs);

      
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @map
      @optional
      @versionClass(version10.class)
      public ManagedObjectReference[] getRemovedHubs();

      
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @map
      @optional
      @versionClass(version10.class)
      public void setRemovedHubs(ManagedObjectReference [] removedHubs);

      
      @optional
      @versionClass(version10.class)
      public Long getChangeVersion();

      
      @optional
      @versionClass(version10.class)
      public void setChangeVersion(Long changeVersion);
      
   }
   
   @internal
   @versionClass(version10.class)
   @wsdlName("VirtualResourcePoolUsage")
   @data
   @propertyOrder({"vrpId", "cpuReservationMhz", "memReservationMB", "cpuReservationUsedMhz", "memReservationUsedMB"})
   public interface VirtualResourcePoolUsage  extends DynamicData {
      
      @versionClass(version10.class)
      public String getVrpId();

      
      @versionClass(version10.class)
      public void setVrpId(String vrpId);

      
      // A primitive long, so the property always holds a number rather than an absent value.
      @versionClass(version10.class)
      public long getCpuReservationMhz();

      
      @versionClass(version10.class)
      public void setCpuReservationMhz(long cpuReservationMhz);

      
      @versionClass(version10.class)
      public long getMemReservationMB();

      
      @versionClass(version10.class)
      public void setMemReservationMB(long memReservationMB);

      
      @versionClass(version10.class)
      public long getCpuReservationUsedMhz();

      
      @versionClass(version10.class)
      public void setCpuReservationUsedMhz(long cpuReservationUsedMhz);

      
      @versionClass(version10.class)
      public long getMemReservationUsedMB();

      
      @versionClass(version10.class)
      public void setMemReservationUsedMB(long memReservationUsedMB);
      
   }
}
