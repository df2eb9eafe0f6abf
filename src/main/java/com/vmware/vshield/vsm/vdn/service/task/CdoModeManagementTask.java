/*
 * Changes the cdo state of one scope by calling CdoLogicalSwitchService according to a
 * CdoModeManagementOperation. Progress is recorded through VdnScopeService.refreshCdoModeState:
 * IN_PROGRESS before the work, COMPLETED after it, or FAILED with an error code when a runtime
 * exception escapes. Enabling creates a backing unicast logical switch and sets the scope's cdo
 * flag in the database, and disabling deletes the switch and clears the flag. The other operations
 * expand, shrink or clean up the switch over the given DVS ids without touching the flag. Spring
 * injects both services through @Configurable, and runnerJobId, passed with every state record,
 * stays null unless setRunnerJobId is called before run.
 */
package com.vmware.vshield.vsm.vdn.service.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.TaskAttributesImpl;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;
import com.vmware.vshield.vsm.vdn.model.CdoModeManagementOperation;
import com.vmware.vshield.vsm.vdn.model.CdoModeTaskStatus;
import com.vmware.vshield.vsm.vdn.model.VdnControlPlaneMode;
import com.vmware.vshield.vsm.vdn.model.VirtualWireCreateSpec;
import com.vmware.vshield.vsm.vdn.service.CdoLogicalSwitchService;
import com.vmware.vshield.vsm.vdn.service.VdnScopeService;

import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

/**
 * CdoModeManagementTask.
 *
 * When the cdo mode is enabled on a scope, a back-end logical switch in
 * unicast mode is created for it.
 *
 * Similarly, when the cdo mode is disabled on a scope, the back-end logical
 * switch is deleted.
 */
@Configurable
public class CdoModeManagementTask extends AbstractRunnableTask {
    private static Logger logger = Logger.getLogger();
    private String vdnScopeId;
    private Set<String> vdsIds;
    private CdoModeManagementOperation operationType;
    private VirtualWireCreateSpec cdoLsCreateSpec;
    private String runnerJobId;

    @Autowired
    private VdnScopeService vdnScopeService;
    @Autowired
    private CdoLogicalSwitchService cdoLogicalSwitchService;

    public CdoModeManagementTask(String vdnScopeId, Set<String> vdsIds,
            CdoModeManagementOperation operationType) {
        this(vdnScopeId, vdsIds, operationType, null/* cdoLsCreateSpec */);
    }

    public CdoModeManagementTask(String vdnScopeId, Set<String> vdsIds,
            CdoModeManagementOperation operationType, VirtualWireCreateSpec cdoLsCreateSpec) {
        // operationType must be non-null, because toString is called on it here; the name is the
        // scope id with a prefix, e.g. "CdoModeManagementTask-vdnscope-1".
        this.setName("CdoModeManagementTask-" + vdnScopeId);
        this.setDescription(String.format("Manage the cdo mode of scope %s, opeartion = %s.",
                vdnScopeId, operationType.toString()));
        this.vdnScopeId = vdnScopeId;
        this.vdsIds = vdsIds;
        this.operationType = operationType;
        this.cdoLsCreateSpec = cdoLsCreateSpec;
    }

    public void setRunnerJobId(String runnerJobId) {
        this.runnerJobId = runnerJobId;
    }

    public TaskAttributes getTaskAttributes() {
        // Failure and timeout both use ABORT with zero retries and a zero interval, unlike the
        // ROLLBACK defaults of AbstractVdnRunnableTask.
        return new TaskAttributesImpl(null /* name */, 5 /* priority */, -1 /* timeoutMillis */,
                true /* visible */, true /* systemTask */, FaultPolicy.Type.ABORT /* failureType */,
                0 /* failureRetryCount */, 0 /* failureRetryIntervalMillis */,
                FaultPolicy.Type.ABORT /* timeoutType */, 0 /* timeoutRetryCount */,
                0 /* timeoutRetryIntervalMillis */);

    }

    public boolean abort() {
        // Only logs and reports true; no state is recorded and no switch work is undone here.
        logger.error("CdoModeManagementTask aborted.");
        return true;
    }

    @Override
    public void run() {
        logger.info("CdoModeManagementTask (vdnScopeId = {}, operation = {}) started.", vdnScopeId,
                operationType);

        try {
            // Recorded inside the try, so if recording it throws, the catch below still records
            // FAILED.
            vdnScopeService.refreshCdoModeState(vdnScopeId, runnerJobId, operationType,
                    CdoModeTaskStatus.IN_PROGRESS, ErrorCode.NO_ERROR.getId(), null);
            switch (operationType) {
            case ENABLE:
                // A caller-supplied spec is used as given; otherwise a default is built, e.g.
                // scope "vdnscope-1" yields the switch name "vdnscope-1-cdo-logical-switch" in
                // unicast mode.
                if (cdoLsCreateSpec == null) {
                    cdoLsCreateSpec = new VirtualWireCreateSpec();
                    cdoLsCreateSpec.setName(String.format("%s-cdo-logical-switch", vdnScopeId));
                    cdoLsCreateSpec.setDescription(String.format(
                            "The backing logical switch to support the cdo mode on %s.",
                            vdnScopeId));
                    cdoLsCreateSpec.setControlPlaneMode(VdnControlPlaneMode.UNICAST_MODE);
                    cdoLsCreateSpec.setTenantId("cdo logical switch tenant");
                }

                cdoLogicalSwitchService.create(vdnScopeId, cdoLsCreateSpec, vdsIds);
                // The flag is set only after the switch is created, so a failed create leaves the
                // stored cdo mode unchanged.
                vdnScopeService.updateCdoModeInDB(vdnScopeId, true);
                break;
            case DISABLE:
                // DISABLE and CLEAN_UP both delete the scope's switch for vdsIds but pass
                // different booleans, and only DISABLE clears the flag afterwards.
                cdoLogicalSwitchService.deleteByScopeId(vdnScopeId, vdsIds, true);
                vdnScopeService.updateCdoModeInDB(vdnScopeId, false);
                break;
            case EXPAND:
            case SYNC_ENABLE:
                cdoLogicalSwitchService.expand(vdnScopeId, vdsIds);
                break;
            case CLEAN_UP:
                cdoLogicalSwitchService.deleteByScopeId(vdnScopeId, vdsIds, false);
                break;
            case SHRINK:
            case SYNC_DISABLE:
                cdoLogicalSwitchService.shrink(vdnScopeId, vdsIds);
                break;
            default:
                logger.error("Unsupported opeartion type {}. Fail the CdoModeManagementTask.",
                        operationType);
                // An operation with no case fails the task with a generic error instead of
                // completing.
                throw new XvsException(ErrorCode.XVS_GENERIC_EXCEPTION);
            }
            vdnScopeService.refreshCdoModeState(vdnScopeId, runnerJobId, operationType,
                    CdoModeTaskStatus.COMPLETED, ErrorCode.NO_ERROR.getId(), null);
            // Success is set only after COMPLETED has been recorded; if that recording throws, the
            // catch marks the task unsuccessful.
            this.setSuccessful(true);
            logger.info("CdoModeManagementTask (vdnScopeId = {}, operation = {}) finished. Affected DVS = {}.",
                    vdnScopeId, operationType, vdsIds);
        } catch (RuntimeException e) {
            logger.error(e, "CdoModeManagementTask (vdnScopeId = {}, operation = {}) failed. Affected DVS = {}.",
                    vdnScopeId, operationType, vdsIds);

            // Record the failed state before rethrowing.
            try {
                // A BaseException supplies its own error code and parameters; any other runtime
                // exception is recorded with the generic cdo error code and the scope id as its
                // only parameter.
                if (e instanceof BaseException) {
                    BaseException baseException = (BaseException) e;
                    vdnScopeService.refreshCdoModeState(vdnScopeId, runnerJobId, operationType,
                            CdoModeTaskStatus.FAILED, baseException.getErrorCode().getId(),
                            baseException.getParams());
                } else {
                    vdnScopeService.refreshCdoModeState(vdnScopeId, runnerJobId, operationType,
                            CdoModeTaskStatus.FAILED, ErrorCode.CDO_MODE_CONFIG_GENERIC_EXCEPTION.getId(),
                            new String[]{vdnScopeId});
                }
            } finally {
                // In finally so the task is marked failed even if recording FAILED throws; in that
                // case the recording exception propagates in place of e.
                this.setSuccessful(false);
            }

            // Rethrow the RuntimeException.
            throw e;
        }
    }
}
