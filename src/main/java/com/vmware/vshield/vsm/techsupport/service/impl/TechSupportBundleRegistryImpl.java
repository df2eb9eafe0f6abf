/*
 * Builds a tech support bundle by walking each node listed in the shared status bean, running the
 * registered log providers for it, and packing the collected log files into one archive with an
 * external shell script. Providers are kept per module name in a concurrent map. Manager nodes use
 * the NSXMANAGER list, while other nodes pick a list by the object's log type or the node type.
 * Each provider runs on one worker thread with a per-call timeout, and its output is moved into
 * /common/logs/techsupportbundle/ and added to the bean's logs path set. Cancellation and disk
 * space are checked between steps. After bundling, the status is stored as JSON in the key-value
 * store, and the archive is sent by FTP when settings are present.
 */
package com.vmware.vshield.vsm.techsupport.service.impl;

import com.google.gson.Gson;
import com.jscape.filetransfer.FileTransfer;
import com.jscape.filetransfer.FileTransferException;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.commons.utils.ExceptionUtils;
import com.vmware.vshield.commons.utils.Utils;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.ftp.utils.FtpSftpException;
import com.vmware.vshield.vsm.ftp.utils.FtpSftpUtils;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.techsupport.exception.TechSupportBundleException;
import com.vmware.vshield.vsm.techsupport.model.NodeStatus;
import com.vmware.vshield.vsm.techsupport.model.ObjectStatus;
import com.vmware.vshield.vsm.techsupport.model.TechSupportBundleStatus;
import com.vmware.vshield.vsm.techsupport.provider.TechSupportBundleProvider;
import com.vmware.vshield.vsm.techsupport.service.TechSupportBundleRegistry;
import com.vmware.vshield.vsm.techsupport.task.FTPUploadTask;
import com.vmware.vshield.vsm.techsupport.task.ProviderTask;
import com.vmware.vshield.vsm.techsupport.utils.DiskUsageUtils;
import com.vmware.vshield.vsm.techsupport.utils.FTPTransferListener;
import com.vmware.vshield.vsm.techsupport.utils.TechSupportBundleDataBean;
import com.vmware.vshield.vsm.techsupport.utils.TechSupportBundleStatusEnum;
import com.vmware.vshield.vsm.techsupport.utils.TechSupportBundleUtils;
import com.vmware.vshield.vsm.utils.CollectionUtils;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * The registry class to manage the different log providers for generating logs
 */

@Component
public class TechSupportBundleRegistryImpl implements
        TechSupportBundleRegistry {

    /**
     * Prefix of the per-run status text file; createStatusFile appends "-", a timestamp and
     * STATUS_FILE_SUFFIX.
     */
    private static final String STATUS_FILE = "/tmp/Status";
    private static final String STATUS_FILE_SUFFIX = ".txt";
    /**
     * Timestamp pattern shared by the bundle base name and the status file name.
     */
    private Format formatter = new SimpleDateFormat("yyyy-MM-dd_hh-mm-ss");

    @Autowired
    private TechSupportBundleDataBean techSupportBundleDataBean;

    /**
     * Maps a module name to its provider list. Lookups in this class upper-case the node or log
     * type first, so these lookups only find keys registered in upper case.
     */
    private ConcurrentMap<String, List<TechSupportBundleProvider>> logProviderMap = new ConcurrentHashMap<String, List<TechSupportBundleProvider>>();

    @Autowired
    private DiskUsageUtils diskUsageUtils;

    private ExecutorService executorService;

    @Autowired
    private FtpSftpUtils ftpSftpUtils;

    /**
     * Script that createSingleBundle runs through /bin/bash with three arguments: the output
     * directory, the bundle base name and the space-joined log paths.
     */
    @Value("#{ configProperties['techsupport.script.path']}")
    private String scriptPath;

    /**
     * Message key used as the error message when an FTP upload is aborted by cancellation.
     */
    private static final String ABORTED_DUE_TO_CANCELLATION = "techsupportbundle.aborted";

    private static Logger logger = Logger.getLogger();

    public TechSupportBundleRegistryImpl() {
        // Providers run one at a time on this single worker thread. A timed-out get cancels the
        // task, so the next submission does not wait behind it.
        executorService = Executors.newSingleThreadExecutor();
    }

    /**
     * Appends the provider to the module's list, creating the list on first registration; a
     * provider registered twice appears twice in the list.
     */
    @Override
    public void registerTechSupportBundleProvider(String moduleName,
            TechSupportBundleProvider techSupportBundleProvider) {

        List<TechSupportBundleProvider> logProviderList = logProviderMap
                .get(moduleName);
        if (logProviderList == null) {
            List<TechSupportBundleProvider> list = new ArrayList<TechSupportBundleProvider>();
            list.add(techSupportBundleProvider);
            logProviderMap.put(moduleName, list);
        } else {
            logProviderMap.get(moduleName).add(techSupportBundleProvider);
        }
    }

    /**
     * Removes one matching entry via List.remove. The list stays in the map even when it becomes
     * empty, and an unknown module name is ignored.
     */
    @Override
    public void unregisterTechSupportBundleProvider(String moduleName,
            TechSupportBundleProvider techSupportBundleProvider) {
        List<TechSupportBundleProvider> logProviderList = logProviderMap
                .get(moduleName);
        if (logProviderList != null) {
            logProviderMap.get(moduleName).remove(techSupportBundleProvider);
        }
    }

    /**
     * Runs providers node by node and then bundles. Returns the archive name ending in .tar.gz, or
     * null when bundling failed for a reason other than cancellation.
     */
    @Override
    public String generateTechSupportBundle() {
        createBundlePathDir();

        // The status object is held by the data bean and is mutated in place below, so its
        // progress is visible through the bean.
        TechSupportBundleStatus techSupportLogBundleData = techSupportBundleDataBean
                .getTechSupportLogBundleStatus();
        // Marks the whole bundle INPROGRESS before any node runs.
        techSupportLogBundleData.setBundleStatus(TechSupportBundleStatusEnum.INPROGRESS.toString());
        List<NodeStatus> nodeStatusList = techSupportLogBundleData
                .getNodesStatus();

        try {
            for (NodeStatus nodeStatus : nodeStatusList) {

                // Both checks run before every node. Cancellation cleans up and throws; a full
                // disk throws the disk-limit error handled below.
                verifyIfCancellationRequested();
                verifyDiskSpace();
                // Only the type NSXMANAGER, in any letter case, goes to the manager provider list;
                // every other type is resolved per object.
                if (!"NSXMANAGER".equalsIgnoreCase(
                        nodeStatus.getNodeType())) {
                    this.callLogProviderForOtherNodes(nodeStatus);
                } else {
                    nodeStatus.setStatus(TechSupportBundleStatusEnum.INPROGRESS.toString());
                    this.callManagerLogProvider(nodeStatus);
                }
            }

        } catch (TechSupportBundleException e) {
            // On a full disk, SKIPPED and the error text go to updateTechSupportBundleStatus, and
            // a bundle is still built from the logs gathered so far before the exception is
            // rethrown. Any other TechSupportBundleException, such as cancellation, is rethrown
            // without bundling.
            if (e.getErrorCode().getId() == ErrorCode.TECH_SUPPORT_BUNDLE_DISK_SPACE_LIMIT_REACHED
                    .getId()) {
                TechSupportBundleUtils
                        .updateTechSupportBundleStatus(
                                techSupportBundleDataBean
                                        .getTechSupportLogBundleStatus(),
                                TechSupportBundleStatusEnum.SKIPPED.toString(),
                                e.getLocalizedMessage());

                createStatusNBundle(techSupportLogBundleData);
            }
            throw e;
        }

        return createStatusNBundle(techSupportLogBundleData);
    }

    /**
     * Writes the status file, builds the archive and records the final outcome on the status
     * object. Cancellation is rethrown; any other TechSupportBundleException marks the bundle
     * FAILED and makes the method return null.
     */
    private String createStatusNBundle(
            TechSupportBundleStatus techSupportLogBundleData) {

        // The status file path is added to the logs path set, so it is packed into the archive
        // with the logs.
        createStatusFile();
        verifyIfCancellationRequested();

        try {
            // createSingleBundle receives the overall status computed from all nodes. It builds
            // the archive only for COMPLETED or PARTIALLY_COMPLETED and throws otherwise.
            String fileName = createSingleBundle(
                    techSupportBundleDataBean.getLogsPath(),
                    computeNodeStatus(techSupportLogBundleData
                            .getAllNodeStatus()));
            if (fileName != null) {
                verifyIfCancellationRequested();
                // Same reduction as above; for example, one node COMPLETED and one FAILED gives
                // PARTIALLY_COMPLETED.
                techSupportLogBundleData.setBundleStatus(computeNodeStatus(techSupportLogBundleData
                        .getAllNodeStatus()));
                techSupportLogBundleData.setFileName(fileName);

                Gson gson = new Gson();
                techSupportBundleDataBean.getTechSupportLogBundleStatus()
                        .setProgressPercentage(100);
                // The status, now at 100 percent, is persisted as JSON under TECH_SUPPORT_BUNDLE /
                // STATUS before the upload starts, so the stored copy does not carry the FTP
                // upload state.
                DatabaseKeyValueStore.putProperty("TECH_SUPPORT_BUNDLE",
                        "STATUS", gson
                                .toJson(techSupportBundleDataBean
                                        .getTechSupportLogBundleStatus()));
                logger.info("Tech Support Bundle generated successfully {}",
                        fileName);
                // Upload failures are recorded on the status object and not thrown, so the archive
                // name is still returned.
                uploadToFTPIfRequested(techSupportLogBundleData, fileName);
                return fileName;
            } else {
                techSupportLogBundleData.setBundleStatus(TechSupportBundleStatusEnum.FAILED
                        .toString());
                techSupportLogBundleData.setErrorMessage(LocaleUtils
                        .getLocalizedMessage("techsupportbundle.script.failed"));
            }
        }

        catch (TechSupportBundleException e) {
            if (e.getErrorCode().getId() == ErrorCode.TECH_SUPPORT_BUNDLE_CANCELLATION_IN_PROGRESS
                    .getId()) {
                throw e;
            } else {
                techSupportLogBundleData.setBundleStatus(TechSupportBundleStatusEnum.FAILED
                        .toString());
                techSupportLogBundleData.setErrorMessage(e
                        .getLocalizedMessage());
            }
        }

        return null;
    }

    /**
     * Uploads only when FTP settings exist on the bean. The outcome goes to ftpUploadStatus:
     * COMPLETED on success, ABORTED on cancellation, or FAILED with the root cause message.
     */
    private void uploadToFTPIfRequested(
            TechSupportBundleStatus techSupportLogBundleData, String fileName) {

        if (techSupportBundleDataBean.getFtpSettings() != null) {
            List<String> listOfFiles = new ArrayList<String>();
            listOfFiles.add(fileName);

            // Start a separate thread to upload to ftp
            ExecutorService ftpExecutor = Executors
                    .newSingleThreadExecutor();
            // The executor is created fresh for each upload, and shutdownNow in finally interrupts
            // the upload thread if it is still running.
            try {
                logger.info("Uploading techsupport bundle to ftp {} "
                        + techSupportBundleDataBean.getFtpSettings());
                techSupportLogBundleData
                        .setFtpUploadStatus(TechSupportBundleStatusEnum.INPROGRESS
                                .toString());
                executeUploadFTPTask(ftpExecutor, listOfFiles);

                // The bean's log cleanup runs only after a successful upload.
                techSupportBundleDataBean.cleanUpLogs();

                techSupportLogBundleData
                        .setFtpUploadStatus(TechSupportBundleStatusEnum.COMPLETED
                                .toString());
                return;
            } catch (TechSupportBundleException e) {
                // The cancellation error thrown by executeUploadFTPTask is caught here.
                techSupportLogBundleData
                        .setFtpUploadStatus(TechSupportBundleStatusEnum.ABORTED
                                .toString());
                techSupportLogBundleData
                        .setErrorMessage(LocaleUtils
                                .getLocalizedMessage(ABORTED_DUE_TO_CANCELLATION));
                return;
            } catch (InterruptedException | ExecutionException
                    | FtpSftpException | FileTransferException e) {
                // getRootCause unwraps wrappers such as ExecutionException, so the message comes
                // from the underlying transfer failure.
                techSupportLogBundleData
                        .setFtpUploadStatus(TechSupportBundleStatusEnum.FAILED
                                .toString());
                techSupportLogBundleData.setErrorMessage(ExceptionUtils
                        .getRootCause(e).getLocalizedMessage());
                return;
            } finally {
                if (ftpExecutor != null) {
                    ftpExecutor.shutdownNow();
                }
            }

        }
    }

    /**
     * Submits the upload task, then polls every two seconds until it finishes, updating the upload
     * percentage and aborting on cancellation. The local file length is the expected byte count.
     */
    private void executeUploadFTPTask(ExecutorService ftpExecutor,
            List<String> listOfFiles) throws InterruptedException,
            ExecutionException, FileTransferException {
        // Start a FTP Upload Thread

        FileTransfer fileTransfer = ftpSftpUtils.getFileTransferObject(
                techSupportBundleDataBean.getFtpSettings(), "/common/logs/techsupportbundle/");

        // The size is read from the local copy in the bundle directory; listOfFiles holds just the
        // one bundle name.
        File to = new File("/common/logs/techsupportbundle/"
                + listOfFiles.get(0));
        FTPTransferListener ftpTransferListener = new FTPTransferListener();
        fileTransfer.addFileTransferListener(ftpTransferListener);

        try {
            Future<Void> ftpTask = ftpExecutor.submit(new FTPUploadTask(
                    listOfFiles, ftpSftpUtils, fileTransfer));
            // Progress example: 50 MB sent of 200 MB gives (50*100)/200 = 25 percent. Multiplying
            // before dividing keeps fractions from truncating to 0.
            long totalBytes = to.length(), trBytes = 0;
            while (!ftpTask.isDone()) {
                trBytes = ftpTransferListener.getTransfferedBytes();

                // Check For cancellation
                Thread.sleep(2000);
                trBytes = ftpTransferListener.getTransfferedBytes();
                // On cancellation the transfer threads are aborted before throwing, so the caller
                // marks the upload ABORTED.
                if (checkIfCancelRequested()) {
                    fileTransfer.abortUploadThreads();
                    throw new TechSupportBundleException(
                            ErrorCode.TECH_SUPPORT_BUNDLE_CANCELLATION_IN_PROGRESS,
                            "Tech Support Bundle cancellation requested, skipping further log generation.");
                }
                this.techSupportBundleDataBean
                        .getTechSupportLogBundleStatus()
                        .setFtpUploadPercentage(
                                (int) ((trBytes * 100) / totalBytes));
            }
            // get rethrows any failure inside FTPUploadTask wrapped in ExecutionException.
            ftpTask.get();

            // A finished task whose transferred byte count differs from the file length is treated
            // as a failed upload.
            if (totalBytes != ftpTransferListener.getTransfferedBytes()) {
                throw new FtpSftpException(
                        ErrorCode.UNABLE_TO_UPLOAD_FTP, null, listOfFiles);
            }
            this.techSupportBundleDataBean.getTechSupportLogBundleStatus()
                    .setFtpUploadPercentage(100);

        } catch (InterruptedException e1) {
            logger.error(e1, e1.getMessage());
            // An interrupted wait is reported as an upload failure instead of being propagated as
            // InterruptedException.
            throw new FtpSftpException(
                    ErrorCode.UNABLE_TO_UPLOAD_FTP, null, listOfFiles);
        } finally {
            if (fileTransfer != null) {
                // The connection is closed on every exit path, including cancellation.
                fileTransfer.disconnect();
            }
        }

    }

    /**
     * For each object of a non-manager node, runs every matching provider, then derives the node
     * status from all object statuses.
     */
    private void callLogProviderForOtherNodes(NodeStatus nodeStatus) {
        nodeStatus.setStatus(TechSupportBundleStatusEnum.INPROGRESS.toString());
        for (ObjectStatus objStatus : nodeStatus.getObjectsStatus()) {

            verifyIfCancellationRequested();
            // Get all providers for node

            List<TechSupportBundleProvider> bundleProvider = null;
            // A non-blank log type on the object selects the provider list; otherwise the node
            // type does. Both are upper-cased, so log type "host" looks up "HOST".
            if (objStatus.getLogType() != null
                    && objStatus.getLogType().trim().length() > 0) {
                bundleProvider = logProviderMap.get(objStatus.getLogType()
                        .toUpperCase());
            } else {
                bundleProvider = logProviderMap.get(nodeStatus.getNodeType()
                        .toUpperCase());
            }

            if (bundleProvider != null) {
                objStatus.setStatus(TechSupportBundleStatusEnum.INPROGRESS.toString());
                // Sorts the list stored in the map in place by getTypeOfLog, so providers run in
                // order of their type name.
                Collections.sort(bundleProvider,
                        new Comparator<TechSupportBundleProvider>() {
                            @Override
                            public int compare(TechSupportBundleProvider t1,
                                    TechSupportBundleProvider t2) {
                                return t1.getTypeOfLog().compareTo(
                                        t2.getTypeOfLog());
                            }
                        });

                for (TechSupportBundleProvider provider : bundleProvider) {

                    // Cache key made of the type name plus the object id; for example, "HOST" and
                    // "host-12" give "HOSThost-12".
                    String objectid = provider.getTypeOfLog()
                            + objStatus.getObjectId();
                    verifyIfCancellationRequested();
                    verifyDiskSpace();
                    callLogProviderById(objStatus, provider, objectid);

                }

            } else {
                // An object with no registered providers fails without stopping the rest of the
                // node.
                objStatus.setStatus(TechSupportBundleStatusEnum.FAILED.toString());
                objStatus.setErrorMessage("Node/Log type is not supported.");
            }

        }

        logger.info("Tech Support log generation completed for Node {}",
                nodeStatus.getNodeType());
        // For example, objects COMPLETED and FAILED give PARTIALLY_COMPLETED for the node.
        nodeStatus.setStatus(this
                .computeNodeStatus(nodeStatus.getAllObjectsStatus()));
    }

    /**
     * Runs each NSXMANAGER provider in list order on the shared worker. The first timeout or
     * failure marks the whole node FAILED and skips the remaining manager providers.
     */
    private void callManagerLogProvider(NodeStatus nodeStatus) {

        List<TechSupportBundleProvider> bundleProvider = logProviderMap
                .get("NSXMANAGER");
        Future<String> logPath = null;

        try {

            for (TechSupportBundleProvider provider : bundleProvider) {
                logPath = executorService.submit(new ProviderTask(provider, null));

                // Waits at most getTimeoutInMins minutes. The returned path is moved into the
                // bundle directory, and the new location is what gets bundled.
                String path = logPath.get(techSupportBundleDataBean
                        .getTimeoutInMins(), TimeUnit.MINUTES);
                String newLogPath = this.moveFileAtBundlePath(path);
                techSupportBundleDataBean.getLogsPath().add(newLogPath);
                logger.info("Tech Support log generation completed for Node {}",
                        "NSXMANAGER");
            }

            nodeStatus.setStatus(TechSupportBundleStatusEnum.COMPLETED.toString());

        } catch (TimeoutException te) {
            logger.error(te, te.getMessage());
            // cancel(true) interrupts the running provider so the single worker thread is freed
            // for the next submission.
            logPath.cancel(true);
            nodeStatus.setStatus(TechSupportBundleStatusEnum.FAILED.toString());
            nodeStatus.setErrorMessage(LocaleUtils
                    .getLocalizedMessage("techsupportbundle.provider.timeout"));
        } catch (InterruptedException | TechSupportBundleException
                | ExecutionException e) {
            logger.error(e, e.getMessage());
            nodeStatus.setStatus(TechSupportBundleStatusEnum.FAILED.toString());

            // ExecutionException wraps the provider's own TechSupportBundleException, and that
            // inner message is preferred over the wrapper's.
            if (e.getCause() instanceof TechSupportBundleException) {
                TechSupportBundleException te = (TechSupportBundleException) e
                        .getCause();
                nodeStatus.setErrorMessage(te.getMessage());

            } else {
                nodeStatus.setErrorMessage(e.getLocalizedMessage());
            }
        }
    }

    /**
     * Runs one provider for one object, or reuses a cached result when the key is already in the
     * bean's objectIdStatusMap. objStatus accumulates across providers and stays FAILED once any
     * provider fails. objectStatus, a clone, records only this provider's result and is stored
     * under the key in finally.
     */
    private void callLogProviderById(ObjectStatus objStatus,
            TechSupportBundleProvider provider, String objectid) {
        ObjectStatus objectStatus = (ObjectStatus) objStatus.clone();
        Future<String> logPath = null;
        try {

            if (techSupportBundleDataBean.getObjectIdStatusMap().get(objectid) != null) {
                logger.info("Logs already generated for {}  object {}",
                        provider.getTypeOfLog(), objectid);
                ObjectStatus objSt = techSupportBundleDataBean.getObjectIdStatusMap()
                        .get(objectid);
                // A cached result is copied only when the object is not already FAILED, so an
                // earlier failure for this object is kept.
                if (!TechSupportBundleStatusEnum.FAILED.toString().equals(
                        objStatus.getStatus())) {
                    objStatus.setErrorMessage(objSt.getErrorMessage());
                    objStatus.setStatus(objSt.getStatus());
                }
            } else {
                logger.info("Logs generating for {}  object {}",
                        provider.getTypeOfLog(), objectid);
                // The object id is passed to the provider task, while the manager path passes
                // null.
                logPath = executorService.submit(new ProviderTask(provider, objStatus
                                        .getObjectId()));
                String path = logPath.get(techSupportBundleDataBean
                        .getTimeoutInMins(), TimeUnit.MINUTES);
                String newLogPath = this.moveFileAtBundlePath(path);
                techSupportBundleDataBean.getLogsPath().add(newLogPath);

                logger.info("Tech Support log generated for Object {}",
                        objStatus.getObjectId());

                // The object becomes COMPLETED only if no earlier provider failed it.
                if (!TechSupportBundleStatusEnum.FAILED.toString().equals(
                        objStatus.getStatus())) {
                    objStatus.setStatus(TechSupportBundleStatusEnum.COMPLETED.toString());
                }

                objectStatus.setErrorMessage(null);
                objectStatus.setStatus(TechSupportBundleStatusEnum.COMPLETED.toString());
            }
        } catch (TimeoutException te) {
            logger.error(te, te.getMessage());
            // Interrupts the worker as in the manager path. Both the object and its cached clone
            // get the timeout message.
            logPath.cancel(true);
            objectStatus.setStatus(TechSupportBundleStatusEnum.FAILED.toString());
            objectStatus.setErrorMessage(LocaleUtils
                    .getLocalizedMessage("techsupportbundle.provider.timeout"));

            objStatus.setStatus(TechSupportBundleStatusEnum.FAILED.toString());
            objStatus.setErrorMessage(LocaleUtils
                    .getLocalizedMessage("techsupportbundle.provider.timeout"));

        } catch (InterruptedException | TechSupportBundleException
                | ExecutionException e) {
            logger.error(e, e.getMessage());
            objStatus.setStatus(TechSupportBundleStatusEnum.FAILED.toString());
            objectStatus.setStatus(TechSupportBundleStatusEnum.FAILED.toString());
            if (e.getCause() instanceof TechSupportBundleException) {
                TechSupportBundleException te = (TechSupportBundleException) e
                        .getCause();
                // Falls back to the localized message when the provider's exception carries no
                // plain message.
                if (te.getMessage() != null) {
                    objStatus.setErrorMessage(te.getMessage());
                    objectStatus.setErrorMessage(te.getMessage());
                } else {
                    objStatus.setErrorMessage(te.getLocalizedMessage());
                    objectStatus.setErrorMessage(te.getLocalizedMessage());
                }
            } else {
                objStatus.setErrorMessage(e.getLocalizedMessage());
                objectStatus.setErrorMessage(e.getLocalizedMessage());
            }

        } finally {
            // Runs on every outcome, so a failed or timed-out key is cached too, and a later call
            // with the same key reuses that failure instead of retrying.
            techSupportBundleDataBean.getObjectIdStatusMap().put(objectid,
                    objectStatus);
        }
    }

    /**
     * Cleans up before throwing. startCleanUpProcess moves the cancel status off CANCEL_REQUESTED,
     * so later checks pass unless cancellation is requested again.
     */
    private void verifyIfCancellationRequested() {
        if (checkIfCancelRequested()) {
            logger.info("Tech Support Bundle cancellation requested, skipping further log generation.");
            this.startCleanUpProcess();
            throw new TechSupportBundleException(
                    ErrorCode.TECH_SUPPORT_BUNDLE_CANCELLATION_IN_PROGRESS,
                    "Tech Support Bundle cancellation requested, skipping further log generation.");
        }
    }

    /**
     * The error code thrown here is the one generateTechSupportBundle matches to still build a
     * partial bundle.
     */
    private void verifyDiskSpace() {
        if (diskUsageUtils.isDiskUsageLimitReached()) {
            logger.error("Disk Space Limit reached while generating Tech Support Bundle");
            throw new TechSupportBundleException(
                    ErrorCode.TECH_SUPPORT_BUNDLE_DISK_SPACE_LIMIT_REACHED);
        }
    }

    /**
     * Builds the archive only when there are logs and the status is COMPLETED or
     * PARTIALLY_COMPLETED. Every other case throws TECH_SUPPORT_BUNDLE_NOT_GENERATED, after first
     * deleting the collected paths when there are any.
     */
    private String createSingleBundle(Set<String> logsPath, String status) {
        String fileName = null;

        // Create bundle only if status is either Completed or partially
        // completed
        if (!CollectionUtils.isNullOrEmpty(logsPath)
                && (TechSupportBundleStatusEnum.COMPLETED.toString().equals(status) || TechSupportBundleStatusEnum.PARTIALLY_COMPLETED
                        .toString().equals(status))) {
            // Base name without extension: the script gets this name, and the returned value
            // appends .tar.gz.
            fileName = new StringBuilder("VMware-NSX-TechSupport-Bundle-").append(formatter.format(new Date()))
                    .toString();

            // Paths are trimmed and joined with single spaces into one argument; "/a/x.tgz" and
            // "/a/y.tgz" become "/a/x.tgz /a/y.tgz".
            StringBuffer args = new StringBuffer();
            for (String path : logsPath) {
                args.append(path.trim() + " ");
            }
            String[] command = { "/bin/bash", scriptPath,
                    "/common/logs/techsupportbundle/", fileName,
                    args.toString().trim() };
            logger.info("Executing command to create single bundle."
                    + args.toString().trim());
            try {
                Utils.systemExecute(command);
            } catch (IOException | InterruptedException e) {

                logger.error(e, e.getMessage());
                throw new TechSupportBundleException(
                        ErrorCode.TECH_SUPPORT_BUNDLE_NOT_GENERATED,
                        LocaleUtils
                                .getLocalizedMessage("techsupportbundle.script.failed"));
            }

            return fileName + ".tar.gz";

        } else if (!CollectionUtils.isNullOrEmpty(logsPath)) {
            // Delete all folders
            for (String path : logsPath) {
                this.cleanUpLogs(path);
            }
        }

        throw new TechSupportBundleException(
                ErrorCode.TECH_SUPPORT_BUNDLE_NOT_GENERATED);
    }

    /**
     * Reduces a list of status strings to one value, checked in this order. COMPLETED together
     * with any SKIPPED, FAILED or PARTIALLY_COMPLETED gives PARTIALLY_COMPLETED. Any other
     * PARTIALLY_COMPLETED also gives PARTIALLY_COMPLETED. FAILED without COMPLETED gives FAILED,
     * and then SKIPPED gives SKIPPED. Everything else, including an empty list, gives COMPLETED.
     */
    private String computeNodeStatus(List<String> objectsStatus) {

        if (objectsStatus
                .contains(TechSupportBundleStatusEnum.COMPLETED.toString())
                && (objectsStatus.contains(TechSupportBundleStatusEnum.SKIPPED.toString())
                        || objectsStatus.contains(TechSupportBundleStatusEnum.FAILED.toString()) 
                        || objectsStatus.contains(TechSupportBundleStatusEnum.PARTIALLY_COMPLETED.toString()))) {
            return TechSupportBundleStatusEnum.PARTIALLY_COMPLETED.toString();
        }

        if (objectsStatus.contains(TechSupportBundleStatusEnum.PARTIALLY_COMPLETED
                .toString())) {
            return TechSupportBundleStatusEnum.PARTIALLY_COMPLETED.toString();
        }

        // For example, [FAILED, SKIPPED] stops here as FAILED, because the first rule needs a
        // COMPLETED entry.
        if (objectsStatus.contains(TechSupportBundleStatusEnum.FAILED.toString())
                && !objectsStatus
                        .contains(TechSupportBundleStatusEnum.COMPLETED.toString())) {
            return TechSupportBundleStatusEnum.FAILED.toString();
        }

        if (objectsStatus.contains(TechSupportBundleStatusEnum.SKIPPED.toString())
                && (!objectsStatus.contains(TechSupportBundleStatusEnum.FAILED
                        .toString()) || !objectsStatus
                        .contains(TechSupportBundleStatusEnum.COMPLETED.toString()))) {
            return TechSupportBundleStatusEnum.SKIPPED.toString();
        }
        // For example, [COMPLETED, INPROGRESS] also ends here as COMPLETED, since only SKIPPED,
        // FAILED and PARTIALLY_COMPLETED are checked.
        return TechSupportBundleStatusEnum.COMPLETED.toString();
    }

    /**
     * Sets CLEANUP_INPROGRESS, deletes each collected path, runs the bean's own cleanup, then sets
     * CANCEL_COMPLETED and clears the cancel flag.
     */
    private void startCleanUpProcess() {
        techSupportBundleDataBean.getTechSupportLogBundleStatus()
                .setCancelStatus(TechSupportBundleStatusEnum.CLEANUP_INPROGRESS.toString());
        if (techSupportBundleDataBean.getLogsPath() != null) {
            for (String path : techSupportBundleDataBean.getLogsPath()) {
                this.cleanUpLogs(path);
            }

        }
        techSupportBundleDataBean.cleanUpLogs();
        techSupportBundleDataBean.getTechSupportLogBundleStatus()
                .setCancelStatus(TechSupportBundleStatusEnum.CANCEL_COMPLETED.toString());
        techSupportBundleDataBean.getIsCancelRequested().set(false);
    }

    /**
     * File.delete removes a regular file or an empty directory and returns false otherwise; its
     * boolean result is not used.
     */
    public void cleanUpLogs(String path) {

        File outputFolder = new File(path);
        logger.info("Deleteing all file and directories from location {}",
                outputFolder.getAbsolutePath());

        if (outputFolder != null) {
            outputFolder.delete();
        }
    }

    /**
     * Cancellation is detected only by the CANCEL_REQUESTED value of the cancel status string; the
     * bean's isCancelRequested flag is not read here.
     */
    private boolean checkIfCancelRequested() {
        if (TechSupportBundleStatusEnum.CANCEL_REQUESTED.toString().equals(
                this.techSupportBundleDataBean.getTechSupportLogBundleStatus()
                        .getCancelStatus())) {
            return true;
        }
        return false;
    }

    /**
     * Writes one line per node, using each NodeStatus's toString, to a timestamped file under
     * /tmp. It is skipped when no logs were collected, so an empty run adds no status file.
     */
    private void createStatusFile() {
        if (!CollectionUtils.isNullOrEmpty(techSupportBundleDataBean.getLogsPath())) {
            String statusFileName = STATUS_FILE
                    + "-" + formatter.format(new Date())
                    + STATUS_FILE_SUFFIX;
            try (Writer writer = new BufferedWriter(new OutputStreamWriter(
                    new FileOutputStream(statusFileName), "utf-8"))) {
                // The path is added only after the output stream has opened, so a file that could
                // not be created is not passed to the bundling script.
                techSupportBundleDataBean.getLogsPath().add(statusFileName);
                writer.write(convertToString(techSupportBundleDataBean
                        .getTechSupportLogBundleStatus().getNodesStatus()));
            } catch (IOException e) {
                logger.error(e, "Unable to create techsupport bundle status file");
            }
        }
    }

    private String convertToString(List<NodeStatus> list) {
        StringBuilder builder = new StringBuilder();

        for (NodeStatus nodeStatus : list) {
            builder.append(nodeStatus);
            builder.append("\n");
        }
        // Drops the newline after the last node.
        builder.setLength(builder.length() - 1);
        return builder.toString();
    }

    /**
     * Files.createDirectory creates only the last path element, so /common/logs must already
     * exist. Any IOException stops the run before any provider is called.
     */
    private void createBundlePathDir() {

        Path path = Paths.get("/common/logs/techsupportbundle/");
        if (Files.isDirectory(path)) {
            return;
        }
        try {
            Files.createDirectory(path);
            logger.info("Tech Support Log Bundle path directory created at",
                    "/common/logs/techsupportbundle/");
        } catch (IOException e) {
            logger.error(e,
                    "Failed to create Tech Support Bundle directory");
            throw new TechSupportBundleException(
                    ErrorCode.TECH_SUPPORT_BUNDLE_NOT_GENERATED,
                    "Failed to create Tech Support Bundle directory");
        }
    }

    /**
     * Keeps only the text after the last slash, so "/tmp/out/host.tgz" becomes
     * "/common/logs/techsupportbundle/host.tgz". REPLACE_EXISTING overwrites an earlier file of
     * the same name, and a source without a slash is used whole as the file name.
     */
    private String moveFileAtBundlePath(String source) {
        String fileName = source.substring(source.lastIndexOf('/') + 1);
        String target = "/common/logs/techsupportbundle/" + fileName;

        Path sourcePath = Paths.get(source);
        Path destinationPath = Paths.get(target);
        try {
            Files.move(sourcePath, destinationPath,
                    StandardCopyOption.REPLACE_EXISTING);
            return target;
        } catch (IOException e) {
            logger.error(e, "Failed to move log file to bundle path");
            throw new TechSupportBundleException(
                    ErrorCode.TECH_SUPPORT_BUNDLE_NOT_GENERATED,
                    "Failed to move log file to bundle path");
        }
    }

    /**
     * Asks each provider registered under the upper-cased node type and returns the last
     * provider's answer, or null when no provider is registered.
     */
    @Override
    public Map<String, String> getNodeData(String nodeType, String id) {
        List<TechSupportBundleProvider> bundleProviderList = logProviderMap
                .get(nodeType.toUpperCase());
        Map<String, String> nodeData = null;
        if (!CollectionUtils.isNullOrEmpty(bundleProviderList)) {
            for (TechSupportBundleProvider bundleProvider : bundleProviderList) {
                nodeData = bundleProvider.getNodeDataById(id);
            }
            return nodeData;
        }
        return nodeData;
    }
}
