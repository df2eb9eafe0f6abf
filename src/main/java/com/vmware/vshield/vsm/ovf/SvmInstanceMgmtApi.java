package com.vmware.vshield.vsm.ovf;

import com.vmware.vshield.vsm.inventory.vcoperations.DeploymentInfo;
import com.vmware.vshield.vsm.ovf.task.AbstractSvmMgmtTask;
import com.vmware.vshield.vsm.ovf.task.SvmMgmtTaskAdvisor;
import com.vmware.vshield.vsm.task.TaskDataMap;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Common interface to create and delete SVM instances on different providers.
 *
 */
public interface SvmInstanceMgmtApi {

   /**
    * Key under which a job's output records the SVM ID. Code that writes job output and code that
    * reads it must use this exact string.
    */
   public static final String SVM_ID_JOB_OUTPUT_KEY = "svmid";
   /**
    * Key for the retry count kept with a job. Renaming the string stops readers from finding
    * values stored under the old key.
    */
   public static final String RETRY_COUNT_KEY       = "retryCount";

   /**
    * Create and power-on multiple Service VMs on each available compute node matching the input
    * criteria.
    * @param parentId
    *  The ID of the parent object to which SVMs must belong.
    * @param inputData
    *  Holds the input data required to create each SVM.
    * @param force
    *  if force is true, keep going after a VM failure.
    * @return 
    *  Job ID
    */
   public String powerOnSvmInstances(String parentId, PlacementSpec inputData, boolean force);

   /**
    * Same operation as the three-argument form, with a collection of SvmMgmtTaskAdvisor also
    * supplied. Every operation below comes in this pair of overloads. Each one returns a job ID
    * that queryDeployInfo and queryProgressInfo accept.
    */
   public String powerOnSvmInstances(String parentId, PlacementSpec inputData, boolean force,
         Collection<SvmMgmtTaskAdvisor> advisors);

   /**
    * Create and power-on a single Service VM on specific compute node.
    * @param parentId
    *  The ID of the parent object to which SVM must belong.
    * @param inputData
    *  Holds the input data required to create the SVM.
    * @param force
    *  if force is true, keep going after a VM failure.
    * @return
    *  Job ID
    */
   public String powerOnSvmInstance(String parentId, PlacementSpec inputData, boolean force);

   /**
    * Single-node counterpart of powerOnSvmInstances. The placement here targets one compute node,
    * not every node that matches.
    */
   public String powerOnSvmInstance(String parentId, PlacementSpec inputData, boolean force,
         Collection<SvmMgmtTaskAdvisor> advisors);

   /**
    * Reboot an SVM.
    * @param svmId
    *  The ID of the SVM to be rebooted.
    * @param force
    *  if force is true, keep going after a VM failure.
    * @return
    *  Job ID
    */
   public String rebootSvmInstance(String svmId, boolean force);

   public String rebootSvmInstance(String svmId, boolean force,
         Collection<SvmMgmtTaskAdvisor> advisors);
   
   /**
    * Power off SVM instances.
    * @param parentId
    *   The ID of parent object of SVMs.
    * @param force
    *   if force is true, keep going after a VM failure.
    * @return
    *   Job ID
    */
   public String powerOffSvmInstances(String parentId, boolean force);

   /**
    * Acts on every SVM under parentId. With force false, a failure on one VM stops the rest.
    */
   public String powerOffSvmInstances(String parentId, boolean force,
         Collection<SvmMgmtTaskAdvisor> advisors);

   /**
    * Power off an SVM instance.
    * @param svmId
    *  The ID of an SVM to be powered off.
    * @param force
    *  if force is true, keep going after a VM failure.
    * @return
    *  Job ID
    */
   public String powerOffSvmInstance(String svmId, boolean force);

   public String powerOffSvmInstance(String svmId, boolean force,
         Collection<SvmMgmtTaskAdvisor> advisors);

   /**
    * Configures vNICs for multiple VM instances.
    * @param parentId
    *  ID of service which the VMs are associated with.
    * @param placementSpec
    *  Holds placement information like the datacenter the VMs exist in.
    * @param vmConfigSpec
    *  Holds configuration information such as IP, mask etc.
    * @param force
    *  if force is true, keep going after a VM failure.
    * @return 
    *  Job ID
    */
   public String configureSvmsNetworking(String parentId, PlacementSpec placementSpec,
         VmConfigSpec vmConfigSpec, String idx, boolean force);

   /**
    * Acts on multiple SVMs, while configureSvmNetworking acts on one. Both take the same idx and
    * force arguments, and both pass idx as given.
    */
   public String configureSvmsNetworking(String parentId, PlacementSpec placementSpec,
         VmConfigSpec vmConfigSpec, String idx, boolean force,
         Collection<SvmMgmtTaskAdvisor> advisors);

   /**
    * Configures vNICs for a single SVM instance.
    * @param parentId
    *  ID of service which the SVM is associated with.
    * @param placementSpec
    *  Holds placement information of the SVM.
    * @param vmConfigSpec
    *  Configuration data to configure the SVM with.
    * @param force
    *  if force is true, keep going after a VM failure.
    * @return Job ID
    */
   public String configureSvmNetworking(String parentId, PlacementSpec placementSpec,
         VmConfigSpec vmConfigSpec, String idx, boolean force);

   public String configureSvmNetworking(String parentId, PlacementSpec placementSpec,
         VmConfigSpec vmConfigSpec, String idx, boolean force,
         Collection<SvmMgmtTaskAdvisor> advisors);

   /**
    * Create a single Service VM from provisioning parameters.
    * @param parentId
    *  The ID of the parent object to which SVM must belong.
    * @param ovfURL
    *  The URL to download an OVF package.
    * @param placementSpec
    *  Placement data of an SVM.
    * @param vmConfigSpec
    *  VM level components of an SVM
    * @param ovfProperties
    *  A mapping of configuration properties which are used in the bootstrap of VM.
    * @param datacenterId
    *  The ID of the datacenter in which the VM is to be created.
    * @param powerOn
    *  if true, power-on VM after creating it.
    * @param force
    *  if true, keep going after a VM failure.
    * @return Job ID
    */
   public String createSvmInstance(String parentId, String ovfURL, PlacementSpec placementSpec,
         VmConfigSpec vmConfigSpec, Map<String, String> ovfProperties, String datacenterId,
         boolean powerOn, boolean force);

   /**
    * Advisors are keyed by task class, so one call can give different advisors to different task
    * types.
    */
   public String createSvmInstance(String parentId, String ovfURL, PlacementSpec placementSpec,
         VmConfigSpec vmConfigSpec, Map<String, String> ovfProperties, String datacenterId,
         boolean powerOn, boolean force,
         Map<Class<? extends AbstractSvmMgmtTask>, Collection<SvmMgmtTaskAdvisor>> advisorsByTask);

   /**
    * Both maps are keyed by AbstractSvmMgmtTask subclass. Advisors and data are attached per task
    * type, not per call.
    */
   public String createSvmInstance(String parentId, String ovfURL, PlacementSpec placementSpec,
         VmConfigSpec vmConfigSpec, Map<String, String> ovfProperties, String datacenterId,
         boolean powerOn, boolean force,
         Map<Class<? extends AbstractSvmMgmtTask>, Collection<SvmMgmtTaskAdvisor>> advisorsByTask,
         Map<Class<? extends AbstractSvmMgmtTask>, TaskDataMap<String, String>> taskDataByTask);

   /**
    * Destroy a single SVM instance.
    * @param svmId
    *  An SVM instance ID.
    * @param force
    *  if true, keep going after a VM failure.
    * @return Job ID
    */
   public String destroySvmInstance(String svmId, boolean force);

   public String destroySvmInstance(String svmId, boolean force,
         Collection<SvmMgmtTaskAdvisor> advisors);

   /**
    * Destroys all SVM instances.
    * @param parentId
    *  SVM instances are identified through this parent id.
    * @param force
    *  if true, keep going after a VM failure to uninstall.
    * @return Job ID
    */
   public String destroySvmInstances(String parentId, boolean force);

   /**
    * Acts on every SVM found under parentId. With force false, the first failed uninstall stops
    * the rest.
    */
   public String destroySvmInstances(String parentId, boolean force,
         Collection<SvmMgmtTaskAdvisor> advisors);

   /** Creates multiple SVM instances using metadata passed in.
    * @param parentId
    *  The ID of the parent object to which SVMs must belong.
    * @param ovfUrls
    *  List of URLs pointing to OVFs.
    * @param placementSpecs
    *  Placement data of SVMs.
    * @param vmConfigSpecs
    *  VM components of SVMs
    * @param ovfProperties
    *  A mapping of configuration properties which are used in the bootstrap of SVMs
    * @param datacenterId
    *  The ID of the datacenter in which the SVMs exist
    * @param powerOn
    *  If true, power on SVM
    * @param force
    *  if true, keep going after a VM failure
    * @return Job ID
    */
   public String createSvmInstances(String parentId, List<String> ovfUrls,
         List<PlacementSpec> placementSpecs, List<VmConfigSpec> vmConfigSpecs,
         List<Map<String, String>> ovfProperties, String datacenterId, boolean powerOn,
         boolean force);

   /**
    * No multi-SVM overload takes advisors alone, so callers that need advisors must also pass the
    * task-data map.
    */
   public String createSvmInstances(String parentId, List<String> ovfUrls,
         List<PlacementSpec> placementSpecs, List<VmConfigSpec> vmConfigSpecs,
         List<Map<String, String>> ovfProperties, String datacenterId, boolean powerOn,
         boolean force,
         Map<Class<? extends AbstractSvmMgmtTask>, Collection<SvmMgmtTaskAdvisor>> advisorsByTask,
         Map<Class<? extends AbstractSvmMgmtTask>, TaskDataMap<String, String>> taskDataByTask);

   /**
    * Looks up the DeploymentInfo for a job ID returned by the methods above.
    */
   public DeploymentInfo queryDeployInfo(String jobId);

   /**
    * API that supports querying for the progress of an SVM deployment/un-install operation for  
    * a batch of SVMs.
    * @param jobId
    * The svm/vm deployment operation's Job Id
    * @return DeploymentInfo
    * Current status of the deployment/un-install operation.
    */
   public DeploymentInfo queryProgressInfo(String jobId);

   /**
    * Manually remove the DeploymentInfo cached in memory.
    *
    */
   public void clearFinishedDeployInfos();

   /**
    * Updates the VM id recorded for the SVM with the given VC vm instance uuid.
    * @param instanceUuid
    *  The VC vm's instance Uuid
    * @param vmIdToClear
    *  The VC vm id of the instance.
    */
   public void updateVmIdByInstanceUuid(String instanceUuid, String vmIdToClear);
}
