/*
 * Builds VXLAN-oriented views of the compute inventory (clusters, hosts, VMs with their vNICs, and
 * networks) by joining the inventory service, the vdn DAOs and the mapping, scope, virtual wire
 * and xvs services. Cluster views come from buildVdnInventoryCluster, which runs
 * findVdnHostsByClusterId, and so buildVdnInventoryHost, for each mapped switch; host statuses
 * then roll up into a cluster error. VM reconfiguration stores each VM in the shared
 * reconfigVMTable under a key that is placed in the scheduled task's data, and getReconfigVmEntry
 * reads the VM back by that key. getNetworkType classifies a network id, polling while the id is
 * unknown, and both createBacking and createMoRef depend on it. Static forwarders at the end call
 * the instance methods.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.lang.JoinPoint;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.eam.EamObject;
import com.vmware.vim.binding.vim.dvs.PortConnection;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualEthernetCard;
import com.vmware.vshield.vsm.aspects.licensing.VsmLicensed;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.VmNode;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.eam.service.EamService;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.inventory.model.ComputeResource;
import com.vmware.vshield.vsm.inventory.model.Datacenter;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualPortgroup;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualSwitch;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.model.HostVirtualNicInfo;
import com.vmware.vshield.vsm.inventory.model.ManagedEntity;
import com.vmware.vshield.vsm.inventory.model.Network;
import com.vmware.vshield.vsm.inventory.model.ResourcePool;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.model.Vnic;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.inventory.vcoperations.impl.VcMo;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.IPAddress;
import com.vmware.vshield.vsm.nwfabric.model.FeatureStatus;
import com.vmware.vshield.vsm.nwfabric.model.ResourceStatus;
import com.vmware.vshield.vsm.nwfabric.service.FeatureManager;
import com.vmware.vshield.vsm.ovsmanager.logicalswitches.service.LogicalSwitchesService;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.task.Job;
import com.vmware.vshield.vsm.task.TaskDataMap;
import com.vmware.vshield.vsm.task.model.Task;
import com.vmware.vshield.vsm.task.service.TaskExplorerService;
import com.vmware.vshield.vsm.task.service.TaskService;
import com.vmware.vshield.vsm.utils.CollectionUtils;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.vcserver.DefaultVcConnection;
import com.vmware.vshield.vsm.vdn.cli.model.CompoundDataObject;
import com.vmware.vshield.vsm.vdn.cli.service.VxlanControllerCommandService;
import com.vmware.vshield.vsm.vdn.dao.VdnClusterDao;
import com.vmware.vshield.vsm.vdn.dao.VdnVmknicPortgroupDao;
import com.vmware.vshield.vsm.vdn.dto.HostVxlanInfoDto;
import com.vmware.vshield.vsm.vdn.dto.VdnDtoConverter;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;
import com.vmware.vshield.vsm.vdn.model.ClusterMapping;
import com.vmware.vshield.vsm.vdn.model.ReconfigureVMTaskResult;
import com.vmware.vshield.vsm.vdn.model.VdnCluster;
import com.vmware.vshield.vsm.vdn.model.VdnHostErrorStatus;
import com.vmware.vshield.vsm.vdn.model.VdnHostStatus;
import com.vmware.vshield.vsm.vdn.model.VdnInventoryCluster;
import com.vmware.vshield.vsm.vdn.model.VdnInventoryHost;
import com.vmware.vshield.vsm.vdn.model.VdnScope;
import com.vmware.vshield.vsm.vdn.model.VdnVirtualMachine;
import com.vmware.vshield.vsm.vdn.model.VdnVmknicInfo;
import com.vmware.vshield.vsm.vdn.model.VdnVmknicPortgroup;
import com.vmware.vshield.vsm.vdn.model.VdnVnic;
import com.vmware.vshield.vsm.vdn.model.VdsContext;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;
import com.vmware.vshield.vsm.vdn.model.VirtualWireBacking;
import com.vmware.vshield.vsm.vdn.service.task.ReconfigureVMTask;
import com.vmware.vshield.vsm.vdn.types.VdnCdoModeState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.http.conn.util.InetAddressUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Registered under the bean name "VdnInventoryService". Every collaborator is field-injected.
 * Apart from those fields and the static logger, reconfigVMTable is the only state held here, so
 * the other methods keep nothing between calls.
 */
@Service("VdnInventoryService")
public class VdnInventoryServiceImpl implements VdnInventoryService {

    /**
     * Source of the cluster, host, VM, vNIC, switch and network model objects, mostly looked up by
     * id together with a model class.
     */
    @Autowired
    private InventoryService inventory;

    @Autowired
    private LifecycleManager lifecycleManager;

    /**
     * Cluster-to-switch mappings. getVdsContextByClusterId, getAllPreparedHosts and the
     * getMappingByCluster wrapper read them.
     */
    @Autowired
    private VdnMappingService mappingService;

    /**
     * Gives scopes by id and the switch ids of a scope.
     */
    @Autowired
    private VdnScopeService scopeService;

    /**
     * Resolves virtual wires, their backing portgroups and their cluster ids, and maps a backing
     * portgroup back to its wire.
     */
    @Autowired
    private VirtualWireService virtualWireService;

    /**
     * Consulted first on every polling pass of getNetworkType to detect logical switches.
     */
    @Autowired
    private LogicalSwitchesService logicalSwitchService;

    /**
     * Touched only at the start of getAllSwitches.
     */
    @Autowired
    private DefaultVcConnection defaultVcConnection;

	/**
	 * Answers isVMwareSwitch, host status, per-host vmknic info, VdsContext by id and the
	 * missing-vmknic check used while building host views.
	 */
	@Autowired
	private XvsService xvsService;

	@Autowired
	private TaskService taskService;

	@Autowired
	private TaskExplorerService taskExplorerService;

	@Autowired
	private EamService eam;

	/**
	 * VdnCluster rows by cluster id, host ids and switch id per cluster, and the clusters that use
	 * a given switch.
	 */
	@Autowired
	private VdnClusterDao vdnClusterDao;

	/**
	 * Per-resource feature statuses, from which getVxlanErrorStatusFromNwFabric picks the VXLAN
	 * error string.
	 */
	@Autowired
	private FeatureManager featureMgr;

    /**
     * Looked up by vlan id and switch id in getVxlanPgOnHost to find a cluster's vxlan vmknic
     * portgroup.
     */
    @Autowired
    private VdnVmknicPortgroupDao vdnVmknicPortgroupDao;

    /**
     * Used only by getVtepMacInfoFromController to run the controller command.
     */
    @Autowired
    private VxlanControllerCommandService vxlanControllerCommandService;

    /**
     * Its mode state decides in getAllHostVxlanInfo whether the controller is queried at all.
     */
    @Autowired
    private VdnCdoModeService vdnCdoModeService;
	/**
	 * Pending VM reconfigurations, keyed by "&lt;vmId&gt;-&lt;jobKey&gt;".
	 */
	private volatile HashMap<String, VdnVirtualMachine> reconfigVMTable;

    private static Logger logger = Logger.getLogger();

    /**
     * Opaque network type string that createBacking writes into the logical switch backing.
     */
    private static final String NSX_NETWORK = "nsx.network";

    /**
     * Fetch all clusters present in a VC datacenter.
     */
    @Override
    public List<VdnInventoryCluster> findVdnClustersByDatacenter(String datacenter) {

        // Each cluster is converted through buildVdnInventoryCluster, which queries mappings,
        // switches and the status of every host, so the cost grows with the number of clusters and
        // hosts. A datacenter with no clusters gives an empty list.
        List<VdnInventoryCluster> vdnClusters = new ArrayList<VdnInventoryCluster>();
        Collection<? extends ClusterComputeResource> clusters = inventory.getClusters(datacenter);

        for (ClusterComputeResource c : clusters) {
            vdnClusters.add(buildVdnInventoryCluster(c));
        }

        return vdnClusters;
    }

	/**
	 * Fetch all clusters present in the inventory.
	 */
	@Override
	public List<VdnInventoryCluster> findAllVdnClusters() {

		List<VdnInventoryCluster> vdnClusters = new ArrayList<VdnInventoryCluster>();
		// Same conversion as findVdnClustersByDatacenter, but over every cluster in the inventory
		// whatever its datacenter.
		Collection<ClusterComputeResource> clusters = inventory
				.findAll(ClusterComputeResource.class);

		for (ClusterComputeResource c : clusters) {
			vdnClusters.add(buildVdnInventoryCluster(c));
		}

		return vdnClusters;
	}

    /**
     * Resolves the scope, then finds each of its VdnClusters in the inventory by cluster id and
     * converts it. An unknown scope id is logged and raised as ObjectNotFoundException rather than
     * returning an empty list.
     */
    @Override
    public List<VdnInventoryCluster> findVdnClustersByVdnScope(
            String vdnScopeId) {
        VdnScope scope = scopeService.get(vdnScopeId);
        if (scope == null) {
            logger.error("Object {} not found.", vdnScopeId);
            throw new ObjectNotFoundException(vdnScopeId);
        }

        List<VdnInventoryCluster> vdnClusters = new ArrayList<VdnInventoryCluster>();
        for (VdnCluster c : scope.getVdnClusters()) {
            ClusterComputeResource modelC = inventory.find(c.getClusterId(),
                    ClusterComputeResource.class);
            vdnClusters.add(buildVdnInventoryCluster(modelC));
        }

        return vdnClusters;
    }

    /**
     * The result follows the collection that inventory.find returns for the ids, not the order or
     * length of clusterIds.
     */
    @Override
    public List<VdnInventoryCluster> findVdnClusters(List<String> clusterIds) {

        List<VdnInventoryCluster> vdnClusters = new ArrayList<VdnInventoryCluster>();

        Collection<ClusterComputeResource> clusters =
                inventory.find(clusterIds, ClusterComputeResource.class);

        for (ClusterComputeResource cluster : clusters) {

            vdnClusters.add(buildVdnInventoryCluster(cluster));
        }

        return vdnClusters;
    }

    /**
     * Builds a host view for every host id the cluster lists, all checked against the one switchId
     * given. buildVdnInventoryCluster calls this once per mapped switch, and getAllPreparedHosts
     * calls it once per cluster mapping.
     */
    @Override
    @Transactional
    public List<VdnInventoryHost> findVdnHostsByClusterId(String clusterId,
            String switchId) {

        List<VdnInventoryHost> vdnHosts = new ArrayList<VdnInventoryHost>();
        ClusterComputeResource cluster = inventory.find(clusterId, ClusterComputeResource.class);

        Collection<HostSystem> hostCollection = inventory.find(cluster.getHostIds(), HostSystem.class);
        List<HostSystem> hosts = new ArrayList<HostSystem>(hostCollection);
        for (HostSystem host : hosts) {
            vdnHosts.add(buildVdnInventoryHost(host, switchId));
        }

        return vdnHosts;
    }

    /**
     * Finds each host's cluster and that cluster's first mapped switch, caching the switch per
     * cluster id so the mapping lookup runs once per mapped cluster. Hosts without a cluster,
     * hosts whose cluster has no mapping, and hosts whose switch isVMwareSwitch rejects are all
     * left out, so the result can be shorter than hostIds.
     */
    @Override
    public List<VdnInventoryHost> findVdnHosts(List<String> hostIds) {

        List<VdnInventoryHost> vdnHosts = new ArrayList<VdnInventoryHost>();
        Map<String, String> switchesByCluster = new HashMap<String, String>();

        Collection<HostSystem> hosts = getHostSystemsTx(hostIds);
        for (HostSystem host : hosts) {

            // If cluster is null, skipping further processing
            if (host.getCluster() == null) {

                continue;
            }

            String clusterId = host.getCluster().getIdentifier().getId();
            // A cluster with no mapping stores nothing here, so containsKey stays false and the
            // lookup repeats for each of that cluster's hosts.
            if (!switchesByCluster.containsKey(clusterId)) {

                List<VdsContext> mappedSwitches = getVdsContextByClusterId(clusterId);
                if (mappedSwitches.size() > 0) {

                    // getVdsContextByClusterId returns at most one context, so element 0 is the
                    // cluster's mapped switch.
                    switchesByCluster.put(clusterId, mappedSwitches.get(0)
                            .getSwitchId());
                }
            }

            String switchId = switchesByCluster.get(clusterId);
            if (switchId != null && xvsService.isVMwareSwitch(switchId)) {

                vdnHosts.add(buildVdnInventoryHost(host, switchId));
            }
        }

        return vdnHosts;
    }

    /**
     * get host collection.
     *
     * @param hostIds hostIds
     * @return The host system collection
     */
    @Transactional
    private Collection<HostSystem> getHostSystemsTx(List<String> hostIds) {

        // The virtual NIC maps touched in the loop below are read later by
        // getVxlanVmknicsOnInventory, through buildVdnInventoryHost, after this method has
        // returned.
        Collection<HostSystem> hostSystems = inventory.find(hostIds, HostSystem.class);
        for (HostSystem hostSystem : hostSystems) {
            hostSystem.getHostVirtualNics(); //so that it is preloaded within transaction
        }
        return hostSystems;
    }

	/**
	 * Get the hosts of all clusters in the virtual wire's vdn scope.
	 *
	 * @return The hosts that can be reached by the virtual wire
	 */
    @Override
    @Transactional
    public List<VdnInventoryHost> getVdnHostsByVirtualWire(String virtualWireId) {

        // Host ids from every cluster in the wire's scope go into a HashSet. A host id listed
        // twice is therefore built once, and the output follows hash order, not cluster order.
        ArrayList<VdnInventoryHost> vdnHosts = new ArrayList<VdnInventoryHost>();
        VirtualWire vw = virtualWireService.get(virtualWireId);

        /*
         * Get all the virtual wire's vdn scope's clusters list to get the
         * hosts
         */
        HashSet<String> hosts = new HashSet<String>();
        for (VdnCluster c : vw.getVdnScope().getVdnClusters()) {
            ClusterComputeResource cr =
                    inventory.find(c.getClusterId(), ClusterComputeResource.class);
            hosts.addAll(cr.getHostIds());
        }

        for (String hostId : hosts) {

            String clusterId;

            /*
             * --Get host by host Id.
             * --Get host's parent (cluster) id.
             */
            HostSystem hostSystem = inventory.find(hostId, HostSystem.class);
            // Climbs parent links until reaching an object whose type name equals the cluster
            // compute resource type. A host with no cluster ancestor ends at null and is skipped
            // below.
            DomainObject dObj = hostSystem.getDomainObject();
            while (dObj != null
                    && !dObj.getObjectType()
                            .getName()
                            .equals(VimObjectTypeBinding.CLUSTER_COMPUTE_RESOURCE.getObjectType()
                                    .getName())) {
                dObj = dObj.getParent();
            }

            if (dObj != null) {
                clusterId = dObj.getObjectId();
                // Goes through getMappingByCluster, which carries the system_write security
                // context annotation, rather than calling mappingService directly. The mapping's
                // switch id is the switch the host view is checked against.
                ClusterMapping mapping =
                        getMappingByCluster(clusterId);

                vdnHosts.add(buildVdnInventoryHost(hostSystem,
                        mapping.getMappingSpec().getSwitchId()));
            }
        }

        return vdnHosts;
    }

    /**
     * Builds two lookup maps from the DAO first, host id to cluster id and cluster id to switch
     * id, then turns the inventory's paged host list into views using them. Any exception in the
     * DAO phase is logged and an empty list is returned, the same result as a wire with no hosts.
     */
    @Override
    @Transactional
    public List<VdnInventoryHost> getVdnHostsByVirtualWireId(String virtualWireId,
            DomainObjectPageAttribute pagingInfo) {

        ArrayList<VdnInventoryHost> vdnHosts = new ArrayList<VdnInventoryHost>();
		List<String> clusterIds = virtualWireService
				.getClusterIdsByVirtualWire(virtualWireId);
		logger.debug("Cluster Ids {}", clusterIds);
		List<String> allHosts = new ArrayList<String>();
		Map<String, String> hostIdToClusterIdMap = new HashMap<String, String>();
		Map<String, String> clusterIdToSwitchIdMap = new HashMap<String, String>();

		try {
			for (String clusterId : clusterIds) {
				List<String> hostIds = vdnClusterDao
						.getHostIdsByCluster(clusterId);

				for (String hostId : hostIds) {
					hostIdToClusterIdMap.put(hostId, clusterId);
				}

				String switchId = vdnClusterDao
						.findSwitchIdForCluster(clusterId);
				clusterIdToSwitchIdMap.put(clusterId, switchId);
				allHosts.addAll(hostIds);
			}
		} catch (Exception e) {
			logger.error(
					e,
					"Exception while getting hosts for logical switch {} span",
					virtualWireId);
			return vdnHosts;
		}

		List<? extends HostSystem> hostSystems = inventory.getAllHostsConnectedToClusters(
				clusterIds, pagingInfo);

		for (HostSystem host : hostSystems) {

			// get parent cluster id for this host
			String clusterId = hostIdToClusterIdMap.get(host.getId());
			// get switch id for this cluster id
			String switchId = clusterIdToSwitchIdMap.get(clusterId);

			vdnHosts.add(buildVdnInventoryHost(host, switchId));
		}

        return vdnHosts;
    }

    /**
     * Runs the mapping lookup under the system_write security context set by the annotation. Used
     * by getVdnHostsByVirtualWire.
     */
    @SetSecurityContext(role="system_write")
    private ClusterMapping getMappingByCluster(String clusterId) {
        return mappingService.getMappingByCluster(clusterId);
    }

    /**
     * For each backing portgroup moid, takes every vNIC on it, climbs to the owning VM and, unless
     * that VM is a system resource, adds one entry per VM id. The map merges a VM that has several
     * vNICs on the wire, and each entry lists all of the VM's vNICs, including those on other
     * networks.
     */
    @Override
    @Transactional
    public List<VdnVirtualMachine> getVMsByVirtualWire(String virtualWireId) {
        VirtualWire vw = virtualWireService.get(virtualWireId);
        HashMap<String, VdnVirtualMachine> vmList = new HashMap<String, VdnVirtualMachine>();

		for (VirtualWireBacking backing : vw.getBackings()) {
			Collection<? extends Vnic> vnics = inventory.getAllVnics(backing.getMoid());

            for (Vnic vnic : vnics) {
                DomainObject dObj = vnic.getDomainObject();
                // Same parent walk as for hosts, but it stops at the virtual machine type.
                while (dObj != null
                        && !dObj.getObjectType()
                                .getName()
                                .equals(VimObjectTypeBinding.VIRTUAL_MACHINE.getObjectType()
                                        .getName())) {
                    dObj = dObj.getParent();
                }

                VirtualMachine vmObj =
                        inventory.find(dObj.getObjectId(), VirtualMachine.class);
                if (vmObj.isSystemResource()) {
                    continue;
                }

                VdnVirtualMachine vm = null;

                // Populate result with VM and its vNics
                vm = vmList.get(dObj.getObjectId());
                if (vm == null) {
                    vm = new VdnVirtualMachine();
                    vm.setPoweredOn(vmObj.isPoweredOn());
                    vm.setVmId(vmObj.getId());

                    for (Vnic v : vmObj.getVnics()) {
                        vm.addVnic(vnicToVdnVnic(v));
                    }

                    vm.setHostId(vmObj.getHostId());
                    vmList.put(vmObj.getId(), vm);
                }
            }
        }

        return new ArrayList<VdnVirtualMachine>(vmList.values());
    }

    /**
     * Paging and filtering are done entirely by the inventory call.
     */
    @Override
    public List<? extends VirtualMachine> getAllVMsConnectedToNonMultiCastVirtualWire(
            DomainObjectPageAttribute pagingInfo, String filterString) {
        return inventory.getAllVMsConnectedToNonMultiCastVirtualWire(pagingInfo, filterString);
    }

    /**
     * Passes vmId, paging and filter straight to the inventory.
     */
    @Override
    public List<? extends Vnic> getAllVnicsConnectedToNonMultiCastVirtualWireByVmId(String vmId,
            DomainObjectPageAttribute pagingInfo, String filterString) {
        return inventory.getAllVnicsConnectedToNonMultiCastVirtualWireByVmId(vmId, pagingInfo,
                filterString);
    }

    /**
     * Access is limited by the annotations to READ_WRITE on vdn.provision at globalroot-0 plus the
     * vxlan license feature. One job holds one task per VM. Each VM is stored in reconfigVMTable,
     * and only its key goes into the task data, so a task fetches its VM through
     * getReconfigVmEntry. The result's task map first holds task names and then task ids.
     */
    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ_WRITE)
	@VsmLicensed(entity = "nsx-netsec", feature = "vxlan")
	public ReconfigureVMTaskResult reconfigureVMsTask(
			List<VdnVirtualMachine> virtualMachines) {
		ReconfigureVMTaskResult result = new ReconfigureVMTaskResult();
		// Null or empty input raises XvsException INVALID_OBJECT before any job or table entry is
		// created.
		if (virtualMachines == null || virtualMachines.isEmpty()) {
			logger.debug("No VMs passed to reconfigure operation.");
			throw new XvsException(ErrorCode.INVALID_OBJECT);
		}

		// jobKey is the current millisecond clock as text, so two calls in the same millisecond
		// share it.
		String jobKey = Long.toString(System.currentTimeMillis());
		Job job = new Job("Reconfigure VM Task " + jobKey,
				"Reconfigure VM Job", "VDN Module");

		for (int i = 0; i < virtualMachines.size(); i++) {
			VdnVirtualMachine vm = virtualMachines.get(i);
			// The index is appended with no separator. For example, vmId "vm-7", jobKey "12345"
			// and i 0 give the name "Reconfigure vm-7 123450".
			ReconfigureVMTask task = new ReconfigureVMTask(
					"Reconfigure " + vm.getVmId() + " " + jobKey + i,
					"Reconfigure VM Task.");
			// Key example: "vm-7-12345". A VM listed twice gets the same key, so its later entry
			// replaces the earlier one both in the table and in the result's task map.
			String taskKey = vm.getVmId() + "-" + jobKey;
			putReconfigVmEntry(taskKey, vm);
			TaskDataMap taskData = new TaskDataMap();
			taskData.put("vmKey", taskKey);
			task.setData(taskData);

			result.getTaskMap().put(vm.getVmId(), task.getName());
			job.addTask(task, null);
		}

		// The job must be created and scheduled before task ids exist. The ids are then read back
		// through taskExplorerService and matched by task name.
		String jobId = this.taskService.createJob(job, null);
		this.taskService.scheduleJob(jobId);

		result.setJobId(jobId);

		List<Task> tasks = this.taskExplorerService.getTasksByJobId(jobId);
		Map<String, String> taskMap = result.getTaskMap();
		// The keys are copied so each value can be replaced during iteration. A vmId whose task
		// name matches no returned task keeps the name as its value.
		Collection<String> vmIds = new HashSet<String>(taskMap.keySet());

		for (String vmId : vmIds) {
			for (Task task : tasks) {
				if (task.getName().equals(taskMap.get(vmId))) {
					taskMap.put(vmId, task.getId());
					break;
				}
			}
		}

		return result;
	}

    /**
     * Builds a one-VM request in which the vNIC matching vnicId, ignoring case, points at
     * virtualWireId and every other vNIC keeps its current network, then passes it to
     * reconfigureVMsTask. An unknown vNIC raises InvalidArgumentException with vnicId, and a host
     * outside the wire's scope raises it with virtualWireId. A null virtualWireId skips the scope
     * check and becomes the vNIC's network.
     */
    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ_WRITE)
    public ReconfigureVMTaskResult reconfigureVMVnic(String vnicId,
            String virtualWireId) {
        VirtualMachine vm = inventory.getVirtualMachineForVnic(vnicId);
        if (vm == null) {
            logger.warn("VM identified by vnicId {} doesn't exist in inventory", vnicId);
            throw new InvalidArgumentException(vnicId);
        }
        if (virtualWireId != null && !hostVirtualWireEligible(vm.getHostId(), virtualWireId)) {
            logger.warn("VM [{}] host is not eligible for the vw {}", vm, virtualWireId);
            throw new InvalidArgumentException(virtualWireId);
        }

        VdnVirtualMachine vdnVm = null;
        vdnVm = new VdnVirtualMachine();
        vdnVm.setPoweredOn(vm.isPoweredOn());
        vdnVm.setVmId(vm.getId());
        vdnVm.setHostId(vm.getHostId());
        VdnVnic nic;
        // Populate result with VM and its vNics
        for (Vnic vnic : vm.getVnics()) {
            if (vnic.getId().equalsIgnoreCase(vnicId)) {
                // The requested vNIC takes virtualWireId as its network and true as the third
                // constructor argument. The other vNICs go through vnicToVdnVnic, which starts
                // from false.
                nic = new VdnVnic(vnicId, virtualWireId, true);
                vdnVm.addVnic(nic);
            } else {
                vdnVm.addVnic(vnicToVdnVnic(vnic));
            }
        }

        if (vdnVm != null) {
            return reconfigureVMsTask(Arrays.asList(vdnVm));
        } else {
            throw new IllegalArgumentException(String.format("Failed to connect vnic {%s} to VW {%s}", vnicId, virtualWireId));
        }
    }

    /**
     * Each VM id matching the name pattern is loaded and kept only if hostVirtualWireEligible
     * accepts its current host for the wire. Result order follows the pattern lookup.
     */
    @Override
    public List<VdnVirtualMachine> findVMsByName(String vmPattern,
            String virtualWireId) {

		List<String> vms = inventory.getVirtualMachinesByNamedPattern(vmPattern);
        ArrayList<VdnVirtualMachine> vmList = new ArrayList<VdnVirtualMachine>();

        // add the eligible vms found from above to the return list
        for (String vm : vms) {
            VirtualMachine v = inventory.find(vm, VirtualMachine.class);

            if (hostVirtualWireEligible(v.getHostId(), virtualWireId)) {
                VdnVirtualMachine vdnVm = new VdnVirtualMachine();
                vdnVm.setPoweredOn(v.isPoweredOn());
                vdnVm.setVmId(v.getId());
                for (Vnic vnic : v.getVnics()) {
                    vdnVm.addVnic(vnicToVdnVnic(vnic));
                }
                vdnVm.setHostId(v.getHostId());
                vmList.add(vdnVm);
            }
        }
        return vmList;

    }

    /**
     * Filters a list of entity objects based on whether or not they pass a filter.
     *
     * @param <E> - The type of entity used in the arguments.
     * @param input - The input entity list to filter.
     * @param bSystemResource - The value to use as a filter.
     * @return A filtered list of entity objects.
     */
    private <E extends ManagedEntity> Collection<E>
            filterEntities(Collection<E> input, boolean bSystemResource) {

        Collection<E> output = new ArrayList<E>();
        if (input != null) {
            for (ManagedEntity entity : input) {
                // Keeps the entities whose system-resource flag equals the argument, so passing
                // false drops system VMs. A null input gives an empty list, not null.
                if (entity.isSystemResource() == bSystemResource) {
                    output.add((E) entity);
                }
            }
        }
        return output;
    }

    /**
     * Converts a collection of ManagedEntities to a list of string containing
     * the entity MOIDs.
     *
     * @param entities
     *            - The list of entities.
     * @return A list of strings containing the MOID of every entitiy passed
     *         into the method.
     */
    private List<String>
            getVmIdsInArrayList(Collection<? extends ManagedEntity> entities) {

        // Null entities and entities without a domain object are skipped, so the list can be
        // shorter than the input. Each id comes from the entity's domain object.
        List<String> list = new ArrayList<String>();
        if (entities != null) {
            for (ManagedEntity entity : entities) {
                if (entity != null) {
                    DomainObject domainObject = entity.getDomainObject();
                    if (domainObject != null) {
                        String objectId = domainObject.getObjectId();
                        list.add(objectId);
                    }
                }
            }
        }
        return list;
    }

    /**
     * Three early exits return an immutable empty list: a blank wire id, a blank scope id, or no
     * scope found. Otherwise it lists the non-system VMs of each scope cluster and keeps those
     * whose host passes hostVirtualWireEligible.
     */
    @Override
    public List<VdnVirtualMachine> getVMsByVirtualWireId(String virtualWireId) {
		if (virtualWireId == null || virtualWireId.length() == 0) {
			// return empty list
			return Collections.emptyList();
        }

		ArrayList<VdnVirtualMachine> vmList = new ArrayList<VdnVirtualMachine>();
        VirtualWire vw = virtualWireService.get(virtualWireId);

		String vdnScopeId = vw.getVdnScope().getObjectId();
		if (vdnScopeId == null || vdnScopeId.length() == 0) {
			// return empty list
			return Collections.emptyList();
        }

        /* Return empty list if vwire has no associated VdnScope */
        VdnScope scope = scopeService.get(vdnScopeId);
        if (scope == null) {
            return Collections.emptyList();
        }

        // Each scope cluster is turned into a full view, including host status checks, but only
        // its cluster id is read below.
        List<VdnInventoryCluster> vdnClusters = new ArrayList<VdnInventoryCluster>();
        for (VdnCluster c : scope.getVdnClusters()) {
            ClusterComputeResource modelC = inventory.find(c.getClusterId(),
                    ClusterComputeResource.class);
            vdnClusters.add(buildVdnInventoryCluster(modelC));
        }

        /* For every cluster, get all VMs except system VMs */
        Collection<? extends ManagedEntity> entities = null;
        for (VdnInventoryCluster cluster : vdnClusters) {
            String clusterId = cluster.getClusterId();
            entities = inventory.getVirtualMachines(clusterId);
            entities = filterEntities(entities, false);

            List<String> vms = getVmIdsInArrayList(entities);
            for (String vmId : vms) {
                VirtualMachine v = inventory.find(vmId, VirtualMachine.class);
                // Eligibility depends on the VM's current host and is resolved again for each VM
                // through its cluster ancestor.
                if (hostVirtualWireEligible(v.getHostId(), virtualWireId)) {
                    VdnVirtualMachine vdnVm = new VdnVirtualMachine();
                    vdnVm.setPoweredOn(v.isPoweredOn());
                    vdnVm.setVmId(v.getId());
                    for (Vnic vnic : v.getVnics()) {
                        vdnVm.addVnic(vnicToVdnVnic(vnic));
                    }
                    vdnVm.setHostId(v.getHostId());
                    vmList.add(vdnVm);
                }
            }
        }

        return vmList;
    }

    /**
     * Paging and filtering happen in the inventory call. The map merges repeated VM ids within the
     * returned page, and the output follows HashMap iteration rather than page order.
     */
    @Override
    public List<VdnVirtualMachine> getVMsByVirtualWireId(String virtualWireId, String filterString,
			DomainObjectPageAttribute domainObjectPageAttribute,
			Map<String, String> criteriaMap) {
		logger.info(
				"getVMsByVirtualWireId(): virtualWireId {}, filterString {}, pagingInfo {}",
				virtualWireId, filterString, domainObjectPageAttribute);

		List<? extends VirtualMachine> list = inventory
				.getAllVMsConnectedToVirtualWire(virtualWireId,
						domainObjectPageAttribute, filterString);

		HashMap<String, VdnVirtualMachine> vmList = new HashMap<String, VdnVirtualMachine>();

		VdnVirtualMachine vm;
		for (VirtualMachine virtualMachine : list) {

			vm = vmList.get(virtualMachine.getId());

			if (vm == null) {
				vm = new VdnVirtualMachine();
				vm.setPoweredOn(virtualMachine.isPoweredOn());
				vm.setVmId(virtualMachine.getId());

				for (Vnic v : virtualMachine.getVnics()) {
					vm.addVnic(vnicToVdnVnic(v));
				}

				vm.setHostId(virtualMachine.getHostId());
				vmList.put(virtualMachine.getId(), vm);
			}

		}

		return new ArrayList<VdnVirtualMachine>(vmList.values());
	}


    /**
     * Loads each id and keeps the VMs whose host is in the wire's scope. Order follows vmIds.
     */
    @Override
    public List<VdnVirtualMachine> getVMsByVmIds(List<String> vmIds, String virtualWireId) {

        ArrayList<VdnVirtualMachine> vmList = new ArrayList<VdnVirtualMachine>();

        for (String vmId : vmIds) {

            VirtualMachine v = inventory.find(vmId, VirtualMachine.class);
            if (hostVirtualWireEligible(v.getHostId(), virtualWireId)) {

                VdnVirtualMachine vdnVm = new VdnVirtualMachine();
                vdnVm.setPoweredOn(v.isPoweredOn());
                vdnVm.setVmId(v.getId());
                for (Vnic vnic : v.getVnics()) {
                    vdnVm.addVnic(vnicToVdnVnic(vnic));
                }
                vdnVm.setHostId(v.getHostId());
                vmList.add(vdnVm);
            }
        }
        return vmList;
    }

    /**
     * Returns true only when the host's nearest cluster ancestor has the id of one of the
     * VdnClusters in the wire's scope. Example: a host under cluster "domain-c7" with scope
     * clusters "domain-c5" and "domain-c7" gives true. A host with no cluster ancestor gives
     * false.
     */
    @Transactional
    private boolean hostVirtualWireEligible(String hostId, String virtualWireId) {
        VirtualWire vw = virtualWireService.get(virtualWireId);
        HostSystem host = inventory.find(hostId, HostSystem.class);

        DomainObject dObj = host.getDomainObject();
        /*
         * Walk through parents until we reach cluster
         */
        while (dObj != null
                && !dObj.getObjectType().getName()
                        .equals(VimObjectTypeBinding.CLUSTER_COMPUTE_RESOURCE.getObjectType()
                                .getName())) {
            dObj = dObj.getParent();
        }

        if (dObj != null) {
            String clusterId = dObj.getObjectId();
            if (clusterId != null) {

                /*
                 * Compare host's cluster id with all the clusters in the vw's
                 * vdn scope to determine if host is eligible to connect to the
                 * vw
                 */
                for (VdnCluster c : vw.getVdnScope().getVdnClusters()) {
                    if (c.getClusterId().equals(clusterId)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Reads the volatile field once into a local, so before the first reconfigureVMsTask the
     * method returns null instead of throwing. Keys have the "<vmId>-<jobKey>" form written by
     * reconfigureVMsTask.
     */
    @Override
    public VdnVirtualMachine getReconfigVmEntry(String key) {
        HashMap<String, VdnVirtualMachine> table = reconfigVMTable;
        return table == null ? null : table.get(key);
    }

    /**
     * Counts the VMs on hostId, within the host's cluster, that have at least one vNIC on any of
     * the wire's backing portgroups. The break after a match counts each VM once, so a VM with two
     * vNICs on the wire adds 1. Null ids raise XvsException NULL_OBJECT, and a host with no
     * cluster ancestor gives 0.
     */
    @Override
    @Transactional
    public int getVirtualWireCountByHost(String hostId, String virtualWireId) {
        if (hostId == null || virtualWireId == null) {
            throw new XvsException(ErrorCode.NULL_OBJECT);
        }
		List<String> dvPgs = virtualWireService
				.getVirtualWireBackingMoidsByVWireId(virtualWireId);

        int count = 0;

        HostSystem hostObj = inventory.find(hostId, HostSystem.class);
        DomainObject dObj = hostObj.getDomainObject();
        /*
         * Walk through parents until we reach cluster
         */
        while (dObj != null
                && !dObj.getObjectType().getName()
                        .equals(VimObjectTypeBinding.CLUSTER_COMPUTE_RESOURCE.getObjectType()
                                .getName())) {
            dObj = dObj.getParent();
        }

        if (dObj != null) {

            /*
             * Get VMs in particular cluster only and filter them by hostId
             */
            Collection<? extends VirtualMachine> virtualMachines = inventory.getVirtualMachines(dObj.getObjectId());

            for(VirtualMachine vm : virtualMachines){
                // VMs without a host id are skipped before equals is called on it, which would
                // otherwise throw.
                if(vm == null || vm.getHostId() == null){ //indicate a invalid VM
                        continue;
                }
                if(!vm.getHostId().equals(hostId)){
                        continue;
                    }

                        for (Vnic v : vm.getVnics()) {
                    String pgId = v.getPortgroupId();
					if (dvPgs.contains(pgId)) {
                                count++;
                            break;
                        }
                    }
                }
            return count;
        }
        return count;
    }


	/**
	 * Collects the wires of every scope that the host's cluster VdnCluster belongs to, into a
	 * list. An unknown host raises ObjectNotFoundException. A host with no cluster ancestor, or a
	 * cluster without a VdnCluster row, gets an immutable empty set.
	 */
	@Override
	@Transactional
	public Collection<VirtualWire> getVirtualWireByHostId(String hostId) {
		if (hostId == null) {
			throw new XvsException(ErrorCode.NULL_OBJECT);
		}

		HostSystem hostObj = inventory.find(hostId, HostSystem.class);
		if (hostObj == null) {
			throw new ObjectNotFoundException(hostId);
		}

		DomainObject dObj = hostObj.getDomainObject();
		/*
		 * Walk through parents until we reach cluster
		 */
        while (dObj != null
                && !dObj.getObjectType()
                        .getName()
                        .equals(VimObjectTypeBinding.CLUSTER_COMPUTE_RESOURCE.getObjectType()
                                .getName())) {
            dObj = dObj.getParent();
        }

		if (dObj != null) {
			VdnCluster vdnCluster = vdnClusterDao.findByClusterId(dObj
					.getObjectId());
			if (vdnCluster != null) {
				/*
				 * vdn cluster can be anchored to many vdn scopes.
				 */
				List<VirtualWire> vwires = new ArrayList<VirtualWire>();
                for (VdnScope vdnScope : vdnCluster.getVdnScopes()) {
                    vwires.addAll(vdnScope.getVirtualWires());
                }
				return vwires;
			}
		}

		return Collections.emptySet();
	}

	/**
	 * Runs in a read-only transaction. Touching getHostMemberIds loads the member list so that
	 * buildVdnInventoryHost can test membership after this returns. Returns null for an unknown
	 * switch id.
	 */
	@Transactional(readOnly=true)
	private DistributedVirtualSwitch fetchDvs(String dvsId) {
		DistributedVirtualSwitch dvs = inventory.find(dvsId,
				DistributedVirtualSwitch.class);
        if (dvs != null) {
            // Fetch the hosts that are member of this switch so that the collection can be populated
            // within transaction
            dvs.getHostMemberIds();
        }
		return dvs;
    }

    @Transactional
    private String getVxlanPgOnHost(HostSystem host, String switchId) {

        // The host's parent id is used as the cluster id. The VdnCluster's vlan id together with
        // switchId selects the vmknic portgroup, and the portgroup's moid is returned.
        String clusterId = host.getParentId();
        VdnCluster clusterObj = vdnClusterDao.findByClusterId(clusterId);
        if (clusterObj != null) {
            VdnVmknicPortgroup vxlanPortgroup =
                    vdnVmknicPortgroupDao.findPortgroupByVlanId(clusterObj.getVlanId(), switchId);
            if (vxlanPortgroup != null) {
                return vxlanPortgroup.getMoid();
            }
        }

        // No vdn cluster or no vxlan portgroup for its vlan on this switch
        return null;
    }

    @Transactional
    private VdnHostStatus getHostStatusInTxn(String switchId, String hostId) {
        // Wraps xvsService.getHostStatus in a transaction for buildVdnInventoryHost.
        return xvsService.getHostStatus(switchId, hostId);
    }

    /**
     * Assembles a cluster's VXLAN view from its mapped switch, every switch that spans all its
     * hosts, its VdnCluster settings, and an error taken from host statuses or the networking
     * fabric. The cluster must be non-null because its id is read first.
     */
    private VdnInventoryCluster buildVdnInventoryCluster(ClusterComputeResource cluster) {

        /*
         * Cluster should exist, but may not be mapped.
         */
        List<VdsContext> mappedSwitches = getVdsContextByClusterId(cluster.getId());

        // VMware switches that span all hosts of the cluster
        List<VdsContext> allSwitches = getAllSwitches(cluster);

        VdnCluster vdnCluster = this.findVdnCluster(cluster.getId());
        VdnInventoryCluster vic = new VdnInventoryCluster();
        vic.setClusterId(cluster.getId());
        vic.setMappedSwitches(mappedSwitches);
		vic.setSwitches(allSwitches);
        if (vdnCluster != null) {
            vic.setVlanId(vdnCluster.getVlanId());
            vic.setVmknicCount(vdnCluster.getVmknicCount());
            vic.setIpPoolId(vdnCluster.getIpPoolId());
        } else {
            // -1 and 0 mark a cluster without a VdnCluster row. The IP pool id is left unset.
            vic.setVlanId(-1);
            vic.setVmknicCount(0);
        }

        vic.setError(null);
        for (VdsContext dvs : mappedSwitches) {
            // A mapped switch that isVMwareSwitch rejects ends all checks with the error still
            // null, even if other mapped switches follow.
            if (!xvsService.isVMwareSwitch(dvs.getSwitchId())) {
                logger.warn("Switch {} is not a VMware DVS. Skipping checks.", dvs.getSwitchId());
                vic.setError(null);
                break;
            }

            List<VdnInventoryHost> hosts =
                    findVdnHostsByClusterId(cluster.getId(), dvs.getSwitchId());
            for (VdnInventoryHost host : hosts) {
                // Only READY and VIB_INSTALLED count as healthy. The first other host sets the
                // error to its error status name, or UNKNOWN when it has none, and stops the scan.
                // Hosts built here are READY, INVALID or NOT_READY, so either of the last two
                // triggers it.
                if (!host.getStatus().equals(VdnHostStatus.READY)
                        && !host.getStatus().equals(VdnHostStatus.VIB_INSTALLED)) {
                    vic.setError(host.getErrorStatus() == null ? VdnHostErrorStatus.UNKNOWN.name()
                            : host.getErrorStatus().name());

                    vic.setIssueExistsOnHost(true);
                    break;
                }
            }
            if (vic.getError() != null) {
                break;
            }
        }

        // The fabric is consulted only when no switch is mapped. A non-empty VXLAN error string
        // then becomes the cluster error and marks an issue on a host.
        if (CollectionUtils.isNullOrEmpty(mappedSwitches)) {
            // networking fabric may have feature errors like VXLAN not setup
            String errorStatus = getVxlanErrorStatusFromNwFabric(cluster.getId());
            if (!Utils.isNullOrEmpty(errorStatus)) {
                vic.setError(errorStatus);
                vic.setIssueExistsOnHost(true);
            }
        }

        return vic;
    }

    @Override
    @Transactional
    public VdnCluster findVdnCluster(String clusterId) {
        // Callers here treat a null result as a cluster without VdnCluster settings.
        return vdnClusterDao.findByClusterId(clusterId);
    }

    @SuppressWarnings("resource")
    @Transactional
    private List<VdsContext> getAllSwitches(ClusterComputeResource cluster) {
        // result unused; the connection is only touched before reading the inventory
        defaultVcConnection.getVcConnection();
		List<VdsContext> allSwitches = new ArrayList<VdsContext>();
        Collection<? extends DistributedVirtualSwitch> switches = inventory.getVdsForDc(cluster.getDatacenterId());
        // The cluster is fetched again by id so its host ids come from a fresh lookup inside this
        // transaction.
        ClusterComputeResource clusterObj = inventory.find(cluster.getId(), ClusterComputeResource.class);
        VdsContext v;
        // Keeps only switches of the VMWARE_DISTRIBUTED_VIRTUAL_SWITCH type whose host members
        // include every host of the cluster. A cluster with no hosts passes containsAll for every
        // such switch. A switch with no VdsContext gets a placeholder that holds just its id and
        // MTU -1.
        for (DistributedVirtualSwitch dvs : switches) {
            // only VMware distributed switches are considered
            if (VimObjectTypeBinding.VMWARE_DISTRIBUTED_VIRTUAL_SWITCH.getObjectType().equals(
                    dvs.getObjectType())) {
                if(dvs.getHostMemberIds().containsAll(clusterObj.getHostIds())){
				v = xvsService.getVdsContextById(dvs.getId());
                    if(v == null){
					v = new VdsContext();
					v.setSwitchId(dvs.getId());
					v.setMtu(-1);
                    }
                    allSwitches.add(v);
                }
            } else {
                logger.warn("Switch id: {} type: {} is not a VMware switch, skip adding reference",
                        dvs.getId(), dvs.getObjectType());
            }
        }
        return allSwitches;
    }
    @Override
    public List<VdsContext> getVdsContextByClusterId(String clusterId) {
		// Returns zero or one element: empty when the cluster has no mapping or the mapping's
		// switch has no VdsContext, otherwise the mapped switch's context. Both lookups are the
		// NoThrow variants, and null from either leads to an empty list.
		ClusterMapping mapping = mappingService
                .getMappingByClusterNoThrow(clusterId);
        if (mapping == null) {
            return Collections.emptyList();
        }

        List<VdsContext> vdsList = new ArrayList<VdsContext>();
        VdsContext vds = mappingService
                .getVdsContextByIdNoThrow(mapping.getMappingSpec().getSwitchId());
        if (vds != null) {
            vdsList.add(vds);
        }

        return vdsList;
    }
    @Override
    public List<String> getAllVdnScopesForCluster(String clusterId) {
        // Gives the object ids of every scope the cluster's VdnCluster belongs to. With no
        // VdnCluster row the result is an empty, mutable list.
        VdnCluster vdnCluster = vdnClusterDao.findByClusterId(clusterId);
        List<String> vdnScopeIds = new ArrayList<String>();

        if (vdnCluster != null) {
            for (VdnScope vdnScope : vdnCluster.getVdnScopes()) {
                vdnScopeIds.add(vdnScope.getObjectId());
            }
        } else {
            return vdnScopeIds;
        }

        return vdnScopeIds;
    }

    /**
     * Find all available networks under the container resource specified.
     */
	@Override
	@Transactional
    public Collection<Network> getAvailableNetworks(String resId, boolean includeStandardPortgroups,
            boolean includeDistributedPortgroups) {

		// An unknown resId gives an empty list. Datacenters and compute resources use their
		// contained hosts, a host stands for itself, and a resource pool uses the hosts of its
		// compute resource.
		ManagedEntity obj = inventory.find(resId);
        if (obj == null) {
            return Collections.emptyList();
        }

        List<Network> availableNetworks = new ArrayList<Network>();
        Collection<? extends HostSystem> hosts = null;
        if (obj instanceof Datacenter || obj instanceof ComputeResource) {
            hosts = inventory.getContainedHosts(resId);
        } else if (obj instanceof HostSystem) {
            hosts = java.util.Arrays.asList((HostSystem) obj);
        } else if (obj instanceof ResourcePool) {
            hosts = inventory.getContainedHosts(obj.getComputeResource().getId());
        }

        Set<String> networkIds = new HashSet<String>();

        for (HostSystem host : hosts) {
            for (String networkId : host.getNetworkIds()) {
                // An id is recorded before the system-resource check, so a network seen on several
                // hosts is looked up once. Example: hosts A and B both on "network-9" cause one
                // lookup and at most one entry.
                if (!networkIds.contains(networkId)) {
                    networkIds.add(networkId);
                    Network network = inventory.find(networkId, Network.class);
                    if (network.isSystemResource()) {
						logger.debug(
								"Network '{}' is excluded from results as it is a system resource.",
								network.getId());
                        continue;
                    }

                    // Distributed portgroups depend on includeDistributedPortgroups. Every other
                    // network type is treated as a standard portgroup.
                    if (network instanceof DistributedVirtualPortgroup) {
                        if (includeDistributedPortgroups) {
                            availableNetworks.add(network);
                        }
                    } else {
                        if (includeStandardPortgroups) {
                            availableNetworks.add(network);
                        }
                    }
                }
            }
        }

        return availableNetworks;
    }

    /**
     * <p>Gets all distributed virtual port groups which meet all conditions:
     * <li> No Vxlan portgroup (from all the types of portgroups)</li>
     * <li> Be located on a distributed virtual switch of the virtual wire's vdn scope</li>
     *
     * @param vWireId vWireId
     * @return The port group list.
     */
    @Override
    @Transactional
    public List<? extends DistributedVirtualPortgroup>  getNonVxlanDvPortgroupsWithinVirtualwireScope(
            String vWireId) {

        // The switch ids come from the wire's scope. An empty set is logged and gives an empty
        // list, and an unknown wire raises ObjectNotFoundException in the helper.
        Collection<String> dvsIds = getDvSwitchIdsForVirtualWire(vWireId);
        if (dvsIds.isEmpty()) {
            logger.warn("The enclosing VdnScope for this virtual wire [{}] doesn't contain any cluster.", vWireId);
            return Collections.emptyList();
        }

        return inventory.getDvPortgroupsOnDvSwitches(dvsIds, false);
    }



    /**
     * Find the dvSwitch associated with the parent VdnScope of the selected virtual wire.
     *
     * @param vWireId vWireId
     * @return The DV switch Ids.
     */
    private Collection<String> getDvSwitchIdsForVirtualWire(String vWireId) {
		// Reads the wire's scope and returns that scope's switch ids. A null wire raises
		// ObjectNotFoundException.
		VirtualWire vw = virtualWireService.get(vWireId);
        if (vw == null) {
            throw new ObjectNotFoundException(vWireId);
        }

        // switchId of the virtual wire refers to the switch id in the enclosing VdnScope
        String vdnScopeId = vw.getVdnScope().getObjectId();
        return scopeService.getSwitchIds(vdnScopeId);
    }

	/**
     * Build the vNIC backing for the given network.
     *
     * @return The backing, or null if it cannot be built
     */
    @Override
    @Transactional
    public VirtualDevice.BackingInfo createBacking(String networkId, String rpId, int waitForNetworkToShowUpInSec) {
        // The backing is chosen by getNetworkType, which can block for up to
        // waitForNetworkToShowUpInSec seconds. Any missing name, portgroup, switch or UUID along
        // the way makes the result null.
        VirtualDevice.BackingInfo backingInfo = null;
        if (networkId == null) {
            // The assert trips only when JVM assertions are enabled. Otherwise a null networkId
            // just returns null, and the same pattern repeats in the helpers below.
            assert (false);
            return null;
        }
        NetworkType type = getNetworkType(networkId, waitForNetworkToShowUpInSec);
        switch (type) {
        case VSPHERE_STANDARD_PORTGROUP: {
            // A standard portgroup backing is identified by the network's name alone.
            String networkName = getNetworkName(networkId);
            if (networkName == null) {
                return null;
            }
            VirtualEthernetCard.NetworkBackingInfo backing = new com.vmware.vim.binding.impl.vim.vm.device.VirtualEthernetCardImpl.NetworkBackingInfoImpl();
            backing.setDeviceName(networkName);
            backingInfo = backing;
        }
            break;
        case VSPHERE_DISTRIBUTED_PORTGROUP: {
            PortConnection portConn = createPortConnection(networkId);
            if (portConn == null) {
                return null;
            }
            VirtualEthernetCard.DistributedVirtualPortBackingInfo backing = new com.vmware.vim.binding.impl.vim.vm.device.VirtualEthernetCardImpl.DistributedVirtualPortBackingInfoImpl();
            backing.setPort(portConn);
            backingInfo = backing;
        }
            break;
        case VIRTUAL_WIRE: {
            // The wire id plus the resource pool id resolve to one backing portgroup id. A null
            // result makes createPortConnection return null.
            String dvpgId = virtualWireService.resolveVirtualWireToPgId(networkId, rpId);
            PortConnection portConn = createPortConnection(dvpgId);
            if (portConn == null) {
                return null;
            }
            VirtualEthernetCard.DistributedVirtualPortBackingInfo backing = new com.vmware.vim.binding.impl.vim.vm.device.VirtualEthernetCardImpl.DistributedVirtualPortBackingInfoImpl();
            backing.setPort(portConn);
            backingInfo = backing;
        }
            break;
        case LOGICAL_SWITCH:
            // The opaque backing carries the logical switch id itself and the NSX_NETWORK type, so
            // no portgroup lookup is needed.
            VirtualEthernetCard.OpaqueNetworkBackingInfo backingInfoLs = new com.vmware.vim.binding.impl.vim.vm.device.VirtualEthernetCardImpl.OpaqueNetworkBackingInfoImpl();
            backingInfoLs.setOpaqueNetworkId(networkId);
            backingInfoLs.setOpaqueNetworkType(NSX_NETWORK);
            backingInfo = backingInfoLs;
            break;
        default:
            backingInfo = null;
        }
        return backingInfo;
    }

    private String getNetworkName(String networkId) {
		if (networkId == null) {
			assert (false);
			return null;
		}

		// Returns null when the network is unknown or has no name, and logs a warning in each
		// case.
		Network network = inventory.find(networkId, Network.class);
		if (network == null) {
			logger.warn("Cannot find network " + networkId);
			return null;
		}

		String networkName = network.getName();
		if (networkName == null) {
			logger.warn("Failed to get name for network " + networkId);
			return null;
		}

		return networkName;
	}

	private PortConnection createPortConnection(String dvpgId) {
		if (dvpgId == null) {
			assert (false);
			return null;
		}

		// Follows the chain portgroup, then switch id, then switch, then UUID. Any null link is
		// logged and returns null.
		DistributedVirtualPortgroup dvpg = inventory.find(dvpgId,
				DistributedVirtualPortgroup.class);
		if (dvpg == null) {
			logger.warn("Cannot find distributed portgroup " + dvpgId);
			return null;
		}

		String dvsId = dvpg.getDvsId();
		if (dvsId == null) {
			logger.warn("Failed to get VDS for distributed portgroup " + dvpgId);
			return null;
		}

		DistributedVirtualSwitch dvs = inventory.find(dvsId,
				DistributedVirtualSwitch.class);
		if (dvs == null) {
			logger.warn("Cannot find distributed switch " + dvsId);
			return null;
		}

		String dvsUuid = dvs.getUuid();
		if (dvsUuid == null) {
			logger.warn("Failed to get UUID for VDS " + dvsId);
			return null;
		}

		PortConnection portConn = new com.vmware.vim.binding.impl.vim.dvs.PortConnectionImpl();
		String dvpgKey = dvpg.getPortgroupKey();
		if (dvpgKey == null) {
			// Falls back to the portgroup id when the portgroup reports no key.
			dvpgKey = dvpgId;
		}
		portConn.setPortgroupKey(dvpgKey);
		portConn.setSwitchUuid(dvsUuid);

		return portConn;
	}

	@Override
	@Transactional
	public VcMo createMoRef(String networkId, String rpId,
			int waitForNetworkToShowUpInSec) {
		VcMo mo = null;
		if (networkId == null) {
			assert (false);
			return null;
		}
		// Uses the same type decision as createBacking but returns a managed object reference:
		// NETWORK for standard portgroups, and DISTRIBUTED_VIRTUAL_PORTGROUP for distributed
		// portgroups and for the portgroup a virtual wire resolves to. Logical switches and
		// unknown ids give null.
		NetworkType type = getNetworkType(networkId, waitForNetworkToShowUpInSec);
		switch (type) {
		case VSPHERE_STANDARD_PORTGROUP:
			mo = new VcMo(VimObjectTypeBinding.NETWORK, networkId);
			break;
		case VSPHERE_DISTRIBUTED_PORTGROUP:
			mo = new VcMo(VimObjectTypeBinding.DISTRIBUTED_VIRTUAL_PORTGROUP,
					networkId);
			break;
		case VIRTUAL_WIRE: {
			String dvpgId = virtualWireService.resolveVirtualWireToPgId(
					networkId, rpId);
			mo = new VcMo(VimObjectTypeBinding.DISTRIBUTED_VIRTUAL_PORTGROUP,
					dvpgId);
			break;
		}
		case LOGICAL_SWITCH:
			/*
			 * opaque logical switch backing is built in createBacking internally
			 */
			mo = null;
			break;
		case UNKNOWN:
			mo = null;
			break;
		}

		return mo;
	}

	@Override
	@Transactional
	public NetworkType getNetworkType(String networkId,
			int waitForNetworkToShowUpInSec) {
		if (networkId == null) {
			assert (false);
			return NetworkType.UNKNOWN;
		}

		/*
		 * Poll once per second until the network shows up or the wait time
		 * runs out.
		 */
		int timeToWaitInSec = waitForNetworkToShowUpInSec;
		// The logical switch check runs first on every pass, so an id that is also known as
		// something else is reported as LOGICAL_SWITCH. Example: a wait of 3 allows up to four
		// passes with three one-second sleeps before UNKNOWN. A wait of 0 or less allows a single
		// pass with no sleep.
		while (logicalSwitchService.getLogicalSwitch(networkId) == null) {
			if (lifecycleManager.findByIdentifier(VirtualWire.class, networkId) != null) {
				return NetworkType.VIRTUAL_WIRE;
			} else if (inventory.find(networkId,
					DistributedVirtualPortgroup.class) != null) {
				return NetworkType.VSPHERE_DISTRIBUTED_PORTGROUP;
			} else if (inventory.find(networkId, Network.class) != null) {
				return NetworkType.VSPHERE_STANDARD_PORTGROUP;
			}

			if (timeToWaitInSec <= 0) {
                    return NetworkType.UNKNOWN;
                }
			try {
				// An interrupt only ends this sleep early and is not rethrown, so the countdown
				// continues.
				Thread.sleep(1000);
			} catch (InterruptedException e) {
			}
			timeToWaitInSec--;
		}

		return NetworkType.LOGICAL_SWITCH;
	}

    private String getVxlanErrorStatusFromNwFabric(String resourceId) {
        List<String> resourceIds = new ArrayList<>(1);
        resourceIds.add(resourceId);
        // Asks featureMgr about this single resource and reads only the first status returned. The
        // result is the error of the VXLAN feature id compared below, or null when there is no
        // status, no such feature, or no error.
        List<ResourceStatus> resourceStatuses = featureMgr.getStatus(resourceIds);

        Set<FeatureStatus> featureStatuses = java.util.Collections.emptySet();
        if (!CollectionUtils.isNullOrEmpty(resourceStatuses)) {
            featureStatuses = resourceStatuses.get(0).getFeatureStatus();
        }

        String errorStatus = null;
        for (FeatureStatus featureStatus : featureStatuses) {
            if (featureStatus.getFeatureId().equals("com.vmware.vshield.vsm.vxlan")) {

				// ResourceStatusService should provide the error message now for instance when
				// VXLAN has not been setup
				errorStatus = featureStatus.getErrorStatus();
                logger.debug("ErrorStatus for VXLAN = {}", errorStatus);
                break;
            }
        }

        return errorStatus;
    }

    @Override
    public List<VmNode> getFilteredVMsConnectedToLogicalSwitch(
            Set<String> virtualWireIds,
            DomainObjectPageAttribute pagingInfo,
            String filterString) {
        // Ids, paging and filter go straight to the inventory.
        return inventory.getFilteredVMsConnectedToLogicalSwitch(virtualWireIds,
                pagingInfo, filterString);
    }

    @Override
	public List<VdnVirtualMachine> getVMsNotConnectedToVirtualWire(
			String virtualWireId, String filterString,
			DomainObjectPageAttribute pagingInfo) {

		logger.info(
				"getVMsNotConnectedToVirtualWire(): virtualWireId {}, filterString {}, pagingInfo {}",
				virtualWireId, filterString, pagingInfo);

		// Unlike the connected variant, this does not merge by VM id: each VM returned gives one
		// entry, in the order returned.
		List<? extends VirtualMachine> list = inventory
				.getAllVMsNotConnectedToVirtualWire(virtualWireId, pagingInfo,
						filterString);

		List<VdnVirtualMachine> vmList = new ArrayList<VdnVirtualMachine>();

		VdnVirtualMachine vm;
		for (VirtualMachine virtualMachine : list) {
			vm = new VdnVirtualMachine();
			vm.setPoweredOn(virtualMachine.isPoweredOn());
			vm.setVmId(virtualMachine.getId());

			for (Vnic v : virtualMachine.getVnics()) {
				vm.addVnic(vnicToVdnVnic(v));
			}

			vm.setHostId(virtualMachine.getHostId());

			vmList.add(vm);
		}
		return vmList;
	}

    private VdnVnic vnicToVdnVnic(Vnic v) {
        // The network starts as the portgroup id. If that portgroup backs a wire, the wire id
        // replaces it and the virtual wire flag is set. Example: a vNIC on "dvportgroup-20" that
        // backs "virtualwire-3" comes out with network "virtualwire-3".
        VdnVnic vnic = new VdnVnic(v.getId(), v.getPortgroupId(), false);

        String vw = virtualWireService.getVirtualWireByBackingId(vnic.getNetwork());
        if (vw != null) {
            vnic.setNetwork(vw);
            vnic.setVirtualWire(true);
        }

        return vnic;
    }

	/**
	 * Builds the VXLAN view of a host: its preparation status and its vxlan
	 * vmknics, with each vmknic's IP validated.
	 */
	private VdnInventoryHost buildVdnInventoryHost(HostSystem host,
			String switchId) {

		VdnInventoryHost vdnHost = new VdnInventoryHost();
		vdnHost.setHostId(host.getId());

        // When isVMwareSwitch rejects the switch, every check below is skipped and the host is
        // READY with null vmknics.
        boolean vds = xvsService.isVMwareSwitch(switchId);
        if (vds) {
            VdnHostStatus status = getHostStatusInTxn(switchId, host.getId());
            // Any status other than INVALID becomes READY here. The vmknic checks below can then
            // only lower it to NOT_READY or INVALID.
            status =
                    VdnHostStatus.INVALID.equals(status) ? status
                            : VdnHostStatus.READY;

            vdnHost.setStatus(status);
            if (status.equals(VdnHostStatus.INVALID)) {
                vdnHost.setErrorStatus(VdnHostErrorStatus.VXLAN_NOT_SETUP_ON_HOST);
            }
            vdnHost.setVmknics(xvsService.getVmknicInfoByHost(switchId, host.getId()));

            // With no vmknics, a fabric error wins and gives NOT_READY with that error. Otherwise
            // a host that is a member of the switch lacks VTEPs and gets VTEP_NOT_CREATED. Any
            // other host is not on the switch at all and gets INVALID with
            // HOST_NOT_ADDED_TO_DVS_OF_VXLAN.
            if (vdnHost.getVmknics() == null || vdnHost.getVmknics().isEmpty()) {
                String errorStatus = getVxlanErrorStatusFromNwFabric(vdnHost.getHostId());
                DistributedVirtualSwitch dvs = fetchDvs(switchId);
                if (!Utils.isNullOrEmpty(errorStatus)) {
                    vdnHost.setStatus(VdnHostStatus.NOT_READY);
                    VdnHostErrorStatus vdnHostErrorStatus =
                            VdnHostErrorStatus.valueOf(errorStatus);
                    assert (vdnHostErrorStatus != null);
                    vdnHost.setErrorStatus(vdnHostErrorStatus);
                    logger.debug(
                            "No Vmknics associated with host [{}] due to errorStatus [{}]",
                            vdnHost.getHostId(), errorStatus);

                } else if (dvs != null && dvs.getHostMemberIds() != null
                        && dvs.getHostMemberIds().contains(vdnHost.getHostId())){

                    vdnHost.setStatus(VdnHostStatus.NOT_READY);
                    vdnHost.setErrorStatus(VdnHostErrorStatus.VTEP_NOT_CREATED);
                    logger.debug("No Vmknics associated with host [{}]", vdnHost.getHostId());
                } else {
                    vdnHost.setStatus(VdnHostStatus.INVALID);
                    vdnHost.setErrorStatus(VdnHostErrorStatus.HOST_NOT_ADDED_TO_DVS_OF_VXLAN);
                    logger.debug("The host [{}] is not attached to the required DVS [{}] for VXLAN configuration", vdnHost.getHostId(), switchId);
                }
            } else {

                // Each vmknic is checked in order: missing on the host, link-local IPv4, the
                // all-zero IPv4 address, then a fabric error. Status and error code are
                // overwritten for each failing vmknic, so the last failure is the one reported.
                // validIp is set true only in the final branch.
                for (VdnVmknicInfo vmknic : vdnHost.getVmknics()) {
                    if (vmknic.isMissingOnHost()) {
                        vmknic.setValidIp(false);
                        vdnHost.setStatus(VdnHostStatus.NOT_READY);
                        vdnHost.setErrorStatus(VdnHostErrorStatus.VTEP_MISSING);
                        logger.error("Vxlan vmknic {} missing on the host {}.",
                                vmknic.getDeviceId(), vdnHost.getHostId());
                    } else if (IPAddress.isLinkLocalIPv4(vmknic.getIpAddress())) {
                        vmknic.setValidIp(false);
                        vdnHost.setStatus(VdnHostStatus.NOT_READY);
                        vdnHost.setErrorStatus(VdnHostErrorStatus.VTEP_INVALID_IP);
                        logger.debug("VTEP with deviceId [{}] was assigned LinkLocal IPv4 address[{}].", vmknic.getDeviceId(), vmknic.getIpAddress());

                    } else if (InetAddressUtils.isIPv4Address(vmknic.getIpAddress()) &&
                            vmknic.getIpAddress().equals("0.0.0.0")) {
                        vmknic.setValidIp(false);
                        vdnHost.setStatus(VdnHostStatus.NOT_READY);
                        vdnHost.setErrorStatus(VdnHostErrorStatus.VTEP_ASSIGNED_ALLNETWORKS_IP);
                        logger.debug("VTEP with deviceId [{}] was assigned AllNetworks IPv4 address[{}].", vmknic.getDeviceId(), vmknic.getIpAddress());

                    } else {
                        // The fabric is queried once per vmknic that passed the address checks. A
                        // reported error marks the host NOT_READY but leaves this vmknic's validIp
                        // unset.
                        String errorStatus = getVxlanErrorStatusFromNwFabric(vdnHost.getHostId());
                        if (!Utils.isNullOrEmpty(errorStatus)) {
                            VdnHostErrorStatus vdnHostErrorStatus =
                                    VdnHostErrorStatus.valueOf(errorStatus);
                            assert (vdnHostErrorStatus != null);
                            vdnHost.setErrorStatus(vdnHostErrorStatus);
                            vdnHost.setStatus(VdnHostStatus.NOT_READY);
                            logger.debug(
                                    "VXLAN configuration had errors for host [{}] due to errorStatus [{}]",
                                    vdnHost.getHostId(), errorStatus);
                        } else {
                            vmknic.setValidIp(true);
                        }
                    }
                    logger.debug("VTEP with deviceId [{}] was assigned IP [{}] by DHCP? [{}] and was marked Valid? [{}]", vmknic.getDeviceId(), vmknic.getIpAddress(), vmknic.isDhcp(), vmknic.isValidIp());
                }

				/*
				 * check whether there are any vmknics missing on the host
				 */
				if (isVmknicMissingOnHost(vdnHost)) {
					// xvsService compares the host with the number of vmknics known here. A miss
					// overrides any earlier per-vmknic error with VTEP_MISSING and returns before
					// the inventory comparison.
					vdnHost.setStatus(VdnHostStatus.NOT_READY);
					vdnHost.setErrorStatus(VdnHostErrorStatus.VTEP_MISSING);
					logger.error("Some vmknic missing on the host {}.",
							vdnHost.getHostId());
					return vdnHost;
				}

                //Compare number of vxlan vmknics configured on vdn side with
                //that of in Inventory.
                Set<String> vxlanVmknicDeviceIds = getVxlanVmknicsOnInventory(
                        host, switchId);
                // Example: two vmknics known on the vdn side but only one inventory vmknic on the
                // vxlan portgroup gives VTEP_NOT_MATCH_IN_INVENTORY and an early return.
                int inventoryVxlanVmknicCount = vxlanVmknicDeviceIds.size();
                int vdnVxlanVmknicCount = vdnHost.getVmknics().size();
				if (inventoryVxlanVmknicCount != vdnVxlanVmknicCount) {
					vdnHost.setStatus(VdnHostStatus.NOT_READY);
                    vdnHost.setErrorStatus(VdnHostErrorStatus.VTEP_NOT_MATCH_IN_INVENTORY);
                    Set<String> vdnVxlanVmknicDeviceIds = new HashSet<String>();
                    for (VdnVmknicInfo vmknicInfo : vdnHost.getVmknics()) {
                        vdnVxlanVmknicDeviceIds.add(vmknicInfo.getDeviceId());
                    }
                    // The log's "Expected" slot receives the vdn-side device ids, and "actual"
                    // receives the inventory ones.
                    logger.error("The number of VTEPs on host {} in the inventory is not correct. (Expected = {}, actual = {})",
                            vdnHost.getHostId(),
                            vdnVxlanVmknicDeviceIds.toString(),
                            vxlanVmknicDeviceIds.toString());
                    return vdnHost;
                }
            }
        } else {
            vdnHost.setStatus(VdnHostStatus.READY);
            vdnHost.setVmknics(null);
        }

		return vdnHost;
	}

	private boolean isVmknicMissingOnHost(VdnInventoryHost vdnHost) {
		// Called only after the vmknics list was found non-empty, so size() is never read on null
		// here.
		int existingVmknicCount = vdnHost.getVmknics().size();
		return xvsService.isVmknicMissingOnHost(vdnHost.getHostId(),
				existingVmknicCount);

	}

    // Device ids of the host's vmknics that sit on the cluster's vxlan portgroup
    private Set<String> getVxlanVmknicsOnInventory(HostSystem host, String switchId) {
        Set<String> vxlanVmknicDeviceIds = new HashSet<String>();
        String vxlanPgId = getVxlanPgOnHost(host, switchId);
        Map<String, HostVirtualNicInfo> hostVnics = host.getHostVirtualNics();
        for (Map.Entry<String, HostVirtualNicInfo> entry : hostVnics.entrySet()) {
            String vmknicId = entry.getKey();
            HostVirtualNicInfo hostNicInfo = entry.getValue();
            String hostNicPgId = hostNicInfo.getPortGroupKey();
            // StringUtils.equals treats two nulls as equal. When getVxlanPgOnHost finds no
            // portgroup, only vmknics with a null portgroup key are counted.
            if (StringUtils.equals(hostNicPgId, vxlanPgId)) {
                vxlanVmknicDeviceIds.add(vmknicId);
            }
        }
        return vxlanVmknicDeviceIds;
    }

    @Override
    public void updateHostStatus(String hostId, EamObject.RuntimeInfo.Status status) {
        // do nothing

    }

    /**
     * Returns false for any cluster id, including null, without consulting any service.
     */
    @Override
	public boolean hasHostWithNonGreenStatus(String clusterId) {
		//no-op
		return false;
	}

    /**
     * Synchronized so that two concurrent first calls cannot each create a separate map. The map
     * is created on the first put.
     */
    private synchronized void putReconfigVmEntry(String key, VdnVirtualMachine value) {
		if (reconfigVMTable == null) {
			reconfigVMTable = new HashMap<String, VdnVirtualMachine>();
        }
		reconfigVMTable.put(key, value);
    }

    @Override
    public List<HostVxlanInfoDto> getAllHostVxlanInfo() {
        // Builds a view of every host of every mapped cluster, then converts the views together
        // with the VTEP MAC info.
        List<VdnInventoryHost> hosts = getAllPreparedHosts();

        HashMap<String, String> vtepMacInfo = new HashMap<String, String>();
        Boolean globalVniStatus = false;

        // Only fetch vtep mac table from controller if CDO mode is on
        if (this.vdnCdoModeService.getCdoModeStatus().getVdnSdoModeState()
                .equals(VdnCdoModeState.ENABLED.toString())) {
            // globalVniStatus ends true only when the mode state equals ENABLED and the controller
            // returned at least one entry.
            globalVniStatus = true;
            vtepMacInfo = getVtepMacInfoFromController();
            if (vtepMacInfo.isEmpty()) {
                globalVniStatus = false;
            }
        } else {
            // If CDO mode is off, no need to get vtep mac table from controller.
            globalVniStatus = false;
        }

        logger.info("Total hosts #{}, vtepMacInfo size #{}, globalVni state {}",
                hosts.size(),
                vtepMacInfo.size(),
                globalVniStatus);

        return VdnDtoConverter.toHostVxlanInfoDtoList(hosts, vtepMacInfo, globalVniStatus, inventory);
    }

	/**
	 * Runs vxlancontroller command to fetch all Vtep Mac Table entries from the
	 * controller and returns list of all entries as a hash map with vtep IP as
	 * key and vtep MAC as value
	 * 
	 * @return vtepMacInfo
	 */
    private HashMap<String, String> getVtepMacInfoFromController() {
        // Splits the command output into lines, drops the first and last, splits each remaining
        // line on '|', and keeps only lines with exactly seven fields, mapping field 1 to field 3.
        // Example: a line that splits into f0 to f6 adds the pair f1 to f3.
        HashMap<String, String> vtepMacInfo = new HashMap<String, String>();
        //build parameters to check vtep table is there for given global vni
        CompoundDataObject compoundDataObject = CompoundDataObject.createCompoundDataObjectMap("input");
        compoundDataObject.withAttribute("cliCommandKey", "getVtepTableFromController");
        // The vni value, the empty target and the command key are fixed request attributes.
        compoundDataObject.withAttribute("vni", "4999");
        // target is left empty
        compoundDataObject.withAttribute("target", "");
        try {
            String vtepMacTableFromController = vxlanControllerCommandService.invokeVxlanControllerCommand(null, compoundDataObject);
            logger.debug("vtep mac table from retrieved from controller {}", vtepMacTableFromController);
            List<String> vtepMacTableEntries = Arrays.asList(vtepMacTableFromController.split("\n"));
            // With a one-line output, subList(1, 0) throws. That exception, or one from null
            // output, is caught, and the map returned is still empty.
            for (String vtepMacTableEntry : vtepMacTableEntries.subList(1, vtepMacTableEntries.size() - 1) ) {
                String[] vtepMacs = vtepMacTableEntry.split("\\|");
                if (vtepMacs.length != 7) {
                    logger.debug("Ignoring vtep mac table entry as it has less than 7 entries.");
                    continue;
                }
                logger.debug("Vtep IP: {} and corrosponding Mac: {}", vtepMacs[1], vtepMacs[3]);
                vtepMacInfo.put(vtepMacs[1], vtepMacs[3]);
            }
            return vtepMacInfo;
        } catch (Exception e) {
            logger.error("Requested controller with global vni could not be found.");
        }
        return vtepMacInfo;
    }

    //We want all prepared compute clusters for seutp vxlan from the perspective of all vxlan cluster mappings
    //That is , process cluster mappings table
    private List<VdnInventoryHost> getAllPreparedHosts() {
        // Each mapping's hosts are checked against that mapping's switch. Order follows
        // getAllClusterMappings.
        List<ClusterMapping> clusters = mappingService.getAllClusterMappings();
        List<VdnInventoryHost> hosts = new ArrayList<VdnInventoryHost>();

        for (ClusterMapping cluster : clusters) {
            hosts.addAll(findVdnHostsByClusterId(cluster.getClusterId(), cluster.
                    getMappingSpec().getSwitchId()));
		}

        return hosts;
    }

    @Override
    public List<String> findClustersUsingDvs(String dvsId) {
        // A null switch id returns null rather than an empty list. Any other id goes to the DAO.
        if (dvsId == null) {
            return null;
        }
        return vdnClusterDao.findClustersUsingDvs(dvsId);
    }

    // Bodies run by the around closures
    static final ClusterMapping getMappingByCluster_aroundBody4(Object ajc$this,
            VdnInventoryServiceImpl target, String clusterId, JoinPoint thisJoinPoint) {
        // This forwarder calls through target and does not read ajc$this or the join point.
        return target.getMappingByCluster(clusterId);
    }

    static final List<VdnInventoryHost> findVdnHostsByClusterId_aroundBody0(Object ajc$this, String clusterId, String switchId) {
        // Each forwarder from here on casts ajc$this to this class and calls the instance method
        // of the same name with its arguments unchanged, returning that method's result.
        return ((VdnInventoryServiceImpl) ajc$this).findVdnHostsByClusterId(clusterId, switchId);
    }

    static final Collection<HostSystem> getHostSystemsTx_aroundBody2(Object ajc$this, List<String> hostIds) {
        return ((VdnInventoryServiceImpl) ajc$this).getHostSystemsTx(hostIds);
    }

    static final List<VdnInventoryHost> getVdnHostsByVirtualWire_aroundBody6(Object ajc$this, String virtualWireId) {
        return ((VdnInventoryServiceImpl) ajc$this).getVdnHostsByVirtualWire(virtualWireId);
    }

    static final List<VdnInventoryHost> getVdnHostsByVirtualWireId_aroundBody8(Object ajc$this, String virtualWireId, DomainObjectPageAttribute pagingInfo) {
        return ((VdnInventoryServiceImpl) ajc$this).getVdnHostsByVirtualWireId(virtualWireId, pagingInfo);
    }

    static final ClusterMapping getMappingByCluster_aroundBody10(Object ajc$this, String clusterId, JoinPoint thisJoinPoint) {
        return ((VdnInventoryServiceImpl) ajc$this).getMappingByCluster(clusterId);
    }

    static final List<VdnVirtualMachine> getVMsByVirtualWire_aroundBody12(Object ajc$this, String virtualWireId) {
        return ((VdnInventoryServiceImpl) ajc$this).getVMsByVirtualWire(virtualWireId);
    }

    static final ReconfigureVMTaskResult reconfigureVMsTask_aroundBody14(Object ajc$this, List<VdnVirtualMachine> virtualMachines, JoinPoint thisJoinPoint) {
        // The two reconfigureVMsTask forwarders have identical bodies, and neither reads the join
        // point.
        return ((VdnInventoryServiceImpl) ajc$this).reconfigureVMsTask(virtualMachines);
    }

    static final ReconfigureVMTaskResult reconfigureVMsTask_aroundBody16(Object ajc$this, List<VdnVirtualMachine> virtualMachines, JoinPoint thisJoinPoint) {
        return ((VdnInventoryServiceImpl) ajc$this).reconfigureVMsTask(virtualMachines);
    }

    static final ReconfigureVMTaskResult reconfigureVMVnic_aroundBody18(Object ajc$this, String vnicId, String virtualWireId, JoinPoint thisJoinPoint) {
        return ((VdnInventoryServiceImpl) ajc$this).reconfigureVMVnic(vnicId, virtualWireId);
    }

    static final boolean hostVirtualWireEligible_aroundBody20(Object ajc$this, String hostId, String virtualWireId) {
        return ((VdnInventoryServiceImpl) ajc$this).hostVirtualWireEligible(hostId, virtualWireId);
    }

    static final int getVirtualWireCountByHost_aroundBody22(Object ajc$this, String hostId, String virtualWireId) {
        return ((VdnInventoryServiceImpl) ajc$this).getVirtualWireCountByHost(hostId, virtualWireId);
    }

    static final Collection<VirtualWire> getVirtualWireByHostId_aroundBody24(Object ajc$this, String hostId) {
        return ((VdnInventoryServiceImpl) ajc$this).getVirtualWireByHostId(hostId);
    }

    static final DistributedVirtualSwitch fetchDvs_aroundBody26(Object ajc$this, String dvsId) {
        return ((VdnInventoryServiceImpl) ajc$this).fetchDvs(dvsId);
    }

    static final String getVxlanPgOnHost_aroundBody28(Object ajc$this, HostSystem host, String switchId) {
        return ((VdnInventoryServiceImpl) ajc$this).getVxlanPgOnHost(host, switchId);
    }

    static final VdnHostStatus getHostStatusInTxn_aroundBody30(Object ajc$this, String switchId, String hostId) {
        return ((VdnInventoryServiceImpl) ajc$this).getHostStatusInTxn(switchId, hostId);
    }

    static final VdnCluster findVdnCluster_aroundBody32(Object ajc$this, String clusterId) {
        return ((VdnInventoryServiceImpl) ajc$this).findVdnCluster(clusterId);
    }

    static final List<VdsContext> getAllSwitches_aroundBody34(Object ajc$this, ClusterComputeResource cluster) {
        return ((VdnInventoryServiceImpl) ajc$this).getAllSwitches(cluster);
    }

    static final Collection<Network> getAvailableNetworks_aroundBody36(Object ajc$this, String resId, boolean includeStandardPortgroups, boolean includeDistributedPortgroups) {
        return ((VdnInventoryServiceImpl) ajc$this).getAvailableNetworks(resId, includeStandardPortgroups, includeDistributedPortgroups);
    }

    static final List<? extends DistributedVirtualPortgroup> getNonVxlanDvPortgroupsWithinVirtualwireScope_aroundBody38(Object ajc$this, String vWireId) {
        return ((VdnInventoryServiceImpl) ajc$this).getNonVxlanDvPortgroupsWithinVirtualwireScope(vWireId);
    }

    static final VirtualDevice.BackingInfo createBacking_aroundBody40(Object ajc$this, String networkId, String rpId, int waitForNetworkToShowUpInSec) {
        return ((VdnInventoryServiceImpl) ajc$this).createBacking(networkId, rpId, waitForNetworkToShowUpInSec);
    }

    static final VcMo createMoRef_aroundBody42(Object ajc$this, String networkId, String rpId, int waitForNetworkToShowUpInSec) {
        return ((VdnInventoryServiceImpl) ajc$this).createMoRef(networkId, rpId, waitForNetworkToShowUpInSec);
    }

    static final NetworkType getNetworkType_aroundBody44(Object ajc$this, String networkId, int waitForNetworkToShowUpInSec) {
        // Polling and its blocking wait happen inside getNetworkType itself.
        return ((VdnInventoryServiceImpl) ajc$this).getNetworkType(networkId, waitForNetworkToShowUpInSec);
    }
}
