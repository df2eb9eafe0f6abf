/*
 * Provides the shared base for service VM management tasks. It holds the placement, VM
 * configuration, OVF property mappings and deployment info a task works on, and wraps the subclass
 * hook runInternal in a retry loop. A caller builds the task through one of four constructors, may
 * call initalizeTaskSpecificParams to set attributes and ensure non-null output and data maps,
 * registers advisors, then invokes run. run reads the retry limit and VM id from the task data map
 * and brackets each attempt with advisor preWork and postWork calls. It records the outcome in
 * status, progressMessage and deployInfo, and the advisor set is guarded by synchronizing on the
 * set itself.
 */
package com.vmware.vshield.vsm.ovf.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.inventory.vcoperations.DeployStatus;
import com.vmware.vshield.vsm.inventory.vcoperations.DeploymentInfo;
import com.vmware.vshield.vsm.ovf.PlacementSpec;
import com.vmware.vshield.vsm.ovf.VmConfigSpec;
import com.vmware.vshield.vsm.ovf.dao.SvmMgmtDao;
import com.vmware.vshield.vsm.ovf.model.PlatformType;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.Progress;
import com.vmware.vshield.vsm.task.RunnableTask;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.TaskDataMap;
import com.vmware.vshield.vsm.usermgmt.service.UserMgmtService;
import com.vmware.vshield.vsm.vcserver.DefaultVcConnection;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

/**
 * This class takes care of the common functionality, shared across different
 * svm management tasks
 */
@Configurable(preConstruction = true)
public abstract class AbstractSvmMgmtTask extends AbstractRunnableTask implements RunnableTask, Progress {

    /**
     * Attempts already failed in run; it also serves as the loop counter and is pushed past the
     * limit to stop the loop after a success.
     */
    protected int currentRetryCount;

    /**
     * Most recent RuntimeException caught by run, kept even when a later retry succeeds.
     */
    protected Throwable lastException;

    private static final Logger LOGGER = Logger.getLogger();

    /**
     * Always a map owned by this task; constructors copy the caller's entries into it rather than
     * keeping the caller's map.
     */
    protected Map<String, String> ovfPropertyMappings;

    protected PlacementSpec placementSpec;

    protected VmConfigSpec vmConfigSpec;

    protected String parentId;

    protected String vmId;

    protected DeploymentInfo deployInfo;

    /**
     * Advisors called around every attempt; each access in this class locks the set itself, and
     * being a HashSet, registering the same advisor twice keeps one entry.
     */
    private Set<SvmMgmtTaskAdvisor> taskAdvisorRepository;

    protected static final int DEFAULT_TASK_PRIORITY = 1;

    /**
     * 30 * 60 * 1000 = 1,800,000 milliseconds, which fits in int arithmetic before widening to
     * long.
     */
    protected static final long DEFAULT_TASK_TIMEOUT = 30 * 60 * 1000; // 30
    // minutes

    protected String jobId;

    protected int progressValue;

    /**
     * Starts as a waiting message, becomes "Success" or the failure text through updateProgress,
     * and is what getMessage reports.
     */
    protected String progressMessage;

    /**
     * Moves from QUEUED to RUNNING when run starts and to FAILED once retries are used up; it is
     * never set to a success value here.
     */
    protected String status;

    protected boolean success;

    protected String failureMessage;
    
    @Autowired
    protected SvmMgmtDao svmDao;
    @Autowired
    protected UserMgmtService userMgmtService;
    @Autowired
    protected DeployOvfHelper deployOvfHelper;
    @Autowired
    protected InventoryService inventoryService;
    @Autowired
    protected DefaultVcConnection defaultVcConnection;

    protected PlatformType platformType;

    protected static final String SVM_ID_KEY = "svmid";

    /**
     * Leaves vmId null, so run later looks it up under the svmid key of the task data, and creates
     * a fresh DeploymentInfo.
     */
    public AbstractSvmMgmtTask(final String parentId, final PlacementSpec placementSpec,
            final VmConfigSpec vmConfigSpec, final Map<String, String> ovfPropertyMappings,
            final TaskDataMap<String, String> taskData) {
        // All four constructors repeat this same reset of every field before applying their
        // arguments.
        this.currentRetryCount = 0;
        this.lastException = null;
        this.ovfPropertyMappings = new HashMap<String, String>();
        this.placementSpec = null;
        this.vmConfigSpec = null;
        this.parentId = null;
        this.vmId = null;
        this.taskAdvisorRepository = new HashSet<SvmMgmtTaskAdvisor>();
        this.jobId = null;
        this.progressValue = 0;
        this.progressMessage = "WAITING TO BE SCHEDULED";
        this.status = "QUEUED";
        this.success = false;
        this.failureMessage = null;

        /* Set the default values */
        this.platformType = PlatformType.VMWARE_HYPERVISOR;

        // These references are stored as given, not copied, so later changes by the caller are
        // visible to the task.
        this.placementSpec = placementSpec;
        this.vmConfigSpec = vmConfigSpec;
        this.parentId = parentId;

        // A null mapping argument leaves the mappings empty rather than null.
        if (ovfPropertyMappings != null)
            this.ovfPropertyMappings.putAll(ovfPropertyMappings);

        // A null task data map is replaced by an empty one so getRetryCount and addToTaskData can
        // rely on a non-null map.
        setData(taskData == null ? new TaskDataMap<String, String>() : taskData);
        deployInfo = new DeploymentInfo();

    }

    /**
     * Same as the first constructor but reuses the caller's DeploymentInfo when one is given, so
     * the caller sees the Failure status and exception that run records.
     */
    public AbstractSvmMgmtTask(final String parentId, final PlacementSpec placementSpec,
            final VmConfigSpec vmConfigSpec, final Map<String, String> ovfPropertyMappings,
            final TaskDataMap<String, String> taskData, final DeploymentInfo deploymentInfo) {
        this.currentRetryCount = 0;
        this.lastException = null;
        this.ovfPropertyMappings = new HashMap<String, String>();
        this.placementSpec = null;
        this.vmConfigSpec = null;
        this.parentId = null;
        this.vmId = null;
        this.taskAdvisorRepository = new HashSet<SvmMgmtTaskAdvisor>();
        this.jobId = null;
        this.progressValue = 0;
        this.progressMessage = "WAITING TO BE SCHEDULED";
        this.status = "QUEUED";
        this.success = false;
        this.failureMessage = null;

        /* Set the default values */
        this.platformType = PlatformType.VMWARE_HYPERVISOR;

        this.placementSpec = placementSpec;
        this.vmConfigSpec = vmConfigSpec;
        this.parentId = parentId;

        if (ovfPropertyMappings != null)
            this.ovfPropertyMappings.putAll(ovfPropertyMappings);

        setData(taskData == null ? new TaskDataMap<String, String>() : taskData);
        this.deployInfo = deploymentInfo == null ? new DeploymentInfo() : deploymentInfo;

    }

    /**
     * Sets vmId directly, which makes run skip the task data lookup; the platformType argument
     * replaces the default, including when it is null.
     */
    public AbstractSvmMgmtTask(final String parentId, final String svmId, final PlatformType platformType,
            final PlacementSpec placementSpec, final VmConfigSpec vmConfigSpec,
            final Map<String, String> ovfPropertyMappings, final TaskDataMap<String, String> taskData) {
        this.currentRetryCount = 0;
        this.lastException = null;
        this.ovfPropertyMappings = new HashMap<String, String>();
        this.placementSpec = null;
        this.vmConfigSpec = null;
        this.parentId = null;
        this.vmId = null;
        this.taskAdvisorRepository = new HashSet<SvmMgmtTaskAdvisor>();
        this.jobId = null;
        this.progressValue = 0;
        this.progressMessage = "WAITING TO BE SCHEDULED";
        this.status = "QUEUED";
        this.success = false;
        this.failureMessage = null;

        /* Set the default values */
        this.platformType = PlatformType.VMWARE_HYPERVISOR;

        this.placementSpec = placementSpec;
        this.vmConfigSpec = vmConfigSpec;
        this.parentId = parentId;

        this.platformType = platformType;
        this.vmId = svmId;

        if (ovfPropertyMappings != null)
            this.ovfPropertyMappings.putAll(ovfPropertyMappings);

        setData(taskData == null ? new TaskDataMap<String, String>() : taskData);
        this.deployInfo = new DeploymentInfo();
    }

    /**
     * Combines an explicit VM id and platform type with an optional caller-supplied
     * DeploymentInfo.
     */
    public AbstractSvmMgmtTask(final String parentId, final String svmId, final PlatformType platformType,
            final PlacementSpec placementSpec, final VmConfigSpec vmConfigSpec,
            final Map<String, String> ovfPropertyMappings, final TaskDataMap<String, String> taskData,
            final DeploymentInfo deploymentInfo) {

        this.currentRetryCount = 0;
        this.lastException = null;
        this.ovfPropertyMappings = new HashMap<String, String>();
        this.placementSpec = null;
        this.vmConfigSpec = null;
        this.parentId = null;
        this.vmId = null;
        this.taskAdvisorRepository = new HashSet<SvmMgmtTaskAdvisor>();
        this.jobId = null;
        this.progressValue = 0;
        this.progressMessage = "WAITING TO BE SCHEDULED";
        this.status = "QUEUED";
        this.success = false;
        this.failureMessage = null;

        /* Set the default values */
        this.platformType = PlatformType.VMWARE_HYPERVISOR;

        this.placementSpec = placementSpec;
        this.vmConfigSpec = vmConfigSpec;
        this.parentId = parentId;

        this.platformType = platformType;
        this.vmId = svmId;

        if (ovfPropertyMappings != null)
            this.ovfPropertyMappings.putAll(ovfPropertyMappings);

        setData(taskData == null ? new TaskDataMap<String, String>() : taskData);
        this.deployInfo = deploymentInfo == null ? new DeploymentInfo() : deploymentInfo;

    }

    /**
     * Replaces attributes and description, then ensures output and data maps exist so
     * addToJobOutput and addToTaskData do not fail on a null map; call it before adding job
     * output.
     */
    public void initalizeTaskSpecificParams(final TaskAttributes taskAttributes, final String taskDescription) {
        setTaskAttributes(taskAttributes);
        setDescription(taskDescription);

        TaskDataMap output = getOutput();
        // Initialize the output to avoid NPE.
        if (null == output) {
            output = new TaskDataMap();
            setOutput(output);
        }

        TaskDataMap taskData = getData();
        // Initialize the data to avoid NPE.
        if (null == taskData) {
            taskData = new TaskDataMap();
            setData(taskData);
        }
    }

    /**
     * Returns null when the data map is null, empty, or has no entry for the key; a non-String
     * value would fail the cast with ClassCastException.
     */
    protected String extractValueFromTaskData(final String key) {

        final TaskDataMap taskData = getData();
        String value = null;
        if (taskData != null && !taskData.isEmpty()) {
            value = (String) taskData.get(key);
        }
        return value;
    }

    /**
     * Sets the platform before delegating, so it overrides whatever a constructor chose.
     */
    public void initalizeTaskSpecificParams(final PlatformType platformType, final TaskAttributes taskAttributes,
            final String taskDescription) {
        this.platformType = platformType;

        initalizeTaskSpecificParams(taskAttributes, taskDescription);

    }

    /**
     * Only RuntimeException triggers a retry; Errors propagate at once without updating status or
     * deployInfo.
     */
    @Override
    public void run() {
        LOGGER.debug("Svm Mgmt for jobId '{}'", jobId);
        status = "RUNNING";
        // With retryCount 2 the loop allows attempts at counts 0, 1 and 2, that is three runs; a
        // negative value skips runInternal entirely and leaves success false.
        int retryCount = getRetryCount();
        while (currentRetryCount <= retryCount) {
            try {
                // Resolved once; later attempts keep the first non-null value.
                if (vmId == null) {
                    vmId = extractValueFromTaskData(SVM_ID_KEY);
                }

                LOGGER.debug("Prepare for task running");
                // Advisors run while the set is locked, so a preWork or postWork that registers or
                // unregisters advisors on this task modifies the set mid-iteration.
                synchronized (taskAdvisorRepository) {
                    for (final SvmMgmtTaskAdvisor advisor : taskAdvisorRepository) {
                        advisor.preWork(this);
                    }
                }

                // A failure in runInternal or any postWork counts as a failed attempt, and the
                // next attempt runs every preWork again.
                runInternal();

                LOGGER.debug("Post work after task running");
                synchronized (taskAdvisorRepository) {
                    for (final SvmMgmtTaskAdvisor advisor : taskAdvisorRepository) {
                        advisor.postWork(this);
                    }
                }

                // Sets progressMessage to "Success" before forcing the counter past the limit.
                success = true;
                updateProgress();

                // Ends the retry loop
                currentRetryCount = retryCount + 1;
            } catch (final RuntimeException ex) {
                // The limit is read again below, so a retryCount changed in the task data during
                // an attempt takes effect for the next decision.
                currentRetryCount++;
                lastException = ex;
                LOGGER.error(ex, "Failed, jobId '{}' during svm mgmt task. Attempting retry: '{}'", jobId,
                        currentRetryCount);
                retryCount = getRetryCount();
                // Example: with limit 1, the first failure makes the count 1 and retries; a second
                // failure makes it 2 and takes the failure branch.
                if (currentRetryCount <= retryCount) {
                    continue;
                } else {
                    // Failure details land in deployInfo, shared with whoever supplied it, before
                    // the exception is rethrown to the caller.
                    deployInfo.setStatus(DeployStatus.Failure);
                    deployInfo.setException(ex);
                    success = false;
                    status = "FAILED";
                    failureMessage = ex.getLocalizedMessage();
                    updateProgress();
                    throw ex;
                }
            }
        }

        // Reached only after a successful attempt or when the loop never ran; the rethrow path
        // skips it.
        setSuccessful(success);
    }

    /**
     * Missing or non-numeric values such as "abc" give 0, meaning one attempt and no retries.
     */
    protected int getRetryCount() {
        final String retryCountStr = extractValueFromTaskData("retryCount");
        if (retryCountStr != null) {
            try {
                int retryCount = Integer.parseInt(retryCountStr);
                return retryCount;
            } catch (NumberFormatException nfe) {
                return 0;
            }
        } else
            return 0;
    }

    /**
     * Provides extension point for the task specific work.
     */
    protected void runInternal() {

    }

    /**
     * On failure this shows failureMessage, which may be null when the exception had no message.
     */
    protected void updateProgress() {
        progressMessage = (success) ? "Success" : failureMessage;
    }

    protected void updateProgress(final String message) {
        progressMessage = message;
    }

    @Override
    public String getMessage() {
        return progressMessage;
    }

    public void setMessage(final String message) {
        progressMessage = message;
    }

    @Override
    public int getValue() {
        return progressValue;
    }

    /**
     * jobId is used only in log messages in this class.
     */
    public void setJobId(final String jobId) {
        this.jobId = jobId;
    }

    /**
     * Fails with NullPointerException if no output map was set; initalizeTaskSpecificParams
     * creates one.
     */
    public void addToJobOutput(final String key, final String value) {
        getOutput().put(key, value);
    }

    /**
     * Writes into the same map that extractValueFromTaskData reads, so putting retryCount or svmid
     * here before run changes retry limits or the VM id.
     */
    public void addToTaskData(final String key, final String value) {
        getData().put(key, value);
    }

    /**
     * Add an advisor to an advisor repository
     */
    public void register(final SvmMgmtTaskAdvisor advisor) {
        // Locks the same monitor run holds while iterating, so a registration from another thread
        // waits until the current preWork or postWork pass finishes.
        synchronized (taskAdvisorRepository) {
            taskAdvisorRepository.add(advisor);
        }
    }

    /**
     * Remove an advisor from a advisor repository
     */
    public void unregister(final SvmMgmtTaskAdvisor advisor) {
        synchronized (taskAdvisorRepository) {
            taskAdvisorRepository.remove(advisor);
        }
    }

    /**
     * A null collection is ignored; each element is added under its own lock acquisition, not as
     * one atomic batch.
     */
    public void register(final Collection<SvmMgmtTaskAdvisor> advisors) {
        if (null != advisors) {
            for (final SvmMgmtTaskAdvisor advisor : advisors) {
                register(advisor);
            }
        }
    }

    /**
     * Accepts only a List, unlike register; a null list is ignored.
     */
    public void unregister(final List<SvmMgmtTaskAdvisor> advisors) {
        if (null != advisors) {
            for (final SvmMgmtTaskAdvisor advisor : advisors) {
                unregister(advisor);
            }
        }
    }

    /**
     * Holds the caller-supplied instance or the one created in the constructor, never null.
     */
    public DeploymentInfo getDeployInfo() {
        return deployInfo;
    }

    /**
     * After a success this reads retry limit plus one, not the number of failures.
     */
    public int getCurrentRetryCount() {
        return currentRetryCount;
    }

    /**
     * Returns the live set, so callers must synchronize on it as this class does before iterating
     * or changing it.
     */
    protected Set<SvmMgmtTaskAdvisor> getTaskAdvisorRepository() {
        return taskAdvisorRepository;
    }

}
