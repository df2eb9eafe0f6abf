/*
 * Builds task-instance transfer objects through static methods with no injected state, which lets
 * JobInstanceConverter call it directly for a job instance's task instances. Task data and task
 * output maps are flattened from TaskData values to their data strings, and the information text
 * becomes the status message.
 */
package com.vmware.vshield.vsm.task.converters;

import com.vmware.vshield.vsm.task.dto.TaskInstanceDto;
import com.vmware.vshield.vsm.task.model.TaskData;
import com.vmware.vshield.vsm.task.model.TaskInstance;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskInstanceConverter {

  /**
   * Converts TaskInstance object to TaskInstanceDto representation
   */
  public static TaskInstanceDto toDto(TaskInstance instance) {
    if (instance == null) {
      return null;
    }

    TaskInstanceDto dto = new TaskInstanceDto();
    // End time is optional; the task, start time and status below are read without checks and must
    // be non-null.
    if (instance.getEndTime() != null) {
      dto.setEndTimeMillis(instance.getEndTime().getTime());
    }
    dto.setFailureRetryCount(instance.getFailureRetryCount());
    dto.setId(instance.getId());
    dto.setName(instance.getTask().getName());
    dto.setStartTimeMillis(instance.getStartTime().getTime());
    dto.setTaskStatus(instance.getStatus().name());
    dto.setTimeoutRetryCount(instance.getTimeoutRetryCount());
    dto.setTaskData(getDataMap(instance.getTaskData()));
    dto.setTaskOutput(getDataMap(instance.getTaskOutput()));
    dto.setStatusMessage(instance.getInformation());

    return dto;
  }

  private static Map<String, String> getDataMap(Map<String, TaskData> modelData) {
    // Null input gives null rather than an empty map; a non-null map holding a null TaskData value
    // throws NullPointerException on getData.
    Map<String, String> output = null;

    if (modelData != null) {
      output = new HashMap<String, String>();

      for (Map.Entry<String, TaskData> entry : modelData.entrySet()) {
        String key = entry.getKey();
        String value = entry.getValue().getData();
        output.put(key, value);
      }
    }

    return output;

  }

  /**
   * Converts a list of TaskInstance to a list if TaskInstanceDto
   */
  public static List<TaskInstanceDto> toDto(List<TaskInstance> list) {
    if (list == null) {
      return null;
    }

    List<TaskInstanceDto> dtoList = new ArrayList<TaskInstanceDto>();

    // Null elements become null entries.
    for (TaskInstance taskInstance : list) {
      dtoList.add(toDto(taskInstance));
    }
    return dtoList;
  }
}
