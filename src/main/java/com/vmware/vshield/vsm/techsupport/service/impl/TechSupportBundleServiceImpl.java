/*
 * Guards, starts, reports, cancels and deletes tech support bundle generation, with all state
 * shared through the injected data bean: a download counter, a cancel flag and a status object
 * holding bundle, FTP upload and per-node progress. Generation first checks that state and rejects
 * busy or invalid requests, then resets and repopulates the bean, clears the log directory, checks
 * disk space and schedules an async job wrapping TechSupportBundleTask. Status reads prefer the
 * live bean and recompute progress percentages on each call. When the bean holds no status, they
 * fall back to JSON persisted in the database key-value store, kept only if the bundle file is
 * still on disk.
 */
package com.vmware.vshield.vsm.techsupport.service.impl;

import com.google.gson.Gson;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.VsmFeatureSecured;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.ftp.utils.FtpSftpUtils;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.task.Job;
import com.vmware.vshield.vsm.task.RunnableTask;
import com.vmware.vshield.vsm.task.service.TaskService;
import com.vmware.vshield.vsm.techsupport.exception.TechSupportBundleException;
import com.vmware.vshield.vsm.techsupport.model.NodeStatus;
import com.vmware.vshield.vsm.techsupport.model.TechSupportBundleRequest;
import com.vmware.vshield.vsm.techsupport.model.TechSupportBundleStatus;
import com.vmware.vshield.vsm.techsupport.service.TechSupportBundleRegistry;
import com.vmware.vshield.vsm.techsupport.service.TechSupportBundleService;
import com.vmware.vshield.vsm.techsupport.task.TechSupportBundleTask;
import com.vmware.vshield.vsm.techsupport.utils.DiskUsageUtils;
import com.vmware.vshield.vsm.techsupport.utils.TechSupportBundleDataBean;
import com.vmware.vshield.vsm.techsupport.utils.TechSupportBundleStatusEnum;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.reflections.util.Utils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * TechSupportBundleService serves APIs related to techsupportbundlelog
 * related services.
 */

@Service
public class TechSupportBundleServiceImpl implements TechSupportBundleService {

   /**
    * Full-completion value used both as the percentage cap and as the multiplier in the progress
    * arithmetic of setProgressPercentage.
    */
   private static final int _100 = 100;

   /**
    * Holds the mutable state that generate, status, cancel and delete all read and write; as a
    * Spring singleton service, every request sees the same bean.
    */
   @Autowired
   TechSupportBundleDataBean techSupportBundleDataBean;

   @Autowired
   private FtpSftpUtils ftpUtils;

   /**
    * Creates and schedules the asynchronous job that performs the actual bundle generation.
    */
   @Autowired
   TaskService service;

   @Autowired
   private DiskUsageUtils diskUsageUtils;

   /**
    * Passed to the data bean to populate node status and to the generation task.
    */
   @Autowired
   TechSupportBundleRegistry techSupportBundleRegistry;

   private static final Logger logger = Logger.getLogger();

   /**
    * Call back implementation for generateTechSupportBundle
    */
   @Override
   @VsmFeatureSecured(permission = Permission.READ_WRITE, featurename = "techsupportbundle.config")
   public void generateTechSupportBundle(TechSupportBundleRequest techSupportBundleRequest) {

      // Validation runs before any cleanup so that a rejected request leaves the state of a
      // running or finished bundle untouched; only after it passes is the previous data wiped and
      // rebuilt.
      logger.info("Starting techsupport bundle generation for {}", techSupportBundleRequest);

      /* Check for invalid request on generate techsupport bundle */
      validateRequest(techSupportBundleRequest);

      /* Cleanup any previous data if exists */
      techSupportBundleDataBean.cleanUpData();

      /* Populate default data */
      techSupportBundleDataBean.initializeData(techSupportBundleRequest);
      
      /* Retreive all NSXT managers */
      techSupportBundleDataBean.updateNodeStatusData(techSupportBundleRegistry);

      /* Clearing log directory here to ensure no stale data exists */
      techSupportBundleDataBean.cleanUpLogs();

      /* Verify there is enough free disk space to generate the bundle */
      verifyDiskSpace();

      // Scheduling is the last step, so the method returns once the job is queued, not when the
      // bundle is done; progress is then observed through getTechSupportBundleStatus.
      triggerGenerateBundleTask(techSupportBundleRequest);

   }

   /**
    * Checks run in a fixed order (active download, pending cancel, generation INPROGRESS or
    * PENDING, FTP upload INPROGRESS, then FTP settings), and the first busy condition throws a
    * TechSupportBundleException with its own error code.
    */
   private void validateRequest(TechSupportBundleRequest techSupportBundleRequest) {
      if (isDownloadInProgress()) {
         logger.error("Tech Support Bundle download is in progress, please try after some time.");
         throw new TechSupportBundleException(ErrorCode.TECH_SUPPORT_BUNDLE_DOWNLOAD_IN_PROGRESS);
      }
      
      // The cancel flag is null-checked because the bean may not have created it yet.
      if (techSupportBundleDataBean.getIsCancelRequested() != null
               && techSupportBundleDataBean.getIsCancelRequested().get()) {
         logger
               .error("Tech Support Bundle cancellation is already in progress, please try after some time.");
         throw new TechSupportBundleException(
               ErrorCode.TECH_SUPPORT_BUNDLE_CANCELLATION_IN_PROGRESS);
      }
      // Unlike checkBundleGenerationInProgress, this check also treats PENDING as busy, so a
      // queued but not yet started job blocks a new generation request.
      if (techSupportBundleDataBean.getTechSupportLogBundleStatus() != null
               && (TechSupportBundleStatusEnum.INPROGRESS.toString().equalsIgnoreCase(
                        techSupportBundleDataBean.getTechSupportLogBundleStatus().getBundleStatus()) || TechSupportBundleStatusEnum.PENDING
                        .toString().equalsIgnoreCase(
                                 techSupportBundleDataBean.getTechSupportLogBundleStatus()
                                          .getBundleStatus()))) {
         logger
               .error("Tech Support Bundle generation is already in progress, please try after some time.");
         throw new TechSupportBundleException(
               ErrorCode.TECH_SUPPORT_BUNDLE_GENERATION_IN_PROGRESS);
      }

      if (techSupportBundleDataBean.getTechSupportLogBundleStatus() != null
               && TechSupportBundleStatusEnum.INPROGRESS.toString().equalsIgnoreCase(
                        techSupportBundleDataBean.getTechSupportLogBundleStatus()
                                 .getFtpUploadStatus())) {
         logger
               .error("Tech Support Bundle FTP upload is in progress, please try after some time.");
         throw new TechSupportBundleException(
               ErrorCode.TECH_SUPPORT_BUNDLE_FTP_UPLOAD_IN_PROGRESS);
      }

      // FTP settings are checked only when upload was requested; requests without upload skip this
      // step entirely.
      if (techSupportBundleRequest.isUploadToFTP()) {
         ftpUtils.isValidFTPSettings(techSupportBundleRequest.getFtpSettings());
      }

   }

   /**
    * By the time this runs, the bean has already been re-initialized and the logs cleared, so on
    * failure the data is cleaned up again to avoid leaving a freshly initialized bundle status
    * behind a request that never started.
    */
   private void verifyDiskSpace() {
      if (diskUsageUtils.isDiskUsageLimitReached()) {
            techSupportBundleDataBean.cleanUpData();
            logger.error("Disk Space limit reached");
            throw new TechSupportBundleException(
                     ErrorCode.TECH_SUPPORT_BUNDLE_DISK_SPACE_LIMIT_REACHED);
      }
   }

   /**
    * Builds a single-task job around a new TechSupportBundleTask that shares the same registry and
    * data bean, then creates it and schedules it by the returned id.
    */
   private void triggerGenerateBundleTask(TechSupportBundleRequest techSupportBundleRequest) {
      /* Prepare and invoke the job */
      RunnableTask generateTechSupportBundleTask = new TechSupportBundleTask(
               techSupportBundleRegistry, techSupportBundleDataBean);
      Job generateTechSupportBundleJob = new Job(
               "TechSupportBundleLogeneration-Job", "Async task", "TECH_SUPPORT_BUNDLE");
      generateTechSupportBundleJob.addTask(generateTechSupportBundleTask, null);

      String jobId = service.createJob(generateTechSupportBundleJob, null);
      service.scheduleJob(jobId);
   }

   /**
    * Call back implementation for getTechSupportBundleStatus
    */
   @Override
   @VsmFeatureSecured(permission = Permission.READ, featurename = "techsupportbundle.config")
   public TechSupportBundleStatus getTechSupportBundleStatus() {
      // The live status is used unless it is null or NOT_AVAILABLE (compared case-insensitively);
      // progress is recomputed on the shared status object itself, so each call updates what later
      // callers see.
      if ((techSupportBundleDataBean.getTechSupportLogBundleStatus() != null) && (!TechSupportBundleStatusEnum.NOT_AVAILABLE.toString().equalsIgnoreCase(techSupportBundleDataBean.getTechSupportLogBundleStatus().getBundleStatus()))) {
            setProgressPercentage(techSupportBundleDataBean.getTechSupportLogBundleStatus());
            return techSupportBundleDataBean.getTechSupportLogBundleStatus();
      } else {
         logger.error("No status available.");
         TechSupportBundleStatus bean = null;
         //Check if bundle file exists
         bean = returnIfBundleExists();
         if (bean != null) {
            return bean;
         }
         // Neither live nor usable persisted status exists, so a fresh status reporting
         // NOT_AVAILABLE is returned.
         bean = new TechSupportBundleStatus();
         bean.setBundleStatus(TechSupportBundleStatusEnum.NOT_AVAILABLE.toString());
         return bean;
      }
   }
   
   /**
    * Method to check if bundle exists 
    * @return TechSupportBundleStatus
    */
   private TechSupportBundleStatus returnIfBundleExists() {
      // Reads the JSON-serialized TechSupportBundleStatus stored under group TECH_SUPPORT_BUNDLE,
      // key STATUS; an empty value yields null.
      String statusData = DatabaseKeyValueStore.getProperty("TECH_SUPPORT_BUNDLE", "STATUS");
      TechSupportBundleStatus bean = null;

      if (!Utils.isEmpty(statusData)) {
          Gson gson = new Gson();
          bean = gson
              .fromJson(
                  statusData,
                  TechSupportBundleStatus.class);
          // Only COMPLETED or PARTIALLY_COMPLETED records are checked against the file system
          // (compared case-sensitively); a record with any other status is returned exactly as
          // parsed.
          if (TechSupportBundleStatusEnum.COMPLETED.toString().equals(bean.getBundleStatus()) || TechSupportBundleStatusEnum.PARTIALLY_COMPLETED.toString().equals(bean.getBundleStatus())) {
            //Check if the bundle file exists. 
            if (!checkIfFileExists(bean.getFileName())) {
               // The bundle file is gone, so the record is discarded and the caller reports
               // NOT_AVAILABLE.
               bean = null;
            } else if (!Utils.isEmpty(bean.getFtpUploadStatus())
                     && !TechSupportBundleStatusEnum.COMPLETED.toString().equals(
                              bean.getFtpUploadStatus())
                     && !TechSupportBundleStatusEnum.NOT_APPLICABLE.toString().equals(
                              bean.getFtpUploadStatus())) {
               // Not Uploaded
               bean.setFtpUploadStatus(TechSupportBundleStatusEnum.FAILED.toString());
            }
         }
      }
      return bean;

   }
   
   /**
    * Method to check if fileName exists in Directory
    * 
    * @param fileName
    * @return
    */
   private boolean checkIfFileExists(String fileName) {
      // Bundles are looked up by file name in a fixed directory.
      File bundleFullLocation = new File("/common/logs/techsupportbundle/"
              + fileName);
      if (bundleFullLocation.exists()) {
         return true;
      }
      return false;
   }

   @Override
   @VsmFeatureSecured(permission = Permission.READ_WRITE, featurename = "techsupportbundle.config")
   public String cancelTechSupportBundle() {
      // A second cancel while the first is still pending is rejected before the state check.
      checkBundleCancellationInProgress();
      
      // Cancellation is accepted only while the bundle is INPROGRESS (case-insensitive) or the FTP
      // upload is INPROGRESS (case-sensitive); a PENDING bundle falls to the else branch.
      if ((techSupportBundleDataBean.getTechSupportLogBundleStatus() != null)
            && (TechSupportBundleStatusEnum.INPROGRESS.toString().equalsIgnoreCase(techSupportBundleDataBean
                  .getTechSupportLogBundleStatus().getBundleStatus()) || TechSupportBundleStatusEnum.INPROGRESS
                  .toString().equals(
                        techSupportBundleDataBean.getTechSupportLogBundleStatus()
                              .getFtpUploadStatus()))) {
         logger.info("Cancelling techsupport bundle generation request...");
         // Setting the shared flag also makes later generate and delete calls fail with the
         // cancellation error until it is cleared.
         techSupportBundleDataBean.getIsCancelRequested().set(true);
         techSupportBundleDataBean.getTechSupportLogBundleStatus().setCancelStatus(
               TechSupportBundleStatusEnum.CANCEL_REQUESTED.toString());
         return "Cancel requested for Tech Support Bundle generation";

      } else {
         logger.error("Tech Support Bundle generation is not in progress");
         throw new TechSupportBundleException(
                  ErrorCode.TECH_SUPPORT_BUNDLE_GENERATION_NOT_IN_PROGRESS,
                  "Tech Support Bundle generation is not in progress", new Object[0]);
      }
   }

   @Override
   @VsmFeatureSecured(permission = Permission.READ_WRITE, featurename = "techsupportbundle.config")
   public String deleteTechSupportBundle() {
      // Delete refuses while a download, cancel, generation or FTP upload is active; only PENDING
      // generation is not checked here.
      if (isDownloadInProgress()) {
         logger.error("Tech Support Bundle download is in progress, please try after some time.");
         throw new TechSupportBundleException(ErrorCode.TECH_SUPPORT_BUNDLE_DOWNLOAD_IN_PROGRESS);
      }
      checkBundleCancellationInProgress();
      checkBundleGenerationInProgress();
     
      if (techSupportBundleDataBean.getTechSupportLogBundleStatus() != null && TechSupportBundleStatusEnum.INPROGRESS.toString().equalsIgnoreCase(
            techSupportBundleDataBean.getTechSupportLogBundleStatus()
                  .getFtpUploadStatus())) {
         logger.error("Tech Support Bundle FTP upload is in progress, please try after some time.");
         throw new TechSupportBundleException(ErrorCode.TECH_SUPPORT_BUNDLE_FTP_UPLOAD_IN_PROGRESS);
      }
      
      logger.info("Deleting techsupport bundle...");
      // Both the in-memory data and the log directory are cleared, which removes the bundle file
      // that returnIfBundleExists looks for.
      techSupportBundleDataBean.cleanUpData();
      techSupportBundleDataBean.cleanUpLogs();
      return "Tech Support Bundle deleted successfully";
   }
   
   /**
    * Shared by cancel and delete; the flag is null-checked because it may not exist yet.
    */
   private void checkBundleCancellationInProgress() {
      if (techSupportBundleDataBean.getIsCancelRequested() != null
            && techSupportBundleDataBean.getIsCancelRequested().get()) {
         logger
               .error("Tech Support Bundle cancellation is already in progress, please try after some time.");
         throw new TechSupportBundleException(
               ErrorCode.TECH_SUPPORT_BUNDLE_CANCELLATION_IN_PROGRESS,
               "Tech Support Bundle cancellation is already in progress, please try after some time.",
               new Object[0]);
      }
   }
   
   /**
    * Only INPROGRESS counts here, so a PENDING bundle does not block delete.
    */
   private void checkBundleGenerationInProgress() {
      if (techSupportBundleDataBean.getTechSupportLogBundleStatus() != null
            && TechSupportBundleStatusEnum.INPROGRESS.toString().equalsIgnoreCase(
                  techSupportBundleDataBean.getTechSupportLogBundleStatus().getBundleStatus())) {
         logger
               .error("Tech Support Bundle generation is already in progress, please try after some time.");
         throw new TechSupportBundleException(
               ErrorCode.TECH_SUPPORT_BUNDLE_GENERATION_IN_PROGRESS,
               "Tech Support Bundle generation is already in progress, please try after some time.",
               new Object[0]);
      }
   }

   /**
    * Each NSX manager node adds its own status once; every other node gets 100 minus 100 times its
    * pending plus in-progress objects divided by its object count, with integer division. For
    * example, 4 objects with 1 pending and 1 in progress gives 100 - 200/4 = 50. Overall progress
    * uses the same formula over all collected statuses: a completed manager plus objects
    * [COMPLETED, PENDING, INPROGRESS, COMPLETED] gives 100 - 200/5 = 60.
    */
   private void setProgressPercentage(TechSupportBundleStatus techSupportBundleStatus) {
      List<String> listOfNodeStatus = new ArrayList<String>();
      for (NodeStatus nodeStatus : techSupportBundleStatus.getNodesStatus()) {
         //Setting NSX-Mgr node progress percentage to 100 if status is other than Inprogress or Pending
         if ("NSXMANAGER"
               .equalsIgnoreCase(nodeStatus.getNodeType())) {
            String nsxMgrStatus = nodeStatus.getStatus();
            if (!(TechSupportBundleStatusEnum.PENDING.toString().equals(nsxMgrStatus))
                  && !(TechSupportBundleStatusEnum.INPROGRESS.toString().equals(nsxMgrStatus))) {
               // While the manager is PENDING or INPROGRESS, its own percentage is left as it was.
               nodeStatus.setProgressPercentage(_100);
            }
            listOfNodeStatus.add(nsxMgrStatus);
            continue;
         }
         
         List<String> listOfObjectStatus = nodeStatus.getAllObjectsStatus();
         int countPending = Collections.frequency(listOfObjectStatus,
               TechSupportBundleStatusEnum.PENDING.toString());

         int countInProgress = Collections.frequency(listOfObjectStatus,
               TechSupportBundleStatusEnum.INPROGRESS.toString());
         // Truncating division shrinks the busy share, so completion rounds up: 1 busy of 3 gives
         // 100 - 33 = 67.
         int percentageCompleted = _100
               - _100
               * (countInProgress + countPending)
               / listOfObjectStatus.size();
         nodeStatus.setProgressPercentage(percentageCompleted);
         listOfNodeStatus.addAll(listOfObjectStatus);
      }

      int countPending = Collections.frequency(listOfNodeStatus,
            TechSupportBundleStatusEnum.PENDING.toString());

      int countInProgress = Collections.frequency(listOfNodeStatus,
            TechSupportBundleStatusEnum.INPROGRESS.toString());
      int percentageCompleted = _100
            - _100
            * (countInProgress + countPending)
            / listOfNodeStatus.size();
      techSupportBundleStatus.setProgressPercentage(percentageCompleted);
   }

   /**
    * Any positive count of active downloads blocks both generation and deletion.
    */
   private boolean isDownloadInProgress() {
      if (techSupportBundleDataBean.getNumberOfDownloadInProgress().get() > 0) {
         return true;
      }
      return false;
   }

}
