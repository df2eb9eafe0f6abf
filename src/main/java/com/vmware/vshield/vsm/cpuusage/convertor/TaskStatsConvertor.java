package com.vmware.vshield.vsm.cpuusage.convertor;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.cpuusage.dto.TaskDetailsDto;
import com.vmware.vshield.vsm.cpuusage.model.MonitoredTaskData;
import com.vmware.vshield.vsm.cpuusage.model.TaskInfoModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This Class initiates the conversion logic for the given Tasks. This is an abstract class. Its derived classes will
 * handle conversion logic for Respective Task.
 */

public abstract class TaskStatsConvertor {
    private static final Logger logger = Logger.getLogger();

    /**
     * This method act as a template method which initiates the conversion logic for all the task types like (Running,
     * Completed and Queued Task)
     */
    public abstract <T extends TaskDetailsDto, E extends TaskInfoModel> Map<String, List<T>> getTaskTypeStats(
        MonitoredTaskData monitoredTaskData);

    /**
     * Groups the models by display name, with one new DTO each, so dtoClass needs an accessible
     * no-argument constructor. Each model adds one to its DTO's task count. Module name, task type
     * and display name come from the last model with that name. An empty list gives an empty map;
     * e.g. models A, A, B give two DTOs, with A counted twice.
     */
    protected <T extends TaskDetailsDto, E extends TaskInfoModel> Map<String, T> getTaskCPUUsageDto(final List<E> listofTaskModel,
        Class<T> dtoClass) {
        Map<String, T> dtoMap = new HashMap<>();
        for (E model : listofTaskModel) {
            String displayName = model.getDisplayName();
            T taskCPUUsageDto = null;
            if (!dtoMap.containsKey(displayName)) {
                try {
                    taskCPUUsageDto = dtoClass.newInstance();
                } catch (InstantiationException exp) {
                    logger.error(exp, "", new Object[] {});
                } catch (IllegalAccessException exp) {
                    logger.error(exp, "", new Object[] {});
                }
                dtoMap.put(displayName, taskCPUUsageDto);
            }
            T taskstatsdto = dtoMap.get(displayName);
            Integer count = taskstatsdto.getTotalTasks() + 1;
            taskstatsdto.setTotalTasks(count);
            taskstatsdto.setModuleName(model.getModuleName());
            taskstatsdto.setTaskType(model.getTaskType());
            taskstatsdto.setDisplayName(model.getDisplayName());
            dtoMap.put(displayName, taskstatsdto);
        }
        return dtoMap;
    }

}
