/*
 * Pushes a CDO mode detect time to distributed switches through XvsService and records it globally
 * once every switch has accepted it. On the first run the task targets every switch from
 * getAllVdsContexts. Switches whose update throws are collected in failedDvsList, written back
 * into the task data as a comma-separated list, and the task is marked unsuccessful, so a later
 * attempt under the retry policy handles only those switches. When none fail, the time string is
 * stored in the database key-value store and the task succeeds.
 */
package com.vmware.vshield.vsm.vdn.service.task;

import com.google.common.collect.Sets;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.TaskAttributesImpl;
import com.vmware.vshield.vsm.utils.CollectionUtils;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;
import com.vmware.vshield.vsm.vdn.model.VdsContext;
import com.vmware.vshield.vsm.vdn.service.XvsService;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

@Configurable
public class VdnCdoDetectTimeUpdateTask extends AbstractRunnableTask {

    private Logger logger = Logger.getLogger();

    @Autowired
    private XvsService xvsService;

    /**
     * Ids of switches whose update threw during the current pass; filled by updateDvs and read by
     * run afterwards.
     */
    private Set<String> failedDvsList;

    public static final String CDO_DETECT_TIME_KEY = "cdoDetectTime";
    /**
     * Task-data key carrying failed ids between attempts; its presence is what marks an attempt as
     * a retry.
     */
    public static final String FAILED_DVS_LIST = "failedDvsList";

    public VdnCdoDetectTimeUpdateTask() {
        super();
        failedDvsList = new HashSet<>();
    }

    public VdnCdoDetectTimeUpdateTask(String name, String description) {
        failedDvsList = new HashSet<>();
        setName(name);
        setDescription(description);
    }

    @Override
    public void run() {
        // The detect time travels as a string: it is parsed to an int for the switches and stored
        // unchanged in the key-value store on success.
        String time = getData().get(CDO_DETECT_TIME_KEY);

        /* Read failedDvsList from task data. */
        Set<String> dvsIdsToBeProcessed = new HashSet<>();
        // Example: if switches "a" and "c" failed earlier, the data holds "a,c" in HashSet order,
        // and this attempt processes only those two.
        if (getData().containsKey(FAILED_DVS_LIST)) {
            String commaSeparatedList = getData().get(FAILED_DVS_LIST);
            dvsIdsToBeProcessed = prepareDvsIdsFromString(commaSeparatedList);
            logger.info("Failed DVS list to be processed {} ", dvsIdsToBeProcessed);
        } else {
            /*
             * Failed dvs list is absent during the first attempt. So update all dvs
             */
            List<VdsContext> vdsContextList = getAllSwitches();
            // A null list from the service leaves the set empty, so nothing is updated and the
            // task succeeds.
            if (vdsContextList != null) {
                for (VdsContext vdsContext : vdsContextList) {
                    dvsIdsToBeProcessed.add(vdsContext.getSwitchId());
                }
            }
        }
        // Integer.parseInt throws NumberFormatException for a missing or non-numeric value, before
        // any switch is touched.
        int timeInLong = Integer.parseInt(time);
        logger.info("Update CDO configuration for DSVs {}", dvsIdsToBeProcessed);
        // Clearing drops ids left from an earlier run of the same instance, so only this pass's
        // failures are reported.
        failedDvsList.clear();
        updateDvs(timeInLong, dvsIdsToBeProcessed);

        /*
         * If failedDvsList holds any Dvs Ids, it means the task should be retried for those
         * Dvs-Ids' that are part of the failedDvsList. Hence update the failedDvsId as part of
         * Taskdata and set task's success to false
         */
        if (failedDvsList.size() > 0) {
            // Overwrites the stored list, so a switch that succeeded on this attempt drops out of
            // the next one.
            String failedList = CollectionUtils.join(failedDvsList, ",");
            getData().put(FAILED_DVS_LIST, failedList);
            logger.debug("CDO configuration failed on DVS List {}", failedList);
            setSuccessful(false);
        } else {
            /*
             * CDO configuration for all existing DVS is successful. Update the DB with the
             * configured CDO detect time and set success true
             */
            DatabaseKeyValueStore
                    .putProperty("GlobalCdoConfiguration", "VdnCdoDetectTime", time);
            setSuccessful(true);
        }
    }

    /**
     * Duplicates collapse in the set, and String.split drops trailing empty strings, so a trailing
     * comma adds no blank id. A null or empty string yields an immutable empty set.
     */
    private Set<String> prepareDvsIdsFromString(String commaSeparatedList) {
        Set<String> dvsIdList = new HashSet<String>();
        if (StringUtils.isNotEmpty(commaSeparatedList)) {
            // 1,2,4,5, => 1,2,4,5
            String dvsIds[] = commaSeparatedList.split(",");
            dvsIdList = Sets.newHashSet(dvsIds);
            return dvsIdList;
        } else {
            return Collections.emptySet();
        }
    }

    /**
     * Each switch is tried on its own: an exception is caught, its id added to failedDvsList, and
     * the loop moves on to the remaining switches.
     */
    private void updateDvs(int timeInMinutes, Set<String> dvsIdsToBeProcessed) {
        if (dvsIdsToBeProcessed != null) {
            for (String currentVdsContextId : dvsIdsToBeProcessed) {
                try {
                    xvsService.configCdoModeDetectTime(currentVdsContextId, timeInMinutes);
                    logger.info(
                            "CDO detect time configuration updated successfully for DVS {}",
                            currentVdsContextId);
                } catch (Exception e) {
                    failedDvsList.add(currentVdsContextId);
                    logger.error(e,
                            "Exception encountered while configuring CDO detect time on DVS {}",
                            currentVdsContextId);
                }
            }
        }
    }

    private List<VdsContext> getAllSwitches() {
        return xvsService.getAllVdsContexts();
    }

    @Override
    public TaskAttributes getTaskAttributes() {
        // Task timeout of 5, in seconds per the variable name.
        int taskTimeoutSeconds = 5;

        // Configure the initial and final policies.
        // Allow a 5 attempts with 30 secs interval between each
        FaultPolicy.Type initialPolicy = FaultPolicy.Type.RETRY;
        int maxAttempts = 5;
        // 30 * 1000 gives 30000 ms between attempts.
        long interval = 30 * 1000;
        FaultPolicy.Type finalPolicy = FaultPolicy.Type.IGNORE;

        // IGNORE is passed as the final policy after the five RETRY attempts; the task data still
        // holds the last failed list then.
        TaskAttributes mTaskAttributes = new TaskAttributesImpl(null, taskTimeoutSeconds,
                -1L, true, true, initialPolicy, maxAttempts, interval,
                finalPolicy, 0, 0L);
        return mTaskAttributes;
    }
}
