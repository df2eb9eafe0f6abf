/*
 * Removes one controller node as a background task, either gracefully or forcefully, and then asks
 * the controller service to force a sync if any controller is still active. The graceful path
 * checks the host, confirms that every deployed controller answers, marks the controller REMOVING
 * and finds its cluster node uuid. It then powers off the VM, runs the DestroyVMAdvisor post-work,
 * checks the cluster again, destroys the VM, deletes the database record, releases the IP and
 * notifies hosts. On failure it sets the controller back to DEPLOYED and marks the task
 * unsuccessful, and sometimes powers the VM back on. The forceful path skips the health checks and
 * aborts only on failed VM jobs during an OS change upgrade. The controller field is reloaded by
 * every status change, and deployInfo records the current stage and is shared with the advisor.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.model.ManagedEntity;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.inventory.vcoperations.DeployStatus;
import com.vmware.vshield.vsm.inventory.vcoperations.DeploymentInfo;
import com.vmware.vshield.vsm.ipam.service.IPAMService;
import com.vmware.vshield.vsm.ovf.SvmInstanceMgmtApi;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.model.JobInstance;
import com.vmware.vshield.vsm.task.service.TaskService;
import com.vmware.vshield.vsm.task.service.TaskStatus;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dao.ControllerDao;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dao.HostKeyDao;
import com.vmware.vshield.vsm.vdn.nvpcontroller.exceptions.NvpControllerException;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.Controller;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerStatus;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerVmStatus;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.ControlClusterConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.ControllerService;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.NvpRestClientManager;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl.DestroyVMAdvisor;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl.NVPApiImpl;
import com.vmware.vshield.vsm.vdn.nvpcontroller.utils.ControllerServiceUtils;
import com.vmware.vshield.vsm.vdn.nvpcontroller.utils.ControllerUpgradeUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpMethod;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.client.RestClientException;

/**
 * This class represents the long running task for removal of the controller
 */

@Configurable
public class ControllerRemovalTask extends AbstractRunnableTask {
    
    public static final String CONTROLLER_ID = "controller_id";
    public static final String FORCEFUL = "forceful";
    
    private static final Logger logger = Logger.getLogger();
    
    @Autowired
    private IPAMService ipamService;
    
    @Autowired
    private SvmInstanceMgmtApi svmInstanceApi;
    
    @Autowired
    private TaskService taskService;
    
    @Autowired
    private HostKeyDao hostKeyDao;
    
    @Autowired
    private ControllerDao controllerDao;
    
    @Autowired
    private NvpRestClientManager nvpRestClientManager;
    
    @Autowired
    private NVPApiImpl nvpApi;
    
    @Autowired
    private ControllerService controllerService;
    
    @Autowired
    private InventoryService inventoryService;
    
    @Autowired
    ControllerUpgradeUtils controllerUpgradeUtils;
    
    @Autowired
    private ControllerServiceUtils controllerServiceUtils;
    
    /**
     * Milliseconds that checkControllerNodeStatus sleeps after a node fails to answer; the default
     * 60000 is a 60 second pause per failing round.
     */
    @Value("#{configProperties['vxlan.controller.removal.cluster.wait.timeout'] ?: 60000}")
    private long waitClusterReadyForRemoval;
    
    /**
     * Passed with sleepSecs to invokeForceSyncSafe after removal; the defaults are 3 attempts, 10
     * seconds apart.
     */
    @Value("#{configProperties['vxlan.controller.removal.cluster.retry.attempts'] ?: 3}")
    private int retryAttempts;
    
    @Value("#{configProperties['vxlan.controller.removal.cluster.retry.sleepsecs'] ?: 10}")
    private int sleepSecs;
    
    /**
     * Replaced by the freshly loaded object on every setControllerState call, so later steps
     * always work on the most recently loaded copy.
     */
    private Controller controller;
    private boolean forceRemove;
    /**
     * Its status is set to PoweringOff, DeletingVm or PoweringOn before each VM job, and the same
     * instance is handed to DestroyVMAdvisor and exposed through getDeployInfo.
     */
    private DeploymentInfo deployInfo = new DeploymentInfo();
    
    public DeploymentInfo getDeployInfo() {
		return deployInfo;
	}
    
    public ControllerRemovalTask() {
    }

    /**
     * forceRemove picks which removal path run takes.
     */
    public ControllerRemovalTask(String name, String description, Controller controller, boolean forceRemove) {
        this.setName(name);
        this.setDescription(description);
        this.controller = controller;
        this.forceRemove = forceRemove;
    }
    
    /**
     * Makes up to three rounds; each round reloads the deployed controllers and sends GET
     * control-cluster to each one, and succeeds only if every request returned. For example, with
     * three controllers where the second fails, count stays at 1, the round sleeps and breaks, and
     * the next round starts over. An empty controller list gives 0 == 0 and returns true at once.
     */
    private boolean checkControllerNodeStatus() {
    	for (int idx = 0; idx < 3; idx++) {
	    	List<Controller> controllers = controllerDao.getAllDeployedControllers();
	    	int numControllers = controllers.size();
	    	int count = 0;
	    	for (Controller c : controllers) {
	    		try {
	                nvpRestClientManager.sendRequestExToNode(c.getIpAddress(), null, HttpMethod.GET, "control-cluster", null, ControlClusterConfig.class);
	                count++;
	            } catch (RestClientException ex) { 
	            	logger.info("check controller status failed {}", c.getObjectId());
	            	try {
						// The sleep happens inside the failing round, so three failing rounds cost
						// about three timeouts (180 seconds by default) plus the request time.
						Thread.sleep(waitClusterReadyForRemoval);
					} catch (InterruptedException e) {
						logger.info(e, "wait for cluster ready interrupted");
						// An interrupted sleep skips the break, so probing goes on with the next
						// controller, but this round can no longer reach the full count.
						continue;
					}
	            	break; 
	            }
	    	}
	    	
	    	if (count == numControllers) {
	    		return true;
	    	}
    	}
    	
    	return false;
    }
    
    /**
     * Reads the committed record before changing only its status, so the update is based on the
     * stored state rather than on the in-memory object.
     */
    @Transactional
    private void setControllerState(ControllerStatus status) {
    	// first need to get committed status from the database
        this.controller = controllerDao.getController(controller.getObjectId());
        this.controller.setStatus(status);
        controllerDao.updateController(this.controller);
    }
    
    @Transactional
    private void removeControllerFromDatabase(Controller controller){
    	// Deletes by identifier id; callers catch ObjectNotFoundException and treat it as a failed
    	// removal.
    	controllerDao.removeController(controller.getIdentifier().getId());
    }
    
    private void removeControllerNode() {
    	logger.info("controller node removal started {}", controller.getIdentifier());
    	
    	// The host check applies only when both the VM and its host are found in inventory; if
    	// either is missing, removal goes straight to the cluster check.
    	ManagedEntity vm = inventoryService.find(controller.getVmUuid(), VimObjectTypeBinding.VIRTUAL_MACHINE);
    	if (vm != null) {
    		ManagedEntity host = inventoryService.find(((VirtualMachine)vm).getHostId(), VimObjectTypeBinding.HOST_SYSTEM);
    		if (host != null) {
    			String connectionState = ((HostSystem)host).getRuntimeConnectionState();
    			String powerState = ((HostSystem)host).getRuntimePowerState();
    			logger.info("current host connection state is {}, power state is {}", connectionState, powerState);
    			
    			// Both conditions are required; if either fails, the task fails before the
    			// controller status has been touched.
    			if (!"connected".equals(connectionState) ||
    					!"poweredOn".equals(powerState)) {
    				logger.info("host state is not active for controller {}, connection state is {}, power state is {}", 
    						controller.getIdentifier(), connectionState, powerState);
    				
    				this.setSuccessful(false);
    				return;
    			}
    		}
    	}
    	
    	// This health check runs before any state change, so an unhealthy cluster aborts with
    	// nothing to undo.
    	boolean clusterStatus = checkControllerNodeStatus();
    	if (clusterStatus == false) {
    		logger.info("controller node removal aborted due to inactive controller node {}", controller.getIdentifier());
    		this.setSuccessful(false);
    		return;
    	} else {
    		// REMOVING is set before the uuid lookup; the catch below sets it back to DEPLOYED if
    		// the lookup fails.
    		setControllerState(ControllerStatus.REMOVING);
    		
    	    try {
    	    	String uuid = null;
    	    	// During an OS change upgrade the uuid is asked from the majority node, identified
    	    	// by its IP; otherwise it is asked from the node being removed.
    	    	if(controllerUpgradeUtils.isOSChangeUpgrade()){
    	    		String ipAddressMajorityNode = controllerUpgradeUtils.getIpAddressMajorityNode(controller.getObjectId());
    	    		if(ipAddressMajorityNode == null) {
        	    		logger.debug("No majority node ip address could be found.");
        	    		// Thrown inside the try, so the catch below turns it into the
        	    		// NvpControllerException.
        	    		throw new XvsException(ErrorCode.CONTROLLER_UPGRADE_EXCEPTION);
    	        	} else {
    	        		uuid = nvpApi.getNodeUuidFromMajorityNode(ipAddressMajorityNode, controller.getIpAddress(), null);
    	        	}
        		} else {
        			uuid = nvpApi.getNodeUuid(controller.getIpAddress(), null);
        		}
       	    	controller.setUuid(uuid);
       	    	logger.info("node uuid of the controller to be removed is: {}", uuid);
       	    } catch (Exception e) {
       	    	//TODO: we need to set the status to Error in this case
       	    	logger.error(e, "cannot get controller node uuid");
       	    	
       	    	setControllerState(ControllerStatus.DEPLOYED);
       	    	
       	    	this.setSuccessful(false);
       	    	// Unlike the other failures, this one throws out of run, so the force-sync step in
       	    	// run is not reached.
       	    	throw new NvpControllerException(ErrorCode.CONTROLLER_REMOVAL_EXCEPTION, controller.getIdentifier(), "controller cluster issue - cannot get node uuid");
       	    }
    	}
    	
    	deployInfo.setStatus(DeployStatus.PoweringOff);
		String jobId = svmInstanceApi.powerOffSvmInstance(controller.getVmUuid(), true);
		// The VM status is marked after the power-off job is submitted and before waiting for it.
		controllerService.checkAndUpdateVmStatusWithTransactionRetry(controller.getIdentifier().toString(), ControllerVmStatus.POWERING_OFF_IN_PROGRESS);
		JobInstance job = taskService.waitForJobToComplete(jobId);
        
		logger.info("controller node removal vm powered off {}", controller.getIdentifier());
        if (job.getStatus() != TaskStatus.Status.COMPLETED) {
        	// if we failed to power off on the vm, we need to set the status back to Deployed state
            logger.error("controller node power off failed for node {}, {}", controller.getIdentifier(), job.getInformation());
            
            setControllerState(ControllerStatus.DEPLOYED);
            
        	this.setSuccessful(false);
        	return;
        } else {
        	// doPostWork reports whether the node left the cluster; that result decides later
        	// whether the VM may be destroyed.
        	DestroyVMAdvisor advisor = new DestroyVMAdvisor(controller, nvpApi, ipamService, controllerDao, controllerService, deployInfo, controllerUpgradeUtils, controllerServiceUtils);
	        boolean removeFromCluster = advisor.doPostWork(null);  
	        
	        // The cluster is probed again after the power-off and post-work; if it is not healthy,
	        // the VM is powered back on and the removal is abandoned.
	        clusterStatus = checkControllerNodeStatus();
	        
	        logger.info("controller node removal check cluster status done {}", controller.getIdentifier());
	    	
	        if (clusterStatus == false) {
	        	logger.info("controller node removal aborted due to cluster failure {}", controller.getIdentifier());
	        	
	        	setControllerState(ControllerStatus.DEPLOYED);
	        	deployInfo.setStatus(DeployStatus.PoweringOn);
	        	// Here the power-on job is awaited and the VM status is updated, unlike the
	        	// power-on calls in the later failure branches.
	        	jobId = svmInstanceApi.powerOnSvmInstance(controller.getVmUuid(), null, true);
	        	controllerService.checkAndUpdateVmStatusWithTransactionRetry(controller.getIdentifier().toString(), ControllerVmStatus.POWERING_ON_IN_PROGRESS);
	        	job = taskService.waitForJobToComplete(jobId);
	        	
	        	if (job.getStatus() != TaskStatus.Status.COMPLETED) {
	        		// a failed power on is only logged; the removal is reported as failed below
	        		logger.error("controller node power on failed for node {}, {}", controller.getIdentifier(), job.getInformation());
	        	}
	        	
	        	// Reloads and saves DEPLOYED a second time after the power-on wait.
	        	setControllerState(ControllerStatus.DEPLOYED);
	        	this.setSuccessful(false);
	        	return;
	        }
	        
	        // Go on with the deletion only if the node was removed from the cluster
	        // or an OS change upgrade is in progress
	        if (!removeFromCluster && !controllerUpgradeUtils.isOSChangeUpgrade()) {
	        	// This power-on job is submitted but not awaited, and the VM status is not updated
	        	// here.
	        	logger.info("about to power on controller {}; delete by manager failed.", 
	                    controller.getIdentifier());
	            
	        	setControllerState(ControllerStatus.DEPLOYED);
	        	// issue power on call
	        	deployInfo.setStatus(DeployStatus.PoweringOn);
	        	jobId = svmInstanceApi.powerOnSvmInstance(controller.getVmUuid(), null, true);
	        	this.setSuccessful(false);
	        	
	        	return;
	        }
        
	        // the node can now be deleted
	        // issue vm destroy call
	        deployInfo.setStatus(DeployStatus.DeletingVm);
	        // Reached only when the cluster is healthy and the node left the cluster or an OS
	        // change upgrade is running.
	        jobId = svmInstanceApi.destroySvmInstance(controller.getVmUuid(), true);
	        
	        job = taskService.waitForJobToComplete(jobId);
	        logger.info("controller node removal vm deleted {}", controller.getIdentifier());
	        
	        // A failed destroy restores DEPLOYED and powers the VM on without waiting, so the
	        // database record is kept.
	        if (job.getStatus() != TaskStatus.Status.COMPLETED) {
	        	logger.error("controller node removal failed for node {}, {}", 
	                    controller.getIdentifier(), job.getInformation());
	        	
	        	logger.info("about to power on controller {}; delete by manager failed.", 
	                    controller.getIdentifier());
	            
	        	// issue power on call
	        	setControllerState(ControllerStatus.DEPLOYED);
	        	deployInfo.setStatus(DeployStatus.PoweringOn);
	        	jobId = svmInstanceApi.powerOnSvmInstance(controller.getVmUuid(), null, true);
	        	this.setSuccessful(false);
	        	
	        	return;
	        }
       
	        // remove the controller from database
	        try {
	        	// The record is deleted only after the VM is destroyed; if it is not found, the IP
	        	// release and host notification are skipped.
	        	removeControllerFromDatabase(controller);
	        } catch (ObjectNotFoundException ex) {
	        	this.setSuccessful(false);
	        	logger.error(ex, "Failed to delete controller {} from the database. Controller was not found.", controller.getObjectId());
	            return;
	        }
        
	        // The IP goes back to the pool only when a non-empty pool id is set and
	        // releaseIpDuringOSUpgrade allows it.
	        if (controller.getIpPoolId() != null && !controller.getIpPoolId().isEmpty() && releaseIpDuringOSUpgrade()) {
	        	ipamService.releaseIpAddress(controller.getIpPoolId(), controller.getIpAddress());
	        	logger.info("release ip to ip pool: {} {}", controller.getIpPoolId(), controller.getIpAddress());
	        }
	        
	        List hostToBeNotified = null;
	        // When no controllers remain, every host id from hostKeyDao is notified and any OS
	        // change upgrade context is cleared; otherwise controllerListUpdated gets null.
	        if (controllerDao.getTotalNumberOfControllers() <= 0) {
	        	logger.info("removing host key info due to last controller is removed");
	        	
	        	hostToBeNotified = hostKeyDao.getAllHostsId();
	        	
	            controllerService.allControllerNodesRemoved(true);
	            
	            if(controllerUpgradeUtils.isOSChangeUpgrade()) {
	            	controllerUpgradeUtils.clearOSChangeUpgradeContextFromDatabase();
	            }
	            
	        }
	        
	        controllerService.controllerListUpdated(hostToBeNotified);
        
	        logger.info("controller node removal complete {} {}", controller.getIpAddress(), controller.getIdentifier().toString());
	        this.setSuccessful(true);
        }
    }
    
    /**
     * The uuid lookup failure is only logged here, and the controller stays in REMOVING. The VM is
     * looked up by uuid without a type filter, and a missing VM skips the power-off and the
     * destroy.
     */
    private void forcefulRemoveControllerNode() {
        setControllerState(ControllerStatus.REMOVING);
        try {
        	String uuid = nvpApi.getNodeUuid(controller.getIpAddress(), null);
        	controller.setUuid(uuid);
        	logger.info("node uuid of the controller to be removed is: {}", uuid);
        } catch (Exception e) {
        	//TODO: we need to set the status to Error in this case
        	logger.error(e, "cannot get controller node uuid / remove node from cluster");
        }
        
        ManagedEntity vm = null;
        if (controller.getVmUuid() != null) {
        	vm = inventoryService.find(controller.getVmUuid());
        }
        
        if (vm != null) {
        	// 1. power off vm
        	deployInfo.setStatus(DeployStatus.PoweringOff);
        	String jobId = svmInstanceApi.powerOffSvmInstance(controller.getVmUuid(), true);
        	JobInstance job = taskService.waitForJobToComplete(jobId);
        	
        	// A failed power-off aborts only during an OS change upgrade; otherwise removal goes
        	// on. For example, outside an upgrade a FAILED job still leads to the post-work and
        	// the destroy.
        	if (controllerUpgradeUtils.isOSChangeUpgrade() && job.getStatus() != TaskStatus.Status.COMPLETED) {
	        	// if we failed to power off on the vm, we need to set the status back to Deployed state
	            logger.error("controller node power off failed for node {}, {}", controller.getIdentifier(), job.getInformation());
	            setControllerState(ControllerStatus.DEPLOYED);
	            this.setSuccessful(false);
	        	return;
	        }
        
        	// 2. post-destroy cleanup
        	DestroyVMAdvisor advisor = new DestroyVMAdvisor(controller, nvpApi, ipamService, controllerDao, controllerService, deployInfo, controllerUpgradeUtils, controllerServiceUtils);
        	// The advisor's cluster-removal result is ignored, so the forceful path continues
        	// either way.
        	advisor.doPostWork(null);  
        	
        	// 3. destroy vm
        	deployInfo.setStatus(DeployStatus.DeletingVm);
        	jobId = svmInstanceApi.destroySvmInstance(controller.getVmUuid(), true);
	        job = taskService.waitForJobToComplete(jobId);        
	        
	        // The same rule applies as for the power-off: outside an OS change upgrade, a failed
	        // destroy does not stop the database deletion.
	        if (controllerUpgradeUtils.isOSChangeUpgrade() && job.getStatus() != TaskStatus.Status.COMPLETED) {
	        	logger.error("controller node removal failed for node {}, {}", 
	                    controller.getIdentifier(), job.getInformation());
	        	setControllerState(ControllerStatus.DEPLOYED);
	        	this.setSuccessful(false);
	        	return;
	        }
        } else {
        	logger.info("VM moid {} associated with {} was not found in the inventory. Skipping VM delete", controller.getVmUuid(), controller.getObjectId());
        }
        
        
       	
	       // remove the controller from database
	       try {
	    	   // This runs whether or not a VM was found, so a controller without an inventory VM
	    	   // is still removed from the database.
	    	   removeControllerFromDatabase(controller);
	       } catch (ObjectNotFoundException ex) {
	    	   this.setSuccessful(false);
	    	   logger.error(ex, "Failed to delete controller {} from the database. Controller was not found.", controller.getObjectId());
	           return;
	       }
       
       if (controller.getIpPoolId() != null && !controller.getIpPoolId().isEmpty() && releaseIpDuringOSUpgrade()) {
    	   ipamService.releaseIpAddress(controller.getIpPoolId(), controller.getIpAddress());
    	   logger.info("release ip to ip pool: {} {}", controller.getIpPoolId(), controller.getIpAddress());
       }
       
       List hostToBeNotified = null;
       // This mirrors the graceful path: when the last controller is gone, all hosts are notified
       // and the controller service is told that every node was removed.
       if (controllerDao.getTotalNumberOfControllers() <= 0) {
       	logger.info("removing host key info due to last controller is removed");
       	    
       	hostToBeNotified = hostKeyDao.getAllHostsId();
       	
       	controllerService.allControllerNodesRemoved(true);
       	
       	if(controllerUpgradeUtils.isOSChangeUpgrade()) {
        	controllerUpgradeUtils.clearOSChangeUpgradeContextFromDatabase();
        }
       }
       
       controllerService.controllerListUpdated(hostToBeNotified);
       
       logger.info("forceful controller node removal complete {} {}", controller.getIpAddress(), controller.getIdentifier().toString());
       this.setSuccessful(true);
    }
    
	/**
	 * Outside an OS change upgrade this returns true. During one, a recorded failure flag gives
	 * true, and a recorded upgrade task without that flag gives false. With neither property
	 * present it returns true.
	 */
	private boolean releaseIpDuringOSUpgrade(){
			
    	if(!controllerUpgradeUtils.isOSChangeUpgrade()) {
    		return true;
    	} else { //During an OS change upgrade, release the Ip only if the upgrade failed or no upgrade task is recorded
    		if (DatabaseKeyValueStore.getProperty("ControllerOSUpgrade", "ControllerOSUpgradeFailed") != null) {
    			return true;
    		} else if (DatabaseKeyValueStore.getProperty("ControllerOSUpgrade", "ControllerOSUpgradeTask") != null) {
    			return false;
    		} else {
    			return true;
    		}
    	}
	}

    /**
     * Dispatches on forceRemove, then triggers the force sync whether the removal succeeded or
     * failed.
     */
    @Override
    public void run() {
    	if (forceRemove) 
    		forcefulRemoveControllerNode();
    	else
    		removeControllerNode();
    	
    	List activeNodes = nvpRestClientManager.getActiveControllers();
    	
    	// The sync runs only if at least one controller is still active.
    	if (activeNodes.size() >= 1) {
    		controllerService.invokeForceSyncSafe(retryAttempts, sleepSecs);
    	}
    }
    
}
