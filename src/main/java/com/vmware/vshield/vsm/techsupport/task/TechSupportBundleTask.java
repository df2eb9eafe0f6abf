/*
 * Runs tech support bundle generation through the registry and records the outcome on the shared
 * status object held by the data bean. Exceptions become a terminal status: a cancellation error
 * code gives ABORTED, a disk space error code gives SKIPPED, and other codes or other
 * BaseExceptions give FAILED. The finally block then clears the cancel request, stamps the finish
 * time and converts leftover INPROGRESS values to FAILED. The status, with progress forced to 100,
 * is then stored as JSON in the key-value store.
 */
package com.vmware.vshield.vsm.techsupport.task;

import com.google.gson.Gson;
import com.vmware.vshield.commons.exceptions.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.FaultPolicyImpl;
import com.vmware.vshield.vsm.task.TaskAttributesImpl;
import com.vmware.vshield.vsm.techsupport.exception.TechSupportBundleException;
import com.vmware.vshield.vsm.techsupport.service.TechSupportBundleRegistry;
import com.vmware.vshield.vsm.techsupport.utils.TechSupportBundleDataBean;
import com.vmware.vshield.vsm.techsupport.utils.TechSupportBundleStatusEnum;
import com.vmware.vshield.vsm.techsupport.utils.TechSupportBundleUtils;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;

import java.util.Date;

public class TechSupportBundleTask extends AbstractRunnableTask {

    private static final String ABORTED_DUE_TO_CANCELLATION = "techsupportbundle.aborted";

    private TechSupportBundleRegistry techSupportBundleRegistry;

    private TechSupportBundleDataBean techSupportBundleDataBean;

    public TechSupportBundleTask(TechSupportBundleRegistry techSupportBundleRegistry,
                                 TechSupportBundleDataBean techSupportBundleDataBean) {
        this.techSupportBundleRegistry = techSupportBundleRegistry;
        this.techSupportBundleDataBean = techSupportBundleDataBean;
        setName("TechSupportBundle-Task");
        // Failure and timeout both use a FaultPolicyImpl, and the task is marked neither visible
        // nor a system task.
        TaskAttributesImpl taskAttributes = new TaskAttributesImpl();
        taskAttributes.setFailurePolicy(new FaultPolicyImpl());
        taskAttributes.setTimeoutPolicy(new FaultPolicyImpl());
        taskAttributes.setVisible(false);
        taskAttributes.setSystemTask(false);
        this.setTaskAttributes(taskAttributes);
    }

    /**
     * This is the core method where the TechSupportBundle is being generated.
     */
    @Override
    public void run() {
        try {
            // The finally block inspects whatever status this call leaves on the shared bean.
            techSupportBundleRegistry.generateTechSupportBundle();
        } catch (TechSupportBundleException e) {
            // Error codes are matched by id. For a cancellation, the localized aborted message is
            // used both as the status message and as errorMessage.
            if (e.getErrorCode().getId() == ErrorCode.TECH_SUPPORT_BUNDLE_CANCELLATION_IN_PROGRESS.getId()) {
                TechSupportBundleUtils.updateTechSupportBundleStatus(
                        techSupportBundleDataBean.getTechSupportLogBundleStatus(),
                        TechSupportBundleStatusEnum.ABORTED.toString(),
                        LocaleUtils.getLocalizedMessage(ABORTED_DUE_TO_CANCELLATION));
                techSupportBundleDataBean.getTechSupportLogBundleStatus().setErrorMessage(
                        LocaleUtils.getLocalizedMessage(ABORTED_DUE_TO_CANCELLATION));
            } else if (e.getErrorCode().getId() == ErrorCode.TECH_SUPPORT_BUNDLE_DISK_SPACE_LIMIT_REACHED.getId()) {
                // Hitting the disk space limit is reported as SKIPPED rather than FAILED, and the
                // exception's own localized message is kept.
                TechSupportBundleUtils.updateTechSupportBundleStatus(
                        techSupportBundleDataBean.getTechSupportLogBundleStatus(),
                        TechSupportBundleStatusEnum.SKIPPED.toString(), e.getLocalizedMessage());
            } else {
                TechSupportBundleUtils.updateTechSupportBundleStatus(
                        techSupportBundleDataBean.getTechSupportLogBundleStatus(),
                        TechSupportBundleStatusEnum.FAILED.toString(), e.getLocalizedMessage());
            }
        } catch (BaseException e) {
            // Exceptions that are neither of these types are not caught. The finally block still
            // runs for them, but the status is then not persisted below.
            TechSupportBundleUtils.updateTechSupportBundleStatus(
                    techSupportBundleDataBean.getTechSupportLogBundleStatus(),
                    TechSupportBundleStatusEnum.FAILED.toString(), e.getLocalizedMessage());
        } finally {
            // Clearing the cancel request here lets the next run start without a pending
            // cancellation.
            techSupportBundleDataBean.getIsCancelRequested().set(false);
            // The time is stored as epoch milliseconds rendered as a decimal string.
            techSupportBundleDataBean.getTechSupportLogBundleStatus().setCreatedTime(
                    String.valueOf(new Date().getTime()));
            // Any non-null cancelStatus, whatever its value, becomes CANCEL_COMPLETED regardless
            // of whether generation succeeded.
            if (techSupportBundleDataBean.getTechSupportLogBundleStatus().getCancelStatus() != null) {
                techSupportBundleDataBean.getTechSupportLogBundleStatus().setCancelStatus(
                        TechSupportBundleStatusEnum.CANCEL_COMPLETED.toString());
            }
            // Once generation has ended, a bundle status still at INPROGRESS was never finalized.
            // It is turned into FAILED so the stored record does not show a run in progress.
            if (TechSupportBundleStatusEnum.INPROGRESS.toString().equals(
                    techSupportBundleDataBean.getTechSupportLogBundleStatus().getBundleStatus())) {
                techSupportBundleDataBean.getTechSupportLogBundleStatus().setBundleStatus(
                        TechSupportBundleStatusEnum.FAILED.toString());
            }

            // The FTP upload status gets the same treatment.
            if (TechSupportBundleStatusEnum.INPROGRESS.toString().equals(
                    techSupportBundleDataBean.getTechSupportLogBundleStatus().getFtpUploadStatus())) {
                techSupportBundleDataBean.getTechSupportLogBundleStatus().setFtpUploadStatus(
                        TechSupportBundleStatusEnum.FAILED.toString());
            }
        }
        // Updating status in DB, ensuring last entry should reflect 100%.
        Gson gson = new Gson();
        // Progress is set to 100 on every caught outcome, including ABORTED, SKIPPED and FAILED.
        techSupportBundleDataBean.getTechSupportLogBundleStatus().setProgressPercentage(100);
        // The whole status object is serialized by Gson and stored under the TECH_SUPPORT_BUNDLE /
        // STATUS key.
        DatabaseKeyValueStore.putProperty("TECH_SUPPORT_BUNDLE",
                "STATUS", gson.toJson(techSupportBundleDataBean
                        .getTechSupportLogBundleStatus()));
    }
}
