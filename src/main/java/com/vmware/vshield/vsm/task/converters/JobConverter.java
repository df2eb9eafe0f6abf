/*
 * Builds a job's transfer object from the job model, copying its fields, turning dates into epoch
 * milliseconds and delegating the task list to the injected TaskConverter.
 */
package com.vmware.vshield.vsm.task.converters;

import com.vmware.vshield.vsm.task.dto.JobDto;
import com.vmware.vshield.vsm.task.model.JobData;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class JobConverter {

    @Autowired
    private TaskConverter    taskConverter;

    /**
     * Converts JobData domain object to JobDto representation
     */
    public JobDto toDto(JobData job) {
        if (job == null) return null;

        JobDto dto = new JobDto();
        // Creation time is read without a check, so it must be set; next execution time below is
        // optional and stays unset when null.
        dto.setCreationTimeMillis(job.getCreationTime().getTime());
        dto.setDescription(job.getDescription());
        dto.setId(job.getId());
        dto.setName(job.getName());

        if (job.getNextExecutionTime() != null) {
            dto.setNextExecutionTimeMillis(job.getNextExecutionTime().getTime());
        }

        dto.setTaskList(taskConverter.toDto(job.getTaskList()));
        dto.setJobOwner(job.getJobOwner());
        dto.setScope(job.getScope());

        return dto;
    }
}
