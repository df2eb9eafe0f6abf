/*
 * Answers inventory queries about virtual machines, hosts, clusters, networks, portgroups and
 * datastores by loading rows through the injected VimObjectDao and following the ids they hold to
 * related rows. Most lookups take a managed-object id and return null, false or an empty
 * collection when the row is absent. The three getVmInfo methods instead throw
 * ObjectNotFoundException through the shared private getVmInfo builder. Only those three call
 * VimAuthChecker: the uuid-based ones after a match is found, the moid-based one before the
 * lookup. Containment questions go to RelationshipManager or RelationshipUtils rather than the
 * DAO.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import com.vmware.vshield.vsm.container.services.RelationshipManager;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.inventory.model.ComputeResource;
import com.vmware.vshield.vsm.inventory.model.Datacenter;
import com.vmware.vshield.vsm.inventory.model.Datastore;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualPortgroup;
import com.vmware.vshield.vsm.inventory.model.Folder;
import com.vmware.vshield.vsm.inventory.model.ResourcePool;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.model.Vnic;
import com.vmware.vshield.vsm.inventory.service.InventoryAccess;
import com.vmware.vshield.vsm.inventory.util.VirtualMachineInfo;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.utils.IPv4AddressUtil;
import com.vmware.vshield.vsm.utils.IpAddressUtil;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service("InventoryAccess")
public class InventoryUtil implements InventoryAccess {

	/**
	 * Most lookups below go through this DAO, passing the expected row class and the id.
	 */
	@Autowired
	private VimObjectDao dao;
	@Autowired
	private RelationshipManager relationshipManager;

	private static final ObjectType VIRTUAL_MACHINE = VimObjectTypeBinding.VIRTUAL_MACHINE.getObjectType();
	private static final ObjectType COMPUTE_RESOURCE = VimObjectTypeBinding.COMPUTE_RESOURCE.getObjectType();
	private static final ObjectType CLUSTER_COMPUTE_RESOURCE = VimObjectTypeBinding.CLUSTER_COMPUTE_RESOURCE.getObjectType();
	/**
	 * Offset added to a vnic index in getMacAddress, so index 2 is matched against device key
	 * 4002.
	 */
	private static final int BASE_VNIC_KEY = 4000;

	@Override
	@Transactional
	public VirtualMachineInfo getVmInfoFromUuid(String uuid) {
		VimVirtualMachine vm = dao.findVirtualMachineByUuid(uuid);

		//Check whether the user is authorized for the VM.
		if (null != vm) {
			// The check runs only when a VM matched; an unknown uuid goes straight to getVmInfo,
			// which throws ObjectNotFoundException carrying the uuid.
			VimAuthChecker.checkUserAuthorizedForNode(vm.getObjectId());
		}

		return getVmInfo(vm, uuid);
	}

	@Override
	@Transactional
	public VirtualMachineInfo getVmInfoFromUuidAndVmxPath(String uuid, String vmxPath) {
		VimVirtualMachine vm = dao.findVirtualMachineByUuidAndVmxPath(uuid,
		    vmxPath);

		//Check whether the user is authorized for the VM.
		if (null != vm) {
			VimAuthChecker.checkUserAuthorizedForNode(vm.getObjectId());
		}

		// The uuid, not the vmx path, is reported as the requested id when nothing matched.
		return getVmInfo(vm, uuid);
	}

	/**
	 * noRollbackFor keeps the ObjectNotFoundException that getVmInfo raises for an unknown id from
	 * making Spring mark the transaction for rollback.
	 */
	@Override
    @Transactional(noRollbackFor = ObjectNotFoundException.class)
	public VirtualMachineInfo getVmInfoFromMoid(String vmId) {

		//Check whether the user is authorized for the VM.
		VimAuthChecker.checkUserAuthorizedForNode(vmId);

		// Unlike the uuid variants, the check above runs on the requested id before the lookup, so
		// it runs even when no VM exists.
		VimVirtualMachine vm = dao.find(VimVirtualMachine.class, vmId);
		return getVmInfo(vm, vmId);
	}

	/**
	 * Copies a VM row into a VirtualMachineInfo, throwing ObjectNotFoundException naming
	 * requestedId when vm is null. Datacenter, host and compute-resource fields are filled only
	 * when each reference is present; absent ones are left unset.
	 */
	private VirtualMachineInfo getVmInfo(VimVirtualMachine vm,
	    String requestedId) {
		if (vm == null)
			throw new ObjectNotFoundException(requestedId);

		VirtualMachineInfo vmInfo = new VirtualMachineInfo();
		vmInfo.setVmId(vm.getId());
		vmInfo.setVmName(vm.getName());
		vmInfo.setVmUuid(vm.getUuid());
		vmInfo.setVmInstanceUuid(vm.getInstanceUuid());
		vmInfo.setGuestHostName(vm.getGuestHostName());
		vmInfo.setToolsRunningStatus(vm.getToolsRunningStatus());
		Datacenter dc = vm.getDatacenter();
		if(dc != null){
			vmInfo.setDcId(dc.getId());
			vmInfo.setDcName(dc.getName());
		}
		String hostId = vm.getHostId();
		// The host id is recorded even when no host row exists for it, in which case the host name
		// stays unset.
		if(hostId != null){
			vmInfo.setHostId(hostId);
			VimHostSystem host = dao.find(VimHostSystem.class, hostId);
			if(host != null)
				vmInfo.setHostName(host.getName());
		}
		ComputeResource cr = vm.getComputeResource();
		if(cr != null) {
			vmInfo.setComputeResourceId(cr.getId());
			vmInfo.setComputeResourceName(cr.getName());
			// For a cluster, the same id and name fill both the compute-resource and cluster
			// fields; a standalone compute resource leaves the cluster fields unset.
			if(cr instanceof ClusterComputeResource){
				vmInfo.setClusterId(cr.getId());
				vmInfo.setClusterName(cr.getName());
			}
		}
		return vmInfo;
	}

	/* (non-Javadoc)
	 * @see com.vmware.vshield.vsm.inventory.service.InventoryAccess#
	 * contains(java.lang.String, java.lang.String)
	 */
	@Override
	public boolean contains(String id, String objectId)
	    throws ObjectNotFoundException {
		// The result is whatever RelationshipManager.isAncestor returns for (id, objectId) in that
		// order; no DAO lookup or authorization check is made here.
		return relationshipManager.isAncestor(id, objectId);

	}

    /* (non-Javadoc)
     * @see com.vmware.vshield.vsm.inventory.service.InventoryAccess#getMacAddress(java.lang.String, int)
     */
	@Override
	public String getMacAddress(String vmId, int vnicIndex) throws ObjectNotFoundException {
		// Vnic indexes become device keys by offset, e.g. vnicIndex 1 gives 4001.
		int vnicKey = BASE_VNIC_KEY + vnicIndex;
        VimVirtualMachine vm = dao.find(VimVirtualMachine.class, vmId);
        if (vm == null)
            return null;

        Collection<Vnic> vnics = vm.getVnics();
        for (Vnic nic : vnics) {
            // Device keys are stored as strings and parsed here, so a key that is not a decimal
            // integer makes Integer.parseInt throw NumberFormatException. The first vnic whose key
            // matches wins.
            int deviceKey = Integer.parseInt(nic.getDeviceKey());
            if (deviceKey == vnicKey)
                return nic.getMacAddress();
        }
        // Null covers both a VM with no vnic at that key and, above, an unknown VM.
        return null;
	}

	@Override
	public boolean isResourceCluster(String moId)
	    throws ObjectNotFoundException {
        // A moid counts as a cluster only if a cluster row exists for it, so an unknown id and a
        // non-cluster compute resource both give false.
        VimClusterComputeResource cr = dao.find(
            VimClusterComputeResource.class, moId);
        if(cr != null)
            return true;
        else
            return false;
	}

	/* (non-Javadoc)
     * @see com.vmware.vshield.vsm.inventory.service.InventoryAccess#getAllClusterIds()
     */
    @Override
    public Set<String> getAllClusterIds() {
        Set<String> clusterIdSet = new HashSet<String>();
        Collection<String> clusterIds = dao
                .findAllIds(VimClusterComputeResource.class);
        // The set is returned empty, not null, when the DAO gives no ids; copying into a HashSet
        // also drops duplicate ids.
        if (clusterIds != null) {
            for (String clusterId : clusterIds) {
                clusterIdSet.add(clusterId);
            }
            return clusterIdSet;
        }
        return clusterIdSet;
    }

    /* (non-Javadoc)
     * @see com.vmware.vshield.vsm.inventory.service.InventoryAccess#getInternalResourcePoolIdForCluster
     * (java.lang.String)
     */
    @Override
    public String getInternalResourcePoolIdForCluster(String vcClusterId)
            throws ObjectNotFoundException {
        VimClusterComputeResource vimClusterCompute = dao.find(
            VimClusterComputeResource.class, vcClusterId);
        // Null when vcClusterId has no cluster row; otherwise the row's stored resource pool id.
        if (vimClusterCompute != null)
            return vimClusterCompute.getResourcePoolId();
        return null;
    }

    /* (non-Javadoc)
     * @see com.vmware.vshield.vsm.inventory.service.InventoryAccess#
     * getVMXFilePathForVM(java.lang.String)
     */
    @Override
    public String getVMXFilePathForVM(String vimId) throws ObjectNotFoundException {

        VimVirtualMachine vm = dao.find(VimVirtualMachine.class, vimId);
        if (vm != null)
            return vm.getVmPathName();
        return null;
    }

    /* (non-Javadoc)
     * @see com.vmware.vshield.vsm.inventory.service.InventoryAccess#
     * getVMIdFromInstanceUUID(java.lang.String)
     */
    @Override
    public String getVMIdFromInstanceUUID(String vcInstanceUuid) throws ObjectNotFoundException {
        // Uses the same findVirtualMachineByUuid query as getVmInfoFromUuid and returns the
        // matching row's id, or null.
        VimVirtualMachine vimVirtualMachine = dao.findVirtualMachineByUuid(vcInstanceUuid);
        if(vimVirtualMachine != null)
            return vimVirtualMachine.getId();
        return null;
    }

    /* (non-Javadoc)
     * @see com.vmware.vshield.vsm.inventory.service.InventoryAccess#getDvsUuidFromPortGroupKey
     * (java.lang.String)
     */
    @Override
    public String getDvsUuidFromPortGroupKey(String dvPortgroupKey) throws ObjectNotFoundException {
        // Takes two hops: portgroup row to its dvsId, then switch row to its uuid. A missing row
        // at either step gives null.
        VimDistributedVirtualPortgroup dvpg = dao.find(
            VimDistributedVirtualPortgroup.class, dvPortgroupKey);
        if (dvpg != null) {
            VimDistributedVirtualSwitch dvs = dao.find(
                VimDistributedVirtualSwitch.class, dvpg.getDvsId());
            if (dvs != null)
                return dvs.getUuid();
        }
        return null;
    }

    /* (non-Javadoc)
     * @see com.vmware.vshield.vsm.inventory.service.InventoryAccess#getPortgroupNameFromNetworkId(java.lang.String)
     */
    @Override
    public String getPortgroupNameFromNetworkId(String networkId) throws ObjectNotFoundException {
        // Any network row with this id supplies its name; null if none.
        VimNetwork vimNetwork = dao.find(VimNetwork.class, networkId);
        if(vimNetwork != null)
            return vimNetwork.getName();
        return null;
    }

    
    /* (non-Javadoc)
     * @see com.vmware.vshield.vsm.inventory.service.InventoryAccess#getSwitchNameForPortGroup(java.lang.String, java.lang.String)
     */
    @Transactional
    @Override
    public String getSwitchNameForPortGroup(String hostId, String pgName)
                        throws ObjectNotFoundException {
        
        // An unknown host gives null without scanning.
        VimHostSystem host = dao.find(VimHostSystem.class, hostId);
        
        if(host != null) {
            Set<String> netIdSet = host.getNetworkIds();
            // Scans the host's network ids for one named pgName. Only a distributed portgroup
            // match returns a switch name, so a standard network with the same name is passed over
            // and the scan continues. The first switch name found is returned, or null.
            for(String id : netIdSet) {
                VimNetwork nw = dao.find(VimNetwork.class, id);
                if(pgName.equals(nw.getName())) {
                    if(nw instanceof DistributedVirtualPortgroup) {
                        String dvsId = ((DistributedVirtualPortgroup) nw).getDvsId();
                        VimDistributedVirtualSwitch dvs = 
                            dao.find(VimDistributedVirtualSwitch.class, dvsId);
                        if(dvs != null)
                            return dvs.getName();
                    }
                }
            } 
        }
        return null;
    }
    
    @Transactional
    @Override
    public Collection<String> getPortGroupIdsForVmId(String id)
                            throws ObjectNotFoundException {
        // Holds portgroup ids, one per vnic in the VM's vnic order, with duplicates kept; empty
        // for an unknown VM.
        List<String> pgNameList = new ArrayList<String>();
        
        VimVirtualMachine vimVm = dao.find(VimVirtualMachine.class, id);
        if(vimVm != null) {
            Collection<Vnic> vnics = vimVm.getVnics();
            for(Vnic vnic : vnics) {
                pgNameList.add(vnic.getPortgroupId());
            }
            return pgNameList;
        }
        return pgNameList;
    }
    
   
    /* (non-Javadoc)
     * @see com.vmware.vshield.vsm.inventory.service.InventoryAccess#getVmIdsInContainer(java.lang.String)
     */
    @Override
    public Collection<String> getVmIdsInContainer(String id)
                            throws ObjectNotFoundException {
        // A HashSet, so a VM reached more than once is listed once. Descendants come from
        // RelationshipUtils rather than the DAO, and no authorization check is made.
        Collection<String> vmIdList = new HashSet<String>();
        Collection<VimVirtualMachine> allVms = RelationshipUtils.getAllDescendants(id, VimVirtualMachine.class);
        for(VimVirtualMachine vm : allVms) {
            vmIdList.add(vm.getId());
        }
        return vmIdList;
    }
    
    /* (non-Javadoc)
     * @see com.vmware.vshield.vsm.inventory.service.InventoryAccess#getInterfaceListForVmId(java.lang.String)
     */
    @Override
    @Transactional
    public Collection<String> getInterfaceListForVmId(String id)
            throws ObjectNotFoundException {
        // Entries have the form deviceKey-portgroupName, e.g. device key 4000 on portgroup PG-A
        // gives 4000-PG-A.
        List<String> ifList = new ArrayList<String>();

        VimVirtualMachine vimVm = dao.find(
            VimVirtualMachine.class, id);
        if (vimVm != null) {
            Collection<Vnic> vnics = vimVm.getVnics();
            for (Vnic vnic : vnics) {
                String pgName = "";
                String nicOrdinal = vnic.getDeviceKey();
                String pgId = vnic.getPortgroupId();
                VimDistributedVirtualPortgroup pg = dao.find(VimDistributedVirtualPortgroup.class,
                		pgId);
                // Vnics whose portgroup id has no distributed portgroup row are skipped, so the
                // list can be shorter than the vnic count.
                if (pg != null)
                    pgName = pg.getName();
                else
                	continue;
                // Concatenating with an empty string turns a null device key into the text null
                // instead of failing.
                ifList.add(new StringBuilder(nicOrdinal + "").append("-").
                			append(pgName).toString());
            }
            return ifList;
        }
        return ifList;
    }

    /* (non-Javadoc)
     * @see com.vmware.vshield.vsm.inventory.service.InventoryAccess#getVsmPortGroupNameForVnicOrdinal(java.lang.String, int)
     */
    @Transactional
    @Override
    public String getVsmPortGroupNameForVnicOrdinal(String vmId, int nicOrdinal) throws ObjectNotFoundException {
        
        VimVirtualMachine vimVm = dao.find(
                VimVirtualMachine.class, vmId);
            if (vimVm != null) {
                // nicOrdinal is compared as a decimal string with the stored device key and no
                // BASE_VNIC_KEY offset, so callers pass the full key such as 4000, unlike
                // getMacAddress. The matching vnic's portgroup id is returned.
                String nicOrd = String.valueOf(nicOrdinal);
                Collection<Vnic> vnics = vimVm.getVnics();
                for (Vnic vnic : vnics) {
                    if(nicOrd.equals(vnic.getDeviceKey())){
                       return vnic.getPortgroupId();
                    }
                }
            }
        return null;
    }

    /* (non-Javadoc)
     * @see com.vmware.vshield.vsm.inventory.service.InventoryAccess#isHostAddedByNameOnVcForVm(java.lang.String)
     */
    @Override
    public boolean isHostAddedByNameOnVcForVm(String vmId)
                        throws ObjectNotFoundException {
        VimVirtualMachine vimVm = dao.find(
                VimVirtualMachine.class, vmId);
            if (vimVm != null) {
                String hostId = vimVm.getHostId();
                VimHostSystem host = dao.find(VimHostSystem.class, hostId);
                if(host != null) {
                    String hostName = host.getName();
                   if(hostName != null && !IPv4AddressUtil.isIPAddress(hostName)) {
                       return true;
                   } else {
                       return false;
                   }
                } else {
                    return false;
                }
            }
        return false;
    }
    
    @Transactional
    @Override
    public Collection<Datastore> getDataStoresForVM(String vmId)
                    throws ObjectNotFoundException {
        
        List<Datastore> dsList = new ArrayList<Datastore>();
        VimVirtualMachine vimVm = dao.find(
                VimVirtualMachine.class, vmId);
            if (vimVm != null) {
               Collection<String>  dataStoreIds = vimVm.getDataStoreIds();
               for(String id : dataStoreIds) {
                   // Datastore ids without a matching row are dropped, so the result may be
                   // shorter than the VM's id list.
                   VimDatastore datastore = dao.find(VimDatastore.class, id);
                   if(datastore != null)
                       dsList.add(datastore);
               }
               return dsList;
            }
        return dsList;
    }
    
    
    /* (non-Javadoc)
     * @see com.vmware.vshield.vsm.inventory.service.InventoryAccess#getVmParentFolder(java.lang.String)
     */
    @Override
    public Folder getVmParentFolder(String vmId)
            throws ObjectNotFoundException {

        VimVirtualMachine vm = dao.find(VimVirtualMachine.class, vmId);
        if (vm != null) {
            // The VM's vcParent id is looked up as a VimFolder row and the DAO's result is
            // returned as is; an unknown VM gives null.
            return dao.find(VimFolder.class, vm.getVcParent());
        }
        return null;
    }

    /* (non-Javadoc)
     * @see com.vmware.vshield.vsm.inventory.service.InventoryAccess#
     * getVirtualMachineResourcePool(java.lang.String)
     */
    @Override
    public ResourcePool getVirtualMachineResourcePool(String vmId)
            throws ObjectNotFoundException {
        VimVirtualMachine vm = dao.find(VimVirtualMachine.class, vmId);
        if (vm != null) {
            String resourcePoolId = vm.getResourcePoolId();
            // The VM's resource pool id is looked up as a VimResourcePool row and the DAO's result
            // is returned as is; an unknown VM gives null.
            return dao.find(VimResourcePool.class, resourcePoolId);
        }
        return null;
    }

    @Transactional(propagation = Propagation.REQUIRED)
    public static List<InetAddress> getIpAddresses(VirtualMachine vm) {

        List<InetAddress> ipAddressList = new ArrayList<InetAddress>();
        // VM -> VNIC -> IP Address
        /* Loopback and link-local addresses are filtered out */
        Collection<Vnic> vnics = vm.getVnics();
        // Static, so it works on any VirtualMachine passed in. Collects addresses of every vnic in
        // vnic order, keeping duplicates across vnics.
        for (Vnic vnic : vnics) {
            for (String ipAddr : vnic.getIpAddress()) {
                InetAddress ipInetAddr = IpAddressUtil.toInetAddress(ipAddr);
                if (!(ipInetAddr.isLoopbackAddress() || ipInetAddr
                    .isLinkLocalAddress())) {
                    ipAddressList.add(ipInetAddr);
                }
            }
        }
        return ipAddressList;
    }
}
