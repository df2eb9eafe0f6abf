/*
 * Upgrades a manager to global CDO mode when at least one transport zone already has CDO enabled.
 * run checks the zones, flags the upgrade as in progress, polls the controller cluster until it
 * answers or the wait runs out, disables per-zone CDO, then starts a global-enable job and waits
 * for it. Failures record a CDO state in VdnCdoDao and throw, and the catch in run turns this into
 * an unsuccessful task. The finally block runs on every path, including the early return when no
 * zone has CDO, so the upgrade is always marked complete and the manager version is always
 * recorded.
 */
package com.vmware.vshield.vsm.vdn.service.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.nwfabric.service.impl.NetworkFabricMetaInfo;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.TaskAttributesImpl;
import com.vmware.vshield.vsm.task.service.TaskService;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;
import com.vmware.vshield.vsm.vdn.model.VdnCdoDao;
import com.vmware.vshield.vsm.vdn.model.VdnScope;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.ControllerService;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.NvpRestClientManager;
import com.vmware.vshield.vsm.vdn.service.VdnScopeService;
import com.vmware.vshield.vsm.vdn.utils.VdnCdoUtils;

import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.client.RestClientException;

@Configurable
public class VdnCdoUpgradeTask extends AbstractRunnableTask {

	@Override
  public TaskAttributes getTaskAttributes() {
		TaskAttributes attr = new TaskAttributesImpl(null,
          5, -1L, true, true,
          FaultPolicy.Type.RETRY, 5, 0L,
          FaultPolicy.Type.IGNORE, 0, 0L);
      return attr;
	}

	private static Logger logger = Logger.getLogger();

	@Autowired
	private VdnScopeService vdnScopeService;

	@Autowired
	private TaskService taskService;

	@Autowired
	private ControllerService controllerService;

	@Autowired
	private NetworkFabricMetaInfo metaInfo;
	
	@Autowired
	private VdnCdoDao vdnCdoDao; 
	
	@Autowired
	private NvpRestClientManager nvpRestClientManager;
	
	/**
	 * Falls back to 120 seconds when the property is absent; waitTillControllerClusterIsReachable
	 * turns this into a count of 5-second polls.
	 */
	@Value("#{configProperties['vdn.cdo.upgrade.waitForControllerCluster'] ?: 120 }")
	private int waitTimeInSeconds;

	public VdnCdoUpgradeTask(String name, String description) {
		super();
		setName(name);
		setDescription(description);
	}

	@Override
	public void run() {
	  
	  try {
	    logger.info("CDO upgrade task started");
	    
  		logger.debug("Disable CDO on TZs");
  		boolean foundCdoEnabledTZ = isCdoEnabledTZPresent();
  
  		if (!foundCdoEnabledTZ) {
  			logger.info("Could not find any CDO enabled TZ. Will not enable CDO on this site");
  			vdnCdoDao.setCdoStateDisabled();
  			// This return is inside the try, so the finally block still marks the upgrade complete
  			// and records the version.
  			return;
  		} 
  		
  		//Set the cdo mode in progress to true
		VdnCdoUtils.setCdoModeUpgradeInProgress();
  		
  		//Check if the controller cluster is reachable
  		boolean isControllersReachable = waitTillControllerClusterIsReachable();
  		
  		if(!isControllersReachable) {
  			logger.info("Controller cluster is not reachable. Waited for {} seconds. CDO upgrade aborted", waitTimeInSeconds);
  			vdnCdoDao.setCdoStateDisabled();
  			// The thrown exception is caught below, which marks the task unsuccessful after CDO
  			// has been set to disabled.
  			throw new XvsException(ErrorCode.VDN_CDO_MODE_OPERATION_FAILURE);
  		}
  		
  		logger.info("Disable CDO on TZs");
  		boolean result = VdnCdoUtils.disableCdoOnTZ(taskService);
  		
  		if(!result) {
  			// A failed per-zone disable is only logged; the global enable still goes ahead.
  			logger.info("Disable CDO on TZs failed. continue enabling global CDO on this NSX manager");
  		} 
  
  		logger.info("Enabling CDO on NSX manager");
  		String jobId = VdnCdoUtils.enableGlobalCDO(taskService);
  		
  		// Blocks until the job started on the previous line finishes; a false result means the
  		// global enable did not succeed.
  		boolean status = VdnCdoUtils.waitAndCheckForJobCompletion(jobId, taskService);
  
  		if (!status) {
  		  String message = "Failed to enable CDO while upgrading";
  			logger.info(message);
  			vdnCdoDao.setCdoModeOperationFailed(message);
  			throw new XvsException(ErrorCode.VDN_CDO_MODE_OPERATION_FAILURE);
  		}
  			
  		setSuccessful(true);
  	} catch(Exception e) {
  		// Any exception from the steps above ends up here, including an interruption of the sleep
  		// in the reachability wait.
  		logger.error(e, "Failed to Upgrade {}", e.getMessage());
      setSuccessful(false);
      return;
  	} finally {
  	  VdnCdoUtils.markUpgradeComplete();
  		updateUpgradedVsmVersion();
  	}
		
		// Reached only when the try block completes normally, that is, after setSuccessful(true).
		logger.info("CDO operation completed successfully");
	}

	private boolean waitTillControllerClusterIsReachable() throws InterruptedException {
		int currentCount = 0;		
		// With the default of 120, maxLoopCount is 24. The check fails only once currentCount
		// reaches 25, so an unreachable cluster gets 26 checks and 25 sleeps, about 125 seconds in
		// all.
		int maxLoopCount = waitTimeInSeconds/5;
		  
		  while (true) {
	      
	      if(isControllerClusterConnected()) {
	      	break;
	      }
	      
	      if(currentCount > maxLoopCount) {
	      	logger.info("Controller is still not up after {} seconds. NSX manager disable CDO on transport zone. CDO upgrade may fail", waitTimeInSeconds);
	      	return false;
	      } else {
	      	// currentCount * 5000 / 1000 equals currentCount * 5, the seconds slept so far, for
	      	// example 15 after three polls.
	      	logger.info("Waiting for controller cluster to be active before upgrading CDO mode. Time elapsed {} seconds", currentCount * 5000 / 1000);
	      }
	      
	      Thread.sleep(5000); //Sleep 5 seconds
	      currentCount++;
	  }
		  
	return true;
	}
	
	/*
	 * Gets a lswitch. Any rest exception implies the controller is not reachable.
	 * 
	 */
	private boolean isControllerClusterConnected() {
	
		// Only a RestClientException counts as unreachable. A normal return or any other exception
		// from the lookup of VNI 1000 counts as connected.
		try {
			controllerService.getLSwitchByVNI(1000);
		} catch (RestClientException e){
			logger.error(e, "Rest exception ");
			return false;
		} catch (Exception e) {
			logger.error(e, "Non-REST exception.");
			return true;
		}  
		return true;
	}
	
	@Transactional
	private boolean isCdoEnabledTZPresent() {
		boolean foundCdoEnabledTZ = false;

		Collection<VdnScope> scopes = vdnScopeService.getAll();

		// Stops at the first scope with CDO enabled; an empty collection leaves the result false.
		for (VdnScope vdnScope : scopes) {
			if (vdnScope.isCdoModeEnabled()) {
				foundCdoEnabledTZ = true;
				break;
			}
		}

		return foundCdoEnabledTZ;

	}

	/**
	 * Writes the version from NetworkFabricMetaInfo under the same GlobalCdoConfiguration group
	 * that the timeout task uses.
	 */
	private void updateUpgradedVsmVersion() {
	  DatabaseKeyValueStore.putProperty("GlobalCdoConfiguration", 
	      "VdnCdoUpgradedVersion", metaInfo.getVersion());
	}
}
