/*
 * Binds each known inventory entity interface to an ObjectType and a managed object reference type
 * name. Every constant uses the two-argument constructor, so the reference type name always equals
 * the object type name. A static index built at class load turns an ObjectType name back into its
 * binding. Entity classes are not unique: MANAGED_ENTITY and VIRTUAL_WIRE both carry
 * ManagedEntity.class, so only the name tells them apart.
 */
package com.vmware.vshield.vsm.inventory.model;

import com.vmware.vshield.vsm.model.ObjectType;

import java.util.HashMap;
import java.util.Map;

public enum VimObjectTypeBinding {

    // Classes that we expect to directly use
    RESOURCE_POOL(ResourcePool.class, "ResourcePool"), 
    DISTRIBUTED_VIRTUAL_PORTGROUP(DistributedVirtualPortgroup.class, "DistributedVirtualPortgroup"), 
    DISTRIBUTED_VIRTUAL_SWITCH(DistributedVirtualSwitch.class, "DistributedVirtualSwitch"), 
    CLUSTER_COMPUTE_RESOURCE(ClusterComputeResource.class, "ClusterComputeResource"), 
    
	// Other managed entity types that we know about
	COMPUTE_RESOURCE(ComputeResource.class, "ComputeResource"), 
	DATACENTER(Datacenter.class, "Datacenter"), 
	DATASTORE(Datastore.class, "Datastore"), FOLDER(Folder.class, "Folder"), 
	HOST_SYSTEM(HostSystem.class, "HostSystem"), 
	VIRTUAL_APP(VirtualApp.class, "VirtualApp"), 
	VIRTUAL_MACHINE(VirtualMachine.class, "VirtualMachine"), 
	VNIC(Vnic.class, "Vnic"), 

	NETWORK(Network.class, "Network"), 
	OPAQUE_NETWORK(OpaqueNetwork.class, "OpaqueNetwork"),
	VMWARE_DISTRIBUTED_VIRTUAL_SWITCH(VmwareDistributedVirtualSwitch.class, "VmwareDistributedVirtualSwitch"),
    MANAGED_ENTITY(ManagedEntity.class, "ManagedEntity"),
	
    VIRTUAL_WIRE(ManagedEntity.class, "VirtualWire")
	;

	private static Map<String, VimObjectTypeBinding> mapByName = new HashMap<String, VimObjectTypeBinding>();

	static {
		// Runs after all constants exist and keys each one by the name its ObjectType reports; if
		// two constants shared a name, the later one in declaration order would replace the
		// earlier.
		for (VimObjectTypeBinding sot : values())
			mapByName.put(sot.objectType.getName(), sot);
	}
	
	/**
	 * A plain HashMap lookup, so an unknown or null name yields null rather than an exception.
	 */
	public static VimObjectTypeBinding getByObjectTypeName(String objectTypeName) {
	    return mapByName.get(objectTypeName);
	}

	/**
	 * Package-private and not final, unlike the other two fields, so code in this package can read
	 * or reassign it directly.
	 */
	Class<? extends ManagedEntity> entityType;
	private final ObjectType objectType;
	private final String morTypeName;

	<E extends ManagedEntity> VimObjectTypeBinding(Class<E> entityType, String objectTypeName) {
		// Reuses the object type name as the reference type name; HOST_SYSTEM, for example, gets
		// "HostSystem" for both.
		this(entityType, objectTypeName, objectTypeName);
	}
	
	<E extends ManagedEntity> VimObjectTypeBinding(Class<E> entityType, String objectTypeName, String morTypeName) {
		this.entityType = entityType;
		// The ObjectType is resolved from the name once per constant, during enum initialization.
		this.objectType = ObjectType.getType(objectTypeName);
		this.morTypeName = morTypeName;
	}
	
	public Class<? extends ManagedEntity> getEntityType() {
		return entityType;
	}
	
	public String getMorTypeName() {
	    return morTypeName;
	}

	public ObjectType getObjectType() {
		return objectType;
	}

}
