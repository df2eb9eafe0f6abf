/*
 * Manages a global feature called CDO: turning it on or off, reporting its status, re-applying the
 * stored state, applying it to one switch, and reading or changing its detect time and timeout.
 * Enable, disable and resync first check the stored state, require at least one active controller
 * and reject the call while another operation is in progress, then pass the task service to
 * VdnCdoUtils and return the job id it gives back. Settings are read from the
 * "GlobalCdoConfiguration" group of the database key-value store. Updates are validated and then
 * scheduled as a job of one or two tasks. setCdoTimeout pushes a timeout straight to the
 * controllers.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.task.Job;
import com.vmware.vshield.vsm.task.TaskDataMap;
import com.vmware.vshield.vsm.task.service.TaskService;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;
import com.vmware.vshield.vsm.vdn.dto.VdnCdoConfigDto;
import com.vmware.vshield.vsm.vdn.dto.VdnSdoDto;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;
import com.vmware.vshield.vsm.vdn.model.VdnCdoDao;
import com.vmware.vshield.vsm.vdn.nvpcontroller.exceptions.NvpControllerException;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.Controller;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl.NvpRestClientManagerImpl;
import com.vmware.vshield.vsm.vdn.nvpcontroller.utils.ControllerServiceUtils;
import com.vmware.vshield.vsm.vdn.service.task.VdnCdoDetectTimeUpdateTask;
import com.vmware.vshield.vsm.vdn.service.task.VdnCdoTimeoutUpdateTask;
import com.vmware.vshield.vsm.vdn.types.VdnCdoModeOperationStatus;
import com.vmware.vshield.vsm.vdn.types.VdnCdoModeState;
import com.vmware.vshield.vsm.vdn.utils.VdnCdoUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;
import org.springframework.web.client.RestClientException;

@Service("VdnCdoModeService")
public class VdnCdoModeServiceImpl implements VdnCdoModeService {

    /**
     * Set once in the static block below and shared by all instances.
     */
    private static Logger logger;

    @Autowired
    private TaskService taskService;

    @Autowired
    private XvsService xvsService;
    
    @Autowired
    private VdnCdoDao vdnCdoDao;
    
    /**
     * Source of the active controller list used by every controller check here and by
     * setCdoTimeout.
     */
    @Autowired
    private NvpRestClientManagerImpl nvpClientManager;
    
    @Autowired
    private ControllerServiceUtils controllerServiceUtils;
    
    static {
        logger = Logger.getLogger();
    }
    
    /**
     * Allowed detect time range; 0 is also accepted outside this range by validateCdoConfig.
     */
    private static final int MIN_DETECT_TIME = 2;
    private static final int MAX_DETECT_TIME = 120;
    private static final int MIN_CDO_TIMEOUT = 0;
    private static final int MAX_CDO_TIMEOUT = Integer.MAX_VALUE;
    
    /**
     * Enable CDO Mode
     * 
     * @return String: jobId
     */
    @Override
    public String enableCdoMode() {
        
        // Rejecting an enabled state first means a repeat enable fails without querying
        // controllers or the in-progress flag.
        if(vdnCdoDao.isCdoStateEnabled()){
            logger.error("CDO mode is already enabled.");
            throw new XvsException(ErrorCode.VDN_CDO_MODE_ALREADY_ENABLED);
        }
        
        /* Check if there is any active controller */
        checkForActiveControllers();
        
        /* Check if any other operation is in progress. */
        validateInProgress();
        
        return enableCdoModeInternal();
    }

    private void checkForActiveControllers() {
        List<Controller> controllers = nvpClientManager.getActiveControllers();
        // Both a null and an empty list count as no controllers, so nothing is scheduled unless at
        // least one is active.
        if(controllers == null || controllers.size() <= 0){
            // No active controllers
            throw new NvpControllerException(ErrorCode.CONTROLLER_NOT_AVAILABLE_EXCEPTION);
        }
    }

    private String enableCdoModeInternal() {
        return VdnCdoUtils.enableGlobalCDO(taskService);
    }

    /**
     * Disable CDO Mode
     * 
     * @return String: jobId
     */
    @Override
    public String disableCdoMode() {

        // Mirrors enableCdoMode: the same three checks run in the same order, with the state check
        // inverted.
        if(vdnCdoDao.isCdoStateDisabled()){
            logger.error("CDO mode is already disabled.");
            throw new XvsException(ErrorCode.VDN_CDO_MODE_ALREADY_DISABLED);
        }

        /* Check if there is any active controller */
        checkForActiveControllers();
        
        /* Check if any other configuration is in progress. */
        validateInProgress();

        return disableCdoModeInternal();

    }
    
    private String disableCdoModeInternal() {
        return VdnCdoUtils.disableGlobalCdo(taskService);
    }

    /**
     * Get CDO Mode status: the operation status, the feature state and the
     * stored error message.
     */
    @Override
    public VdnSdoDto getCdoModeStatus() {

        VdnCdoModeOperationStatus status = vdnCdoDao.getCdoFeatureOperationStatus();
        VdnCdoModeState state = vdnCdoDao.getCdoFeatureState();
        // Read fresh on each call, so the status shows whatever message was last stored in the
        // key-value store.
        String errorMessage = DatabaseKeyValueStore.getProperty("GlobalCdoConfiguration", "VdnCdoErrorMessage");
        
        return new VdnSdoDto(status, state, errorMessage);

    }
    
    /**
     * Configure CDO on switch.
     * 
     * @param switchId
     */
    @Override
    public void configureCdoOnSwitch(String switchId) {
        
        
        /* If CDO is disabled, then don't configure */
        if(vdnCdoDao.isCdoStateDisabled()){
            // A disabled feature returns quietly instead of failing, so callers setting up a
            // switch need no state check of their own.
            logger.info("CDO is disabled in NSX manager. Skipping configuration of switch {}", switchId);
            return;
        }
        
        /* Check if any other configuration is in progress. */
        validateInProgress();
        
        // Only failures inside this block mark the stored status as failed; an in-progress
        // rejection above leaves the status as it was.
        try {
            // The stored value from VdnCdoUtils.getVni() must parse as an int; a non-numeric value
            // throws NumberFormatException, which the catch below turns into a failed status and a
            // switch-specific error.
            configureCdoOnSwitch(Integer.parseInt(VdnCdoUtils.getVni()), switchId);
        } catch (RuntimeException e) {
            logger.error(e, "CDO Mode operation failed");
            vdnCdoDao.setCdoStatusFailed("Failed to configure CDO on DVS " + switchId);
            throw new XvsException(ErrorCode.VDN_CDO_CONFIGURATION_FAILED_ON_SWITCH, switchId);
        }
    }
    
    @Override
    public String resync(){
        
        /* Check if any other configuration is in progress. */
        validateInProgress();
        
        // Unlike enable and disable, resync checks for a running operation before it checks the
        // controllers.
        checkForActiveControllers();
        
        // Resync re-applies the stored state rather than toggling it: an enabled state reruns the
        // enable path and a disabled state reruns the disable path.
        if (vdnCdoDao.isCdoStateEnabled()) {
            return enableCdoModeInternal();
        }
        if(vdnCdoDao.isCdoStateDisabled()){
            return disableCdoModeInternal();
        }
        /* CDO state is invalid. */
        String allowedValues = StringUtils.arrayToDelimitedString(VdnCdoModeState.values(), ",");
        logger.error("Invalid CDO mode state {}", vdnCdoDao.getCdoFeatureState());
        throw new XvsException(ErrorCode.VDN_CDO_MODE_INVALID_STATE, allowedValues);        
    }
    
    @Override
    public VdnCdoConfigDto getCdoConfig() {
        
        VdnCdoConfigDto vdnCdoConfigDto = new VdnCdoConfigDto();
        // Both values are passed on as raw strings with no parsing or range check.
        String detectTime = DatabaseKeyValueStore.getProperty("GlobalCdoConfiguration", "VdnCdoDetectTime");
        String timeout = DatabaseKeyValueStore.getProperty("GlobalCdoConfiguration", "VdnCdoTimeout");
        vdnCdoConfigDto.setCdoDetectTime(detectTime);
        vdnCdoConfigDto.setCdoTimeout(timeout);
        return vdnCdoConfigDto;
    }
    
    @Override
    public String update(VdnCdoConfigDto vdnCdoConfigDto){

        // Validation runs before any task is built, so an invalid value schedules nothing.
        validateCdoConfig(vdnCdoConfigDto);
        
        // The detect time task is always added; the timeout task is added only when a timeout is
        // given, so a job has one or two tasks.
        VdnCdoDetectTimeUpdateTask vdnCdoConfigurationUpdateTask = new VdnCdoDetectTimeUpdateTask("VdnCdoDetectTimeUpdateTask",
                "Task to configure CDO Detect Time");
        TaskDataMap taskData = new TaskDataMap();
        taskData.put("cdoDetectTime", vdnCdoConfigDto.getCdoDetectTime());
        vdnCdoConfigurationUpdateTask.setData(taskData);

        Job job = new Job("VdnCdoConfigurationJob", "Job to configure CDO", "VDN CDO Module");
        job.addTask(vdnCdoConfigurationUpdateTask, null);
        
        String cdoTimeout = vdnCdoConfigDto.getCdoTimeout();
        // Uses the same emptiness test as validateCdoConfig, so a null or empty timeout is both
        // skipped there and left out of the job here.
        if(!StringUtils.isEmpty(cdoTimeout)){
            VdnCdoTimeoutUpdateTask timeoutUpdateTask = new VdnCdoTimeoutUpdateTask("VdnCdoTimeoutUpdateTask",
                    "Task to configure CDO Timeout on CCP Cluster");
            TaskDataMap timeoutTaskData = new TaskDataMap();
            timeoutTaskData.put("cdoTimeout", cdoTimeout);
            timeoutUpdateTask.setData(timeoutTaskData);
            job.addTask(timeoutUpdateTask, null);
        }
        
        // The job is created first and then scheduled by the id that createJob returns, which is
        // also this method's result.
        String jobId = taskService.createJob(job, null);
        taskService.scheduleJob(jobId);
        logger.info("VDN CDO configuration job started with job id {}", jobId);
        
        return jobId;
    }

    private void validateCdoConfig(VdnCdoConfigDto vdnCdoConfigDto) {
        
        boolean isException = false;
        try {
            // A null, non-numeric or out-of-int-range string throws NumberFormatException and gets
            // the same error as a value outside the range.
            int detectTime = Integer.parseInt(vdnCdoConfigDto.getCdoDetectTime());
            // 0 is a special value that always passes; otherwise 2 to 120 inclusive is allowed.
            // For example "0", "2" and "120" pass, while "1" and "121" fail.
            if(detectTime != 0 && (detectTime < MIN_DETECT_TIME || detectTime > MAX_DETECT_TIME)){
                isException = true;
            }
        }
        catch (RuntimeException e) {
            throw new XvsException(ErrorCode.VDN_CDO_MODE_INVALID_CONFIG, "detect_time", MIN_DETECT_TIME, MAX_DETECT_TIME);
        }
        if(isException){
            throw new XvsException(ErrorCode.VDN_CDO_MODE_INVALID_CONFIG, "detect_time", MIN_DETECT_TIME, MAX_DETECT_TIME);
        }

        isException = false;
        try {
            String cdoTimeout =vdnCdoConfigDto.getCdoTimeout();
            // An empty timeout ends validation early and counts as valid, because update then
            // leaves out the timeout task.
            if(StringUtils.isEmpty(cdoTimeout)){
                return;
            }
            // For example "-1" parses but is below 0 and fails; "abc" or "3000000000" throws while
            // parsing and fails with the same error.
            int timeout = Integer.parseInt(cdoTimeout);
            if(timeout < MIN_CDO_TIMEOUT || timeout > MAX_CDO_TIMEOUT){
                isException = true;
            }
        }
        catch (RuntimeException e) {
            throw new XvsException(ErrorCode.VDN_CDO_MODE_INVALID_CONFIG, "cdo_timeout", MIN_CDO_TIMEOUT, MAX_CDO_TIMEOUT);
        }
        if(isException){
            throw new XvsException(ErrorCode.VDN_CDO_MODE_INVALID_CONFIG, "cdo_timeout", MIN_CDO_TIMEOUT, MAX_CDO_TIMEOUT);
        }
    }

    /**
     * Throw exception if any other CDO operation is in progress.
     */
    private void validateInProgress() {
        // Shared guard for every state-changing public method except setCdoTimeout and update.
        if(VdnCdoUtils.isInProgress()){
            logger.error("CDO mode operation is already in progress.");
            throw new XvsException(ErrorCode.VDN_CDO_MODE_OPERATION_ALREADY_IN_PROGRESS);
        }
    }
    
    /**
     * @param vni
     * @param switchId
     */
    @Transactional(propagation = Propagation.NEVER)
    private void configureCdoOnSwitch(int vni, String switchId) {
        // The final true argument is always passed, so this path only ever sets CDO on a switch.
        xvsService.configCdoModeProperties(switchId, vni, true);
    }
    
    /**
     * Sets the CDO timeout on the first active controller that accepts it.
     * @param cdoTimeout
     */
    @Override
    public void setCdoTimeout(int cdoTimeout) throws XvsException{
        // The controllers are tried in list order, and the first one that accepts the update ends
        // the call without error.
        List<Controller> controllers = nvpClientManager.getActiveControllers();
        if (controllers.size() == 0) {
            String errMsg = "No controllers available, cannot set cdo timeout";
            logger.error(errMsg);
            throw new XvsException(ErrorCode.CONTROLLER_NOT_AVAILABLE_EXCEPTION);
        }
        // Holds the error from the most recent failed controller; when all fail, only the last
        // one's error is thrown.
        XvsException exception = null;
        for (Controller controller : controllers) {
            try {
                // For example, if the first controller throws a RestClientException and the second
                // accepts the update, the method returns normally.
                controllerServiceUtils.updateControllerNodeCdoTimeout(controller, cdoTimeout);
                return;
            }
            catch(NvpControllerException e){
                logger.error(e, "Failed to update Cdo Timeout on controller {}", controller.getObjectId());
                exception = new XvsException(ErrorCode.CONTROLLER_RESPONSE_EXCEPTION, "cdoTimeout");
            }
            catch(RestClientException e){
                logger.error(e, "Controller not available, can not update Cdo Timeout on {}", controller.getObjectId());
                exception = new XvsException(ErrorCode.CONTROLLER_NOT_AVAILABLE_EXCEPTION);
            }
            catch (Exception e) {
                logger.error("Failed to update Cdo Timeout on controller {}", controller.getObjectId());
                exception = new XvsException(ErrorCode.CONTROLLER_GENERIC_EXCEPTION);
            }
        }
        logger.error(exception, "Failed to set Cdo Timeout on controller cluster");
        throw exception;
    }
    
}
