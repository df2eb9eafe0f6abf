package com.vmware.vshield.vsm.vdn.nvpcontroller.service.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.task.Job;
import com.vmware.vshield.vsm.task.RunnableTask;
import com.vmware.vshield.vsm.task.service.TaskService;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dao.HostKeyDao;
import com.vmware.vshield.vsm.vdn.nvpcontroller.exceptions.FileConflictException;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.Controller;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerUpgradeStatus;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.TaskProperties;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl.NvpRestClientManagerImpl;
import com.vmware.vshield.vsm.vdn.nvpcontroller.utils.ControllerUpgradeUtils;
import com.vmware.vshield.vsm.vdn.service.TorService;
import com.vmware.vshield.vsm.vdn.service.VirtualWireService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.orm.ObjectOptimisticLockingFailureException;

/**
 * Handle upgrade of all configured NVP Controllers to the specified upgrade version.
 *
 * Steps:
 * 1. Upload upgrade version NUB (NVP Usage Bundle) to all controllers.
 * 2. Invokes controller upgrade API.
 * 3. Successful upgrade has HTTP status code as HttpStatus.OK
 * 4. If upgrading fails, HttpStatus.INTERNAL_SERVER_ERROR is returned; HttpStatus.SERVICE_UNAVAILABLE may return
 *    because reboot is in progress.
 */
@Configurable
public class ControllerUpgradeTask extends AbstractControllerUpgradeTask {
   /* Default status timeout of 30 minutes */
   private static final Long DEFAULT_STATUS_TIMEOUT = 30 * 60 * 1000L;


   /**
    * The upload phase takes 40 of the progress points and the upgrade phase the remaining 60,
    * totalling 100.
    */
   private static final int PROGRESS_UPLOAD_NUB = 40;
   private static final int PROGRESS_UPGRADE = 60;

   @Autowired
   private NvpRestClientManagerImpl nvpClientManager;

   @Autowired
   private TaskService taskService;

   @Autowired
   private HostKeyDao hostKeyDao;

   @Autowired
   private VirtualWireService virtualWireService;

   @Autowired
   private ControllerUpgradeUtils controllerUpgradeUtils;

   @Autowired
   private TorService torService;

   @Value("#{configProperties['vxlan.controller.nub.location'] ?: '/common/em/components/vdn/controller/nub/' }")
   private String nubFileLocation;

   private static Logger logger = Logger.getLogger();

   /**
    * Zero selects DEFAULT_STATUS_TIMEOUT in upgradeController.
    */
   private long statusTimeoutMillis;

   public ControllerUpgradeTask() {
      super();
   }

   public ControllerUpgradeTask(String name, String description) {
      // Assumes three deployed controllers when no count is given.
      super(name, description, 3);
   }

   /**
    * @param name
    * @param description
    * @param numDeployedControllers
    */
   public ControllerUpgradeTask(String name, String description, int numDeployedControllers) {
      super(name, description, numDeployedControllers);
   }


   /**
    * {@inheritDoc}
    *
    * Task has following responsibilities:
    * 1. Upload the upgrade bundle to all configured controllers.
    *    If upload is successful, proceed to step 2 else finish task with failure.
    *
    * 2. Upgrade the controllers.
    */
   @Override
   public void run() {
      try {
         logger.debug("Task: Running task " + this.getName());
         Boolean isUploadSuccess = true;

         List<Controller> controllers = getControllers();
         int totalControllers = controllers.size();
         // The empty case returns success early. This also keeps the division by totalControllers
         // below from ever seeing zero.
         if (totalControllers == 0){
            logger.warn("No controller is found for upgrade.");
            setSuccessful(true);
            return;
         }

         String upgradeFilename = null;
         // Only this controller is marked FAILED when uploads fail. Earlier ones keep the status
         // they reached.
         Controller lastHandledController = null;

         /* Upload upgrade file to all controllers */
         try {
            upgradeFilename = controllerUpgradeUtils.getUpgradeFileName();
            for (Controller controller : controllers) {
               lastHandledController = controller;
               boolean success;
               // The bundle is reopened for each controller so every upload reads from the start.
               // A missing file ends uploads for all controllers.
               FileInputStream is = new FileInputStream(new File(nubFileLocation + upgradeFilename));
               try{
                  try{
                     // If the controller is already upgraded, we don't need to wipe the file
                     if (controller.getUpgradeStatus() == ControllerUpgradeStatus.UPGRADED) {
                        logger.info("Controller {} is already upgraded. Skipping file upload", controller.getObjectId());
                        continue;
                     }
                     nvpClientManager.deleteFileOnController(controller, null);
                     /* Set controller to downloading state, will be updated to download complete. */
                     controllerUpgradeUtils.updateControllerStatus(controller.getObjectId(), ControllerUpgradeStatus.DOWNLOADING_UPGRADE_FILE);
                     // A false result only records the failure. The loop continues with the next
                     // controller.
                     success = nvpClientManager.uploadUpgradeFileToNode(controller, is, upgradeFilename, false);
                     if(!success) {
                        logger.error("Failed to upload the upgrade file on the controller [{}]", controller.getIpAddress());
                        isUploadSuccess = false;
                     }
                  }catch(FileConflictException e1){
                     logger.info("Existing upgrade bundle detected during upload to {}. Try to delete the file and upload again.",controller.getObjectId());
                     if (nvpClientManager.deleteFileOnController(controller, upgradeFilename)){
                        // Need to close/reopen the inputstream so that it can be read from position 0
                        is.close();
                        is = new FileInputStream(new File(nubFileLocation + upgradeFilename));
                        success = nvpClientManager.uploadUpgradeFileToNode(controller, is, upgradeFilename, true);
                        if (!success){
                           logger.error("Failed to upload the upgrade file on the controller [{}] after trying to delete the conflict",controller.getIpAddress());
                           isUploadSuccess = false;
                        }
                     }else{
                        logger.info("Failed to delete the conflict file. Abort 2nd file upload attempt.");
                        // Without a successful delete, no second upload is tried for this
                        // controller.
                        isUploadSuccess = false;
                     }
                  }
               }finally{
                  // Closes whichever stream is current, including the reopened one, and also runs
                  // on the continue path.
                  is.close();
               }

               // Runs whether or not this controller's upload succeeded. The skipped, already
               // upgraded controllers bypass it through the continue.
               controllerUpgradeUtils.updateControllerStatus(controller.getObjectId(), ControllerUpgradeStatus.DOWNLOAD_COMPLETE);
            }
         } catch (FileNotFoundException e) {
            logger.error("Failed to find the upgrade file on one of the controllers. {}", nubFileLocation);
            isUploadSuccess = false;

         } catch (Exception e) {
            // Any exception ends the whole upload loop, so the remaining controllers are not
            // attempted.
            logger.error("Failed to upload upgrade file on one of the controllers. {}", e.toString());
            isUploadSuccess = false;

         }

         /* Update progress as upload file is completed */
         progress.addValue(PROGRESS_UPLOAD_NUB);

         if(isUploadSuccess) {

            // Integer division drops the remainder; for example 60 / 7 = 8 per controller, so 56
            // is added in the loop.
            int progressPerController = PROGRESS_UPGRADE / totalControllers;

            /* Invoke API on all configured controllers to trigger upgrade. */
            for (Controller controller : controllers) {

               // An already upgraded controller still adds its share so progress reaches the full
               // value.
               if (controller.getUpgradeStatus() == ControllerUpgradeStatus.UPGRADED) {
                  logger.info("Controller {} is already upgraded. Skipping upgrade", controller.getObjectId());
               } else if (!upgradeController(controller, upgradeFilename)) {
                  // The first failed upgrade stops the task. Later controllers are left untouched
                  // and progress ends at -1.
                  setSuccessful(false);
                  return;
               }

               /* Controller upgrade complete. Update progress for this controller. */
               progress.addValue(progressPerController);
            }
            // Adds the dropped remainder (60 - 8 * 7 = 4 in the example) so the upgrade phase
            // always contributes exactly PROGRESS_UPGRADE.
            progress.addValue(PROGRESS_UPGRADE - progressPerController * totalControllers);

            /* Start ToR source_vsm_uuid sync job, unless it was done before. */
            logger.info("Starting propagation of ToR source_vsm_uuid to controller");
            // Any non-null value marks the sync job as created, so it is started at most once
            // across runs.
            String torTaggingCtx = DatabaseKeyValueStore.getProperty("TorTaggingContext","TorTaggingRequired");
            if (torTaggingCtx == null){
              torService.createSourceVsmUuidSyncJob();
              DatabaseKeyValueStore.putProperty("TorTaggingContext","TorTaggingRequired", "true");
            }else{
            logger.info("ToR source_vsm_uuid propagation already done before. Skipping.");
            }

            /* If controller upgrade is successfull sync the controller L2 tagging data */
            String l2TaggingStatus = DatabaseKeyValueStore.getProperty("L2TaggingContext", "L2TaggingRequired");

            //Check previous execution status of L2 tag job before launching the controller sync.
            if(l2TaggingStatus != null && l2TaggingStatus.equals("true")){
               logger.info("L2 tagging already done. Skipping controller L2 tagging upgrade.");
            }else{
               // The untagged host keys plus untagged virtual wires give the work size of the
               // tagging task.
               int pendingWork = hostKeyDao.getAllUnTaggedHostKeyCount("UNTAGGED")
                     + virtualWireService.getAllUnTaggedVWiresCount("UNTAGGED");

               RunnableTask l2TaggingTask = new ControllerL2TaggingTask("ControllerL2TaggingTask", "L2 Tagging + Controller Sync task", pendingWork);
               Job l2TaggignJob = new Job("ControllerL2TaggingJob", "L2 Tagging + Controller Sync Job", "VnvpController Module");
               l2TaggignJob.addTask(l2TaggingTask, null);

               // The job is only scheduled, not awaited. This task reports success regardless of
               // its outcome.
               String jobId = taskService.createJob(l2TaggignJob, null);
               taskService.scheduleJob(jobId);
               logger.info("L2 tagging upgrade and Controller Synchronize Job Created & Started with ID: {}.", jobId);
            }

            setSuccessful(true);

         } else {
            if (lastHandledController != null) {
               controllerUpgradeUtils.updateControllerStatus(lastHandledController.getObjectId(),
                     ControllerUpgradeStatus.FAILED);
            }
            setSuccessful(false);
         }
      } finally {
         // ControllerUpgradeTask is complete, we don't want future invocations of controller upgrade to
         // ask for confirmation.
         DatabaseKeyValueStore.deleteProperty("ControllerUpgrade", "ControllerUpgradeTask");
         // This runs on every exit, including the empty-list return, so progress always ends at
         // 100 or -1.
         progress.setValue(isSuccessful() ? 100 : -1);
      }
   }

   /**
    * Triggers controller upgrade and check response of invoked API to verify if upgrade successful.
    *
    * @param upgradeFilename
    *
    * Note: Validate controller upgrade status
    * HttpStatus.OK - Success
    * HttpStatus.INTERNAL_SERVER_ERROR - If upgrade failed
    * HttpStatus.SERVICE_UNAVAILABLE - Error state when reboot-in-progress
    */
   private Boolean upgradeController(final Controller controller, final String upgradeFilename) {
      String controllerId = controller.getObjectId();

      try {

         ResponseEntity<TaskProperties> taskResponse = nvpClientManager.upgradeController(controller, upgradeFilename, TaskProperties.class);
         TaskProperties task = taskResponse.getBody();
         String taskId = task.getId();

         logger.info("Controller {} upgrade started with task {}", controllerId, taskId);
         controllerUpgradeUtils.updateControllerStatus(controllerId, ControllerUpgradeStatus.UPGRADING);

         // The deadline is absolute and checked only after each pass, so at least one poll always
         // happens. That is roughly 180 polls at the 30 minute default.
         long timeout = System.currentTimeMillis();
         // A zero statusTimeoutMillis falls back to the 30 minute default.
         if (statusTimeoutMillis == 0) {
            timeout += DEFAULT_STATUS_TIMEOUT;
         } else {
            timeout += statusTimeoutMillis;
         }

         // Counts lock failures over the whole polling loop and is never reset. The third failure
         // is rethrown, caught below, and marks the controller FAILED.
         Byte objectOptimisticFailureCount = 0;
         do {
            /* Try to make a rest call after every 10 seconds to find the upgrade status */
            try {
               HttpStatus responseStatus = nvpClientManager.getTaskResponse(controller, taskId);
               logger.debug("Received task response {}", responseStatus.toString());

               if (responseStatus == HttpStatus.OK) {
                  logger.info("Controller {} upgraded successfully", controller.getObjectId());
                  controllerUpgradeUtils.updateControllerStatus(controllerId, ControllerUpgradeStatus.UPGRADED);
                  return true;

               } else if (responseStatus == HttpStatus.INTERNAL_SERVER_ERROR) {
                  logger.info("Controller {} upgrade failed", controller.getObjectId());
                  controllerUpgradeUtils.updateControllerStatus(controllerId, ControllerUpgradeStatus.FAILED);
                  return false;

               } else if (responseStatus == HttpStatus.SERVICE_UNAVAILABLE) {
                  /* An error within the server or the proxy, reboot status unknown. */
                  controllerUpgradeUtils.updateControllerStatus(controllerId, ControllerUpgradeStatus.REBOOTING);

               /* If node status is Rebooting and the response is neither a failure nor unavailable,
                * the node is back and has been rebooted.
                */
               } else if ((controller.getUpgradeStatus() != null) && (controller.getUpgradeStatus().equals(ControllerUpgradeStatus.REBOOTING))) {
                  // REBOOTED is set only when the poll returns some other status while the
                  // controller object reads REBOOTING.
                  controllerUpgradeUtils.updateControllerStatus(controllerId, ControllerUpgradeStatus.REBOOTED);

               }

            } catch(ObjectOptimisticLockingFailureException e){
               objectOptimisticFailureCount++;
               logger.warn("ObjectOptimisticLockingFailureException seen in Upgrade check loop, receiving exception {}", e.toString());
               if(objectOptimisticFailureCount >= 3) {
                  logger.error("ObjectOptimisticLockingFailureException seen too many times");
                  throw e;
               }
            } finally {
               try {
                  // This runs on every pass, including the one that returns, so each result is
                  // reported only after a further 10 second wait.
                  Thread.sleep(10 * 1000);
               } catch (InterruptedException e) {
               }
            }
         } while (System.currentTimeMillis() < timeout);

      } catch (Exception e) {
         logger.error("Failed to upgrade controller {} with exception {}", controller.getObjectId(), e.toString());
      }

      // Reached on timeout or after any exception, including the rethrown lock failure.
      logger.info("Controller {} upgrade failed", controller.getObjectId());
      controllerUpgradeUtils.updateControllerStatus(controllerId, ControllerUpgradeStatus.FAILED);
      return false;
   }

}
