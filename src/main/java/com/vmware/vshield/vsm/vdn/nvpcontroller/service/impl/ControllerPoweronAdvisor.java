/*
 * Handles what happens after one controller VM is deployed, acting as a task advisor. preWork may
 * tag the VM's port. postWork waits for a DHCP address when one is needed, polls the controller
 * until it answers, and records it as deployed. It then starts a cluster sync and pushes the
 * cluster's syslog and NTP settings to the node. Each fatal step sets the deployment to Failure,
 * calls purgeWork to remove the controller or mark it UNKNOWN, and throws NvpControllerException.
 * Database writes go through three private helpers; each hands the transaction aspect a closure
 * over this advisor and its arguments, and the closure calls back into a static apply method.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.eventing.model.EventSourceInfo;
import com.vmware.vshield.vsm.eventing.model.EventSourceType;
import com.vmware.vshield.vsm.eventing.service.EventService;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.inventory.service.InventoryMgmtService;
import com.vmware.vshield.vsm.inventory.vcoperations.DeployStatus;
import com.vmware.vshield.vsm.inventory.vcoperations.DeploymentInfo;
import com.vmware.vshield.vsm.ipam.service.IPAMService;
import com.vmware.vshield.vsm.ovf.task.AbstractSvmMgmtTask;
import com.vmware.vshield.vsm.ovf.task.DeployOvfHelper;
import com.vmware.vshield.vsm.ovf.task.DestroySvmTask;
import com.vmware.vshield.vsm.ovf.task.SvmMgmtTaskAdvisor;
import com.vmware.vshield.vsm.sddc.SddcConstants;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dao.ControllerDao;
import com.vmware.vshield.vsm.vdn.nvpcontroller.exceptions.NvpControllerException;
import com.vmware.vshield.vsm.vdn.nvpcontroller.facade.ControllerUtils;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.Controller;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerStatus;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerVmStatus;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.NtpServers;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.NodeSyslogPropertiesList;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.ControllerService;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.NvpRestClientManager;
import com.vmware.vshield.vsm.vdn.nvpcontroller.utils.ControllerServiceUtils;
import com.vmware.vshield.vsm.vdn.nvpcontroller.utils.ControllerUpgradeUtils;
import com.vmware.vshield.vsm.vdn.types.VdnEventCodes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.http.HttpStatus;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.HttpStatusCodeException;

public class ControllerPoweronAdvisor implements SvmMgmtTaskAdvisor {

    // join points for the transactional methods
    private static JoinPoint.StaticPart statusJoinPoint;
    private static JoinPoint.StaticPart ipAddressJoinPoint;
    private static JoinPoint.StaticPart removeJoinPoint;

    static {
        // Runs when the class loads, so the three join points already exist before any instance
        // calls a transactional helper that hands them to the aspect.
        initJoinPoints();
    }

    /**
     * Logger for this class
     */
    private static final Logger logger = Logger.getLogger();
    private static final String REMOVE_ON_DEPLOYMENT_FAILURE_KEY = "controller.removeOnDeploymentFailure";

    /**
     * Reporter and source identifiers, passed unchanged to the CRITICAL event that purgeWork
     * raises after a failed deployment.
     */
    private static String REPORTER_NAME = "VSM";
    private static int REPORTER_TYPE = 8;
    private static String SOURCE_NAME = "VXLAN controller management";
    private static int SOURCE_TYPE = 8;
    private static String EVENT_COMPONENT = "VXLAN";

    /**
     * The controller every step acts on. The static apply methods read its object id through the
     * advisor. applyControllerIpAddress also overwrites its IP, so later connection checks and
     * purge steps use the new address.
     */
    private Controller controller;
    private ControllerDao controllerDao;
    private ControllerService controllerService;
    private NvpRestClientManager nvpClientManager;
    
    private EventService eventService;
    private IPAMService ipamService;
    private DeployOvfHelper deployOvfHelper;

    /**
     * Reloaded from controllerService at the start of each postWork, so values from earlier runs
     * are replaced.
     */
    private int deploymentRetryCount;
    private int deploymentRetryWait;

    private final NVPApiImpl nvpApi;

    private int removeControllerRetryCount;
    private int removeControllerSleepTime;

    private SddcConstants sddcConstants;

    private ControllerUpgradeUtils controllerUpgradeUtils;
    private ControllerServiceUtils controllerServiceUtils;

    InventoryMgmtService inventoryMgmtService;

    public ControllerPoweronAdvisor(Controller controller,
            ControllerDao controllerDao, ControllerService controllerService,
            NvpRestClientManager nvpClientManager, EventService eventService ,
            IPAMService ipamService , NVPApiImpl nvpApi, DeployOvfHelper deployOvfHelper, SddcConstants sddcConstants,
            ControllerUpgradeUtils controllerUpgradeUtils, ControllerServiceUtils controllerServiceUtils,
            InventoryMgmtService inventoryMgmtService) {
        this.controller = controller;
        this.controllerDao = controllerDao;
        this.controllerService = controllerService;
        this.nvpClientManager = nvpClientManager;
        this.eventService = eventService;
        this.ipamService = ipamService;
        this.nvpApi = nvpApi;
        this.deployOvfHelper = deployOvfHelper;
        this.sddcConstants = sddcConstants;
        this.controllerUpgradeUtils = controllerUpgradeUtils;
        this.controllerServiceUtils = controllerServiceUtils;
        this.inventoryMgmtService = inventoryMgmtService;
    }

    @Override
    public void preWork(AbstractSvmMgmtTask abstractSvmTask) {
        // Only in the SDDC mode matched here (compared ignoring case) does the controller's port
        // get extra properties; in any other mode, or without sddcConstants, preWork does nothing.
        if (sddcConstants != null && StringUtils.equalsIgnoreCase("petronas",
                sddcConstants.getSddcMode())) {
            DeploymentInfo deployInfo = abstractSvmTask.getDeployInfo();
            // Without deploy info there is no VM id to tag, so the method logs and returns instead
            // of failing the task.
            if (deployInfo == null) {
                logger.warn("Got null deployInfo from task {}", abstractSvmTask);
                return;
            }

            logger.info("The system is in the {} mode, adding the {} specific properties on the dvport of the contorller vm {}.",
                "petronas", "petronas",
                deployInfo.getVmId());
            controllerService.addPertronasPortProperty(deployInfo.getVmId(), controller.getIpAddress());
        }

    }

    @SuppressWarnings("unused")
    @Override
    public void postWork(AbstractSvmMgmtTask abstractSvmTask) {
    	
    	
    	
        // DHCP handling needs both the global DHCP switch and a pool id equal to "DHCP" ignoring
        // case; any other pool id is treated as a static address already on the controller.
        boolean isDHCP = controllerService.isDhcpEnabled() && controller.getIpPoolId().equalsIgnoreCase("DHCP");
        deploymentRetryCount = controllerService.getDeploymentRetryCount();
        deploymentRetryWait = controllerService.getDeploymentRetryWait();

        DeploymentInfo deployInfo = abstractSvmTask.getDeployInfo();
        String vmId = (deployInfo == null ? null : deployInfo.getVmId());

        //Mark controller vm as a system vm
        if (vmId != null) {
            logger.info("Mark the controller vm {} as a system resource", vmId);
            inventoryMgmtService.setServiceVm(vmId, true);
        }

        // Unknown is handled like Success, so a deployment with an unclear outcome is still
        // probed. Any other status skips all post-deploy work, and the method returns normally.
        if (deployInfo.getStatus() == DeployStatus.Success || deployInfo.getStatus() == DeployStatus.Unknown) {
            if (isDHCP) {
                logger.info("Controller {} is deployed in DHCP mode, waiting for IP address allocation",
                        controller.getObjectId());
                
                // Example: a count of 3 and a wait of 1000 ms give at most three inventory reads,
                // each followed by a one-second sleep when it is empty. A count of 0 skips the
                // loop and goes straight to the failure branch.
                int dhcpRetryCount = controllerService.getDhcpRetryCount();
                int dhcpRetryWait = controllerService.getDhcpRetryWait();
                boolean gotIP = false;

                // poll the inventory until the controller VM reports an IP address
                while ((!gotIP) && dhcpRetryCount > 0) {
                    String ipAddress = controllerService.getControllerIpAddressFromInventory(deployInfo.getVmId());
                    // A null or blank address counts as not yet assigned and uses up one retry.
                    if (ipAddress != null && !ipAddress.trim().isEmpty()) {
                        logger.info("Controller {} got IP address: {}", controller.getObjectId(), ipAddress);
                        gotIP = true;
                        // Saves the address in a transaction and on the in-memory controller
                        // before the readiness loop, which connects to controller.getIpAddress().
                        updateControllerIpAddress(ipAddress);
                    } else {
                        dhcpRetryCount--;
                        try {
                            Thread.sleep(dhcpRetryWait);
                        } catch (Exception e) {
                            // An interrupted wait marks the deployment failed and throws, but,
                            // unlike the timeout branch, it does not purge the VM or the database
                            // row.
                            deployInfo.setException(e);
                            deployInfo.setStatus(DeployStatus.Failure);
                            logger.warn("Waiting for IP allocation of nvp controller id '{}', vmId '{}' is interrupted by '{}'",
                                    controller.getObjectId(), deployInfo.getVmId(), e.getMessage());
                            throw new NvpControllerException(ErrorCode.WAITING_FOR_NVP_CONTROLLER_READY_EXCEPTION, controller.getObjectId(), e.getMessage());
                        }
                    }
                }
                
                
                
                if (!gotIP) {
                    logger.error("Failed to get IP Address for new deployed controller {}", controller.getObjectId());
                    deployInfo.setStatus(DeployStatus.Failure);
                    // Removes or marks the controller (see purgeWork) before throwing, so a VM
                    // that never got an address is not left in place as if deployed.
                    purgeWork(abstractSvmTask, "Failed to get IP Address for new deployed controller");
                    deployInfo.setStatus(DeployStatus.Failure);
                    
                    throw new NvpControllerException(ErrorCode.WAITING_FOR_NVP_CONTROLLER_READY_EXCEPTION_DHCP_TIMEOUT,
                            controller.getObjectId());
                }
                
            }

            logger.info("Will check for controller deployment {} time(s) and wait {} ms between retries.",
                    deploymentRetryCount, deploymentRetryWait);
            // i is declared outside the loop so the check after it can tell whether every attempt
            // failed without reaching break.
            int i;
            for (i = 0; i < deploymentRetryCount; i++) {
                boolean controllerOK = false;
                try {
                    // The node must answer checkAlive before creator info is read. controllerOK
                    // comes only from populateControllerCreatorInfo, so a live node without
                    // creator info still counts as not ready.
                    nvpClientManager.checkAlive(controller);
                    
                    controllerOK = controllerService.populateControllerCreatorInfo(controller.getIpAddress());
                    
                    
                } catch (Exception e) {
                    boolean redirectDuringOsUpgradeReceived = false;
                    // During an OS change upgrade, a server error whose status is
                    // TEMPORARY_REDIRECT is taken as proof that the cluster is connected. That
                    // attempt then counts as successful and no exception is recorded.
                    if (controllerUpgradeUtils.isOSChangeUpgrade() && (e instanceof HttpServerErrorException)) {
                        HttpServerErrorException serverError = (HttpServerErrorException) e;
                        if (serverError.getStatusCode().equals(HttpStatus.TEMPORARY_REDIRECT)) {
                            redirectDuringOsUpgradeReceived = true;
                            controllerOK = true;
                            logger.info("TEMPORARY_REDIRECT received during controller OS change upgrade."
                                    + " The cluster is connected; the task can move on.");
                        }
                    }

                    if (!redirectDuringOsUpgradeReceived) {
                        // The last failure is kept on deployInfo so the task can report why the
                        // controller never became ready.
                        deployInfo.setException(e);
                        // anti recurrence
                        ControllerLogReducer re = ControllerLogReducer.getInstance();
                        // The log reducer keys on message plus controller IP, so the same error
                        // repeated on every retry is not logged each time.
                        if (re.needShowMsg(e.getMessage() + controller.getIpAddress())) {
                            logger.error(e, "failed in connecting to controller node {}", controller.getIpAddress());
                        }
                    }
                }
                // A failed attempt sleeps deploymentRetryWait ms and starts the next attempt; the
                // success steps below run only once, on the first attempt that succeeds.
                if (!controllerOK) {
                    try {
                        Thread.sleep(deploymentRetryWait);
                        continue;
                    } catch (Exception e) {
                        logger.warn("Waiting for nvp controller id '{}', vmId '{}' ready is interrupted by '{}'",
                                controller.getObjectId(), deployInfo.getVmId(), e.getMessage());
                        throw new NvpControllerException(ErrorCode.WAITING_FOR_NVP_CONTROLLER_READY_EXCEPTION, controller.getObjectId(), e.getMessage());
                    }
                }

                controllerService.disableControllerVcMethods(controller);

                // Persists DEPLOYED and POWERED_ON in one transaction through
                // ControllerStatusClosure.
                updateControllerStatus(ControllerStatus.DEPLOYED, ControllerVmStatus.POWERED_ON);

                controllerService.controllerListUpdated(null);

                // Overwrites any failure status left by an earlier failed attempt now that the
                // controller has answered.
                deployInfo.setStatus(DeployStatus.Success);
                logger.info("controller powered on: {} VM id {} ip {} UU id {} version {} VSM id {}",
                        controller.getObjectId(), deployInfo.getVmId(), controller.getIpAddress(), controller.getUuid(),
                        controller.getVersionNumber(), controller.getCreatorVsmId());

                // A total of at most one controller in the database is treated as this controller
                // being the first, which triggers the one-time cluster setup; otherwise that work
                // is skipped.
                if (controllerDao.getTotalNumberOfControllers() <= 1) {
                    controllerService.firstControllerDeployedPostWork();
                } else {
                	
                    logger.info("The deployed controller {} is not the first one in the cluster, skip the post deploying work.", controller.getObjectId());
                }
                break;
            }
            // Reached with i equal to the count only when no attempt hit break. Example: a count
            // of 5 with success on the third attempt breaks at i = 2, while five failures leave i
            // = 5. A count of 0 purges at once.
            if (i == deploymentRetryCount) {
                deployInfo.setStatus(DeployStatus.Failure);
                purgeWork(abstractSvmTask,
                        "Timeout on building connection between VSM and new deployed controller, then remove it");
                deployInfo.setStatus(DeployStatus.Failure);
                throw new NvpControllerException(ErrorCode.WAITING_FOR_NVP_CONTROLLER_READY_EXCEPTION_TIMEOUT, controller.getObjectId());
            }

            // Records how far the try block got, so the catch can tell a failed config fetch from
            // a failed node list or sync start.
            boolean restClientUpdated = false;
            List<?> activeNodes = null;
            try {
                // The return value is ignored; the call matters because, as the log in the catch
                // says, it updates the REST client.
                nvpApi.getControlClusterConfig();
                restClientUpdated = true;
                activeNodes = nvpClientManager.getActiveControllers();

                // if we have more than 1 controllers
                if (activeNodes.size() > 1 && controllerServiceUtils.isControllerClusterConnected()) {

                    // Sync starts only when more than one controller is active and the cluster
                    // reports itself connected; a single controller has nothing to sync with.
                    String jobId = controllerService.synchronizeController(50);

                    logger.info("Started controller synchronization, jobid {}", jobId);
                    
                    
                    
                }
            } catch (Throwable ee) {
                // Any Throwable here is logged and swallowed, so a failed sync start does not fail
                // a deployment that has already been marked Success.
                logger.error(new StringBuilder("ControllerPoweronAdvisor postwork Exception ").append(ee).toString());

                if (!restClientUpdated) {
                    logger.info("Rest client update failed for {} after successful deployment", controller.getObjectId());
                } else {
                    logger.error("Failed to start force sync controller on controller power on, activeNodes {}",
                            activeNodes == null ? 0 : activeNodes.size());

                }
            }

            try {
                // update syslog servers
                NodeSyslogPropertiesList syslogList = controllerService.getClusterSyslog();
                // Exporter names are updated from the cluster's syslog servers before the same
                // list is pushed to this node.
                controllerServiceUtils.updateSyslogExporterNames(syslogList.getSyslogServers());
                controllerServiceUtils.updateControllerNodeSyslog(controller, syslogList);
            } catch (Exception ce) {
                logger.error("Failed to update Syslog exporters on controller {}", controller.getObjectId());
                if (ce instanceof HttpStatusCodeException) {
                    HttpStatusCodeException exception = (HttpStatusCodeException) ce;
                    HttpStatus httpStatus = exception.getStatusCode();

                    logger.error("Controller {} node error statusCode = {}, errorPayload = {}", controller.getObjectId(),
                            httpStatus, exception.getResponseBodyAsString());
                }
                // Unlike the sync step, a syslog failure undoes the deployment, replacing the
                // earlier Success with Failure and purging before it throws.
                deployInfo.setStatus(DeployStatus.Failure);
                purgeWork(abstractSvmTask, "Failed to update Syslog exporters on controller");
                deployInfo.setStatus(DeployStatus.Failure);
                throw new NvpControllerException(ErrorCode.CONTROLLER_SYSLOG_UPDATE_FAILED, controller.getObjectId());
            }

            try {
                // update controller NTP Servers
                NtpServers ntpServers = controllerService.getControllerClusterNtp();
                String[] servers = ntpServers.getServers();
                // NTP settings are pushed only when the cluster has at least one server; a null or
                // empty array leaves the node unchanged without failing.
                if (servers != null && servers.length >= 1) {
                    controllerServiceUtils.updateControllerNodeNtpServers(controller, ntpServers);
                }

            } catch (Exception ce) {
                logger.error("Failed to update NTP Servers on controller {}", controller.getObjectId());
                if (ce instanceof HttpStatusCodeException) {
                    HttpStatusCodeException exception = (HttpStatusCodeException) ce;
                    HttpStatus httpStatus = exception.getStatusCode();

                    logger.error("Controller {} node error statusCode = {}, errorPayload = {}", controller.getObjectId(),
                            httpStatus, exception.getResponseBodyAsString());
                }
                // An NTP failure is handled like the syslog failure: the status becomes Failure,
                // the controller is purged, and the method throws.
                deployInfo.setStatus(DeployStatus.Failure);
                purgeWork(abstractSvmTask, "Failed to update NTP Servers on controller");
                deployInfo.setStatus(DeployStatus.Failure);
                throw new NvpControllerException(ErrorCode.CONTROLLER_CLUSTER_NTP_UPDATE_FAILED, controller.getObjectId());
            }

        }
    }

    @Transactional
    private void updateControllerStatus(final ControllerStatus controllerStatus, final ControllerVmStatus vmStatus) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        // The closure reads state[1] as the controller status and state[2] as the VM status, so
        // this order must match ControllerStatusClosure.
        Object[] args = new Object[] {this, controllerStatus, vmStatus};
        // The aspect's around advice gets this advisor, the closure and the join point that
        // describes updateControllerStatus. It runs the closure inside a transaction, so the
        // lookup and update in applyControllerStatus commit together.
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new ControllerStatusClosure(args), statusJoinPoint);
    }

    @Transactional
    private void updateControllerIpAddress(final String ipAddress) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[] {this, ipAddress};
        // Same pattern as the status helper; ControllerIpAddressClosure reads the address from
        // state[1].
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new ControllerIpAddressClosure(args), ipAddressJoinPoint);
    }

    private void removeInvalidVM(AbstractSvmMgmtTask abstractSvmTask) {
        // remove the VM from infra
        DeploymentInfo deployInfo = abstractSvmTask.getDeployInfo();

        // Builds a destroy task only for the deployed VM id and its deploy info, then runs it
        // within this call.
        DestroySvmTask clearTask = new DestroySvmTask(null, deployInfo.getVmId(), null, null, false,
                "cleanupTask", null, null, deployInfo);
        clearTask.runInternal();
        
        
    }

    @Transactional
    private void removeControllerFromDb() {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[] {this};
        // Only this advisor is captured; RemoveControllerClosure deletes the row by the
        // controller's object id.
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new RemoveControllerClosure(args), removeJoinPoint);
    }

    private void purgeWork(AbstractSvmMgmtTask abstractSvmTask, String errorStr) {
        logger.warn(errorStr);

        // The database row is removed before the VM. The IP goes back to the pool last, so the
        // address is freed only after nothing uses it. When removal is not allowed, the controller
        // is kept but marked UNKNOWN.
        if (ControllerUtils.isOkToRemoveInvalidVM()) {

            // first remove the bad controller from the DB
            removeControllerFromDb();
            logger.info("Removed controller {} from DB", controller.getObjectId());

            // then remove the Controller VM from the inventory
            removeInvalidVM(abstractSvmTask);
            logger.info("Removed controller vm {} ", controller.getObjectId());

            // Only a non-empty pool id triggers a release; a controller with no pool id has no
            // address to return.
            if ((controller.getIpPoolId() != null) && (!controller.getIpPoolId().isEmpty())) {
                ipamService.releaseIpAddress(controller.getIpPoolId(), controller.getIpAddress());
                logger.info("release ip to ip pool: {} {}", controller.getIpPoolId(), controller.getIpAddress());
            }

        } else {
            // mark the controller to be on unknown state
            updateControllerStatus(ControllerStatus.UNKNOWN, controller.getVmStatus());
            logger.info("Change controller {} status to UNKNOWN", controller.getObjectId());
        }
        // Runs in both branches, so the controller's IP is taken out of the cluster whether or not
        // its VM and row were removed.
        controllerServiceUtils.removeControllerFromCluster(controller.getIpAddress());

        // raise an event

        List<String> strList = new ArrayList<String>();

        // The event's string list holds just the controller object id, which also serves as the
        // event's object and resource ids.
        strList.add(controller.getObjectId());
        EventSourceInfo info = new EventSourceInfo(controller.getObjectId(), EventSourceType.NSX_CONTROLLER, null);

        // Every purge raises a CRITICAL event for the controller, whichever reason was logged
        // above.
        eventService.addEvent(VdnEventCodes.VXLAN_TSAM_INVALID_PARAMS.getEventId(), REPORTER_NAME, REPORTER_TYPE,
                SOURCE_NAME, SOURCE_TYPE, new Date(), EventSeverity.CRITICAL, EVENT_COMPONENT,
                controller.getObjectId(), controller.getObjectId(), strList, null, Arrays.asList(info));
    }

    static final void applyControllerStatus(ControllerPoweronAdvisor advisor,
            ControllerStatus controllerStatus, ControllerVmStatus vmStatus) {
        // Re-reads the stored controller by object id instead of saving the in-memory copy, so
        // only the two status fields change in the database.
        Controller controllerIns = advisor.controllerDao.getController(advisor.controller.getObjectId());
        if (controllerIns != null) {
            controllerIns.setStatus(controllerStatus);
            controllerIns.setVmStatus(vmStatus);
            advisor.controllerDao.updateController(controllerIns);
        } else {
            // A missing row is only logged; the status change is dropped and no exception is
            // thrown.
            logger.warn("Not found nvp controller id '{}' in db, can't change its status",
                    advisor.controller.getObjectId());
        }
    }

    static final void applyControllerIpAddress(ControllerPoweronAdvisor advisor, String ipAddress) {
        // The in-memory controller is updated first, so even without a database row the readiness
        // checks in postWork use the new address.
        advisor.controller.setIpAddress(ipAddress);
        Controller controllerIns = advisor.controllerDao.getController(advisor.controller.getObjectId());
        if (controllerIns != null) {
            controllerIns.setIpAddress(ipAddress);
            advisor.controllerDao.updateController(controllerIns);
        } else {
            logger.warn("Not found nvp controller id '{}' in db, can't change its IP address",
                    advisor.controller.getObjectId());
        }
    }

    static final void applyRemoveControllerFromDb(ControllerPoweronAdvisor advisor) {
        // Deletes by object id only; the VM and the pool address are handled by purgeWork.
        advisor.controllerDao.removeController(advisor.controller.getObjectId());
    }

    /**
     * Each join point gives the aspect the method name, declaring class, parameter types and
     * names, and void return of one helper. A renamed or changed helper needs a matching change
     * here, or the aspect would see a signature that no longer matches the method.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ControllerPoweronAdvisor.java", ControllerPoweronAdvisor.class);
        statusJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "updateControllerStatus",
                "com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl.ControllerPoweronAdvisor",
                "com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerStatus:com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerVmStatus",
                "controllerStatus:vmStatus", "", "void"), 345);
        ipAddressJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "updateControllerIpAddress",
                "com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl.ControllerPoweronAdvisor", "java.lang.String",
                "ipAddress", "", "void"), 358);
        removeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "removeControllerFromDb",
                "com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl.ControllerPoweronAdvisor", "", "", "", "void"),
                378);
    }

    private static final String VC_VM_METHOD_POWEROFF = "PowerOffVM_Task";
    private static final String VC_VM_METHOD_RESTART = "ResetVM_Task";
    private static final String VC_VM_METHOD_OSSHUTDOWN = "ShutdownGuest";
    private static final String VC_VM_METHOD_OSRESTART = "RebootGuest";

}
