package com.vmware.vshield.vsm.vdn.nvpcontroller.service.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.Job;
import com.vmware.vshield.vsm.task.RunnableTask;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.TaskAttributesImpl;
import com.vmware.vshield.vsm.task.service.TaskService;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.Controller;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.ControllerService;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl.NVPApiImpl;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

/**
 * Task which downloads the tech support log for the controller. This class is
 * responsible to fetch the log bundle and schedule the cleanup task for the saved
 * log stream
 */

@Configurable
public class ControllerTechSupportDownloadTask extends AbstractRunnableTask {

  @Autowired private NVPApiImpl nvpApi;

  @Autowired private ControllerService controllerService;

  @Autowired private TaskService taskService;

  private static Logger logger = Logger.getLogger();
  /**
   * 1000 ms times 3600 gives 3,600,000 ms, the one-hour timeout used in getTaskAttributes.
   */
  private static final Long TASK_TIMEOUT = 1000 * 3600l;
  private Controller controller;
  private String filename;

  public ControllerTechSupportDownloadTask() {
  }

  public ControllerTechSupportDownloadTask(String name, String description,
      Controller controller, String filename) {
    this.controller = controller;
    setName(name);
    setDescription(description);
    this.filename = filename;
  }

  /**
   * This task definition is valid for 60 minutes and is aborted on failure
   */
  @Override
  public TaskAttributes getTaskAttributes() {
    return new TaskAttributesImpl(null,
        5, 
        TASK_TIMEOUT, 
        true, 
        true, 
        FaultPolicy.Type.ABORT,
        0, 
        0, 
        FaultPolicy.Type.ABORT, 
        0, 
        0);
  }

  /**
   * The run method gets the tech support log and saves the output stream. A cleanup task is
   * scheduled for the saved log stream
   */
  @Override
  public void run() {
    String controllerId = controller.getObjectId();
    logger.info("Starting the controller tech support log download task for {} ", controllerId);
    // The whole log bundle is buffered in memory and stays referenced under filename until the
    // cleanup task runs.
    OutputStream outputStream = new ByteArrayOutputStream();
    try {
      nvpApi.getControllerTechSupportLogs(controller.getIpAddress(), outputStream);
      // The stream is stored only after the fetch returns without an exception, so a failed
      // download never stores a stream under filename.
      controllerService.setControllerLogStream(filename, outputStream);
    } catch (Exception e) {
      logger
          .error("Failed to get tech support logs for {}", controller.getObjectId());
      setSuccessful(false);
      // Returning here also skips the cleanup job, since nothing was stored to clean up.
      return;
    }

    logger.info("Stream saved for {}. Waiting for the user to download", controllerId);
    Job job =
        new Job("DownloadTechSupportLog",
            "Download the tech support log from " + controllerId,
            "VnvpController Module");
    RunnableTask getTechSupportLogCleanupTask =
        new ControllerTechSupportCleanupTask("DownloadTechSupportCleanupTask",
            "Download the tech support log clean up from " + controllerId, filename);

    job.addTask(getTechSupportLogCleanupTask, null);
    String jobId = taskService.createJob(job, null);
    // This scheduling is outside the try, so an exception here leaves run without calling
    // setSuccessful.
    taskService.scheduleJob(jobId);
    setSuccessful(true);
  }
}
