/*
 * Replaces the operating system of each controller in a cluster by deleting it and redeploying it
 * from a spec copied from its live VM. run first validates and marks every controller, then calls
 * performControllerOSChange for each one. In a multi node cluster it then calls
 * performControllerVersionChange for each one, which power cycles it, and finally asks the
 * controller service to synchronize. Between steps it polls job status and the count of active
 * controllers, and it adjusts the inherited numExpectedControllers as controllers leave and
 * return. State for the current controller and the last failure message sits in instance fields,
 * and failures are persisted to the key value store.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.vim.ResourceAllocationInfo;
import com.vmware.vim.binding.vim.vm.ConfigInfo;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.model.Vnic;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.inventory.vcoperations.VMPowerOnException;
import com.vmware.vshield.vsm.inventory.vcoperations.VMRebootGuestException;
import com.vmware.vshield.vsm.inventory.vcoperations.VirtualMachineOperations;
import com.vmware.vshield.vsm.ipam.dao.AllocatedIpAddressDao;
import com.vmware.vshield.vsm.ipam.model.AllocatedIpAddress;
import com.vmware.vshield.vsm.ipam.service.IPAMService;
import com.vmware.vshield.vsm.ovf.VmConfigSpec;
import com.vmware.vshield.vsm.ovf.VmwCpuAllocationInfo;
import com.vmware.vshield.vsm.ovf.VmwMemAllocationInfo;
import com.vmware.vshield.vsm.ovf.VmwPlacementSpec;
import com.vmware.vshield.vsm.security.utils.AESEncryptDecrypt;
import com.vmware.vshield.vsm.task.dto.JobInstanceDto;
import com.vmware.vshield.vsm.task.facade.TaskFacade;
import com.vmware.vshield.vsm.task.service.TaskStatus;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;
import com.vmware.vshield.vsm.vcserver.DefaultVcConnection;
import com.vmware.vshield.vsm.vcserver.VcConnection;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ClusterUpgradeStatus;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.Controller;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerDeploymentResult;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerSpec;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerStatus;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerUpgradeStatus;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.IpamIPConfigSpec;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.ControllerService;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl.NVPApiImpl;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl.NvpRestClientManagerImpl;
import com.vmware.vshield.vsm.vdn.nvpcontroller.utils.ControllerServiceUtils;
import com.vmware.vshield.vsm.vdn.nvpcontroller.utils.ControllerUpgradeUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.client.RestClientException;

/**
 *
 * Changes the OS of the controllers in the cluster: each controller that is
 * not yet changed is deleted and recreated with the settings of its original
 * VM. In a multi node cluster the controllers are then rebooted one by one.
 *
 */
@Configurable
public class ControllerOSUpgradeTask extends AbstractControllerUpgradeTask {
    @Autowired
    private NvpRestClientManagerImpl nvpClientManager;

    @Autowired
    private NVPApiImpl nvpApi;

    @Autowired
    private InventoryService inventoryService;

    @Autowired
    private DefaultVcConnection defaultVcConnection;

    @Autowired
    private ControllerService controllerService;

    @Autowired
    private ControllerServiceUtils controllerServiceUtils; 

    @Autowired
    private TaskFacade taskFacade;

    @Autowired
    private AllocatedIpAddressDao allocatedIpAddressDao;

    @Autowired
    private AESEncryptDecrypt aesEncryptDecrypt;

    @Autowired
    private IPAMService ipamService;

    @Autowired
    private ControllerUpgradeUtils controllerUpgradeUtils;
    /**
     * IP allocation record of the controller being replaced, read before it is deleted; exposed
     * through a public getter.
     */
    private AllocatedIpAddress currentControllerAllocatedIpAddress;
    /**
     * Unique id of the controller being replaced, kept so it can be read while that controller is
     * recreated.
     */
    private int currentUniqueId;
    /**
     * Version of the controller being replaced; onUpgradeFailure writes it to the key value store
     * in multi node clusters.
     */
    private String prevControllerVersionNumber;
    /**
     * Last failure message set by whichever step threw; run passes it to onUpgradeFailure, and it
     * stays null if the failure came from a step that sets no message.
     */
    private String errorMsgOnFailure;
    /**
     * Set by run from the controller count and read by the create, wait and failure paths, which
     * act differently for a single controller.
     */
    private boolean isSingleNodeCluster = false;

    private static Logger logger = Logger
            .getLogger();
    /**
     * Value stored under the ControllerOSUpgradeFailed key when a multi node upgrade fails.
     */
    public static final String CONTROLLER_FAILED = "true";

    /**
     * Step codes passed to waitForStableCluster; they choose how it waits after a delete, a create
     * or a reboot.
     */
    private static final int JOB_ORDER_DELETE = 1;
    private static final int JOB_ORDER_CREATE = 2;
    private static final int JOB_ORDER_REBOOT = 3;

    /**
     * Progress shares that sum to 100: 20 for marking controllers, 60 for replacing them and 20
     * for the final sync.
     */
    private static final int PROGRESS_INIT_LOOP = 20;
    private static final int PROGRESS_CHANGE_LOOP = 60;
    private static final int PROGRESS_SYNC = 20;

    public ControllerOSUpgradeTask() {
    }

    /**
     * Passes 3 to the superclass as the deployed controller count when the caller gives none.
     */
    public ControllerOSUpgradeTask(String name, String description) {
        super(name, description, 3);
    }

    public ControllerOSUpgradeTask(String name, String description,
            int numDeployedControllers) {
        super(name, description, numDeployedControllers);
    }

    @Override
    public void run() {
        try {
            logger.info("Task: Running task " + getName());
            // Empty list means there is nothing to replace, so the task is marked successful and
            // returns early; the finally block still runs.
            List<String> controllerIds = getControllerIds();
            int numConfiguredControllers = controllerIds.size();
            if (numConfiguredControllers == 0) {
                logger.warn("No controller is found for upgrade.");
                // empty controller db...so a success upgrade
                setSuccessful(true);
                return;
            }

            // A single controller takes a different path: delete waits for zero active
            // controllers, create needs no wait, and no reboot pass follows.
            isSingleNodeCluster = (numConfiguredControllers == 1);

            // before the upgrade - clear the state of a previous failed
            // upgrade:
            Object failed = DatabaseKeyValueStore.getProperty(
                    "ControllerOSUpgrade",
                    "ControllerOSUpgradeFailed");
            // Flags left by a failed multi node run are cleared so a new failure is not confused
            // with the old one.
            if (failed != null) {
                // reset the failed and previous version number in the database
                DatabaseKeyValueStore.deleteProperty(
                        "ControllerOSUpgrade",
                        "ControllerOSUpgradeFailed");
                DatabaseKeyValueStore.deleteProperty(
                        "ControllerOSUpgrade",
                        "PreviousControllerVersionNumber");
            }

            // initialize all controllers that need upgrades
            int progressInitPerController = PROGRESS_INIT_LOOP
                    / numConfiguredControllers;
            // Every controller is validated and marked before any is deleted, so a controller that
            // is deploying or removing aborts the run before anything changes.
            for (String controllerId : controllerIds) {
                setUpgradeStatusOnUpgradeStart(controllerId);
                progress.addValue(progressInitPerController);
            }
            // Integer division can drop a remainder; with 3 controllers each gets 20 / 3 = 6, 18
            // in total, and the missing 2 are added here so the step still adds 20.
            progress.addValue(PROGRESS_INIT_LOOP - progressInitPerController
                    * numConfiguredControllers);
            // change the OS of each controller
            int progressChangePerController = PROGRESS_CHANGE_LOOP
                    / numConfiguredControllers;
            for (String controllerId : controllerIds) {
                performControllerOSChange(controllerId);
                progress.addValue(progressChangePerController);
            }

            // Controller ids are read again because each replaced controller has the id returned
            // by its create job, so the list from the start of the run can be stale.
            if (!isSingleNodeCluster) {
                for (String controllerId : getControllerIds()) {
                    performControllerVersionChange(controllerId);
                }
            }

            // Adds back the remainder of the 60 share; with 7 controllers 60 / 7 = 8, 56 in total,
            // so 4 is added here.
            progress.addValue(PROGRESS_CHANGE_LOOP
                    - progressChangePerController * numConfiguredControllers);

            // synchronize all the controllers
            String jobId = controllerService.synchronizeController(0);
            boolean success = isJobComplete(jobId);
            if (!success) {
                logger.error("Failed to synchronize controllers during controller cluster upgrade.");
            } else {
                logger.info("Synced the controllers");
            }

            setSuccessful(true);
            progress.addValue(PROGRESS_SYNC);
        } catch (Exception e) {
            // Status rollback and failure flags are written before the exception goes on to the
            // caller.
            onUpgradeFailure(errorMsgOnFailure);
            throw e;
        } finally {
            // Runs on success, failure and the empty-list return alike, so the task key is always
            // removed.
            DatabaseKeyValueStore.deleteProperty(
                    "ControllerUpgrade",
                    "ControllerUpgradeTask");
            // clear the OS-change upgrade state once all controllers are
            // upgraded

            ClusterUpgradeStatus clusterStatus = controllerServiceUtils
                    .getClusterUpgradeStatus();
            // OS change state is cleared only when the whole cluster reports complete, so a failed
            // or partial run keeps it for a later run.
            if (clusterStatus == ClusterUpgradeStatus.UPGRADE_COMPLETE) {
                logger.debug("Upgrade complete on all controllers - removing OS-change upgrade in database.");
                DatabaseKeyValueStore.deleteProperty("ControllerOSUpgrade",
                        "ControllerOSUpgradeTask");
                controllerUpgradeUtils.setIsOSChangeUpgrade(false);
            }
            // Progress ends at 100 on success and -1 on failure.
            progress.setValue(isSuccessful() ? 100 : -1);
        }
    }

    /**
     * Rolls back statuses after a failure: queued controllers go back to NOT_STARTED, ones caught
     * mid upgrade become FAILED, and others keep their status.
     */
    private void setControllerStatusOnFailure() {
        for (String cid : getControllerIds()) {
            // Errors are caught per controller so one missing or broken record does not stop the
            // others from being reset.
            try {
                Controller cntrl = controllerUpgradeUtils.getController(cid);

                switch (cntrl.getUpgradeStatus()) {
                case QUEUED_FOR_UPGRADE:
                    controllerUpgradeUtils.updateControllerStatus(
                            cid, ControllerUpgradeStatus.NOT_STARTED);
                    break;
                case UPGRADING:
                case WAITING_TO_REBOOT:
                case REBOOTING:
                    controllerUpgradeUtils.updateControllerStatus(
                            cid, ControllerUpgradeStatus.FAILED);
                    break;
                default:
                    break;
                }
            } catch (ObjectNotFoundException onfExp) {
                logger.error("Unable to find the controller {}", cid);
            } catch (Exception exp) {
                logger.error("Unable to set the status on controller {}", cid);
            }
        }
    }

    /**
     * Shuts the guest down, waits one minute, powers it on again, then refreshes the REST clients
     * for its IP. Each failure, including a VM missing from the inventory, marks the controller
     * FAILED and throws.
     */
    private void powercycleController(Controller cntrl) {
        // power cycle the controller VM
        VirtualMachine virtualMachine = (VirtualMachine) inventoryService.find(cntrl.getVmUuid(),
                VimObjectTypeBinding.VIRTUAL_MACHINE);
        String cid = cntrl.getObjectId();
        if (virtualMachine != null) {
            VirtualMachineOperations vmOp = (VirtualMachineOperations) virtualMachine
                    .getVcOperations(defaultVcConnection.getVcConnection());

            try {
                vmOp.shutdownGuest();
            } catch (VMRebootGuestException vmExp) {
                errorMsgOnFailure = "Failed to shutdown controller " + cid + "; "
                        + vmExp.getMessage();
                // set failure on the controller request
                controllerUpgradeUtils.updateControllerStatus(
                        cid, ControllerUpgradeStatus.FAILED);
                throw new XvsException(
                        ErrorCode.CONTROLLER_UPGRADE_EXCEPTION,
                        errorMsgOnFailure, cid);
            }

            // sleep for 1 minute
            try {
                // Fixed one minute pause between shutdown and power on; an interrupt just ends it
                // early.
                Thread.sleep(60000);
            } catch (InterruptedException e) {
                // ignore
            }

            try {
                // power on the controller
                vmOp.powerOn(null);
            } catch (VMPowerOnException onExp) {
                errorMsgOnFailure = "Failed to power on controller " + cid + "; "
                        + onExp.getMessage();
                // set failure on the controller request
                controllerUpgradeUtils.updateControllerStatus(
                        cid, ControllerUpgradeStatus.FAILED);
                throw new XvsException(
                        ErrorCode.CONTROLLER_UPGRADE_EXCEPTION,
                        errorMsgOnFailure, cid);
            }

            // update the REST clients for the controller
            nvpClientManager.modifyClients(cntrl.getIpAddress(), null);
        } else {
            errorMsgOnFailure = "Controller " + cntrl.getObjectId()
                    + " with vm moid " + cntrl.getVmUuid() + " was not found in the inventory.";
            // set failure on the controller request
            controllerUpgradeUtils.updateControllerStatus(
                    cid, ControllerUpgradeStatus.FAILED);
            throw new XvsException(
                    ErrorCode.CONTROLLER_UPGRADE_EXCEPTION,
                    errorMsgOnFailure, cid);
        }
    }

    public String getPrevControllerVersionNumber() {
        return prevControllerVersionNumber;

    }

    /**
     * Returns a failed controller's IP to its pool; errors are only logged so the create failure
     * remains the one that is thrown.
     */
    private void releaseIpAddress(Controller controller) {
        try {
            ipamService.releaseIpAddress(controller.getIpPoolId(),
                    controller.getIpAddress());
            logger.info(
                    "released ip {} from ip pool {} during OS-change upgrade failure",
                    controller.getIpAddress(), controller.getIpPoolId());
        } catch (Exception exp) {
            logger.error(
                    "Exception thrown when attempting to release ip {} from ip pool {} during OS-change upgrade failure: {}",
                    controller.getIpAddress(), controller.getIpPoolId(),
                    exp.getMessage());
        }
    }

    /**
     * Single node delete polls until no controller is active; single node create does nothing;
     * everything else, including every multi node step, waits for the expected controller count
     * through checkClusterConnected.
     */
    private void waitForStableCluster(int jobId) {
        // Job ID:
        // 1 - delete
        // 2 - create
        // 3 - reboot
        if (isSingleNodeCluster && jobId != JOB_ORDER_REBOOT) {
            if (jobId == JOB_ORDER_DELETE) {
                // delete only - wait until no controller is active.
                int retry = clusterStatusCheckRetryCount;

                // Polls at most clusterStatusCheckRetryCount times with 3 seconds between polls; a
                // null list counts as zero active controllers.
                while (retry-- > 0) {
                    List<?> controllers = nvpClientManager
                            .getActiveControllers();

                    if ((controllers != null) && (controllers.size() > 0)) {
                        try {
                            logger.debug("sleeping for 3 seconds waiting for active controllers to be zero");
                            Thread.sleep(3000);
                        } catch (InterruptedException e) {
                            // ignore
                        }
                    } else {
                        break;
                    }
                }

                // A timeout is only logged, so the create step goes ahead anyway.
                if (retry <= 0) {
                    logger.error("Timeout waiting for active controllers to be zero.");
                }
            }
            // create: do nothing
        } else {
            // multi node cluster, do the basic check.
            checkClusterConnected();
        }
    }

    @Transactional
    private AllocatedIpAddress getAllocatedIpAddressByPoolId(String ipAddress,
            String ipPoolId) {
        return allocatedIpAddressDao.findInIpPool(ipAddress, ipPoolId);
    }

    public AllocatedIpAddress getCurrentControllerAllocatedIpAddress() {
        return currentControllerAllocatedIpAddress;
    }

    public int getCurrentUniqueId() {
        return currentUniqueId;
    }

    /**
     * Throws when the cluster does not reach the expected count, which stops the upgrade of the
     * remaining controllers.
     */
    private void checkClusterConnected() {
        logger.info("Waiting for all controllers to become connected.");
        // wait for all the controllers to become active
        boolean stabilized = waitForControllerClusterConnected();

        if (!stabilized) {
            errorMsgOnFailure = "Failed to wait for the controller cluster to become active during controller cluster upgrade.";

            throw new XvsException(
                    ErrorCode.CONTROLLER_UPGRADE_EXCEPTION,
                    errorMsgOnFailure);
        }
    }

    /**
     * Copies the VM name and the memory and CPU allocation from the VM's current configuration;
     * the vnic list is left empty.
     */
    private VmConfigSpec createVmConfigSpec(VirtualMachine controllerVm) {
        VmConfigSpec vmConfigSpec = new VmConfigSpec();
        vmConfigSpec.setVmName(controllerVm.getName());
        vmConfigSpec.setVnicConfigs(new ArrayList<>());
        VcConnection vcConn = defaultVcConnection.getVcConnection();
        VirtualMachineOperations vmOp = (VirtualMachineOperations) controllerVm
                .getVcOperations(vcConn);
        ConfigInfo configInfo = vmOp.getConfig();
        VmwMemAllocationInfo memAllocation = new VmwMemAllocationInfo();
        ResourceAllocationInfo memAlloc = configInfo.getMemoryAllocation();
        memAllocation.setMemAllocation(memAlloc);
        vmConfigSpec.setMemAllocation(memAllocation);

        VmwCpuAllocationInfo cpuAllocation = new VmwCpuAllocationInfo();
        ResourceAllocationInfo cpuAlloc = configInfo.getCpuAllocation();
        cpuAllocation.setCpuAllocation(cpuAlloc);
        vmConfigSpec.setCpuAllocation(cpuAllocation);
        return vmConfigSpec;
    }

    /**
     * Placement needs exactly one datastore; with 0 or 2 the upgrade of this controller stops with
     * an error naming the count.
     */
    private String getDatastoreId(VirtualMachine controllerVm) {
        Collection<String> datastores = controllerVm.getDataStoreIds(); // should be 1

        if (datastores.size() == 1) {
            String[] dataStoreArr = datastores.toArray(new String[datastores
                    .size()]);
            return dataStoreArr[0];
        }
        String errorMsg = "The controller " + controllerVm.getName()
                + " is connected to an invalid number of datastores; expected only 1, actual number of datasores "
                + datastores.size();
        logger.error(errorMsg);
        throw new XvsException(
                ErrorCode.CONTROLLER_UPGRADE_EXCEPTION, errorMsg,
                controllerVm.getName());
    }

    /**
     * Places the new VM on the same resource pool, datastore, host and folder as the one it
     * replaces.
     */
    private VmwPlacementSpec createVmwPlacementSpec(VirtualMachine controllerVm) {
        // get the placement spec
        VmwPlacementSpec placementSpec = new VmwPlacementSpec();
        placementSpec.setResourcePoolId(controllerVm.getResourcePoolId());
        placementSpec.setDatastoreId(getDatastoreId(controllerVm));
        placementSpec.setHostId(controllerVm.getHostId());
        placementSpec.setVmFolderId(controllerVm.getVcParent());
        return placementSpec;
    }

    /**
     * Returns the portgroup of the only vnic; any other vnic count throws.
     */
    private String getVmNetworkId(VirtualMachine controllerVm) {
        // get the vnics attached (portgroup)
        Collection<Vnic> controllerVnics = controllerVm.getVnics(); // should
                                                                    // be 1
        if (controllerVnics.size() == 1) {
            Vnic[] vnics = controllerVnics.toArray(new Vnic[controllerVnics
                    .size()]);
            return vnics[0].getPortgroupId();
        }
        String errorMsg = "The controller " + controllerVm.getName()
                + " is connected to an invalid number of networks; expected only 1.";
        logger.error(errorMsg);
        throw new XvsException(
                ErrorCode.CONTROLLER_UPGRADE_EXCEPTION, errorMsg,
                controllerVm.getName());
    }

    /**
     * Throws ObjectNotFoundException rather than returning null, and performControllerOSChange
     * keeps its message as the failure message.
     */
    private VirtualMachine getControllerVm(String vmId) {
        // find the moref id
        VirtualMachine controllerVm = inventoryService.find(
                vmId, VirtualMachine.class);

        if (controllerVm == null) {
            String errorMsg = "The controller " + vmId
                    + " could not be found in the inventory.";
            logger.error(errorMsg);
            throw new ObjectNotFoundException(vmId, errorMsg);
        }
        return controllerVm;
    }

    @Transactional
    private void setVirtualMachineValues(Controller cntrl,
            ControllerSpec controllerSpec) {
        // copy the VM configuration of the existing controller
        VirtualMachine controllerVm = getControllerVm(cntrl.getVmUuid());

        controllerSpec.setNetworkId(getVmNetworkId(controllerVm));

        // create the VMSpec
        VmConfigSpec vmConfigSpec = createVmConfigSpec(controllerVm);
        controllerSpec.setVmSpec(vmConfigSpec);

        // create the placement spec using the existing VM Id.
        VmwPlacementSpec placementSpec = createVmwPlacementSpec(controllerVm);
        controllerSpec.setPlacementSpec(placementSpec);
    }

    /**
     * The new controller keeps the old name and IP pool, and its password is the decrypted stored
     * API password; only the pool id is given in the IP config.
     */
    private ControllerSpec createControllerSpec(Controller cntrl) {
        // create the spec for the new controller
        ControllerSpec controllerSpec = new ControllerSpec();

        // copy values from cntrl
        controllerSpec.setName(cntrl.getName());

        IpamIPConfigSpec ipConfigSpec = new IpamIPConfigSpec();
        ipConfigSpec.setIpPoolId(cntrl.getIpPoolId());
        controllerSpec.setIpConfigSpec(ipConfigSpec);

        setVirtualMachineValues(cntrl, controllerSpec);

        controllerSpec.setPassword(aesEncryptDecrypt.decrypt(cntrl
                .getApiPassword()));

        logger.info(
                "Finished creating ControllerSpec from the original controller {}",
                cntrl.getObjectId());

        return controllerSpec;
    }

    /**
     * Polls the latest job every 10 seconds and returns true only on COMPLETED. Each failed,
     * aborted or timed out status returns false, and queued, executing or any other status keeps
     * polling with no limit.
     */
    private boolean isJobComplete(String jobId) {
        boolean success = false;

        // wait for the task to complete on the job
        while (true) {
            JobInstanceDto job = taskFacade.getLatestJob(jobId);
            logger.debug("Job {} status {}", jobId, job.getStatus());

            if (job.getStatus().equals(TaskStatus.Status.QUEUED.toString())) {
                logger.debug("Job {} is queued.", jobId);
            } else if (job.getStatus().equals(TaskStatus.Status.EXECUTING.toString())) {
                logger.debug("Job {} is executing.", jobId);
            } else if (job.getStatus().equals(TaskStatus.Status.FAILED.toString())) {
                logger.error("Job {} failed {}.", jobId, TaskStatus.Status.FAILED.name());
                break;
            } else if (job.getStatus().equals(TaskStatus.Status.FAILED_ABORT.toString())) {
                logger.error("Job {} failed {}.", jobId,
                        TaskStatus.Status.FAILED_ABORT.name());
                break;
            } else if (job.getStatus().equals(
                    TaskStatus.Status.FAILED_ALREADY_RUNNING.toString())) {
                logger.error("Job {} failed {}.", jobId,
                        TaskStatus.Status.FAILED_ALREADY_RUNNING.name());
                break;
            } else if (job.getStatus().equals(TaskStatus.Status.FAILED_IGNORE.toString())) {
                logger.error("Job {} failed {}.", jobId,
                        TaskStatus.Status.FAILED_IGNORE.name());
                break;
            } else if (job.getStatus().equals(TaskStatus.Status.TIMEOUT.toString())) {
                logger.error("Job {} timed out {}.", jobId,
                        TaskStatus.Status.TIMEOUT.name());
                break;
            } else if (job.getStatus().equals(TaskStatus.Status.COMPLETED.toString())) {
                logger.info("Job {} completed.", jobId);
                success = true;
                break;
            }
            // sleep for 10 seconds between checks
            try {
                logger.debug("sleeping for 10 seconds");
                Thread.sleep(10000);
            } catch (InterruptedException e) {
                // ignore
            }
        }

        return success;
    }

    /**
     * Polls up to clusterStatusCheckRetryCount times, 20 seconds apart, until the active count
     * equals numExpectedControllers exactly. Example: after one of three controllers is deleted
     * the expected count is 2, so 3 active controllers would keep it waiting.
     */
    private boolean waitForControllerClusterConnected() {
        int retry = clusterStatusCheckRetryCount;
        boolean success = false;

        while (retry-- > 0) {
            List<?> controllers = nvpClientManager
                    .getActiveControllers();

            if ((controllers != null)
                    && (controllers.size() == numExpectedControllers)) {
                success = true;
                logger.info("Number of active controllers: {}",
                        controllers.size());
                break;
            } else {
                try {
                    logger.debug("sleeping for 20 seconds waiting for controller cluster to be connected");
                    Thread.sleep(20000);
                } catch (InterruptedException e) {
                    // ignore
                }
            }
        }

        if (!success) {
            logger.error("Timeout waiting for the controller cluster to become connected.");
        }

        return success;
    }

    /**
     * In a multi node cluster, persists the failed flag and the previous version for later runs;
     * the finally block resets statuses and marks the task failed even if those writes throw.
     */
    private void onUpgradeFailure(String errorMsg) {
        try {
            if (!isSingleNodeCluster) {
                DatabaseKeyValueStore
                        .putProperty(
                                "ControllerOSUpgrade",
                                "ControllerOSUpgradeFailed",
                                CONTROLLER_FAILED);
                DatabaseKeyValueStore
                        .putProperty(
                                "ControllerOSUpgrade",
                                "PreviousControllerVersionNumber",
                                this.prevControllerVersionNumber);
            }
        } finally {
            setControllerStatusOnFailure();
            setSuccessful(false);
            if (errorMsg != null) {
                logger.error(errorMsg);
            }
        }
    }

    /**
     * Controllers that are deploying or removing abort the run. Ones not on the latest build are
     * queued, and ones already on it but not UPGRADED are marked WAITING_TO_REBOOT, which makes
     * the OS change skip them.
     */
    private void setUpgradeStatusOnUpgradeStart(String cid) {
        Controller cntrl = controllerUpgradeUtils.getController(cid);
        String existingBuildNumber = cntrl.getVersionNumber();
        ControllerUpgradeStatus cntrlUpgradeStatus = cntrl
                .getUpgradeStatus();
        ControllerStatus cntrlStatus = cntrl.getStatus();

        if ((cntrlStatus == ControllerStatus.DEPLOYING)
                || (cntrlStatus == ControllerStatus.REMOVING)) {
            errorMsgOnFailure = cid + " is in " + cntrlStatus + " status. ";
            throw new XvsException(
                    ErrorCode.CONTROLLER_UPGRADE_EXCEPTION,
                    errorMsgOnFailure, cid);
        } else if (!controllerServiceUtils.getLatestControllerBuildVersion()
                .equals(existingBuildNumber)) {
            controllerUpgradeUtils.updateControllerStatus(
                    cid, ControllerUpgradeStatus.QUEUED_FOR_UPGRADE);
        } else { // controller version is updated
            if (cntrlUpgradeStatus != ControllerUpgradeStatus.UPGRADED) {
                controllerUpgradeUtils.updateControllerStatus(
                        cid,
                        ControllerUpgradeStatus.WAITING_TO_REBOOT);
            }
        }

    }

    /**
     * Replaces one controller: builds the spec from its live VM, checks its IP allocation, deletes
     * it, waits, creates the new one and waits again. Controllers already WAITING_TO_REBOOT or
     * UPGRADED are skipped, so a rerun after a failure goes on where it stopped.
     */
    private void performControllerOSChange(String cid) {
        Controller cntrl = controllerUpgradeUtils.getController(cid);
        if ((cntrl.getUpgradeStatus() == ControllerUpgradeStatus.WAITING_TO_REBOOT) ||
                (cntrl.getUpgradeStatus() == ControllerUpgradeStatus.UPGRADED)) {
            logger.info("Controller {} is already a Photon controller. Skipping OS upgrade", cid);
            return;
        }

        controllerUpgradeUtils.updateControllerStatus(cid,
                ControllerUpgradeStatus.UPGRADING);
        String jobId;

        ControllerSpec controllerSpec;
        // The spec is built before the delete because it reads the VM that the delete removes; if
        // it fails, the old controller is left in place.
        try {
            // get the controller spec object
            controllerSpec = createControllerSpec(cntrl);
        } catch (XvsException te) {
            // keep the exception's message as the failure message
            errorMsgOnFailure = te.getMessage();
            throw te;
        } catch (ObjectNotFoundException enfe) {
            // keep the exception's message as the failure message
            errorMsgOnFailure = enfe.getMessage();
            throw enfe;
        }

        String ip = cntrl.getIpAddress();
        String ipPoolId = cntrl.getIpPoolId();
        // Checked before the delete so a missing allocation record aborts while the old controller
        // still exists.
        currentControllerAllocatedIpAddress = getAllocatedIpAddressByPoolId(ip, ipPoolId);

        if (currentControllerAllocatedIpAddress == null
                || currentControllerAllocatedIpAddress.getIpAddress() == null) {
            errorMsgOnFailure = "Upgrade is aborted. Failed to retrieve allocated ip address from controller: "
                    + cid
                    + ", ipPool: "
                    + ipPoolId
                    + ", ipAddress: " + ip;
            throw new XvsException(
                    ErrorCode.CONTROLLER_UPGRADE_EXCEPTION,
                    errorMsgOnFailure, cid);
        }

        logger.info("Controller to create ip address: {}",
                currentControllerAllocatedIpAddress.getIpAddress());

        currentUniqueId = cntrl.getUniqueId();
        logger.info("Controller to create unique id: {}",
                currentUniqueId);
        prevControllerVersionNumber = cntrl.getVersionNumber();
        logger.info("Controller previous version: {}",
                prevControllerVersionNumber);

        // Only the second argument differs between the single and multi node delete calls.
        if (isSingleNodeCluster) { // single node cluster
            jobId = controllerService.deleteController(cid, true, true);
        } else {
            jobId = controllerService.deleteController(cid, false, true);
        }

        boolean success = isJobComplete(jobId);

        if (!success) {
            errorMsgOnFailure = "Delete task failed for " + cid
                    + " during controller cluster upgrade.";
            // set the controller status to failed
            controllerUpgradeUtils.updateControllerStatus(
                    cid, ControllerUpgradeStatus.FAILED);

            throw new XvsException(
                    ErrorCode.CONTROLLER_UPGRADE_EXCEPTION,
                    errorMsgOnFailure, cid);
        } else {
            logger.info("Deleted the controller {}", cid);
            // One fewer controller is expected, so the multi node wait after the delete looks for
            // count minus one active controllers.
            numExpectedControllers--; // decrement since a controller is
                                      // removed
            logger.info(
                    "isSingleNodeCluster = {}, numExpectedControllers = {}",
                    isSingleNodeCluster, numExpectedControllers);
        }

        // wait for the 'delete' controller to be stable!
        waitForStableCluster(JOB_ORDER_DELETE);

        // create a new controller
        ControllerDeploymentResult result = controllerService
                .createController(controllerSpec, true);
        jobId = result.getJobId();

        success = isJobComplete(jobId);

        if (!success) {
            errorMsgOnFailure = "Failed to create a new controller during controller cluster upgrade.";
            // release ip from ip pool if controller creation fails
            releaseIpAddress(cntrl);
            if (isSingleNodeCluster) {
                errorMsgOnFailure += " Please manually deploy a new controller.";
            }
            throw new XvsException(
                    ErrorCode.CONTROLLER_UPGRADE_EXCEPTION,
                    errorMsgOnFailure, cid);
        } else {
            String newControllerId = result.getControllerId();
            logger.info("Created the controller {}", newControllerId);
            // Restores the expected count, so the multi node wait after the create looks for the
            // full cluster again.
            numExpectedControllers++; // increment since a controller is added

            waitForStableCluster(JOB_ORDER_CREATE);
            // With one controller the new one is final at once; in a multi node cluster it is
            // marked WAITING_TO_REBOOT and run reboots it later.
            if (isSingleNodeCluster) {
                controllerUpgradeUtils.updateControllerStatus(
                            newControllerId,
                            ControllerUpgradeStatus.UPGRADED);
            } else {
                controllerUpgradeUtils.updateControllerStatus(
                        newControllerId, ControllerUpgradeStatus.WAITING_TO_REBOOT);
            }
        }
    }

    /**
     * Reboot pass for a multi node cluster: calls the controller's version update API, marks it
     * REBOOTING, power cycles it and waits for the cluster, then marks it UPGRADED. Controllers
     * already UPGRADED are skipped.
     */
    private void performControllerVersionChange(String cid) {
        Controller ctrl = controllerUpgradeUtils.getController(cid);

        if (ctrl.getUpgradeStatus() == ControllerUpgradeStatus.UPGRADED) {
            logger.info("Controller {} is already upgraded and rebooted. Skipping reboot", cid);
            return;
        }

        try {
            // A REST failure here stops before the reboot, so the controller keeps its current
            // status.
            nvpApi.updateControllerVersion(ctrl.getIpAddress());
            logger.info("Sent delete version file API call to controller {}.", cid);
        } catch (RestClientException e) {
            errorMsgOnFailure = "Error occurred when calling API to update " + cid + " version.";
            throw new XvsException(ErrorCode.CONTROLLER_UPGRADE_EXCEPTION,
                    errorMsgOnFailure, cid);
        }

        controllerUpgradeUtils.updateControllerStatus(cid, ControllerUpgradeStatus.REBOOTING);
        powercycleController(ctrl);
        logger.info("Waiting for cluster to be stable after sent call to reboot controller {}.", cid);
        // The wait's own error is replaced by a message that names the rebooted controller.
        try {
            waitForStableCluster(JOB_ORDER_REBOOT);
        } catch (XvsException e) {
            errorMsgOnFailure = "Timeout waiting for the controllers to connect after rebooting " + cid;
            throw new XvsException(ErrorCode.CONTROLLER_UPGRADE_EXCEPTION,
                    errorMsgOnFailure, cid);
        }
        logger.info("Cluster is stable after rebooting controller {}.", cid);
        controllerUpgradeUtils.updateControllerStatus(cid, ControllerUpgradeStatus.UPGRADED);
    }

}
