/*
 * Maps a cluster to a distributed switch configuration and records the result as a VdnCluster.
 * run() calls doTask(), which reads the task data and checks four things in order: that the
 * cluster has no mapping to a different switch, that the switch has a stored VdsContext, that the
 * pair is not already mapped, and that the IP pool has room. It then adjusts the vmknic count
 * against the switch teaming policy and active uplinks, and saves the mapping. run() publishes the
 * returned status through FabricIntegration. When the status carries an exception, run() also
 * marks every host of the cluster and rethrows.
 */
package com.vmware.vshield.vsm.vdn.service.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.ipam.service.IPAMService;
import com.vmware.vshield.vsm.nwfabric.model.Status;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.TaskAttributesImpl;
import com.vmware.vshield.vsm.task.TaskDataMap;
import com.vmware.vshield.vsm.utils.CollectionUtils;
import com.vmware.vshield.vsm.utils.IpStackMode;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.vdn.dao.VdnClusterDao;
import com.vmware.vshield.vsm.vdn.dao.VdnVmknicPortgroupDao;
import com.vmware.vshield.vsm.vdn.dao.VdsContextDao;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;
import com.vmware.vshield.vsm.vdn.model.VdnCluster;
import com.vmware.vshield.vsm.vdn.model.VdnHostErrorStatus;
import com.vmware.vshield.vsm.vdn.model.VdnVmknicPortgroup;
import com.vmware.vshield.vsm.vdn.model.VdsContext;
import com.vmware.vshield.vsm.vdn.model.VdsTeamingPolicy;
import com.vmware.vshield.vsm.vdn.model.VdsTeamingUplinkPort;
import com.vmware.vshield.vsm.vdn.service.DvsSupport;
import com.vmware.vshield.vsm.vdn.service.FabricIntegration;

import java.math.BigInteger;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Configurable
public class MapVdnClusterTask extends AbstractRunnableTask {
    private static final Logger logger = Logger.getLogger();
    @Autowired
    private VdnClusterDao vdnClusterDao;
    @Autowired
    private VdsContextDao vdsContextDao;
    @Autowired
    private InventoryService inventoryService;
    @Autowired
    private IPAMService ipamService;
    @Autowired
    private DvsSupport dvsSupport;
    @Autowired
    private VdnVmknicPortgroupDao vdnVmknicPortgroupDao;
    @Autowired
    private FabricIntegration fabricIntegration;

    /**
     * Message published on each host of the cluster when the task fails, in place of the
     * cluster-level message.
     */
    private static final String HOST_ERR_MSG = "Cluster level Error during VXLAN configuration";

    /**
     * Result of doTask(), consumed only by run(). Success returns Status.UNKNOWN with an empty
     * message and no exception. A failure returns Status.RED, an XvsException and the name of a
     * VdnHostErrorStatus. run() tells the two apart by whether the exception is null.
     */
    class VdnInstallStatus {
        String resourceId;

        Status status;

        String msg;

        XvsException exception;

        String errorStatus;

        protected VdnInstallStatus(String resourceId, Status status,
                String msg, XvsException exception, String errorStatus) {
            this.resourceId = resourceId;
            this.status = status;
            this.msg = msg;
            this.exception = exception;
            this.errorStatus = errorStatus;
        }

        protected Status getStatus() {
            return this.status;
        }

        protected String getMsg() {
            return this.msg;
        }

        protected String getResourceId() {
            return this.resourceId;
        }

        protected XvsException getException() {
            return this.exception;
        }

        protected void setException(XvsException exception) {
            this.exception = exception;
        }

        protected String getErrorStatus() {
            return this.errorStatus;
        }

        protected void setErrorStatus(String errorStatus) {
            this.errorStatus = errorStatus;
        }

        @Override
        public String toString() {
            return "VdnInstallStatus [resource= " + this.resourceId
                    + "status=" + this.status + ", msg=" + this.msg
                    + ", exception=" + this.exception + ", errorStatus= "
                    + this.errorStatus + "]";
        }
    }

    // Mapping cluster work is done here
    @Transactional
    private VdnInstallStatus doTask() {
        logger.debug("Task: Running task " + getName());

        // fetch all the task data
        TaskDataMap data = getData();
        // Every value is stored as a String. vmknicCount, port and later vlanId go through
        // Integer.parseInt, so a missing or non-numeric value throws NumberFormatException before
        // anything is saved. port is only logged.
        String clusterId = (String) data.get("clusterId");
        String switchId = (String) data.get("switchId");
        String vlanId = (String) data.get("vlanId");
        String ipPoolId = (String) data.get("ipPoolId");
        int vmknicCount = Integer.parseInt((String) data.get("vmknicCount"));
        int port = Integer.parseInt((String) data.get("port"));

        logger.debug("Retrieved Task Data: clusterId({}), switchId({}), port({}), vlanId({})",
                new Object[] { clusterId, switchId, port, vlanId });
        logger.info("Mapping VDN cluster: {} to vDS {}.", clusterId, switchId);
        // Finding the cluster mapped to the provided cluster in the task data.
        VdnCluster mappedCluster = vdnClusterDao.findByClusterId(clusterId);
        // Rejects the cluster only if it already has switch contexts and none of them matches
        // switchId. A cluster with no record, or with an empty context set, passes this check.
        if (mappedCluster != null
                && !CollectionUtils.isNullOrEmpty(mappedCluster
                        .getVdsContexts())
                && !IsSwitchPresentInVdsContexts(switchId,
                        mappedCluster.getVdsContexts())) {
            String msg = Utils.formatAsLogSFPattern("Cluster {} already has a switch mapping for different DVS.", clusterId);
            logger.error(msg);
            setSuccessful(false);
            return new VdnInstallStatus(clusterId, Status.RED,
                    msg,
                    new XvsException(ErrorCode.CLUSTER_ALREADY_MAPPED_EXCEPTION,
                            msg, clusterId),
                    VdnHostErrorStatus.CLUSTER_ALREADY_MAPPED.name());
        }
        // finding the current switch config details
        VdsContext vdsContext = vdsContextDao.findBySwitchId(switchId);
        // This check runs before the already-mapped shortcut below, so an existing mapping whose
        // switch configuration has since disappeared still fails here.
        if (vdsContext == null) {
            String msg = Utils.formatAsLogSFPattern("Switch {} does not have a valid switch configuration.", switchId);
            logger.error(msg);
            setSuccessful(false);
            return new VdnInstallStatus(clusterId, Status.RED,
                    msg,
                    new XvsException(ErrorCode.INVALID_SWITCH_CONFIGURATION_EXCEPTION,
                            msg,
                            switchId), VdnHostErrorStatus.INVALID_SWITCH_CONFIGURATION
                            .name());
        }

        // check if any mapping for the same cluster to the same switch is
        // already present.
        if (mappedCluster != null
                && IsSwitchPresentInVdsContexts(switchId,
                        mappedCluster.getVdsContexts())) {
            // Re-mapping the same cluster to the same switch is reported as success without
            // writing anything.
            setSuccessful(true);
            logger.info("Cluster {} and Switch {} mapping already present in Manager",
                    clusterId, switchId);
            logger.info("Task: Completed task " + getName());
            return new VdnInstallStatus(clusterId, Status.UNKNOWN, "", null,
                    null);
        }

        // ensure the IP pool has enough free addresses for all hosts
        if (ipPoolId != null
                && !isIPPoolUsable(ipPoolId, clusterId, vmknicCount)) {
            // The pool check runs only when an ipPoolId was supplied. A null pool also tells
            // getModifiedVmknicCount that no static IPs are assigned.
            String msg = Utils.formatAsLogSFPattern("IPPool {} does not have sufficient resources.", ipPoolId);
            logger.error(msg);
            setSuccessful(false);
            return new VdnInstallStatus(
                    clusterId,
                    Status.RED,
                    msg,
                    new XvsException(
                            ErrorCode.IPPOOL_INSUFFICIENT_RESOURCES_CLUSTER,
                            msg, ipPoolId, clusterId),
                    VdnHostErrorStatus.IPPOOL_INSUFFICIENT_RESOURCES.name());
        }

        int modifiedVmknicCount = 0;
        int vlanIdInt = Integer.parseInt(vlanId);
        try {
            // Only one path in getModifiedVmknicCount throws
            // INVALID_SWITCH_CONFIGURATION_EXCEPTION: fewer VTEPs than active uplinks while a
            // vmknic portgroup already exists. That case is reported as
            // VTEP_LESS_THAN_FAILOVER_UPLINK. The message shows the size of the whole failover
            // uplink list, not only the active ports. Any other XvsException is rethrown
            // unchanged.
            modifiedVmknicCount = getModifiedVmknicCount(vdsContext,
                    vmknicCount, ipPoolId != null, vlanIdInt);
        } catch (XvsException exception) {
            if (exception.getErrorCode().equals(
                    ErrorCode.INVALID_SWITCH_CONFIGURATION_EXCEPTION)) {
                String msg = Utils.formatAsLogSFPattern("vmknic count {} does not match failover uplink count {}.", vmknicCount, vdsContext.getFailoverUplinkPorts().size());
                logger.error(msg);
                setSuccessful(false);
                return new VdnInstallStatus(clusterId, Status.RED, msg,
                        new XvsException(
                                ErrorCode.INVALID_SWITCH_CONFIGURATION_EXCEPTION,
                                msg, switchId),
                        VdnHostErrorStatus.VTEP_LESS_THAN_FAILOVER_UPLINK
                                .name());
            }
            throw exception;

        }
        // For example, a requested count of 2 on a teaming policy without multi-vmknic support
        // comes back as 1 and is logged here.
        if (vmknicCount != modifiedVmknicCount) {
            logger.warn(
                    "Changing cluster {} vmknicCount from {} to {} for teamingpolicy {}.",
                    new Object[] { clusterId, vmknicCount,
                            modifiedVmknicCount, vdsContext.getTeamingPolicy() });
        }

        // complete the task
        VdnCluster vdnCluster = new VdnCluster();
        // The new VdnCluster holds only this one switch context. addOrUpdateVdnCluster decides
        // whether it inserts a new record or changes an existing one.
        vdnCluster.setClusterId(clusterId);
        vdnCluster.setVlanId(vlanIdInt);
        vdnCluster.setIpPoolId(ipPoolId);
        vdnCluster.setVmknicCount(modifiedVmknicCount);
        vdnCluster.addVdsContext(vdsContext);
        vdnClusterDao.addOrUpdateVdnCluster(vdnCluster);
        setSuccessful(true);
        logger.info("Task: Completed task " + getName());
        return new VdnInstallStatus(clusterId, Status.UNKNOWN, "", null, null);
    }

    /**
     * Pool lookup failures, including a missing pool, return false, and so does any pool that is
     * not IPv4. Otherwise it requires free addresses, meaning total minus allocated, to cover
     * hosts times vmknics per host. For example, 10 hosts with 2 vmknics need 20 addresses. A pool
     * of 254 with 240 allocated has 14 free, so the result is false.
     */
    @Transactional(propagation=Propagation.NOT_SUPPORTED)
    private boolean isIPPoolUsable(String ipPoolId, String clusterId, int desiredVmknicCountOnHost) {
        IpStackMode ipStackMode = null;
        // check if the pool exists
        try {
            ipStackMode = ipamService.getIpPoolType(ipPoolId);
        } catch (ObjectNotFoundException e) {
            logger.warn("IPPool associated with Id {} cannot be found in the system.", ipPoolId);
            return false;
        } catch (RuntimeException e) {
            logger.warn("Exception while finding type of the IPPool {}.",
                    ipPoolId);
            return false;
        }

        if (!ipStackMode.equals(IpStackMode.IPV4)) {
            logger.debug("Only IPV4 ip address pool is supported");
            return false;
        }

        int numberOfIpsNeeded = inventoryService.getContainedHosts(clusterId)
                .size() * desiredVmknicCountOnHost;
        int totalAllocatedIps = ipamService.getAllocatedIpAdresses(ipPoolId)
                .size();
        BigInteger poolSize = ipamService.getTotalAddressCount(ipPoolId);
        BigInteger availableIPs = poolSize.subtract(BigInteger
                .valueOf(totalAllocatedIps));
        logger.debug("From pool {} - require : {} ips, available : {}.",
                new Object[] { ipPoolId, new Integer(numberOfIpsNeeded),
                        availableIPs });

        // Equality passes, so a pool with exactly the needed number of free addresses is usable.
        if (availableIPs.compareTo(BigInteger.valueOf(numberOfIpsNeeded)) >= 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns 1 when the teaming policy does not support multiple vmknics. It also returns 1 when
     * static IPs are used and the switch lacks the MULTI_VMKNIC feature. In every other case it
     * returns the requested count unchanged, after reconciling it with the number of active
     * failover uplinks.
     */
    private int getModifiedVmknicCount(VdsContext vdsContext, int vmknicCount,
            boolean assignStaticIPs, int vlanId) {
        if (!VdsTeamingPolicy.isMultiVmknicSupported(vdsContext
                .getTeamingPolicy())) {
            return 1;
        } else if (assignStaticIPs && !dvsSupport.isFeatureSupported(vdsContext.getSwitchId(), DvsSupport.Feature.MULTI_VMKNIC)) {
            return 1;
        }

        // Only ports flagged active are counted. Standby entries in the failover list are ignored.
        int failoverUplinkCount = 0;
        List<VdsTeamingUplinkPort> uplinkPorts = vdsContext
                .getFailoverUplinkPorts();
        for (VdsTeamingUplinkPort uplinkPort : uplinkPorts) {
            if (uplinkPort.isActivePort()) {
                failoverUplinkCount++;
            }
        }

        // More vmknics than active uplinks is only logged, and the requested count is kept.
        if (failoverUplinkCount < vmknicCount) {
            logger.warn(
                    "vmknicCount : {} > failoverUplinkCount : {}.",
                    vmknicCount, failoverUplinkCount);
        } else if (vmknicCount < failoverUplinkCount) {
            // An existing portgroup for this VLAN on the switch blocks the reduction, so the task
            // fails instead of deactivating uplinks.
            if (findVmknicPortgroup(vlanId, vdsContext.getSwitchId()) != null) {
                logger.error("Number of VTEPs {} < number of active uplinks {}. Some VMs will lose networking",
                        vmknicCount, failoverUplinkCount);
                throw new XvsException(
                        ErrorCode.INVALID_SWITCH_CONFIGURATION_EXCEPTION,
                        new Object[] { vdsContext.getSwitchId() });
            }
            // This changes the uplink objects inside the same vdsContext that doTask then attaches
            // to the new VdnCluster. For example, with 4 active uplinks and 2 vmknics, uplinks 3
            // and 4 become inactive.
            updateActiveUplinkListOnVdsContext(uplinkPorts, vmknicCount);
        }
        return vmknicCount;
    }

    private boolean IsSwitchPresentInVdsContexts(String switchId,
            Set<VdsContext> vdsContexts) {
        // An empty switchId or an empty context set counts as not present.
        if (Utils.isNullOrEmpty(switchId)
                || CollectionUtils.isNullOrEmpty(vdsContexts)) {
            return false;
        }

        for (VdsContext vdsContext : vdsContexts) {
            // Matching is an exact, case-sensitive string comparison on the switch id.
            if (vdsContext.getSwitchId().equals(switchId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean abort() {
        // Both abort and rollback report success without undoing any saved mapping or uplink
        // change.
        return true;
    }

    @Override
    public boolean rollBack() {
        return true;
    }

    /**
     * The task contributes no output to the job data.
     */
    @Override
    public void setJobOutput(TaskDataMap<String, String> jobData) {

    }

    @Override
    public TaskAttributes getTaskAttributes() {
        return new TaskAttributesImpl(null, 5, -1L,
                true, true,FaultPolicy.Type.ABORT, 0, 0L, FaultPolicy.Type.ABORT, 0, 0L);
    }

    @Override
    public void run() {
        VdnInstallStatus vdnStatus = doTask();
        if (vdnStatus == null) {
            return;
        }
        // The cluster status is published for every result, including success, which publishes
        // Status.UNKNOWN with an empty message.
        fabricIntegration.publishStatus(vdnStatus.getResourceId(),
                vdnStatus.getStatus(), vdnStatus.getMsg(),
                vdnStatus.getErrorStatus());
        // On failure the same status and error name are also pushed to every host of the cluster.
        // The exception is then rethrown so the task framework sees the failure;
        // setSuccessful(false) was already called in doTask.
        if (vdnStatus.getException() != null) {
            logger.debug("Exception in MapVdnClusterTask. Updating the status of Cluster {} and all Hosts under it with Error.",
                    vdnStatus.getResourceId());
            fabricIntegration.publishStatusOnHostsOfCluster(
                    vdnStatus.getResourceId(), vdnStatus.getStatus(),
                    HOST_ERR_MSG, vdnStatus.getErrorStatus());
            throw vdnStatus.getException();
        }
    }

    // Keeps only the first totalActiveCount active uplinks active.
    @Transactional
    private void updateActiveUplinkListOnVdsContext(
            List<VdsTeamingUplinkPort> uplinkPorts, int totalActiveCount) {
        // A null or empty list leaves everything unchanged.
        if (uplinkPorts == null || uplinkPorts.isEmpty()) {
            return;
        }

        int activePortsCount = 0;
        for (VdsTeamingUplinkPort uplinkPort : uplinkPorts) {
            if (uplinkPort.isActivePort()) {
                activePortsCount++;
                // Active ports are counted in list order, and each one beyond totalActiveCount is
                // switched off. For example, flags [active, standby, active, active] with a count
                // of 2 become [active, standby, active, standby].
                if (activePortsCount > totalActiveCount) {
                    uplinkPort.setActivePort(false);
                }
            }
        }
    }

    @Transactional
    private VdnVmknicPortgroup findVmknicPortgroup(int vlanId, String switchId) {
        // A non-null result means a vmknic portgroup already exists for this VLAN on the switch,
        // which getModifiedVmknicCount treats as a reason to refuse trimming uplinks.
        return vdnVmknicPortgroupDao.findPortgroupByVlanId(vlanId, switchId);
    }

    /**
     * The no-argument form leaves name and description unset. getName() is used in the start and
     * completion log lines.
     */
    public MapVdnClusterTask() {

    }

    public MapVdnClusterTask(String name, String description) {
        // The name set here appears in the Running and Completed log messages of doTask.
        setName(name);
        setDescription(description);
    }
}
