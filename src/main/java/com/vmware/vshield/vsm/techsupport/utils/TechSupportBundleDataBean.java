/*
 * Holds the state of a single tech support bundle run in one Spring bean: the status tree, a
 * cancel flag, a download counter, an object-id map, collected log paths, FTP settings and the
 * timeout. initializeData turns a request into a tree of PENDING node and object statuses,
 * updateNodeStatusData then fills in object names, types and addresses from the registry, and
 * cleanUpData ends the run by moving the status aside as the previous one. Whenever validation
 * rejects input, the current status is reset to that previous status before the exception is
 * thrown, so a bad request leaves the last run's status visible. cleanUpLogs separately empties
 * the bundle directory on disk.
 */
package com.vmware.vshield.vsm.techsupport.utils;

import static com.vmware.vshield.vsm.techsupport.utils.TechSupportBundleConstants.BUNDLE_PATH;
import static com.vmware.vshield.vsm.techsupport.utils.TechSupportBundleConstants.IS_UNIVERSAL;
import static com.vmware.vshield.vsm.techsupport.utils.TechSupportBundleConstants.NODE_TYPE_CONTROLLER;
import static com.vmware.vshield.vsm.techsupport.utils.TechSupportBundleConstants.NODE_TYPE_EDGE;
import static com.vmware.vshield.vsm.techsupport.utils.TechSupportBundleConstants.NODE_TYPE_HOST;
import static com.vmware.vshield.vsm.techsupport.utils.TechSupportBundleConstants.NODE_TYPE_HOST_FIREWALL;
import static com.vmware.vshield.vsm.techsupport.utils.TechSupportBundleConstants.NODE_TYPE_HOST_GI;
import static com.vmware.vshield.vsm.techsupport.utils.TechSupportBundleConstants.OBJECT_IP_ADDRESS;
import static com.vmware.vshield.vsm.techsupport.utils.TechSupportBundleConstants.OBJECT_NAME;
import static com.vmware.vshield.vsm.techsupport.utils.TechSupportBundleConstants.OBJECT_TYPE;
import static com.vmware.vshield.vsm.techsupport.utils.TechSupportBundleConstants.TECH_SUPPORT_BUNDLE_MANDATORY_PARAM_MISSING;
import static com.vmware.vshield.vsm.techsupport.utils.TechSupportBundleConstants.TECH_SUPPORT_BUNDLE_MANDATORY_PARAM_MISSING_NO_OBJECT_ID;
import static com.vmware.vshield.vsm.techsupport.utils.TechSupportBundleConstants.TECH_SUPPORT_BUNDLE_UNABLE_TO_DELETE_FILE;
import static com.vmware.vshield.vsm.techsupport.utils.TechSupportBundleConstants.UNKNOWN_LOG_TYPE;
import static com.vmware.vshield.vsm.techsupport.utils.TechSupportBundleConstants.UNKNOWN_NODE_TYPE;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.techsupport.exception.TechSupportBundleException;
import com.vmware.vshield.vsm.techsupport.model.FtpSettings;
import com.vmware.vshield.vsm.techsupport.model.NodeDetails;
import com.vmware.vshield.vsm.techsupport.model.NodeStatus;
import com.vmware.vshield.vsm.techsupport.model.ObjectStatus;
import com.vmware.vshield.vsm.techsupport.model.TechSupportBundleRequest;
import com.vmware.vshield.vsm.techsupport.model.TechSupportBundleStatus;
import com.vmware.vshield.vsm.techsupport.service.TechSupportBundleRegistry;
import com.vmware.vshield.vsm.utils.CollectionUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.io.FileUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class TechSupportBundleDataBean {
    private static final String NSX_MANAGER = "NSXManager";

    /**
     * Status of the current run; null between cleanUpData and the next initializeData, so readers
     * of the getter must allow for null.
     */
    private TechSupportBundleStatus techSupportBundleStatus = null;

    /**
     * Set only by cleanUpData; the validation paths copy it back into techSupportBundleStatus
     * before throwing, undoing the fresh status that initializeData had already created.
     */
    private TechSupportBundleStatus oldTechSupportBundleStatus = null;

    /**
     * The getter hands out this same instance so callers set and read the flag directly;
     * initializeData clears it only after all validation has passed.
     */
    private AtomicBoolean isCancelRequested = new AtomicBoolean(false);

    /**
     * Not reset anywhere here, so the count carries across runs; callers adjust it through the
     * returned AtomicInteger.
     */
    private AtomicInteger numberOfDownloadInProgress = new AtomicInteger(0);

    /**
     * Replaced with an empty map by initializeData and set to null by cleanUpData.
     */
    private Map<String, ObjectStatus> objectIdStatusMap;

    /**
     * Same lifecycle as objectIdStatusMap: a new empty set per accepted request, null after
     * cleanUpData.
     */
    private Set<String> logsPath;

    private static Logger logger = Logger.getLogger();

    private FtpSettings ftpSettings;

    /**
     * Spring expression: the configProperties value when present, otherwise 5 via the Elvis
     * operator; a request with a non-zero timeout overwrites it and nothing restores the default,
     * so a request for 10 followed by one with 0 leaves it at 10.
     */
    @Value("#{configProperties['techsupport.provider.timeout'] ?: 5 }")
    private int timeoutInMins;

    public void initializeData(TechSupportBundleRequest techSupportBundle) {

        // The new status replaces the old one before any checks run, which is why every rejection
        // below restores oldTechSupportBundleStatus.
        techSupportBundleStatus = new TechSupportBundleStatus();
        List<NodeStatus> nodeStatusList = new ArrayList<>();

        // check the mandatory parameter
        if (!techSupportBundle.isManagerLogsRequired()
                && CollectionUtils.isNullOrEmpty(techSupportBundle.getNodesDetails())) {
            // Reached only when manager logs are not wanted and the node list is null or empty,
            // for example a request with manager logs off and no nodes.
            techSupportBundleStatus = oldTechSupportBundleStatus;

            logger.error(TECH_SUPPORT_BUNDLE_MANDATORY_PARAM_MISSING);
            throw new TechSupportBundleException(ErrorCode.TECH_SUPPORT_BUNDLE_MANDATORY_PARAM_MISSING);
        }

        // Zero means the request gave no timeout, so the current value is kept.
        if (techSupportBundle.getTimeoutInMins() != 0) {
            timeoutInMins = techSupportBundle.getTimeoutInMins();
        }

        logger.info("Tech Support Bundle : max timeout set to {} minutes", techSupportBundle.getTimeoutInMins());

        techSupportBundleStatus.setBundleStatus(TechSupportBundleStatusEnum.PENDING.toString());
        // The manager entry is added first, so when requested it is always at index 0 of the node
        // status list.
        initializeNodeDetailsForManagerTypeNode(techSupportBundle, nodeStatusList);
        if (!CollectionUtils.isNullOrEmpty(techSupportBundle.getNodesDetails())) {
            initializeNodeDetailProperties(techSupportBundle, nodeStatusList);
        }

        techSupportBundleStatus.setNodesStatus(nodeStatusList);

        // Without FTP upload the settings are cleared to null so a previous run's FTP target is
        // not reused.
        if (techSupportBundle.isUploadToFTP()) {
            setFtpSettings(techSupportBundle.getFtpSettings());
            techSupportBundleStatus.setFtpUploadStatus(TechSupportBundleStatusEnum.PENDING.toString());
        } else {
            setFtpSettings(null);
            techSupportBundleStatus.setFtpUploadStatus(TechSupportBundleStatusEnum.NOT_APPLICABLE.toString());
        }

        // These resets come after all validation, so a rejected request leaves the cancel flag,
        // object map and log paths from before untouched.
        isCancelRequested.set(false);
        setObjectIdStatusMap(new HashMap<String, ObjectStatus>());
        logsPath = new HashSet<>();

    }

    private void initializeNodeDetailsForManagerTypeNode(TechSupportBundleRequest techSupportBundle,
            List<NodeStatus> nodeStatusList) {
        if (techSupportBundle.isManagerLogsRequired()) {

            // object status manager node
            NodeStatus managerNode = new NodeStatus();
            managerNode.setNodeType(NSX_MANAGER);
            managerNode.setStatus(TechSupportBundleStatusEnum.PENDING.toString());

            nodeStatusList.add(managerNode);
        }

    }

    private void initializeNodeDetailProperties(TechSupportBundleRequest techSupportBundle,
            List<NodeStatus> nodeStatusList) {
        for (NodeDetails node : techSupportBundle.getNodesDetails()) {
            NodeStatus nodeStatus = new NodeStatus();
            // The node type is checked before the object ids, so a node with an unknown type and
            // no ids reports the type error.
            validateNodeType(node.getNodeType());
            nodeStatus.setNodeType(node.getNodeType());
            nodeStatus.setStatus(TechSupportBundleStatusEnum.PENDING.toString());
            if (CollectionUtils.isNullOrEmpty(node.getObjectIds())) {
                techSupportBundleStatus = oldTechSupportBundleStatus;

                // No object Id found for node type
                logger.error(TECH_SUPPORT_BUNDLE_MANDATORY_PARAM_MISSING_NO_OBJECT_ID, node.getNodeType());
                throw new TechSupportBundleException(ErrorCode.TECH_SUPPORT_BUNDLE_MANDATORY_PARAM_OBJ_ID_MISSING,
                        null, node.getNodeType());
            }
            nodeStatus.setObjectsStatus(new ArrayList<ObjectStatus>());

            // initializing host node type with logtype and host node type
            // without log type
            if (NODE_TYPE_HOST.equalsIgnoreCase(node.getNodeType())) {
                initializeDataForHostNodeType(node, nodeStatus);
            } else {
                nodeStatus.getObjectsStatus().addAll(getObjectsStatuList(node.getObjectIds(), null));
            }

            nodeStatusList.add(nodeStatus);
        }
    }

    /**
     * An absent or empty log type list falls back to a single entry per object id with a null log
     * type, and log types are validated one by one, so an unknown one throws after earlier types
     * were already added to this node.
     */
    private void initializeDataForHostNodeType(NodeDetails node, NodeStatus nodeStatus) {
        if (!CollectionUtils.isNullOrEmpty(node.getLogTypes())) {
            for (String logType : node.getLogTypes()) {
                validateLogType(logType);
                nodeStatus.getObjectsStatus().addAll(getObjectsStatuList(node.getObjectIds(), logType));
            }
        } else {
            nodeStatus.getObjectsStatus().addAll(getObjectsStatuList(node.getObjectIds(), null));
        }
    }

    /**
     * Builds a new PENDING status for each id in list order; duplicate ids produce duplicate
     * entries, since nothing here removes repeats.
     */
    private List<ObjectStatus> getObjectsStatuList(List<String> objectIds, String logType) {
        List<ObjectStatus> objectStatusList = new ArrayList<>();
        for (String obj : objectIds) {
            ObjectStatus objectStatus = new ObjectStatus();
            objectStatus.setObjectId(obj);
            objectStatus.setLogType(logType);
            objectStatus.setStatus(TechSupportBundleStatusEnum.PENDING.toString());
            objectStatusList.add(objectStatus);
        }
        return objectStatusList;
    }

    /**
     * Only the status, object map and log paths are cleared; the cancel flag, download counter,
     * FTP settings and timeout keep their values.
     */
    public void cleanUpData() {
        oldTechSupportBundleStatus = techSupportBundleStatus;
        techSupportBundleStatus = null;
        setObjectIdStatusMap(null);
        logsPath = null;
    }

    /**
     * Removes the contents of the bundle directory but not the directory itself; listFiles returns
     * null when the path is missing or not a directory, and then nothing is deleted.
     */
    public void cleanUpLogs() {
        File outputFolder = new File(BUNDLE_PATH);
        logger.info("Deleteing all file and directories from location {}", outputFolder.getAbsolutePath());
        if (outputFolder != null) {
            File[] files = outputFolder.listFiles();
            if (files != null) {
                deleteAllFilesAndDirectories(files);
            }
        }
    }

    /**
     * Plain files are removed with File.delete, whose boolean result is not checked, so such a
     * failure does not stop the loop; a directory that cannot be removed throws out of the loop
     * and leaves later entries in place.
     */
    private void deleteAllFilesAndDirectories(File[] files) {
        for (File file : files) {
            if (file.isDirectory()) {
                deleteDirectory(file);
            } else {
                file.delete();
            }
        }
    }

    /**
     * FileUtils.deleteDirectory removes the directory and everything under it; its IOException is
     * logged and rethrown as TechSupportBundleException carrying the absolute path.
     */
    private void deleteDirectory(File file) {
        try {
            FileUtils.deleteDirectory(file);
        } catch (IOException e) {
            logger.error(TECH_SUPPORT_BUNDLE_UNABLE_TO_DELETE_FILE, file.getAbsolutePath());

            throw new TechSupportBundleException(ErrorCode.TECH_SUPPORT_BUNDLE_UNABLE_TO_DELETE_FILE,
                    file.getAbsolutePath());
        }
    }


    public TechSupportBundleStatus getTechSupportLogBundleStatus() {
        return techSupportBundleStatus;
    }

    public void setTechSupportLogBundleStatus(TechSupportBundleStatus techSupportBundleStatus) {
        this.techSupportBundleStatus = techSupportBundleStatus;
    }


    public AtomicBoolean getIsCancelRequested() {
        return isCancelRequested;
    }

    public AtomicInteger getNumberOfDownloadInProgress() {
        return numberOfDownloadInProgress;
    }

    public Set<String> getLogsPath() {
        return logsPath;
    }

    public void setLogsPath(Set<String> logsPath) {
        this.logsPath = logsPath;
    }

    public Map<String, ObjectStatus> getObjectIdStatusMap() {
        return objectIdStatusMap;
    }

    public void setObjectIdStatusMap(Map<String, ObjectStatus> objectIdStatusMap) {
        this.objectIdStatusMap = objectIdStatusMap;
    }

    public FtpSettings getFtpSettings() {
        return ftpSettings;
    }

    public void setFtpSettings(FtpSettings ftpSettings) {
        this.ftpSettings = ftpSettings;
    }

    public int getTimeoutInMins() {
        return timeoutInMins;
    }

    public void setTimeoutInMins(int timeoutInMins) {
        this.timeoutInMins = timeoutInMins;
    }

    /**
     * Rebuilt on every call; entries must be upper case because validateNodeType upper-cases the
     * input before calling contains.
     */
    private List<String> getSupportedNodeType() {
        List<String> nodeTypeList = new ArrayList<>();
        nodeTypeList.add(NODE_TYPE_HOST);
        nodeTypeList.add(NODE_TYPE_CONTROLLER);
        nodeTypeList.add(NODE_TYPE_EDGE);
        return nodeTypeList;
    }

    private List<String> getSupportedLogTypeForHost() {
        List<String> logTypeList = new ArrayList<>();
        logTypeList.add(NODE_TYPE_HOST_FIREWALL);
        logTypeList.add(NODE_TYPE_HOST_GI);
        return logTypeList;
    }

    /**
     * Matching is case-insensitive through toUpperCase, so "firewall" and "Gi" are accepted;
     * anything else restores the previous status and throws.
     */
    private void validateLogType(String logType) {
        if (!getSupportedLogTypeForHost().contains(logType.toUpperCase())) {
            techSupportBundleStatus = oldTechSupportBundleStatus;
            logger.error(UNKNOWN_LOG_TYPE, logType);
            throw new TechSupportBundleException(ErrorCode.TECH_SUPPORT_BUNDLE_UNKNOWN_LOG_TYPE, null, logType);
        }
    }

    private void validateNodeType(String nodeType) {

        // The explicit null test comes first so toUpperCase is never called on null; a null type
        // is rejected like an unknown one.
        if ((nodeType == null) || (!getSupportedNodeType().contains(nodeType.toUpperCase()))) {
            techSupportBundleStatus = oldTechSupportBundleStatus;
            logger.error(UNKNOWN_NODE_TYPE, nodeType);
            throw new TechSupportBundleException(ErrorCode.TECH_SUPPORT_BUNDLE_UNKNOWN_NODE_TYPE, null, nodeType);
        }
    }

    /**
     * Does nothing when there is no current run or no nodes; otherwise each node's objects are
     * enriched in order, and the first unknown object aborts the whole update.
     */
    public void updateNodeStatusData(TechSupportBundleRegistry techSupportBundleRegistry) {
        if (techSupportBundleStatus == null || CollectionUtils.isNullOrEmpty(techSupportBundleStatus.getNodesStatus())) {
            return;
        }
        for (NodeStatus nodeStatus : techSupportBundleStatus.getNodesStatus()) {
            setObjectStatusData(techSupportBundleRegistry, nodeStatus);
        }

    }

    private void setObjectStatusData(TechSupportBundleRegistry techSupportBundleRegistry, NodeStatus nodeStatus) {
        // Nodes without object statuses, such as the manager entry built by
        // initializeNodeDetailsForManagerTypeNode, are skipped.
        if (CollectionUtils.isNullOrEmpty(nodeStatus.getObjectsStatus())) {
            return;
        }
        for (ObjectStatus objectStatus : nodeStatus.getObjectsStatus()) {
            Map<String, String> nodeData = techSupportBundleRegistry.getNodeData(nodeStatus.getNodeType(),
                    objectStatus.getObjectId());
            // A null lookup means the registry does not know this id for the node type; restoring
            // the old status discards the whole current tree, including objects already enriched
            // before this one.
            if (nodeData == null) {

                techSupportBundleStatus = oldTechSupportBundleStatus;
                logger.error("Invalid Object id: {} for Node Type: {}", objectStatus.getObjectId(),
                        nodeStatus.getNodeType());
                throw new TechSupportBundleException(ErrorCode.INVALID_OBJECT_ID, null, objectStatus.getObjectId(),
                        nodeStatus.getNodeType());
            }
            setObjectStatusData(objectStatus, nodeData);
        }

    }

    /**
     * Each field is overwritten only when its key has a non-null value, so missing keys keep
     * whatever the object already had; the universal flag becomes true only for the string "true"
     * in any case.
     */
    private void setObjectStatusData(ObjectStatus objectStatus, Map<String, String> nodeData) {
        if (nodeData.get(OBJECT_NAME) != null) {
            objectStatus.setObjectName(nodeData.get(OBJECT_NAME));
        }
        if (nodeData.get(OBJECT_TYPE) != null) {
            objectStatus.setObjectType(nodeData.get(OBJECT_TYPE));
        }
        if (nodeData.get(OBJECT_IP_ADDRESS) != null) {
            objectStatus.setIpAddress(nodeData.get(OBJECT_IP_ADDRESS));
        }
        if (nodeData.get(IS_UNIVERSAL) != null) {
            objectStatus.setIsUniversal(Boolean.valueOf(nodeData.get(IS_UNIVERSAL)));
        }
    }

}
