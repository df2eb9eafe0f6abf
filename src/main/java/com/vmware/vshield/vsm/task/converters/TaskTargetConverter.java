/*
 * Copies a task target's name, object id and type into its transfer object, returning null for a
 * null target; TaskConverter uses it for each task's target.
 */
package com.vmware.vshield.vsm.task.converters;

import com.vmware.vshield.vsm.task.dto.TaskTargetDto;
import com.vmware.vshield.vsm.task.model.TaskTarget;

import org.springframework.stereotype.Component;

@Component
public class TaskTargetConverter {
    /**
     * Converts task target domain object to dto representation
     */
    public TaskTargetDto toDto(TaskTarget taskTarget) {
        if (taskTarget == null) return null;

        TaskTargetDto dto = new TaskTargetDto();
        dto.setName(taskTarget.getName());
        dto.setObjectId(taskTarget.getObjectId());
        dto.setType(taskTarget.getType());
        return dto;
    }

}
