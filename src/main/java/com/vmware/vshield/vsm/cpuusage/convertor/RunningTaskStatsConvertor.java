/*
 * Turns the running tasks of a MonitoredTaskData into per-module lists of TaskCPUUsageDto, one per
 * display name. Each list comes from getRunningTaskCPUDto, which lets the base class count tasks
 * per display name and then adds every task's CPU value to its entry.
 */
package com.vmware.vshield.vsm.cpuusage.convertor;

import com.vmware.vshield.vsm.cpuusage.dto.TaskCPUUsageDto;
import com.vmware.vshield.vsm.cpuusage.model.MonitoredTaskData;
import com.vmware.vshield.vsm.cpuusage.model.RunningTaskModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * This Class initiates the conversion logic for the given Running Task .
 */

@Service("RunningTaskStatsConvertor")
public class RunningTaskStatsConvertor extends TaskStatsConvertor {

    /**
     * The result has the same module keys as the running-task map; only the values are replaced by
     * the grouped dto lists.
     */
    @Override
    public Map<String, List<TaskCPUUsageDto>> getTaskTypeStats(MonitoredTaskData monitoredTaskData) {
        Map<String, List<RunningTaskModel>> moduletoTaskMap = monitoredTaskData.getRunningTasks();
        Map<String, List<TaskCPUUsageDto>> moduletoTaskTypeDto = new HashMap<>();
        Iterator<String> ite = moduletoTaskMap.keySet().iterator();
        while (ite.hasNext()) {
            String moduleName = ite.next();
            List<RunningTaskModel> taskmodelList = moduletoTaskMap.get(moduleName);
            List<TaskCPUUsageDto> dtoList = getRunningTaskCPUDto(taskmodelList);
            moduletoTaskTypeDto.put(moduleName, dtoList);
        }
        return moduletoTaskTypeDto;

    }

    /**
     * Example: running tasks B (cpu 10), B (cpu 5) and C (cpu 2) give two dtos. B's count rises by
     * 2 and its totalCPU by 15, while C's count rises by 1 and its totalCPU by 2.
     */
    private List<TaskCPUUsageDto> getRunningTaskCPUDto(List<RunningTaskModel> modelList) {
        Map<String, TaskCPUUsageDto> taskTypetoDto = getTaskCPUUsageDto(modelList, TaskCPUUsageDto.class);
        for (RunningTaskModel runningTaskModel : modelList) {
            String displayName = runningTaskModel.getDisplayName();
            TaskCPUUsageDto runningTaskCPUUsageDto = taskTypetoDto.get(displayName);
            if (runningTaskCPUUsageDto != null) {
                // Both values are boxed Longs, so a null from either getter throws
                // NullPointerException when they are unboxed for the addition.
                Long taskCPU = runningTaskModel.getCpu();
                Long totalCPU = runningTaskCPUUsageDto.getTotalCPU();
                runningTaskCPUUsageDto.setTotalCPU(totalCPU +  taskCPU);
            }
            taskTypetoDto.put(displayName, runningTaskCPUUsageDto);
        }
        // Ordering follows the HashMap, not the input list.
        ArrayList<TaskCPUUsageDto> list = new ArrayList<TaskCPUUsageDto>(taskTypetoDto.values());
        return list;
    }
}
