/*
 * Turns the queued tasks of a MonitoredTaskData into per-module lists of TaskDetailsDto, one per
 * display name. Each entry carries only the task count and the naming fields, with no CPU total.
 */
package com.vmware.vshield.vsm.cpuusage.convertor;

import com.vmware.vshield.vsm.cpuusage.dto.TaskDetailsDto;
import com.vmware.vshield.vsm.cpuusage.model.MonitoredTaskData;
import com.vmware.vshield.vsm.cpuusage.model.QueuedTaskModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * This Class initiates the conversion logic for the given Queued Task .
 */

@Service("QueuedTaskStatsConvertor")
public class QueuedTaskStatsConvertor extends TaskStatsConvertor {

    /**
     * Each module key keeps its own list, and a module whose task list is empty maps to an empty
     * list.
     */
    @Override
    public Map<String, List<TaskDetailsDto>> getTaskTypeStats(MonitoredTaskData monitoredTaskData) {
        Map<String, List<QueuedTaskModel>> moduletoTaskMap = monitoredTaskData.getQueuedTasks();
        Map<String, List<TaskDetailsDto>> moduletoTaskTypeDto = new HashMap<>();
        Iterator<String> ite = moduletoTaskMap.keySet().iterator();
        while (ite.hasNext()) {
            String moduleName = ite.next();
            List<QueuedTaskModel> taskmodelList = moduletoTaskMap.get(moduleName);
            List<TaskDetailsDto> dtoList = getRunningTaskCPUDto(taskmodelList);
            moduletoTaskTypeDto.put(moduleName, dtoList);
        }
        return moduletoTaskTypeDto;
    }

    /**
     * The base class does all the work: it creates one TaskDetailsDto per display name and raises
     * its count once per model. It also copies module name, task type and display name from the
     * last model seen with that name. Entries come back in HashMap order.
     */
    private List<TaskDetailsDto> getRunningTaskCPUDto(List<QueuedTaskModel> modelList) {
        Map<String, TaskDetailsDto> taskTypetoDto = getTaskCPUUsageDto(modelList, TaskDetailsDto.class);
        ArrayList<TaskDetailsDto> list = new ArrayList<TaskDetailsDto>(taskTypetoDto.values());
        return list;
    }
}
