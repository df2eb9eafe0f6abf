/*
 * Turns SVM lifecycle requests into jobs of the task service and keeps a per-job DeploymentInfo
 * that callers can poll. The requests are create, power on, power off, reboot, network
 * configuration and destroy. A job-creating operation follows the same steps: it builds a Job,
 * lets a populate helper create the task objects and add them to it, registers any advisors, asks
 * TaskService to create the job, stamps the returned id onto the tasks, schedules the job and
 * stores its DeploymentInfo in deployCache. queryDeployInfo and queryProgressInfo read that cache,
 * the latter falling back to the latest job instance's status, and clearFinishedDeployInfos evicts
 * entries whose job has reached a terminal status. The static aroundBody methods at the end
 * delegate to the public overloads.
 */
package com.vmware.vshield.vsm.ovf.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.inventory.vcoperations.DeployStatus;
import com.vmware.vshield.vsm.inventory.vcoperations.DeploymentInfo;
import com.vmware.vshield.vsm.ovf.PlacementSpec;
import com.vmware.vshield.vsm.ovf.SvmInstanceMgmtApi;
import com.vmware.vshield.vsm.ovf.VmConfigSpec;
import com.vmware.vshield.vsm.ovf.dao.SvmMgmtDao;
import com.vmware.vshield.vsm.ovf.model.PlatformType;
import com.vmware.vshield.vsm.ovf.model.SvmInstanceInfo;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.FaultPolicyImpl;
import com.vmware.vshield.vsm.task.Job;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.TaskAttributesImpl;
import com.vmware.vshield.vsm.task.TaskDataMap;
import com.vmware.vshield.vsm.task.model.JobInstance;
import com.vmware.vshield.vsm.task.service.TaskExplorerService;
import com.vmware.vshield.vsm.task.service.TaskService;
import com.vmware.vshield.vsm.task.service.TaskStatus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring service bean whose three collaborators are field-injected; deployCache lives as long as
 * the bean, so entries outlive the calls that created them until clearFinishedDeployInfos removes
 * them.
 */
@Service
public class SvmInstanceMgmtApiImpl implements SvmInstanceMgmtApi {

   private static final Logger LOGGER = Logger.getLogger();
   @Autowired
   private TaskService taskService;
   @Autowired
   private TaskExplorerService taskExplorerService;
   @Autowired
   private SvmMgmtDao svmDao;
   /**
    * Maps each job id returned by TaskService to the same DeploymentInfo object that was handed to
    * that job's tasks, so a poller sees whatever those tasks record in it. As a ConcurrentHashMap
    * it allows puts, gets and the iterator removal in clearFinishedDeployInfos from different
    * threads without external locking.
    */
   private ConcurrentHashMap<String, DeploymentInfo> deployCache
         = new ConcurrentHashMap<String, DeploymentInfo>();

   /**
    * Job name for reboot jobs; the other operations pass their job names as literals.
    */
   private static final String REBOOT_SVM = "RebootSvm";
   /**
    * Module name given as the third Job constructor argument for every job built in this class,
    * the dummy destroy job included.
    */
   private static final String SVM_JOB_MODULE_NAME = "FABRIC";

   /**
    * Creates a new SVM instance: schedules a job that deploys the OVF,
    * configures the instance, powers it on and applies the post-boot
    * configuration.
    * 
    * @param parentId
    *           ID of the owner object that requested to create the SVM instance
    * @param ovfFileLocation
    *           URL location for the OVF descriptor file to use in deploying the
    *           VM instance
    * @param placementSpec
    *           encapsulates the parameters that define the placement of the SVM
    *           instance
    * @param vmConfigSpec
    *           encapsulates any optional parameters to use in the config of the
    *           SVM instance
    * @param propertyMappings
    *           encapsulates any optional variables (other than defaults) to use
    *           in the configuration of the SVM instance
    * @param idempotencyToken
    *           a string which should be used to identify this request for
    *           purposes of idemnpotency check
    * @param isVisibleTask
    *           boolean flag, if set indicates that the status of the task
    *           created is to be reflected in the user interface tasks list
    * @return jobId asigned to associate with the work-order for creation of SVM
    *         instance
    */

   @Transactional(propagation = Propagation.NEVER)
   @Override
   public String createSvmInstance(String parentId, String ovfFileLocation,
         PlacementSpec placementSpec, VmConfigSpec vmConfigSpec,
         Map<String, String> propertyMappings, String idempotencyToken,
         boolean isVisibleTask, boolean isForcedDeployment) {
      // Passes null advisors to the nine-argument overload, which passes null task properties on
      // to the ten-argument one; there both nulls become empty maps.
      return createSvmInstance(parentId, ovfFileLocation, placementSpec, vmConfigSpec,
            propertyMappings, idempotencyToken, isVisibleTask,
            isForcedDeployment, null);
   }

   /**
    * Overload without per-class task properties; it only forwards with a null properties map.
    */
   @Transactional(propagation = Propagation.NEVER)
   @Override
   public String createSvmInstance(String parentId, String ovfFileLocation,
         PlacementSpec placementSpec, VmConfigSpec vmConfigSpec,
         Map<String, String> propertyMappings, String idempotencyToken,
         boolean isVisibleTask, boolean isForcedDeployment,
         Map<Class<? extends AbstractSvmMgmtTask>, Collection<SvmMgmtTaskAdvisor>> taskAdvisors) {
      return createSvmInstance(parentId, ovfFileLocation, placementSpec, vmConfigSpec,
            propertyMappings, idempotencyToken, isVisibleTask,
            isForcedDeployment, taskAdvisors, null);
   }

   /**
    * Creates a new SVM instance: schedules a job that deploys the OVF,
    * configures the instance, powers it on and applies the post-boot
    * configuration.
    * 
    * @param parentId
    *           ID of the owner object that requested to create the SVM instance
    * @param ovfFileLocation
    *           URL location for the OVF descriptor file to use in deploying the
    *           VM instance
    * @param placementSpec
    *           encapsulates the parameters that define the placement of the SVM
    *           instance
    * @param vmConfigSpec
    *           encapsulates any optional parameters to use in the config of the
    *           SVM instance
    * @param propertyMappings
    *           encapsulates any optional variables (other than defaults) to use
    *           in the configuration of the SVM instance
    * @param idempotencyToken
    *           a string which should be used to identify this request for
    *           purposes of idemnpotency check
    * @param isVisibleTask
    *           boolean flag, if set indicates that the status of the task
    *           created is to be reflected in the user interface tasks list
    * @param taskAdvisors
    *           additional advisors to apply on task-level
    * @param taskProperties
    *           properties targeted towards specific task classes
    * @return jobId asigned to associate with the work-order for creation of SVM
    *         instance
    */
   @Transactional(propagation = Propagation.NEVER)
   @Override
   public String createSvmInstance(String parentId, String ovfFileLocation,
         PlacementSpec placementSpec, VmConfigSpec vmConfigSpec,
         Map<String, String> propertyMappings, String idempotencyToken,
         boolean isVisibleTask, boolean isForcedDeployment, Map<Class<? extends AbstractSvmMgmtTask>, Collection<SvmMgmtTaskAdvisor>> taskAdvisors,
         Map<Class<? extends AbstractSvmMgmtTask>, TaskDataMap<String, String>> taskProperties) {
      // Immutable empty defaults let the per-task get calls below run without null checks; an
      // empty map passed in is treated exactly like null.
      Map<Class<? extends AbstractSvmMgmtTask>, TaskDataMap<String, String>> taskLevelProperties = Collections.emptyMap();
      Map<Class<? extends AbstractSvmMgmtTask>, Collection<SvmMgmtTaskAdvisor>> taskLevelAdvisors = Collections.emptyMap();

      // For parentId "p1" the job description reads "Deploy SVM Instance for p1", the same text
      // each task of the chain gets for its deploy step.
      String desc = "Deploy SVM Instance for " + parentId;
      String jobId = null;
      TaskDataMap<String, String> data = new TaskDataMap<String, String>();
      if (taskProperties != null && !taskProperties.isEmpty()) {
         taskLevelProperties = taskProperties;
      }
      if (taskAdvisors != null && !taskAdvisors.isEmpty()) {
         taskLevelAdvisors = taskAdvisors;
      }
      // "SvmDeploy" is also the job name used by createSvmInstances, so single and multi-instance
      // deployments share one job name.
      Job svmJob = new Job("SvmDeploy", desc, SVM_JOB_MODULE_NAME);
      // The platform type is derived from the placement spec once and handed to the configuration,
      // power-on and post-boot tasks; DeployOvfTask does not receive it.
      PlatformType platformType = SvmMgmtHelperUtils.resolvePlatformType(placementSpec);
      /* Tasks with index 0 get no explicit task name */
      DeploymentInfo deployInfo = new DeploymentInfo();
      // Index 0 gives the four tasks null names and makes the deploy task publish its SVM id under
      // the job output key "svmid0". The list comes back in chain order: deploy, post-deployment
      // config, power on, post-boot config.
      List<AbstractSvmMgmtTask> tasksInJob = populateJobForSvmInstanceCreation(
            svmJob, parentId, platformType, ovfFileLocation, placementSpec,
            vmConfigSpec, propertyMappings, idempotencyToken, isVisibleTask,
            isForcedDeployment, data, 0, deployInfo);

      // Advisors and overrides are looked up by the task's exact runtime class via getClass, so a
      // key naming a superclass such as AbstractSvmMgmtTask matches no task. Overrides are copied
      // with putAll, so a key already present in the task's data is replaced.
      if (!taskLevelAdvisors.isEmpty() || !taskLevelProperties.isEmpty()) {
         for (AbstractSvmMgmtTask task : tasksInJob) {
            Collection<SvmMgmtTaskAdvisor> advisors = taskLevelAdvisors.get(task.getClass());
            if (advisors != null) {
               task.register(advisors);
            }
            TaskDataMap<String, String> overrideProperties = taskLevelProperties.get(task.getClass());
            if (overrideProperties != null) {
               task.getData().putAll(overrideProperties);
            }
         }
      }
      // The job id exists only once createJob returns; the parent id is recorded as the owner of
      // the job.
      jobId = taskService.createJob(svmJob, parentId);
      // Ids are stamped between createJob and scheduleJob, so the task objects carry the job id by
      // the time the job is scheduled.
      setJobIdsForTasks(tasksInJob, jobId);
      /* schedule the job */
      taskService.scheduleJob(jobId);
      // The cache entry is added after scheduling. A queryProgressInfo call that lands in between
      // misses the cache and falls back to the job instance status instead.
      deployCache.put(jobId, deployInfo);
      return jobId;
   }

   /**
    * @param parentId
    *           ID of the entity that initiated this job
    * @param ovfFileLocations
    *           List of URLs of OVF descriptors for the VM instances being
    *           deployed
    * @param placementSpecs
    *           List of parameters specifying hosts/clusters of VM instances
    *           being deployed
    * @param vmConfigSpecs
    *           List of parameters for VM instances being deployed; corresponds
    *           to used to configure the instances as they are being deployed
    * @param listOfPropertyMappings
    *           List of properties to be applied or overridden to the default
    *           values for each VM instance
    * @param idempotencyToken
    *           Token asociated with initial deployment of infrastructure
    * @param isVisibleTask
    *           Flag describing whether the tasks associated with this job are
    *           visible in the User interface
    * @param isForcedDeployment
    *           Flag passed on to the deploy tasks to force the deployment
    * @return Id of the job associated with the work order created to deploy the
    *         VM instances
    */
   @Transactional(propagation = Propagation.NEVER)
   @Override
   public String createSvmInstances(String parentId,
         List<String> ovfFileLocations, List<PlacementSpec> placementSpecs,
         List<VmConfigSpec> vmConfigSpecs,
         List<Map<String, String>> listOfPropertyMappings,
         String idempotencyToken, boolean isVisibleTask, boolean isForcedDeployment) {

      // Null advisors and null properties skip both per-class passes in the full overload.
      return createSvmInstances(parentId, ovfFileLocations, placementSpecs,
            vmConfigSpecs, listOfPropertyMappings, idempotencyToken, isVisibleTask,
            isForcedDeployment, null, null);
   }

   /**
    * @param parentId
    *           ID of the entity that initiated this job
    * @param ovfFileLocations
    *           List of URLs of OVF descriptors for the VM instances being
    *           deployed
    * @param placementSpecs
    *           List of parameters specifying hosts/clusters of VM instances
    *           being deployed
    * @param vmConfigSpecs
    *           List of parameters for VM instances being deployed; corresponds
    *           to used to configure the instances as they are being deployed
    * @param listOfPropertyMappings
    *           List of properties to be applied or overridden to the default
    *           values for each VM instance
    * @param idempotencyToken
    *           Token asociated with initial deployment of infrastructure
    * @param isVisibleTask
    *           Flag describing whether the tasks associated with this job are
    *           visible in the User interface
    * @param isForcedDeployment
    *           Flag passed on to the deploy tasks to force the deployment
    * @return Id of the job associated with the work order created to deploy the
    *         VM instances
    */
   @Transactional(propagation = Propagation.NEVER)
   @Override
   public String createSvmInstances(String parentId,
         List<String> ovfFileLocations, List<PlacementSpec> placementSpecs,
         List<VmConfigSpec> vmConfigSpecs,
         List<Map<String, String>> listOfPropertyMappings,
         String idempotencyToken, boolean isVisibleTask, boolean isForcedDeployment,
         Map<Class<? extends AbstractSvmMgmtTask>, Collection<SvmMgmtTaskAdvisor>> taskAdvisors, Map<Class<? extends AbstractSvmMgmtTask>, TaskDataMap<String, String>> taskProperties) {

      // For parentId "p1" the job description is "Deploy SVM Instances for p1"; each task still
      // gets its own singular description from populateJobForSvmInstanceCreation.
      String desc = "Deploy SVM Instances for " + parentId;
      String jobId = null;
      Job svmJob = new Job("SvmDeploy", desc, SVM_JOB_MODULE_NAME);

      // One DeploymentInfo is shared by every chain in the job, so the cache holds a single object
      // for the whole multi-instance deployment.
      DeploymentInfo deployInfo = new DeploymentInfo();
      List<AbstractSvmMgmtTask> tasksInJob = new ArrayList<AbstractSvmMgmtTask>();
      /*
       * add one chain of deployment tasks per svm instance
       */
      for (int index = 0; index < ovfFileLocations.size(); index++) {
         // Each instance gets a fresh data map, so tasks of different chains do not share task
         // data. placementSpecs, vmConfigSpecs and, when non-null, listOfPropertyMappings are
         // matched to ovfFileLocations by position. Any list shorter than ovfFileLocations throws
         // IndexOutOfBoundsException before a job is created, and extra entries are ignored. With
         // three OVF locations the loop builds twelve tasks. The deploy tasks are unnamed,
         // "DeployOvfTask1" and "DeployOvfTask2", publishing "svmid0", "svmid1" and "svmid2".
         TaskDataMap<String, String> data = new TaskDataMap<String, String>();
         // Each instance's platform type comes from its own placement spec, so one job can mix
         // platforms.
         PlatformType platformType = SvmMgmtHelperUtils.resolvePlatformType(placementSpecs.get(index));
         // A null listOfPropertyMappings means every instance is deployed with null property
         // mappings.
         tasksInJob.addAll(populateJobForSvmInstanceCreation(svmJob, parentId,
               platformType,
               ovfFileLocations.get(index),
               placementSpecs.get(index),
               vmConfigSpecs.get(index),
               ((listOfPropertyMappings != null) ? listOfPropertyMappings.get(index) : null),
               idempotencyToken, isVisibleTask, isForcedDeployment, data, index,
               deployInfo));
      }
      // Advisors and override properties are applied per task class, as in createSvmInstance. A
      // null map skips its pass entirely.
      if (taskAdvisors != null) {
         // An empty taskAdvisors map enters this loop but matches no class, which gives the same
         // result as the single-instance method skipping it.
         for (AbstractSvmMgmtTask task : tasksInJob) {
            Collection<SvmMgmtTaskAdvisor> advisors = taskAdvisors.get(task.getClass());
            if (advisors != null) {
               task.register(advisors);
            }
         }
      }
      // Overrides go into each matching task's data with putAll, replacing keys that are already
      // present.
      if (taskProperties != null) {
         for (AbstractSvmMgmtTask task : tasksInJob) {
            TaskDataMap<String, String> overrideProperties = taskProperties.get(task.getClass());
            if (overrideProperties != null) {
               task.getData().putAll(overrideProperties);
            }
         }
      }
      // The parent id owns the combined job; every chain is part of the one job id returned to the
      // caller.
      jobId = taskService.createJob(svmJob, parentId);
      setJobIdsForTasks(tasksInJob, jobId);
      /* schedule the job */
      taskService.scheduleJob(jobId);
      deployCache.put(jobId, deployInfo);
      return jobId;
   }

   /**
    * Writes the same job id into every task built for a job; the dummy destroy job has no
    * AbstractSvmMgmtTask to stamp, so it never comes here.
    */
   private void setJobIdsForTasks(List<AbstractSvmMgmtTask> taskList, String jobId) {
      for (AbstractSvmMgmtTask task : taskList) {
         task.setJobId(jobId);
      }
   }

   /*
    * Populate a job with the deploy, post-deployment config, power on and
    * post-boot config tasks of one SVM instance, each depending on the
    * previous one.
    */
   private List<AbstractSvmMgmtTask> populateJobForSvmInstanceCreation(Job svmJob,
         String parentId, PlatformType platformType, String ovfFileLocation,
         PlacementSpec placementSpec, VmConfigSpec vmConfigSpec,
         Map<String, String> propertyMappings, String idempotencyToken,
         boolean isVisibleTask, boolean isForcedDeployment,
         TaskDataMap<String, String> data, int taskId, DeploymentInfo deployInfo) {

      // Collects the four tasks in the order they are added to the job, which is also their
      // dependency order.
      List<AbstractSvmMgmtTask> tasks = new ArrayList<AbstractSvmMgmtTask>();
      // taskId 0 leaves the name null, and taskId 2 gives "DeployOvfTask2". The same suffix on all
      // four names keeps names, and so dependency keys, apart between the chains of one
      // multi-instance job.
      String name = taskId != 0 ? "DeployOvfTask" + taskId : null;
      String desc = "Deploy SVM Instance for " + parentId;
      DeployOvfTask deployOvfTask = new DeployOvfTask(ovfFileLocation, parentId,
            placementSpec, vmConfigSpec, propertyMappings, true,
            isForcedDeployment, name, desc, data, deployInfo);
      // The deploy task publishes the new SVM's id under this job output key, for example "svmid1"
      // for taskId 1.
      deployOvfTask.setSvmIdJobOutputKey("svmid" + taskId);
      name = taskId != 0 ? "PostDeploymentConfigTask" + taskId : null;
      desc = "Perform Configuration on SVM Instance for " + parentId;
      // The slot that holds a VM id is passed null because the VM does not exist when the chain is
      // built; only the deploy task creates it.
      PostDeploymentConfigTask reconfigSvmTask = new PostDeploymentConfigTask(
            parentId, null, platformType, placementSpec, vmConfigSpec,
            isVisibleTask, name, desc, data, deployInfo);
      name = taskId != 0 ? "PowerOnSvmTask" + taskId : null;
      desc = "Power On SVM instance for " + parentId;
      // The VM id slot is null here for the same reason, unlike populateJobToPowerOnSvmInstance,
      // which passes the known VM id of an existing SVM.
      PowerOnSvmTask powerOnTask = new PowerOnSvmTask(null, parentId, platformType,
            placementSpec, isVisibleTask, name, desc, data, deployInfo);
      name = taskId != 0 ? "PostBootConfigTask" + taskId : null;
      desc = "Applying configuration on SVM instance for " + parentId;
      PostBootConfigTask postInitConfigTask = new PostBootConfigTask(null, parentId,
            platformType, placementSpec, vmConfigSpec,
            isVisibleTask, name, desc, data, deployInfo);
      // The deploy task is added with no dependencies, so it is the entry point of this chain.
      svmJob.addTask(deployOvfTask, null);
      tasks.add(deployOvfTask);
      // A new map is built for each task so that every task lists only its direct predecessor; the
      // predecessor's name is the key and the value is unused null.
      Map<String, Object> dependencies = new HashMap<String, Object>();
      dependencies.put(deployOvfTask.getName(), null);
      svmJob.addTask(reconfigSvmTask, dependencies);
      tasks.add(reconfigSvmTask);
      dependencies = new HashMap<String, Object>();
      dependencies.put(reconfigSvmTask.getName(), null);
      svmJob.addTask(powerOnTask, dependencies); /*
                                                  * only after SVM instance is
                                                  * configured can we power it
                                                  * on
                                                  */
      tasks.add(powerOnTask);
      // A fresh map ensures the post-boot task waits only on power-on, completing the chain deploy
      // → configure → power on → post-boot config.
      dependencies = new HashMap<String, Object>();
      dependencies.put(powerOnTask.getName(), null);
      svmJob.addTask(postInitConfigTask, dependencies);
      tasks.add(postInitConfigTask);
      // Callers use the returned list to register advisors, apply overrides and stamp the job id;
      // tasks added to the job but missing from this list would get none of those.
      return tasks;
   }

   @Transactional(propagation = Propagation.NEVER)
   @Override
   public String powerOnSvmInstance(String svmId, PlacementSpec placementSpec,
         boolean isVisibleTask) {

      // The cast selects the overload taking a Collection of advisors for the null argument.
      return powerOnSvmInstance(svmId, placementSpec, isVisibleTask, (Collection<SvmMgmtTaskAdvisor>)null);
   }

   @Transactional(propagation = Propagation.NEVER)
   @Override
   public String powerOnSvmInstance(String svmId, PlacementSpec placementSpec,
         boolean isVisibleTask, Collection<SvmMgmtTaskAdvisor> taskAdvisors) {

      // The lookup is not guarded here, so an ObjectNotFoundException from the DAO, which
      // destroySvmInstance shows can occur, propagates before any job is created.
      SvmInstanceInfo svm = svmDao.findSvmWithVmId(svmId);
      String desc = "Powering on the SVM Instance " + svm.getVmName();
      String jobId = null;
      TaskDataMap<String, String> data = new TaskDataMap<String, String>();
      // The job is named "PowerOnSvm"; the multi-instance variant uses "PowerOnSvms".
      Job job = new Job("PowerOnSvm", desc, SVM_JOB_MODULE_NAME);
      DeploymentInfo deployInfo = new DeploymentInfo();
      // A single power-on task with a null name and no dependencies; the caller's placementSpec is
      // passed straight to it.
      List<AbstractSvmMgmtTask> tasksInJob = populateJobToPowerOnSvmInstance(job,
            svm, placementSpec, null, isVisibleTask, null, deployInfo);
      // Unlike creation, where advisors are matched per task class, the given advisors are
      // registered on every task in the job.
      if (taskAdvisors != null) {
         for (AbstractSvmMgmtTask task : tasksInJob) {
            task.register(taskAdvisors);
         }
      }
      // The job owner is the parent id read from the stored SVM record, not a caller argument.
      jobId = taskService.createJob(job, svm.getParentId());
      setJobIdsForTasks(tasksInJob, jobId);
      /* schedule the job */
      taskService.scheduleJob(jobId);
      // The cached DeploymentInfo is the one given to the power-on task.
      deployCache.put(jobId, deployInfo);
      return jobId;
   }

   @Transactional(propagation = Propagation.NEVER)
   @Override
   public String powerOnSvmInstances(String parentId,
         PlacementSpec placementSpec, boolean isVisibleTask) {
      // The null advisors collection skips advisor registration in the full overload.
      return powerOnSvmInstances(parentId, placementSpec, isVisibleTask, (Collection<SvmMgmtTaskAdvisor>)null);
   }
   
   @Transactional(propagation = Propagation.NEVER)
   @Override
   public String powerOnSvmInstances(String parentId,
         PlacementSpec placementSpec, boolean isVisibleTask, Collection<SvmMgmtTaskAdvisor> taskAdvisors) {
      // The description names the parent, since the job covers all of its SVMs.
      String desc = "Powering on the SVM Instances for " + parentId;
      String jobId = null;
      TaskDataMap<String, String> data = new TaskDataMap<String, String>();
      Job job = new Job("PowerOnSvms", desc, SVM_JOB_MODULE_NAME);
      DeploymentInfo deployInfo = new DeploymentInfo();
      // Every SVM recorded under the parent is powered on. With none found, a job without tasks is
      // still created, scheduled and cached.
      List<SvmInstanceInfo> svms = svmDao.findAllSvmsWithParentId(parentId);
      List<AbstractSvmMgmtTask> tasksInJob = new ArrayList<AbstractSvmMgmtTask>();
      int index = 0;
      for (SvmInstanceInfo svm : svms) {
         // Post-increment numbers the tasks from 0, so three SVMs give "PowerOnSvmTask0",
         // "PowerOnSvmTask1" and "PowerOnSvmTask2". Unlike creation chains, the first task gets an
         // explicit name.
         String name = "PowerOnSvmTask" + index++;
         // Dependencies are null for every task, so no power-on waits on another within the job.
         tasksInJob.addAll(populateJobToPowerOnSvmInstance(job, svm,
               placementSpec, name, isVisibleTask, null, deployInfo));
      }
      if (taskAdvisors != null) {
         for (AbstractSvmMgmtTask task : tasksInJob) {
            task.register(taskAdvisors);
         }
      }
      // The owner is the caller's parentId, the same value used to find the SVMs.
      jobId = taskService.createJob(job, parentId);
      setJobIdsForTasks(tasksInJob, jobId);
      /* schedule the job */
      taskService.scheduleJob(jobId);
      // All power-on tasks of this job share the one cached DeploymentInfo.
      deployCache.put(jobId, deployInfo);
      return jobId;
   }

   @Transactional(propagation = Propagation.NEVER)
   @Override
   public String rebootSvmInstance(String svmId, boolean isVisibleTask) {
      // The null advisors collection skips advisor registration.
      return rebootSvmInstance(svmId, isVisibleTask, (Collection<SvmMgmtTaskAdvisor>)null);
   }
   
   @Transactional(propagation = Propagation.NEVER)
   @Override
   public String rebootSvmInstance(String svmId, boolean isVisibleTask, Collection<SvmMgmtTaskAdvisor> taskAdvisors) {
      // As in powerOnSvmInstance, a failed lookup propagates and no job is created.
      SvmInstanceInfo svm = svmDao.findSvmWithVmId(svmId);
      String desc = "Reboot SVM Instance " + svm.getVmName();
      String jobId = null;
      // The job uses the REBOOT_SVM name constant.
      Job job = new Job(REBOOT_SVM, desc, SVM_JOB_MODULE_NAME);
      DeploymentInfo deployInfo = new DeploymentInfo();
      // One reboot task with a null name and no dependencies; it receives no placement spec.
      List<AbstractSvmMgmtTask> tasksInJob = populateJobToRebootSvmInstance(job,
            svm, null, isVisibleTask, null, deployInfo); /*
                                                          * schedule a reboot
                                                          * task instance
                                                          */
      if (taskAdvisors != null) {
         for (AbstractSvmMgmtTask task : tasksInJob) {
            task.register(taskAdvisors);
         }
      }
      // The owner of the reboot job is the stored record's parent id.
      jobId = taskService.createJob(job, svm.getParentId());
      setJobIdsForTasks(tasksInJob, jobId);
      taskService.scheduleJob(jobId);
      // Cached after scheduling, as in the other operations.
      deployCache.put(jobId, deployInfo);
      return jobId;
   }

   @Transactional(propagation = Propagation.NEVER)
   @Override
   public String powerOffSvmInstance(String svmId, boolean isVisibleTask) {
      // The null advisors collection skips advisor registration.
      return powerOffSvmInstance(svmId, isVisibleTask, (Collection<SvmMgmtTaskAdvisor>)null);
   }
   
   @Transactional(propagation = Propagation.NEVER)
   @Override
   public String powerOffSvmInstance(String svmId, boolean isVisibleTask, Collection<SvmMgmtTaskAdvisor> taskAdvisors) {
      // The lookup failure is not caught here; the VM name read from the record goes into the job
      // description.
      SvmInstanceInfo svm = svmDao.findSvmWithVmId(svmId);
      String desc = "PowerOff SVM Instance " + svm.getVmName();
      String jobId = null;
      Job job = new Job("PowerOffSvm", desc, SVM_JOB_MODULE_NAME);
      DeploymentInfo deployInfo = new DeploymentInfo();
      // One power-off task, unnamed and without dependencies.
      List<AbstractSvmMgmtTask> tasksInJob = populateJobToPowerOffSvmInstance(job, svm,
            null, isVisibleTask, null,
            deployInfo); /* schedule a power off task instance */
      if (taskAdvisors != null) {
         for (AbstractSvmMgmtTask task : tasksInJob) {
            task.register(taskAdvisors);
         }
      }
      // The job is owned by the parent id stored on the SVM record.
      jobId = taskService.createJob(job, svm.getParentId());
      setJobIdsForTasks(tasksInJob, jobId);
      taskService.scheduleJob(jobId);
      deployCache.put(jobId, deployInfo);
      return jobId;
   }

   @Transactional(propagation = Propagation.NEVER)
   @Override
   public String powerOffSvmInstances(String parentId, boolean isVisibleTask) {
      // The null advisors collection skips advisor registration.
      return powerOffSvmInstances(parentId, isVisibleTask, (Collection<SvmMgmtTaskAdvisor>)null);
   }
   
   @Transactional(propagation = Propagation.NEVER)
   @Override
   public String powerOffSvmInstances(String parentId, boolean isVisibleTask, Collection<SvmMgmtTaskAdvisor> taskAdvisors) {
      String desc = "PowerOff the SVM Instances for " + parentId;
      String jobId = null;
      TaskDataMap<String, String> data = new TaskDataMap<String, String>();
      Job job = new Job("PowerOffSvms", desc, SVM_JOB_MODULE_NAME);
      DeploymentInfo deployInfo = new DeploymentInfo();
      // Every SVM under the parent is powered off; an empty result still yields a scheduled job
      // with no tasks.
      List<SvmInstanceInfo> svms = svmDao.findAllSvmsWithParentId(parentId);
      List<AbstractSvmMgmtTask> tasksInJob = new ArrayList<AbstractSvmMgmtTask>();
      int index = 0;
      for (SvmInstanceInfo svm : svms) {
         // Names run "PowerOffSvmTask0", "PowerOffSvmTask1" and so on, and none of the tasks
         // depends on another.
         String name = "PowerOffSvmTask" + index++;
         tasksInJob.addAll(populateJobToPowerOffSvmInstance(job, svm, name,
               isVisibleTask, null, deployInfo));
      }
      if (taskAdvisors != null) {
         for (AbstractSvmMgmtTask task : tasksInJob) {
            task.register(taskAdvisors);
         }
      }
      // Owned by the caller's parentId, the same value used in the lookup above.
      jobId = taskService.createJob(job, parentId);
      setJobIdsForTasks(tasksInJob, jobId);
      /* schedule the job */
      taskService.scheduleJob(jobId);
      deployCache.put(jobId, deployInfo);
      return jobId;
   }

   @Transactional(propagation = Propagation.NEVER)
   @Override
   public String configureSvmsNetworking(String parentId,
         PlacementSpec placementSpec, VmConfigSpec vmConfigSpec,
         String idempotencyToken, boolean isVisibleTask) {

      // The null advisors collection skips advisor registration.
      return configureSvmsNetworking(parentId, placementSpec, vmConfigSpec, idempotencyToken, isVisibleTask, (Collection<SvmMgmtTaskAdvisor>)null);
   }
   
   @Transactional(propagation = Propagation.NEVER)
   @Override
   public String configureSvmsNetworking(String parentId,
         PlacementSpec placementSpec, VmConfigSpec vmConfigSpec,
         String idempotencyToken, boolean isVisibleTask, Collection<SvmMgmtTaskAdvisor> taskAdvisors) {
      // One job, named "ConfigureNetworking" like the single-SVM variant, covers all SVMs of the
      // parent.
      String desc = "Applying network configuration changes for all SVM Instances of "
            + parentId;
      String jobId = null;
      Job job = new Job("ConfigureNetworking", desc, SVM_JOB_MODULE_NAME);
      DeploymentInfo deployInfo = new DeploymentInfo();
      // Each SVM found gets one ConfigureNetworkingTask. All of them receive the same
      // placementSpec, vmConfigSpec and idempotencyToken.
      List<SvmInstanceInfo> svms = svmDao.findAllSvmsWithParentId(parentId);
      List<AbstractSvmMgmtTask> tasksInJob = new ArrayList<AbstractSvmMgmtTask>();
      int index = 0;
      for (SvmInstanceInfo svm : svms) {
         // For two SVMs the names are "ConfigureNetworkingTask0" and "ConfigureNetworkingTask1";
         // null dependencies leave them independent of each other.
         String name = "ConfigureNetworkingTask" + index++;
         tasksInJob.addAll(populateJobToConfigureSvmNetworking(job, svm,
               placementSpec, vmConfigSpec, idempotencyToken, name, isVisibleTask,
               null, deployInfo));
      }
      if (taskAdvisors != null) {
         for (AbstractSvmMgmtTask task : tasksInJob) {
            task.register(taskAdvisors);
         }
      }
      // The job is owned by the caller's parentId.
      jobId = taskService.createJob(job, parentId);
      setJobIdsForTasks(tasksInJob, jobId);
      taskService.scheduleJob(jobId);
      deployCache.put(jobId, deployInfo);
      return jobId;
   }

   @Transactional(propagation = Propagation.NEVER)
   @Override
   public String configureSvmNetworking(String svmId,
         PlacementSpec placementSpec, VmConfigSpec vmConfigSpec,
         String idempotencyToken, boolean isVisibleTask) {
      
      // The null advisors collection skips advisor registration.
      return configureSvmNetworking(svmId, placementSpec, vmConfigSpec, idempotencyToken, isVisibleTask, (Collection<SvmMgmtTaskAdvisor>)null);
   }
   
   @Transactional(propagation = Propagation.NEVER)
   @Override
   public String configureSvmNetworking(String svmId,
         PlacementSpec placementSpec, VmConfigSpec vmConfigSpec,
         String idempotencyToken, boolean isVisibleTask, Collection<SvmMgmtTaskAdvisor> taskAdvisors) {
      // An unguarded lookup: a missing SVM ends the call before any job exists.
      SvmInstanceInfo svm = svmDao.findSvmWithVmId(svmId);
      String desc = "Applying network configuration changes for SVM Instance "
            + svm.getVmName();
      String jobId = null;
      Job job = new Job("ConfigureNetworking", desc, SVM_JOB_MODULE_NAME);
      DeploymentInfo deployInfo = new DeploymentInfo();
      // The single-SVM task gets a null name and no dependencies.
      List<AbstractSvmMgmtTask> tasksInJob = populateJobToConfigureSvmNetworking(
            job, svm, placementSpec, vmConfigSpec, idempotencyToken, null,
            isVisibleTask, null, deployInfo);
      if (taskAdvisors != null) {
         for (AbstractSvmMgmtTask task : tasksInJob) {
            task.register(taskAdvisors);
         }
      }
      // The owner comes from the stored record's parent id.
      jobId = taskService.createJob(job, svm.getParentId());
      setJobIdsForTasks(tasksInJob, jobId);
      taskService.scheduleJob(jobId);
      deployCache.put(jobId, deployInfo);
      return jobId;
   }

   /**
    * A work-order to destroy a SVM instance has a single DestroySvmTask. If
    * the SVM instance is no longer known, a dummy job is scheduled instead and
    * the deployment is reported as successful.
    * 
    * @param svmId
    *           moref of the VM Instance to be destroyed
    * @param isVisibleTask
    *           flag indicating whether task scheduled must be UI visible
    */
   @Transactional(propagation = Propagation.NEVER)
   @Override
   public String destroySvmInstance(String svmId, boolean isVisibleTask) {
      // The null advisors collection skips advisor registration.
      return destroySvmInstance(svmId, isVisibleTask, (Collection<SvmMgmtTaskAdvisor>)null);
   }
   
   @Transactional(propagation = Propagation.NEVER)
   @Override
   public String destroySvmInstance(String svmId, boolean isVisibleTask, Collection<SvmMgmtTaskAdvisor> taskAdvisors) {
      String jobId = null;
      // The description uses the id passed in, because the SVM record may not exist.
      String desc = "Destroying SVM Instance " + svmId;
      Job job = new Job("DestroySvm", desc, SVM_JOB_MODULE_NAME);
      DeploymentInfo deployInfo = new DeploymentInfo();
      SvmInstanceInfo svm = null;
      // Only ObjectNotFoundException is caught. Any other exception from the lookup still
      // propagates before a job is built.
      try {
         svm = svmDao.findSvmWithVmId(svmId);
      } catch (ObjectNotFoundException e) {
         // The missing SVM is only logged; svm stays null and the dummy-job branch below handles
         // it.
         LOGGER.info("VM {} has been removed for some reason", svmId);
      }
      // This branch is taken when the lookup both succeeded and returned a record; a null return
      // is handled like a not-found exception.
      if (svm != null) {
         List<AbstractSvmMgmtTask> tasksInJob = populateJobToDestroySvmInstance(
               job, svm, null, isVisibleTask, null,
               deployInfo); /* schedule a destroy task instance */
         if (taskAdvisors != null) {
            for (AbstractSvmMgmtTask task : tasksInJob) {
               task.register(taskAdvisors);
            }
         }
         // The job is owned by the record's parent id, and only this branch stamps job ids, since
         // the dummy job has no SVM tasks.
         jobId = taskService.createJob(job, svm.getParentId());
         setJobIdsForTasks(tasksInJob, jobId);
      } else {
         // The dummy job is created without a parent. The DeploymentInfo is preset with the
         // requested VM id and Success, so pollers see the destroy as finished although no destroy
         // task runs.
         jobId = createDummyJob(job);
         deployInfo.setVmId(svmId);
         deployInfo.setStatus(DeployStatus.Success);
      }
      /* schedule the job */
      taskService.scheduleJob(jobId);
      /* record details about deploy */
      deployCache.put(jobId, deployInfo);
      return jobId;
   }

   /**
    * Adds one anonymous task whose run does nothing, names it "DummyTask", gives it new failure
    * and timeout policy objects and creates the job with a null owner. The caller still has to
    * schedule the returned job id.
    */
   private String createDummyJob(Job job) {
      AbstractRunnableTask task = new AbstractRunnableTask() {
         @Override
         public void run() {}
      };
      task.setName("DummyTask");
      TaskAttributes attrs = new TaskAttributesImpl();
      attrs.setFailurePolicy(new FaultPolicyImpl());
      attrs.setTimeoutPolicy(new FaultPolicyImpl());
      task.setTaskAttributes(attrs);
      // The dummy task is added with no dependencies, making it the job's only task.
      job.addTask(task, null);
      return taskService.createJob(job, null);
   }

   @Transactional(propagation = Propagation.NEVER)
   @Override
   public String destroySvmInstances(String parentId, boolean isVisibleTask) {
      // The null advisors collection skips advisor registration.
      return destroySvmInstances(parentId, isVisibleTask, (Collection<SvmMgmtTaskAdvisor>)null);
   }

   @Transactional(propagation = Propagation.NEVER)
   @Override
   public String destroySvmInstances(String parentId, boolean isVisibleTask, Collection<SvmMgmtTaskAdvisor> taskAdvisors) {
      String desc = "Destroying SVM Instances for " + parentId;
      String jobId = null;
      // The multi-instance destroy job reuses the job name "DestroySvm".
      Job job = new Job("DestroySvm", desc, SVM_JOB_MODULE_NAME);
      DeploymentInfo deployInfo = new DeploymentInfo();
      // Unlike destroySvmInstance, there is no not-found fallback here. Every record found gets a
      // destroy task, and an empty result yields a job with no tasks.
      List<SvmInstanceInfo> svms = svmDao.findAllSvmsWithParentId(parentId);
      List<AbstractSvmMgmtTask> tasksInJob = new ArrayList<AbstractSvmMgmtTask>();
      int index = 0;
      for (SvmInstanceInfo svm : svms) {
         // The names run "DestroySvmTask0", "DestroySvmTask1" and so on.
         String name = "DestroySvmTask" + index++;
         tasksInJob.addAll(populateJobToDestroySvmInstance(job, svm, name,
               isVisibleTask, null, deployInfo));
      }
      if (taskAdvisors != null) {
         for (AbstractSvmMgmtTask task : tasksInJob) {
            task.register(taskAdvisors);
         }
      }
      // The job is owned by the caller's parentId.
      jobId = taskService.createJob(job, parentId);
      setJobIdsForTasks(tasksInJob, jobId);
      /* schedule the job */
      taskService.scheduleJob(jobId);
      deployCache.put(jobId, deployInfo);
      return jobId;
   }

   /**
    * Builds one DestroySvmTask from the record's VM name, VM id, parent id and platform type, adds
    * it to the job with no dependencies and returns it as a one-element list. The task gets its
    * own empty data map.
    */
   private List<AbstractSvmMgmtTask> populateJobToDestroySvmInstance(Job job,
         SvmInstanceInfo svm, String name, boolean isVisibleTask,
         Map<String, ?> dependencies, DeploymentInfo deployInfo) {
      String vmMoId = svm.getVmName();
      String vmId = svm.getVmId();
      String parentId = svm.getParentId();
      PlatformType platformType = svm.getPlatformType();
      String desc = "Destroying SVM Instance " + vmMoId;
      TaskDataMap<String, String> data = new TaskDataMap<String, String>();
      AbstractSvmMgmtTask task = new DestroySvmTask(vmMoId, vmId, parentId,
            platformType, isVisibleTask,
            name, desc, data, deployInfo);
      job.addTask(task, null);
      List<AbstractSvmMgmtTask> tasksInJob = new ArrayList<AbstractSvmMgmtTask>();
      tasksInJob.add(task);
      return tasksInJob;
   }

   /**
    * Builds one ConfigureNetworkingTask for an existing SVM, taking the parent id, VM id and
    * platform type from its record and the specs from the caller. It adds the task with the given
    * dependencies and returns it alone in a list.
    */
   private List<AbstractSvmMgmtTask> populateJobToConfigureSvmNetworking(Job job,
         SvmInstanceInfo svm, PlacementSpec placementSpec,
         VmConfigSpec vmConfigSpec, String idempotencyToken, String name,
         boolean isVisibleTask, Map<String, ?> dependencies, DeploymentInfo deployInfo) {

      AbstractSvmMgmtTask task;
      String vmId = svm.getVmId();
      String vmMoId = svm.getVmName();
      String parentId = svm.getParentId();
      PlatformType platformType = svm.getPlatformType();
      String desc = "Applying network configuration changes for SVM Instance "
            + vmMoId;
      TaskDataMap<String, String> data = new TaskDataMap<String, String>();
      task = new ConfigureNetworkingTask(
            parentId, vmId, platformType,
            placementSpec, vmConfigSpec, isVisibleTask,
            name, desc, data, deployInfo);
      // Both callers pass null dependencies, so the task can start as soon as the job runs.
      job.addTask(task, dependencies);
      List<AbstractSvmMgmtTask> tasksInJob = new ArrayList<AbstractSvmMgmtTask>();
      tasksInJob.add(task);
      return tasksInJob;
   }

   /**
    * Builds one RebootSvmTask from the record's VM id, parent id and platform type, with a null
    * placement spec. It adds the task with the given dependencies and returns it alone in a list.
    */
   private List<AbstractSvmMgmtTask> populateJobToRebootSvmInstance(Job job,
         SvmInstanceInfo svm, String name, boolean isVisibleTask,
         Map<String, ?> dependencies, DeploymentInfo deployInfo) {

      String vmMoId = svm.getVmName();
      String parentId = svm.getParentId();
      String vmId = svm.getVmId();
      PlatformType platformType = svm.getPlatformType();
      String desc = "Reboot SVM Instance " + vmMoId;
      TaskDataMap<String, String> data = new TaskDataMap<String, String>();
      AbstractSvmMgmtTask task = new RebootSvmTask(vmId, parentId, platformType,
            null, isVisibleTask, name,
            desc + vmMoId, data, deployInfo);
      job.addTask(task, dependencies);
      List<AbstractSvmMgmtTask> tasksInJob = new ArrayList<AbstractSvmMgmtTask>();
      tasksInJob.add(task);
      return tasksInJob;
   }

   /**
    * Builds one PowerOffSvmTask from the record's VM id, parent id, VM name and platform type. It
    * adds the task with the given dependencies and returns it in a one-element list.
    */
   private List<AbstractSvmMgmtTask> populateJobToPowerOffSvmInstance(Job job,
         SvmInstanceInfo svm, String name, boolean isVisibleTask,
         Map<String, ?> dependencies, DeploymentInfo deployInfo) {

      String vmMoId = svm.getVmName();
      String parentId = svm.getParentId();
      String vmId = svm.getVmId();
      PlatformType platformType = svm.getPlatformType();
      String desc = "PowerOff SVM Instance " + vmMoId;
      TaskDataMap<String, String> data = new TaskDataMap<String, String>();
      AbstractSvmMgmtTask task = new PowerOffSvmTask(vmId, parentId, vmMoId,
            platformType, isVisibleTask, name,
            desc + vmMoId, data, deployInfo);
      job.addTask(task, dependencies);
      List<AbstractSvmMgmtTask> tasksInJob = new ArrayList<AbstractSvmMgmtTask>();
      tasksInJob.add(task);
      return tasksInJob;
   }

   /**
    * Builds one PowerOnSvmTask for an existing SVM. The VM id comes from the record and the
    * placement spec from the caller, and the task is added with the given dependencies and
    * returned alone in a list.
    */
   private List<AbstractSvmMgmtTask> populateJobToPowerOnSvmInstance(Job job,
         SvmInstanceInfo svm, PlacementSpec placementSpec, String name,
         boolean isVisibleTask, Map<String, ?> dependencies, DeploymentInfo deployInfo) {

      TaskDataMap<String, String> data = new TaskDataMap<String, String>();
      String parentId = svm.getParentId();
      String vmId = svm.getVmId();
      String vmName = svm.getVmName();
      PlatformType platformType = svm.getPlatformType();
      String desc = "Powering on the SVM Instance " + vmName;
      AbstractSvmMgmtTask task = new PowerOnSvmTask(vmId, parentId, platformType,
            placementSpec, isVisibleTask, name,
            desc + vmId, data, deployInfo);
      job.addTask(task, dependencies);
      List<AbstractSvmMgmtTask> tasksInJob = new ArrayList<AbstractSvmMgmtTask>();
      tasksInJob.add(task);
      return tasksInJob;
   }

   /**
    * Returns the cached object, or null for a job id that was never cached or has been evicted.
    */
   @Override
   public DeploymentInfo queryDeployInfo(String jobId) {
      return deployCache.get(jobId);
   }

   /**
    * Returns the cached DeploymentInfo when there is one. Otherwise it builds a new one carrying
    * only a status mapped from the latest job instance, and returns null when no job instance
    * exists either.
    */
   @Override
   public DeploymentInfo queryProgressInfo(String jobId) {
      DeploymentInfo info = queryDeployInfo(jobId);
      if (info == null) {
         /*
          * not in the deploy cache: derive the status from the latest
          * instance of the job
          */
         JobInstance jInstance = taskExplorerService.getLatestJobInstanceForJob(jobId);
         if (jInstance != null) {
            info = new DeploymentInfo();
            // EXECUTING maps to Running, COMPLETED to Success and the four FAILED variants to
            // Failure; any other status maps to Unknown. For example, a job that ended in
            // FAILED_IGNORE reports Failure.
            switch (jInstance.getStatus()) {
               case EXECUTING:
                  info.setStatus(DeployStatus.Running);
                  break;
               case COMPLETED:
                  info.setStatus(DeployStatus.Success);
                  break;
               case FAILED:
               case FAILED_ABORT:
               case FAILED_IGNORE:
               case FAILED_ALREADY_RUNNING:
                  info.setStatus(DeployStatus.Failure);
                  break;
               default:
                  info.setStatus(DeployStatus.Unknown);
                  break;
            }
         }
      }
      return info;
   }

   @Override
   /* 
    * Info is only evicted from the cache once each job deployment is in 
    * terminal state, whatever that state is
    */
   public void clearFinishedDeployInfos() {
      // The ConcurrentHashMap iterator tolerates concurrent puts and supports remove; an entry
      // added while this loop runs may or may not be visited.
      Iterator<Entry<String, DeploymentInfo>> it = deployCache.entrySet().iterator();
      while (it.hasNext()) {
         Entry<String, DeploymentInfo> entry = it.next();
         // One task explorer lookup per cached entry; an entry whose job has no instance yet is
         // kept.
         JobInstance jInstance = taskExplorerService.getLatestJobInstanceForJob(entry.getKey());
         // Eviction happens on the same five statuses that queryProgressInfo maps to Success or
         // Failure. EXECUTING and any other status keep the entry, and later polls for an evicted
         // job fall back to the job instance.
         if (jInstance != null && (jInstance.getStatus() == TaskStatus.Status.COMPLETED
               || jInstance.getStatus() == TaskStatus.Status.FAILED
               || jInstance.getStatus() == TaskStatus.Status.FAILED_ABORT
               || jInstance.getStatus() == TaskStatus.Status.FAILED_ALREADY_RUNNING
               || jInstance.getStatus() == TaskStatus.Status.FAILED_IGNORE)) {
            LOGGER.info("Purging deployment info for job " + entry.getKey() + " in status: "
                  + jInstance.getStatus());
            // Removing through the iterator drops only this entry and lets the loop continue.
            it.remove();
         }
      }
   }

   /**
    * Runs in a transaction, unlike the job-creating methods, so the find and the update below
    * happen together.
    */
   @Transactional
   @Override
   public void updateVmIdByInstanceUuid(String instanceUuid, String vmId) {
      SvmInstanceInfo svmInstance = svmDao.findSvmWithVcUuid(instanceUuid);
      // An unknown instance UUID is only logged at debug level and changes nothing.
      if (svmInstance == null) {
         LOGGER.debug("Svm Instance {} does not exist", instanceUuid);
         return;
      }
      // Only the VM id is changed, and the DAO writes the whole record back.
      svmInstance.setVmId(vmId);
      svmDao.update(svmInstance);
   }

   /**
    * Takes the instance as ajc$this and calls the eight-argument createSvmInstance overload, which
    * chains through the nine- and ten-argument overloads.
    */
   static final String createSvmInstance_aroundBody0(SvmInstanceMgmtApiImpl ajc$this, String parentId, String ovfFileLocation, PlacementSpec placementSpec, VmConfigSpec vmConfigSpec, Map<String, String> propertyMappings, String idempotencyToken, boolean isVisibleTask, boolean isForcedDeployment) {
      return ajc$this.createSvmInstance(parentId, ovfFileLocation, placementSpec, vmConfigSpec, propertyMappings, idempotencyToken, isVisibleTask, isForcedDeployment);
   }

   /**
    * Calls the nine-argument createSvmInstance overload on ajc$this, which adds a null
    * task-properties map.
    */
   static final String createSvmInstance_aroundBody2(SvmInstanceMgmtApiImpl ajc$this, String parentId, String ovfFileLocation, PlacementSpec placementSpec, VmConfigSpec vmConfigSpec, Map<String, String> propertyMappings, String idempotencyToken, boolean isVisibleTask, boolean isForcedDeployment, Map<Class<? extends AbstractSvmMgmtTask>, Collection<SvmMgmtTaskAdvisor>> taskAdvisors) {
      return ajc$this.createSvmInstance(parentId, ovfFileLocation, placementSpec, vmConfigSpec, propertyMappings, idempotencyToken, isVisibleTask, isForcedDeployment, taskAdvisors);
   }

   /**
    * Calls the ten-argument createSvmInstance overload on ajc$this; that overload is the one that
    * builds and schedules the job.
    */
   static final String createSvmInstance_aroundBody4(SvmInstanceMgmtApiImpl ajc$this, String parentId, String ovfFileLocation, PlacementSpec placementSpec, VmConfigSpec vmConfigSpec, Map<String, String> propertyMappings, String idempotencyToken, boolean isVisibleTask, boolean isForcedDeployment, Map<Class<? extends AbstractSvmMgmtTask>, Collection<SvmMgmtTaskAdvisor>> taskAdvisors, Map<Class<? extends AbstractSvmMgmtTask>, TaskDataMap<String, String>> taskProperties) {
      return ajc$this.createSvmInstance(parentId, ovfFileLocation, placementSpec, vmConfigSpec, propertyMappings, idempotencyToken, isVisibleTask, isForcedDeployment, taskAdvisors, taskProperties);
   }

   /**
    * Calls the eight-argument createSvmInstances overload on ajc$this, which passes null advisors
    * and properties on.
    */
   static final String createSvmInstances_aroundBody6(SvmInstanceMgmtApiImpl ajc$this, String parentId, List<String> ovfFileLocations, List<PlacementSpec> placementSpecs, List<VmConfigSpec> vmConfigSpecs, List<Map<String, String>> listOfPropertyMappings, String idempotencyToken, boolean isVisibleTask, boolean isForcedDeployment) {
      return ajc$this.createSvmInstances(parentId, ovfFileLocations, placementSpecs, vmConfigSpecs, listOfPropertyMappings, idempotencyToken, isVisibleTask, isForcedDeployment);
   }

   /**
    * Calls the full createSvmInstances overload on ajc$this with the caller's advisors and
    * properties unchanged.
    */
   static final String createSvmInstances_aroundBody8(SvmInstanceMgmtApiImpl ajc$this, String parentId, List<String> ovfFileLocations, List<PlacementSpec> placementSpecs, List<VmConfigSpec> vmConfigSpecs, List<Map<String, String>> listOfPropertyMappings, String idempotencyToken, boolean isVisibleTask, boolean isForcedDeployment, Map<Class<? extends AbstractSvmMgmtTask>, Collection<SvmMgmtTaskAdvisor>> taskAdvisors, Map<Class<? extends AbstractSvmMgmtTask>, TaskDataMap<String, String>> taskProperties) {
      return ajc$this.createSvmInstances(parentId, ovfFileLocations, placementSpecs, vmConfigSpecs, listOfPropertyMappings, idempotencyToken, isVisibleTask, isForcedDeployment, taskAdvisors, taskProperties);
   }

   /**
    * Calls the three-argument powerOnSvmInstance on ajc$this; it forwards with null advisors.
    */
   static final String powerOnSvmInstance_aroundBody10(SvmInstanceMgmtApiImpl ajc$this, String svmId, PlacementSpec placementSpec, boolean isVisibleTask) {
      return ajc$this.powerOnSvmInstance(svmId, placementSpec, isVisibleTask);
   }

   /**
    * Calls the powerOnSvmInstance overload with advisors on ajc$this.
    */
   static final String powerOnSvmInstance_aroundBody12(SvmInstanceMgmtApiImpl ajc$this, String svmId, PlacementSpec placementSpec, boolean isVisibleTask, Collection<SvmMgmtTaskAdvisor> taskAdvisors) {
      return ajc$this.powerOnSvmInstance(svmId, placementSpec, isVisibleTask, taskAdvisors);
   }

   /**
    * Calls powerOnSvmInstances on ajc$this without advisors.
    */
   static final String powerOnSvmInstances_aroundBody14(SvmInstanceMgmtApiImpl ajc$this, String parentId, PlacementSpec placementSpec, boolean isVisibleTask) {
      return ajc$this.powerOnSvmInstances(parentId, placementSpec, isVisibleTask);
   }

   /**
    * Calls powerOnSvmInstances on ajc$this with the given advisors.
    */
   static final String powerOnSvmInstances_aroundBody16(SvmInstanceMgmtApiImpl ajc$this, String parentId, PlacementSpec placementSpec, boolean isVisibleTask, Collection<SvmMgmtTaskAdvisor> taskAdvisors) {
      return ajc$this.powerOnSvmInstances(parentId, placementSpec, isVisibleTask, taskAdvisors);
   }

   /**
    * Calls rebootSvmInstance on ajc$this without advisors.
    */
   static final String rebootSvmInstance_aroundBody18(SvmInstanceMgmtApiImpl ajc$this, String svmId, boolean isVisibleTask) {
      return ajc$this.rebootSvmInstance(svmId, isVisibleTask);
   }

   /**
    * Calls the rebootSvmInstance overload with advisors on ajc$this.
    */
   static final String rebootSvmInstance_aroundBody20(SvmInstanceMgmtApiImpl ajc$this, String svmId, boolean isVisibleTask, Collection<SvmMgmtTaskAdvisor> taskAdvisors) {
      return ajc$this.rebootSvmInstance(svmId, isVisibleTask, taskAdvisors);
   }

   /**
    * Calls powerOffSvmInstance on ajc$this without advisors.
    */
   static final String powerOffSvmInstance_aroundBody22(SvmInstanceMgmtApiImpl ajc$this, String svmId, boolean isVisibleTask) {
      return ajc$this.powerOffSvmInstance(svmId, isVisibleTask);
   }

   /**
    * Calls the powerOffSvmInstance overload with advisors on ajc$this.
    */
   static final String powerOffSvmInstance_aroundBody24(SvmInstanceMgmtApiImpl ajc$this, String svmId, boolean isVisibleTask, Collection<SvmMgmtTaskAdvisor> taskAdvisors) {
      return ajc$this.powerOffSvmInstance(svmId, isVisibleTask, taskAdvisors);
   }

   /**
    * Calls powerOffSvmInstances on ajc$this without advisors.
    */
   static final String powerOffSvmInstances_aroundBody26(SvmInstanceMgmtApiImpl ajc$this, String parentId, boolean isVisibleTask) {
      return ajc$this.powerOffSvmInstances(parentId, isVisibleTask);
   }

   /**
    * Calls powerOffSvmInstances on ajc$this with the given advisors.
    */
   static final String powerOffSvmInstances_aroundBody28(SvmInstanceMgmtApiImpl ajc$this, String parentId, boolean isVisibleTask, Collection<SvmMgmtTaskAdvisor> taskAdvisors) {
      return ajc$this.powerOffSvmInstances(parentId, isVisibleTask, taskAdvisors);
   }

   /**
    * Calls the parent-wide configureSvmsNetworking on ajc$this without advisors.
    */
   static final String configureSvmsNetworking_aroundBody30(SvmInstanceMgmtApiImpl ajc$this, String parentId, PlacementSpec placementSpec, VmConfigSpec vmConfigSpec, String idempotencyToken, boolean isVisibleTask) {
      return ajc$this.configureSvmsNetworking(parentId, placementSpec, vmConfigSpec, idempotencyToken, isVisibleTask);
   }

   /**
    * Calls the parent-wide configureSvmsNetworking on ajc$this with the given advisors.
    */
   static final String configureSvmsNetworking_aroundBody32(SvmInstanceMgmtApiImpl ajc$this, String parentId, PlacementSpec placementSpec, VmConfigSpec vmConfigSpec, String idempotencyToken, boolean isVisibleTask, Collection<SvmMgmtTaskAdvisor> taskAdvisors) {
      return ajc$this.configureSvmsNetworking(parentId, placementSpec, vmConfigSpec, idempotencyToken, isVisibleTask, taskAdvisors);
   }

   /**
    * Calls the single-SVM configureSvmNetworking on ajc$this without advisors.
    */
   static final String configureSvmNetworking_aroundBody34(SvmInstanceMgmtApiImpl ajc$this, String svmId, PlacementSpec placementSpec, VmConfigSpec vmConfigSpec, String idempotencyToken, boolean isVisibleTask) {
      return ajc$this.configureSvmNetworking(svmId, placementSpec, vmConfigSpec, idempotencyToken, isVisibleTask);
   }

   /**
    * Calls the single-SVM configureSvmNetworking on ajc$this with the given advisors.
    */
   static final String configureSvmNetworking_aroundBody36(SvmInstanceMgmtApiImpl ajc$this, String svmId, PlacementSpec placementSpec, VmConfigSpec vmConfigSpec, String idempotencyToken, boolean isVisibleTask, Collection<SvmMgmtTaskAdvisor> taskAdvisors) {
      return ajc$this.configureSvmNetworking(svmId, placementSpec, vmConfigSpec, idempotencyToken, isVisibleTask, taskAdvisors);
   }

   /**
    * Calls destroySvmInstance on ajc$this without advisors, so the dummy-job fallback applies
    * there too.
    */
   static final String destroySvmInstance_aroundBody38(SvmInstanceMgmtApiImpl ajc$this, String svmId, boolean isVisibleTask) {
      return ajc$this.destroySvmInstance(svmId, isVisibleTask);
   }

   /**
    * Calls the destroySvmInstance overload with advisors on ajc$this.
    */
   static final String destroySvmInstance_aroundBody40(SvmInstanceMgmtApiImpl ajc$this, String svmId, boolean isVisibleTask, Collection<SvmMgmtTaskAdvisor> taskAdvisors) {
      return ajc$this.destroySvmInstance(svmId, isVisibleTask, taskAdvisors);
   }

   /**
    * Calls destroySvmInstances on ajc$this without advisors.
    */
   static final String destroySvmInstances_aroundBody42(SvmInstanceMgmtApiImpl ajc$this, String parentId, boolean isVisibleTask) {
      return ajc$this.destroySvmInstances(parentId, isVisibleTask);
   }

   /**
    * Calls destroySvmInstances on ajc$this with the given advisors.
    */
   static final String destroySvmInstances_aroundBody44(SvmInstanceMgmtApiImpl ajc$this, String parentId, boolean isVisibleTask, Collection<SvmMgmtTaskAdvisor> taskAdvisors) {
      return ajc$this.destroySvmInstances(parentId, isVisibleTask, taskAdvisors);
   }

   /**
    * Calls updateVmIdByInstanceUuid on ajc$this and, like it, returns nothing.
    */
   static final void updateVmIdByInstanceUuid_aroundBody46(SvmInstanceMgmtApiImpl ajc$this, String instanceUuid, String vmId) {
      ajc$this.updateVmIdByInstanceUuid(instanceUuid, vmId);
   }
}
