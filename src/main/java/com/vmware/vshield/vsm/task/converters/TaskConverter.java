/*
 * Builds a task's transfer object from the task model, copying scalar fields, turning dates into
 * epoch milliseconds and delegating policies to the static FaultPolicyConverter and the target to
 * the injected TaskTargetConverter; JobConverter uses the list form for a job's tasks.
 */
package com.vmware.vshield.vsm.task.converters;

import com.vmware.vshield.vsm.task.dto.TaskDto;
import com.vmware.vshield.vsm.task.model.Task;
import com.vmware.vshield.vsm.usermgmt.utils.ObjectConverter;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class TaskConverter {

    @Autowired
    private ObjectConverter     objectConverter;

    @Autowired
    private TaskTargetConverter targetConverter;

    /**
     * Converts Task domain object to TaskDto representation
     */
    public TaskDto toDto(Task task) {
        if (task == null) return null;

        TaskDto dto = new TaskDto();
        // A task may have no owning job, in which case the job id stays unset; creation time below
        // has no such check and must be non-null.
        if (task.getJob() != null) {
            dto.setJobId(task.getJob().getId());
        }
        dto.setCreationTimeMillis(task.getCreationTime().getTime());
        dto.setDescription(task.getDescription());
        dto.setId(task.getId());
        dto.setName(task.getName());

        if (task.getNextExecutionTime() != null) {
            dto.setNextExecutionTime(task.getNextExecutionTime().getTime());
        }

        dto.setPriority(task.getPriority());
        dto.setSystemTask(task.isSystemTask());
        dto.setTaskClass(task.getRunnableTaskType());
        dto.setTimeoutMillis(task.getTimeoutMillis());
        dto.setTitle(task.getTitle());
        dto.setVisible(task.isVisible());
        // Missing failure or timeout policies and a missing target come through as null, since
        // each converter returns null for null input.
        dto.setFailurePolicy(FaultPolicyConverter.toDto(task.getFailurePolicy()));
        dto.setTimeoutPolicy(FaultPolicyConverter.toDto(task.getTimeoutPolicy()));
        dto.setTarget(targetConverter.toDto(task.getTarget()));
        return dto;
    }

    /**
     * Converts a list of Do Tasks to a list of Dto Tasks
     */
    public List<TaskDto> toDto(List<Task> tasklist) {
        if (tasklist == null) return null;

        List<TaskDto> dtoList = new ArrayList<TaskDto>();
        // Null tasks in the list become null entries.
        for (Task task : tasklist) {
            dtoList.add(toDto(task));
        }
        return dtoList;
    }
}
