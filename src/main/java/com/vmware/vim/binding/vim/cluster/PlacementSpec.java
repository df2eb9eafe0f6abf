package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.vm.CloneSpec;
import com.vmware.vim.binding.vim.vm.RelocateSpec;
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
 * An arbitrary placement request.
 * 
 **/
@versionClass(version10.class)
@wsdlName("PlacementSpec")
@data
@propertyOrder({"priority", "vm", "configSpec", "relocateSpec", "hosts", "datastores", "storagePods", "disallowPrerequisiteMoves", "rules", "key", "placementType", "cloneSpec", "cloneName"})
public interface PlacementSpec extends DynamicData {
   /**
    * Cluster resource management primarily makes recommendations to vCenter
    * including placement recommendations. However, when the environment is
    * configured for automation level of fullyAutomated, cluster may take action
    * for the use case when a VM is being powered on and its configured priority
    * is high. Lower priorities are guaranteed to be recommended only.
    *
    * @return MovePriority
    * @see com.vmware.vim.binding.vim.VirtualMachine.MovePriority
    * @see com.vmware.vim.binding.vim.VirtualMachine.MovePriority
    * @see com.vmware.vim.binding.vim.VirtualMachine.MovePriority
    **/
   @optional
   @versionClass(version10.class)
   com.vmware.vim.binding.vim.VirtualMachine.MovePriority getPriority();

   /**
    * Sets value of priority for PlacementSpec. 
    *
    * @param MovePriority
    * @see com.vmware.vim.binding.vim.VirtualMachine.MovePriority
    * @see com.vmware.vim.binding.vim.VirtualMachine.MovePriority
    * @see com.vmware.vim.binding.vim.VirtualMachine.MovePriority
    **/
   @optional
   @versionClass(version10.class)
   void setPriority(com.vmware.vim.binding.vim.VirtualMachine.MovePriority value);

   /**
    * Existing virtual machine that is being reconfigured, relocated, or cloned.
    *
    * @return ManagedObjectReference
    * @see com.vmware.vim.binding.vim.VirtualMachine
    **/
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @optional
   @versionClass(version10.class)
   ManagedObjectReference getVm();

   /**
    * Sets value of vm for PlacementSpec. 
    *
    * @param ManagedObjectReference
    * @see com.vmware.vim.binding.vim.VirtualMachine
    **/
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @optional
   @versionClass(version10.class)
   void setVm(ManagedObjectReference value);

   /**
    * Configuration spec for trial configuration.
    *
    * @return ConfigSpec
    * @see com.vmware.vim.binding.vim.vm.ConfigSpec
    **/
   @optional
   @versionClass(version10.class)
   com.vmware.vim.binding.vim.vm.ConfigSpec getConfigSpec();

   /**
    * Sets value of configSpec for PlacementSpec. 
    *
    * @param ConfigSpec
    * @see com.vmware.vim.binding.vim.vm.ConfigSpec
    **/
   @optional
   @versionClass(version10.class)
   void setConfigSpec(com.vmware.vim.binding.vim.vm.ConfigSpec value);

   /**
    * Relocation specification for trial relocation.
    * 		
    *
    * @return RelocateSpec
    * @see com.vmware.vim.binding.vim.vm.RelocateSpec
    **/
   @optional
   @versionClass(version10.class)
   RelocateSpec getRelocateSpec();

   /**
    * Sets value of relocateSpec for PlacementSpec. 
    *
    * @param RelocateSpec
    * @see com.vmware.vim.binding.vim.vm.RelocateSpec
    **/
   @optional
   @versionClass(version10.class)
   void setRelocateSpec(RelocateSpec value);

   /**
    * Optional set of target hosts to limit the placement to this specific set.
    *
    * @return ManagedObjectReference[]
    * @see com.vmware.vim.binding.vim.HostSystem
    **/
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @optional
   @versionClass(version10.class)
   ManagedObjectReference[] getHosts();

   /**
    * Sets value of hosts for PlacementSpec. 
    *
    * @param ManagedObjectReference
    * @see com.vmware.vim.binding.vim.HostSystem
    **/
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @optional
   @versionClass(version10.class)
   void setHosts(ManagedObjectReference[] value);

   /**
    * Optional set of target datastores to limit the placement to this specific
    * set.
    *
    * @return ManagedObjectReference[]
    * @see com.vmware.vim.binding.vim.Datastore
    **/
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @map
   @optional
   @versionClass(version10.class)
   ManagedObjectReference[] getDatastores();

   /**
    * Sets value of datastores for PlacementSpec. 
    *
    * @param ManagedObjectReference
    * @see com.vmware.vim.binding.vim.Datastore
    **/
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @map
   @optional
   @versionClass(version10.class)
   void setDatastores(ManagedObjectReference[] value);

   /**
    * Optional set of target storagePods (datastore clusters) to limit the
    * placement of target files to within the specified storage pods or their
    * datastores.
    *
    * @return ManagedObjectReference[]
    * @see com.vmware.vim.binding.vim.StoragePod
    **/
   @managedObjectType("com.vmware.vim.binding.vim.StoragePod")
   @map
   @optional
   @versionClass(version10.class)
   ManagedObjectReference[] getStoragePods();

   /**
    * Sets value of storagePods for PlacementSpec. 
    *
    * @param ManagedObjectReference
    * @see com.vmware.vim.binding.vim.StoragePod
    **/
   @managedObjectType("com.vmware.vim.binding.vim.StoragePod")
   @map
   @optional
   @versionClass(version10.class)
   void setStoragePods(ManagedObjectReference[] value);

   /**
    * Whether prerequisite moves are disallowed for this placement.
    *
    * @return Boolean
    **/
   @optional
   @versionClass(version10.class)
   Boolean getDisallowPrerequisiteMoves();

   /**
    * Sets value of disallowPrerequisiteMoves for PlacementSpec. 
    *
    * @param Boolean
    **/
   @optional
   @versionClass(version10.class)
   void setDisallowPrerequisiteMoves(Boolean value);

   /**
    * Whether prerequisite moves are disallowed for this placement.
    *
    * @return Boolean
    **/
   @optional
   @versionClass(version10.class)
   @Deprecated
   Boolean isDisallowPrerequisiteMoves();

   /**
    * Rule information for placement request implied by configSpec. Used to
    * respect rule checking on VirtualMachineConfigSpecs.
    *
    * @return RuleInfo[]
    * @see com.vmware.vim.binding.vim.cluster.RuleInfo
    **/
   @map
   @optional
   @versionClass(version10.class)
   RuleInfo[] getRules();

   /**
    * Sets value of rules for PlacementSpec. 
    *
    * @param RuleInfo
    * @see com.vmware.vim.binding.vim.cluster.RuleInfo
    **/
   @map
   @optional
   @versionClass(version10.class)
   void setRules(RuleInfo[] value);

   /**
    * An arbitrary unique name used to associate results with a given request.
    * The request and result are intertwined through the key value.
    *
    * @return String
    **/
   @optional
   @versionClass(version10.class)
   String getKey();

   /**
    * Sets value of key for PlacementSpec. 
    *
    * @param String
    **/
   @optional
   @versionClass(version10.class)
   void setKey(String value);

   /**
    * Placement type to differentiate request as place versus clone. Holds one
    * of {@link PlacementType PlacementType}.
    *
    * @return String
    * @see com.vmware.vim.binding.vim.cluster.PlacementSpec.PlacementType
    * @see com.vmware.vim.binding.vim.cluster.PlacementSpec.PlacementType
    * @see com.vmware.vim.binding.vim.cluster.PlacementSpec.PlacementType
    * @see com.vmware.vim.binding.vim.cluster.PlacementSpec.PlacementType
    **/
   @optional
   @versionClass(version10.class)
   String getPlacementType();

   /**
    * Sets value of placementType for PlacementSpec. 
    *
    * @param String
    * @see com.vmware.vim.binding.vim.cluster.PlacementSpec.PlacementType
    * @see com.vmware.vim.binding.vim.cluster.PlacementSpec.PlacementType
    * @see com.vmware.vim.binding.vim.cluster.PlacementSpec.PlacementType
    * @see com.vmware.vim.binding.vim.cluster.PlacementSpec.PlacementType
    **/
   @optional
   @versionClass(version10.class)
   void setPlacementType(String value);

   /**
    * An optional specification for cloning an existing VM.
    *
    * @return CloneSpec
    * @see com.vmware.vim.binding.vim.vm.CloneSpec
    **/
   @optional
   @versionClass(version10.class)
   CloneSpec getCloneSpec();

   /**
    * Sets value of cloneSpec for PlacementSpec. 
    *
    * @param CloneSpec
    * @see com.vmware.vim.binding.vim.vm.CloneSpec
    **/
   @optional
   @versionClass(version10.class)
   void setCloneSpec(CloneSpec value);

   /**
    * An optional name for cloning an existing VM.
    *
    * @return String
    **/
   @optional
   @versionClass(version10.class)
   String getCloneName();

   /**
    * Sets value of cloneName for PlacementSpec. 
    *
    * @param String
    **/
   @optional
   @versionClass(version10.class)
   void setCloneName(String value);

   /**
    * Placement types. May hold one of
    * 		
    * 			
    * 			<ul>
    * 			<li> create
    * 			<li> reconfigure
    * 			<li> relocate
    * 			<li> clone
    * 			</ul>
    *
    **/
   @versionClass(version10.class)
   @wsdlName("PlacementSpecPlacementType")
   public enum PlacementType {
   	/**
   	 *		
   	 * 	Create a VM
   	 **/
   	create,
   	/**
   	 *		
   	 * 	Reconfigure one or more existing VMs
   	 **/
   	reconfigure,
   	/**
   	 *		
   	 * 	Relocate one or more existing VMs 
   	 **/
   	relocate,
   	/**
   	 *		
   	 * 	Clone an existing VM */
   	clone;
   }

}
