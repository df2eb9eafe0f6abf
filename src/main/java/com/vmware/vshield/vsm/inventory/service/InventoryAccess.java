package com.vmware.vshield.vsm.inventory.service;

import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.inventory.model.Datastore;
import com.vmware.vshield.vsm.inventory.model.Folder;
import com.vmware.vshield.vsm.inventory.model.ResourcePool;
import com.vmware.vshield.vsm.inventory.util.VirtualMachineInfo;

import java.util.Collection;
import java.util.Set;

/**
 * Small read-near-only interface to the set of Vc discovered objects
 * 
 */
public interface InventoryAccess {
	/**
	 * Finds and returns the VM info related to the instance uuid
	 */
	public VirtualMachineInfo getVmInfoFromUuid(String vmUuid) throws ObjectNotFoundException;

	/**
	 * Finds and returns the VM info related to bios uuid and vmx path
	 */
	public VirtualMachineInfo getVmInfoFromUuidAndVmxPath(String vmUuid, String vmxPath) throws ObjectNotFoundException;

    /**
     * Return a VMID when the Id is a moid
     */
    public VirtualMachineInfo getVmInfoFromMoid(String vmid) throws ObjectNotFoundException;
	
	/**
	 * Determines whether one managed object is contained within another. For
	 * example, is VM foo-10 contained within host foo-20; is foo-20 contained
	 * within cluster bar-10, and so forth.
	 * 
	 * @param containerId
	 * @param objectId
	 * @return
	 * @throws ObjectNotFoundException 
	 */
	public boolean contains(String containerId, String objectId) throws ObjectNotFoundException;

	/** Fetch a mac address for a VM.
	 * 
	 * @throws ObjectNotFoundException 
	 */
	public String getMacAddress(String vmId, int index) throws ObjectNotFoundException;
	
	/**
	 * Given a cluster Id, is that actually a resource cluster? i.e. a user
	 * project... we utilize Internal Resource Pools in order to achieve that and
	 * currently we store that as a computeResource in the database
	 * 
	 * @param clusterId
	 * @return
	 */
	public boolean isResourceCluster(String clusterId) throws ObjectNotFoundException;
	
	/**
	 * Get all real cluster ids
	 * 
	 * @return
	 */
	public Set<String> getAllClusterIds();


	/**
	 * If this clusterId is found, a best guess to the internal resource pool of
	 * the internal resource pool will be provided.
	 * It is the responsibility of the caller to make sure that an appropriate resource pool is used.
	 * 
	 * @param clusterId
	 * @return
	 * @throws ObjectNotFoundException 
	 */
	public String getInternalResourcePoolIdForCluster(String clusterId) throws ObjectNotFoundException;

	/**
	 * Find and return the VMX File path for the given vmId.
	 * 
	 * @param vmId
	 * @return
	 * @throws ObjectNotFoundException 
	 */
	public String getVMXFilePathForVM(String vmId) throws ObjectNotFoundException;
	
    /**
     * Find and return the VM ID for a given VM instance UUID.
     * 
     * @param vmUuid
     * @return
     * @throws ObjectNotFoundException 
     */
    public String getVMIdFromInstanceUUID(String vmUuid) throws ObjectNotFoundException;
	
	/**
	 * Find the vsm portgroup name for a given dvpg Id...
	 * 
	 * @param dvpgId
	 * @return
	 * @throws ObjectNotFoundException 
	 */
	public String getPortgroupNameFromNetworkId(String dvpgId) throws ObjectNotFoundException;
	
	/**
	 * Given a portgroup name, get the name of the associated VDS.
	 * 
	 * @param dvpgId
	 * @param portgroupName
	 * @return
	 * @throws ObjectNotFoundException 
	 */
	public String getSwitchNameForPortGroup(String dvpgId, String portgroupName) throws ObjectNotFoundException;

	/**
	 * Gets Data Stores for a Virtual Machine
	 * @param vmId
	 * @return
	 * @throws ObjectNotFoundException 
	 */
	public Collection<Datastore> getDataStoresForVM(String vmId) throws ObjectNotFoundException;
	
	/**
	 * Gets the parent folder to which given vm belong
	 * @param vmId
	 * @return folder if parent folder of vm is a folder else null
	 * @throws ObjectNotFoundException 
	 */
	public Folder getVmParentFolder(String vmId) throws ObjectNotFoundException;
	
	/**
	 * Gets the resource pool that host the VM
	 * @param vmId
	 * @return resource pool
	 * @throws ObjectNotFoundException if host resource pool is not discovered
	 */
	public ResourcePool getVirtualMachineResourcePool(String vmId) throws ObjectNotFoundException;

	/**
	 * Gets the portgroup IDs for all vnics for a VM
	 * 
	 * @param vmId
	 * @return
	 * @throws ObjectNotFoundException 
	 */
	public Collection<String> getPortGroupIdsForVmId(String vmId) throws ObjectNotFoundException;
	
	/**
	 * Returns the list of VMs inside or under given container ID
	 * @param containerId
	 * @return list of VM Ids
	 * @throws ObjectNotFoundException 
	 */
	public Collection<String> getVmIdsInContainer(String containerId) throws ObjectNotFoundException;
	
	/**
	 * Returns a list of vnic id for a VM
	 * 
	 * @param vmId
	 * @return
	 * @throws ObjectNotFoundException 
	 */
	public Collection<String> getInterfaceListForVmId(String vmId) throws ObjectNotFoundException;
	
	/**
	 * Selects the vnic by its ordinal position within the VM rather than by vnic id. The ordinal
	 * must refer to an existing vnic of that VM.
	 */
	public String getVsmPortGroupNameForVnicOrdinal(String vmId, int vnicOrdinal) throws ObjectNotFoundException;
	
    /**
     * Takes a host id, not a VM id. A host that cannot be resolved is reported as
     * ObjectNotFoundException.
     */
    public boolean isHostAddedByNameOnVcForVm(String hostId) throws ObjectNotFoundException;

	    /**
     * Given a dvpg Id, get the actual distributed switch UUID
     * 
     * @param dvpgId
     * @return
     * @throws ObjectNotFoundException 
     */
    public String getDvsUuidFromPortGroupKey(String dvpgId) throws ObjectNotFoundException;
}
