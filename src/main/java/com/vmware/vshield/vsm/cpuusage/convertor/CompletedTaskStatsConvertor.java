/*
 * Turns the completed tasks held in a MonitoredTaskData into per-module lists of TaskCPUUsageDto,
 * with one entry per display name. getTaskTypeStats walks each module's task list and passes it to
 * getcompletedTaskCPUDto. That method first lets the base class count the tasks for each display
 * name, then adds each task's CPU value onto the total of the matching entry.
 */
package com.vmware.vshield.vsm.cpuusage.convertor;

import com.vmware.vshield.vsm.cpuusage.dto.TaskCPUUsageDto;
import com.vmware.vshield.vsm.cpuusage.model.CompletedTaskModel;
import com.vmware.vshield.vsm.cpuusage.model.MonitoredTaskData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * This Class initiates the conversion logic for the given Completed Task.
 */
@Service("CompletedTaskStatsConvertor")
public class CompletedTaskStatsConvertor extends TaskStatsConvertor {

    @Override
    public Map<String, List<TaskCPUUsageDto>> getTaskTypeStats(MonitoredTaskData monitoredTaskData) {
        Map<String, List<CompletedTaskModel>> moduletoTaskMap = monitoredTaskData.getCompletedTasks();
        Map<String, List<TaskCPUUsageDto>> moduletoTaskTypeDto = new HashMap<>();
        Iterator<String> ite = moduletoTaskMap.keySet().iterator();
        while (ite.hasNext()) {
            String moduleName = ite.next();
            List<CompletedTaskModel> taskmodelList = moduletoTaskMap.get(moduleName);
            List<TaskCPUUsageDto> dtoList = getcompletedTaskCPUDto(taskmodelList);
            moduletoTaskTypeDto.put(moduleName, dtoList);
        }
        return moduletoTaskTypeDto;
    }

    /**
     * Example: tasks A (cpu 3) and A (cpu 4) in one module give a single dto; the base class
     * raises its task count by 2, and this loop raises its totalCPU by 7.
     */
    private List<TaskCPUUsageDto> getcompletedTaskCPUDto(List<CompletedTaskModel> modelList) {
        Map<String, TaskCPUUsageDto> taskTypetoDto = getTaskCPUUsageDto(modelList, TaskCPUUsageDto.class);
        // The base class has already created a dto for every display name in modelList, so each
        // lookup here finds the entry built for that name.
        for (CompletedTaskModel completedTaskModel : modelList) {
            String displayName = completedTaskModel.getDisplayName();
            TaskCPUUsageDto completedTaskCPUUsageDto = taskTypetoDto.get(displayName);
            if (completedTaskCPUUsageDto != null) {
                long taskCPU = completedTaskModel.getCPU();
                long totalCPU = completedTaskCPUUsageDto.getTotalCPU();
                completedTaskCPUUsageDto.setTotalCPU(totalCPU +  taskCPU);
            }
            taskTypetoDto.put(displayName, completedTaskCPUUsageDto);
        }
        // The list follows HashMap iteration order, so it is not sorted by name or CPU.
        ArrayList<TaskCPUUsageDto> list = new ArrayList<TaskCPUUsageDto>(taskTypetoDto.values());
        return list;
    }
}
