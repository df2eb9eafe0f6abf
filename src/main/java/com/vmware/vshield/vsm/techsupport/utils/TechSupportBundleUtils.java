/*
 * Applies a status reported for a tech support bundle to the bundle, its nodes and their objects.
 * It then rolls the object statuses up into node statuses, and the node statuses up into a bundle
 * status. updateTechSupportBundleStatus drives the whole pass: it uses itrateObjectsOfNode to
 * stamp objects and computeNodeStatus for both roll-ups. Objects are overwritten only on nodes
 * still pending or in progress, so other nodes keep their object results.
 */
package com.vmware.vshield.vsm.techsupport.utils;

import com.vmware.vshield.vsm.techsupport.model.NodeStatus;
import com.vmware.vshield.vsm.techsupport.model.ObjectStatus;
import com.vmware.vshield.vsm.techsupport.model.TechSupportBundleStatus;
import com.vmware.vshield.vsm.utils.CollectionUtils;

import java.util.List;

public class TechSupportBundleUtils {

    public static void updateTechSupportBundleStatus(
            TechSupportBundleStatus bundleStatus,
            String statusFromRequest,
            String errorMessageFromRequest) {

        // Set first so that an ABORTED request leaves the bundle ABORTED, since the recomputation
        // below is skipped in that case.
        bundleStatus.setBundleStatus(statusFromRequest);
        for (NodeStatus nodeStatus : bundleStatus.getNodesStatus()) {
            itrateObjectsOfNode(statusFromRequest,
                    errorMessageFromRequest, nodeStatus);
            // Guards the roll-up, which calls contains on the list and cannot take null.
            if (nodeStatus.getAllObjectsStatus() != null) {
                nodeStatus.setStatus(computeNodeStatus(nodeStatus
                        .getAllObjectsStatus()));
            }
        }

        // For any other request status, the bundle takes the roll-up of its node statuses instead
        // of the request value.
        if (!TechSupportBundleStatusEnum.ABORTED.toString().equals(
                statusFromRequest)) {
            bundleStatus
                    .setBundleStatus(computeNodeStatus(bundleStatus
                            .getAllNodeStatus()));
        }
    }

    private static void itrateObjectsOfNode(String statusFromRequest,
            String errorMessageFromRequest, NodeStatus nodeStatus) {

        List<ObjectStatus> listObjStatus = nodeStatus.getObjectsStatus();
        if (CollectionUtils.isNullOrEmpty(listObjStatus)) {
            return;
        }

        // The pending/in-progress test reads the node's status, not the object's. On a qualifying
        // node every object gets the request status and error message; on any other node none do.
        for (ObjectStatus objStatus : listObjStatus) {
            if (TechSupportBundleStatusEnum.PENDING.toString().equals(
                    nodeStatus.getStatus())
                    || TechSupportBundleStatusEnum.INPROGRESS.toString()
                            .equals(nodeStatus.getStatus())) {
                objStatus.setStatus(statusFromRequest);
                objStatus.setErrorMessage(errorMessageFromRequest);
            }
        }
    }

    /**
     * Precedence is checked in order. COMPLETED together with SKIPPED, FAILED or
     * PARTIALLY_COMPLETED gives PARTIALLY_COMPLETED; any PARTIALLY_COMPLETED gives
     * PARTIALLY_COMPLETED; FAILED without COMPLETED gives FAILED; then SKIPPED; then ABORTED. For
     * example, ["FAILED","SKIPPED"] yields FAILED and ["ABORTED","SKIPPED"] yields SKIPPED. An
     * empty list, or one holding none of these five values, yields COMPLETED.
     */
    private static String computeNodeStatus(List<String> objectsStatus) {
        if (objectsStatus.contains(TechSupportBundleStatusEnum.COMPLETED
                .toString())
                && (objectsStatus
                        .contains(TechSupportBundleStatusEnum.SKIPPED
                                .toString())
                        || objectsStatus
                                .contains(TechSupportBundleStatusEnum.FAILED
                                        .toString()) || objectsStatus
                            .contains(TechSupportBundleStatusEnum.PARTIALLY_COMPLETED
                                    .toString()))) {
            return TechSupportBundleStatusEnum.PARTIALLY_COMPLETED.toString();
        } else if (objectsStatus
                .contains(TechSupportBundleStatusEnum.PARTIALLY_COMPLETED
                        .toString())) {
            return TechSupportBundleStatusEnum.PARTIALLY_COMPLETED.toString();
        } else if (objectsStatus.contains(TechSupportBundleStatusEnum.FAILED
                .toString())
                && !objectsStatus
                        .contains(TechSupportBundleStatusEnum.COMPLETED
                                .toString())) {
            return TechSupportBundleStatusEnum.FAILED.toString();
        } else if (objectsStatus.contains(TechSupportBundleStatusEnum.SKIPPED
                .toString())
                && (!objectsStatus
                        .contains(TechSupportBundleStatusEnum.FAILED.toString()) || !objectsStatus
                        .contains(TechSupportBundleStatusEnum.COMPLETED
                                .toString()))) {
            return TechSupportBundleStatusEnum.SKIPPED.toString();
        }

        else if (objectsStatus.contains(TechSupportBundleStatusEnum.ABORTED
                .toString())) {
            return TechSupportBundleStatusEnum.ABORTED.toString();

        } else {
            return TechSupportBundleStatusEnum.COMPLETED.toString();
        }
    }

}
