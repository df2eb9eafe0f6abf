/*
 * Dumps all task data of a MonitoredTaskData in a fixed order: running tasks, then completed
 * tasks, then queued tasks. Each category is a map from module name to task models. writeTaskData
 * walks each map and hands every module's list to CSVFileOperation.writetoCSV. One timestamped
 * file name is built per dump and passed along with each call.
 */
package com.vmware.vshield.vsm.cpuusage.csvio;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.cpuusage.model.CompletedTaskModel;
import com.vmware.vshield.vsm.cpuusage.model.MonitoredTaskData;
import com.vmware.vshield.vsm.cpuusage.model.QueuedTaskModel;
import com.vmware.vshield.vsm.cpuusage.model.RunningTaskModel;
import com.vmware.vshield.vsm.cpuusage.model.TaskInfoModel;
import com.vmware.vshield.vsm.utils.DateUtil;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * This class provides the task data dump service
 */
@Service
public class TaskMonitorDataService {
    private static final Logger logger = Logger.getLogger();

    public static void dumpMonitoredTaskData(MonitoredTaskData monitoredTaskData) {
        // The name is computed once, so all three categories in one dump share the same file name.
        String fileName = getFileName();
        Map<String, List<RunningTaskModel>> runningTaskData = monitoredTaskData.getRunningTasks();
        Boolean returnValue = writeTaskData(runningTaskData, fileName, RunningTaskModel.class);
        if (!returnValue) {
            logger.info("Writing of Running Task Data Dump Failed");
        }
        Map<String, List<CompletedTaskModel>> completedTaskData = monitoredTaskData.getCompletedTasks();
        returnValue = writeTaskData(completedTaskData, fileName, CompletedTaskModel.class);
        if (!returnValue) {
            logger.info("Writing of Completed Task Data Dump Failed");
        }
        Map<String, List<QueuedTaskModel>> queuedTaskData = monitoredTaskData.getQueuedTasks();
        returnValue = writeTaskData(queuedTaskData, fileName, QueuedTaskModel.class);
        if (!returnValue) {
            logger.info("Writing of Queued Task Data Dump Failed");
        }
    }

    /**
     * Iterates the modules in HashMap key order, writing one list per module. It returns true once
     * the loop ends, so an empty map also counts as success.
     */
    private static <T extends TaskInfoModel> Boolean writeTaskData(Map<String, List<T>> taskData, String fileName,
        Class<T> type) {
        Iterator<String> ite = taskData.keySet().iterator();
        while (ite.hasNext()) {
            String moduleName = ite.next();
            List<T> list = taskData.get(moduleName);
            CSVFileOperation.writetoCSV(list, fileName, type);
        }
        return true;
    }

    /**
     * Builds names shaped like Taskdata followed by the stamp from DateUtil for the pattern
     * yyyyMMddhhmmss and then .csv, giving a different name for dumps started at different
     * seconds.
     */
    private static String getFileName() {
        String fileName = "Taskdata";
        String ext = ".csv";
        String currentDateTime = DateUtil.getCurrentDate("yyyyMMddhhmmss");
        StringBuilder builder = new StringBuilder();
        builder.append(fileName).append(currentDateTime).append(ext);
        return builder.toString();
    }
}
