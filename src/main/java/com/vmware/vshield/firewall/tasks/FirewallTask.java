/*
 * Base class for firewall background tasks run by the task framework: it supplies the name, title,
 * output map, fixed progress values and task attributes that RunnableTask and Progress require,
 * and leaves run to subclasses. With preConstruction, Spring injects services even into instances
 * made with new, before the constructor bodies run. Callers set input through setData, then
 * createJobForTask wraps the task in a job and creates and schedules it. Subclasses read input
 * from getData and call setSuccessful when done.
 */
package com.vmware.vshield.firewall.tasks;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.util.InventoryUtils;
import com.vmware.vshield.firewall.facade.FirewallFacade;
import com.vmware.vshield.vsm.common.TargetNode;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.Job;
import com.vmware.vshield.vsm.task.Progress;
import com.vmware.vshield.vsm.task.RunnableTask;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.TaskAttributesImpl;
import com.vmware.vshield.vsm.task.TaskDataMap;
import com.vmware.vshield.vsm.task.service.TaskService;
import com.vmware.vshield.vsm.usermgmt.service.UserMgmtService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

@Configurable(preConstruction = true)
public abstract class FirewallTask implements RunnableTask, Progress {
   final private static Logger log = Logger.getLogger();

   @Autowired
   private InventoryUtils inventoryUtils;

   @Autowired
   private FirewallFacade facade;

   private String name;
   private String title;
   private String description;

   private static final String MODULE_NAME = "Firewall";
   private boolean success;

   private TaskAttributes taskAttributes;
   final static int TASK_PRIORITY = 1;
   /**
    * 20 * 60 * 1000 = 1,200,000 milliseconds, passed to the task attributes as the timeout.
    */
   final static long TASK_TIMEOUT = 20 * 60 * 1000; // 20mins

   /**
    * Stays null until setData is called, so subclasses that read it in run need setData first.
    */
   protected TaskDataMap<String, String> data;
   protected TaskDataMap<String, String> taskOutput;

   private String status;
   private String progressMessage;

   @Autowired
   UserMgmtService userMgmtService;

   @Autowired
   private TaskService taskService;

   public FirewallTask() {
      name = "FirewallTask";
      title = "Firewall Task";
      success = false;
      taskOutput = new TaskDataMap<String, String>();
      status = "QUEUED";
      progressMessage = status;
      // userMgmtService is injected before construction (preConstruction)
      taskAttributes = new TaskAttributesImpl(userMgmtService.getUserInfo(),
            TASK_PRIORITY, TASK_TIMEOUT, true, false, FaultPolicy.Type.IGNORE,
            0, 0, FaultPolicy.Type.IGNORE, 0, 0);
   }

   /**
    * Builds the same defaults as the no-arg constructor, including the injected userMgmtService
    * lookup, then replaces name and title with the given values.
    */
   public FirewallTask(String name, String title, String description) {
      this.name = "FirewallTask";
      this.title = "Firewall Task";
      success = false;
      taskOutput = new TaskDataMap<String, String>();
      status = "QUEUED";
      progressMessage = status;
      taskAttributes = new TaskAttributesImpl(userMgmtService.getUserInfo(),
            TASK_PRIORITY, TASK_TIMEOUT, true, false, FaultPolicy.Type.IGNORE,
            0, 0, FaultPolicy.Type.IGNORE, 0, 0);
      this.name = name;
      this.title = title;
      this.description = description;
   }

   /**
    * Create a task job for Firewall task and schedule it.
    * 
    * @return the jobId created for the task.
    */
   public String createJobForTask() {
      Job job = new Job(this.getName(), this.getDescription(),
            "ZONES_FIREWALL");
      // The task itself is added as the job's only task, so the scheduler will call this object's
      // run.
      job.addTask(this, null);

      String jobId = taskService.createJob(job, null);
      // The job must be created first, since scheduling takes the id that createJob returns.
      taskService.scheduleJob(jobId);
      return jobId;
   }

   @Override
   public int getValue() {
      // The progress value is always 0; only the message and status strings carry progress text.
      return 0;
   }

   @Override
   public String getName() {
      return name;
   }

   @Override
   public String getTitle() {
      return title;
   }

   @Override
   public String getDescription() {
      return null;
   }

   @Override
   public TaskDataMap<String, String> getData() {
      return data;
   }

   @Override
   public void setData(TaskDataMap<String, String> data) {
      this.data = data;
   }

   @Override
   public TaskAttributes getTaskAttributes() {
      return taskAttributes;
   }

   @Override
   public Progress getProgress() {
      // The task serves as its own Progress object, so getMessage and getValue answer progress
      // queries.
      return this;
   }

   @Override
   public boolean abort() {
      // Abort and rollback are not supported; both report false.
      return false;
   }

   @Override
   public boolean rollBack() {
      return false;
   }

   @Override
   public String getMessage() {
      return progressMessage;
   }

   @Override
   public TaskDataMap<String, String> getOutput() {
      return taskOutput;
   }

   public void setJobOutput(TaskDataMap<String, String> jobData) {
      // Replaces the output map created in the constructor rather than merging into it.
      taskOutput = jobData;
   }

   @Override
   public boolean isSuccessful() {
      return success;
   }

   public void setSuccessful(boolean success) {
      // Subclasses call this at the end of run; if run throws first, the task keeps the false set
      // at construction.
      this.success = success;
   }

   @Override
   public String getModule() {
      return MODULE_NAME;
   }

   @Override
   public String getStatusMessage() {
      // Returns the status set at construction; no method in this class changes it.
      return status;
   }

   @Override
   public TargetNode getTarget() {
      return null;
   }
}
