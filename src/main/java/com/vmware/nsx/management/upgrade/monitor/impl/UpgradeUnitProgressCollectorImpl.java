package com.vmware.nsx.management.upgrade.monitor.impl;

import com.vmware.nsx.management.common.exceptions.ErrorClass;
import com.vmware.nsx.management.upgrade.executionengine.ExecutionMonitorService;

import java.util.List;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Implementation of the ProgressCollector interface for a single upgrade
 * unit (node). It holds the node's reference id and type and forwards
 * progress, completion, failure, error and version updates to the
 * execution monitor service.
 */
@Component("UpgradeUnitProgressCollector")
@Scope("prototype")
public class UpgradeUnitProgressCollectorImpl
                                          extends
                                          ProgressCollectorImpl {
    /**
     * Passed unchanged to every service call; they stay null until set.
     */
    private String referenceId;
    private String referenceType;

    private ExecutionMonitorService executionMonitorService;

    /**
     * Report failure
     *
     * @param message failure message
     */
    @Override
    public void reportFailure(String message) {
        // The tree is updated first (FAILED, 0%, message to the root), then the service. Without a
        // service, only the tree changes.
        super.reportFailure(message);
        if (executionMonitorService != null) {
            executionMonitorService.onNodeFailure(referenceId, referenceType,
                    message);
        }
    }

    /**
     * On node progress update received
     *
     * @param percentageCompleted percentage completed
     * @param message message
     */
    @Override
    public void onProgressUpdate(int percentageCompleted, String message) {
        // The service gets the raw percentage and message, including blank messages that the tree
        // would drop.
        super.onProgressUpdate(percentageCompleted, message);
        if (executionMonitorService != null) {
            executionMonitorService.onProgressUpdate(referenceId, referenceType,
                    percentageCompleted, message);
        }
    }

    /**
     * @see com.vmware.nsx.management.upgrade.monitor.ProgressListener#setCompletion()
     */
    @Override
    public void setCompletion() {
        // super marks SUCCESS and 100% and notifies the parent before the service is told.
        super.setCompletion();
        if (executionMonitorService != null) {
            executionMonitorService.setCompletion(referenceId, referenceType);
        }
    }

    /**
     * Update errors list
     *
     * @param errors the reported errors
     */
    public void onErrorUpdate(List<ErrorClass> errors) {
        // Errors are not recorded in the collector tree; without a service they are discarded.
        if (executionMonitorService != null) {
            executionMonitorService.
                    onErrorUpdate(referenceId, referenceType, errors);
        }
    }

    /**
     * Update installation version
     *
     * @param newVersion the new version
     */
    public void onVersionUpdate(String newVersion) {
        // Versions are not recorded in the collector tree; without a service they are discarded.
        if (executionMonitorService != null) {
            executionMonitorService.
                    onVersionUpdate(referenceId, referenceType, newVersion);
        }
    }

    /**
     * @return the referenceId
     */
    public String getReferenceId() {
        return referenceId;
    }

    /**
     * @param referenceId the referenceId to set
     */
    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    /**
     * @return the referenceType
     */
    public String getReferenceType() {
        return referenceType;
    }

    /**
     * @param referenceType the referenceType to set
     */
    public void setReferenceType(String referenceType) {
        this.referenceType = referenceType;
    }

    public ExecutionMonitorService getExecutionMonitorService() {
        return executionMonitorService;
    }

    /**
     * Until this is set, every forwarding method above does nothing beyond the base class.
     */
    public void setExecutionMonitorService(
            ExecutionMonitorService executionMonitorService) {
        this.executionMonitorService = executionMonitorService;
    }
}
