/*
 * Converts job-instance models, paged results, scheduler status snapshots and job history
 * statistics into transfer objects, and translates sort and filter column names between DTO and
 * model terms. A single instance's conversion uses JobConverter for its job and the static
 * TaskInstanceConverter for its task instances, and the list and page overloads run each element
 * through that same method. Column translation rests on two maps built once in the constructor and
 * only read afterwards: unknown names are rejected when going to the model, but yield null when
 * coming back.
 */
package com.vmware.vshield.vsm.task.converters;

import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.exceptions.OperationNotSupportedException;
import com.vmware.vshield.vsm.task.dto.JobHistoryDto;
import com.vmware.vshield.vsm.task.dto.JobInstanceDto;
import com.vmware.vshield.vsm.task.dto.JobStatDto;
import com.vmware.vshield.vsm.task.dto.JobStatusDto;
import com.vmware.vshield.vsm.task.dto.ModuleQueueDto;
import com.vmware.vshield.vsm.task.model.JobInstance;
import com.vmware.vshield.vsm.task.model.JobInstancePageModel;
import com.vmware.vshield.vsm.task.model.TaskData;
import com.vmware.vshield.vsm.task.service.JobHistoryData;
import com.vmware.vshield.vsm.task.service.JobStatData;
import com.vmware.vshield.vsm.task.service.JobStatusData;
import com.vmware.vshield.vsm.task.service.ModuleQueueInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class JobInstanceConverter {
    
    @Autowired
    private JobConverter jobConverter;
    /**
     * DTO field name to model field name; every entry maps a name to itself, e.g. "startTime" to
     * "startTime".
     */
    private Map<String, String> mapToDo;
    /**
     * Inverse of mapToDo, read only by fromDoSortColumn.
     */
    private Map<String, String> mapFromDo;

    public static final String[] searchableColumnNames = { "startTime", "endTime",
        "job", "status" };

    /**
       * Constructs JobInstanceConverter
       */
    private JobInstanceConverter() {
        mapToDo = new HashMap<String, String>();
        mapToDo.put("id", "id");
        mapToDo.put("startTime", "startTime");
        mapToDo.put("endTime", "endTime");
        mapToDo.put("status", "status");
        mapToDo.put("job", "job");
        mapToDo.put("taskInstance", "taskInstance");

        // build Do to DTO map
        mapFromDo = new HashMap<String, String>();
        // Swaps key and value; if two DTO names ever shared one model name, whichever is iterated
        // last would win, and HashMap iteration order is unspecified.
        for (Map.Entry<String, String> entry : mapToDo.entrySet()) {
            mapFromDo.put(entry.getValue(), entry.getKey());
          }
    }

    /**
     * Converts JobInstance to JobInstanceDto
     */
    public JobInstanceDto toDto(JobInstance instance) {
        if (instance == null) return null;
        
        JobInstanceDto dto = new JobInstanceDto();

        // End time may be null and is then left unset; start time, job and status below are read
        // without checks and must be non-null.
        if (instance.getEndTime() != null) {
            dto.setEndTimeMillis(instance.getEndTime().getTime());
        }
        dto.setFailureRetryCount(instance.getFailureRetryCount());
        dto.setId(instance.getId());
        dto.setName(instance.getJob().getName());
        dto.setStartTimeMillis(instance.getStartTime().getTime());
        dto.setStatus(instance.getStatus().name());
        dto.setTimeoutRetryCount(instance.getTimeoutRetryCount());
        dto.setTaskInstances(TaskInstanceConverter.toDto(instance.getTaskInstances()));
        dto.setJob(jobConverter.toDto(instance.getJob()));

        Map<String, String> jobOutput = getJobOutput(instance);
        dto.setJobOutput(jobOutput);

        return dto;
    }

    // Returns null when the instance has no job output
    private static Map<String, String> getJobOutput(JobInstance instance) {
        Map<String, String> output = null;
        Map<String, TaskData> modelOutput = instance.getJobOutput();

        if (modelOutput != null) {
            output = new HashMap<String, String>();

            Iterator<String> iter = modelOutput.keySet().iterator();
            while (iter.hasNext()) {
                String key = iter.next();
                // Each TaskData value must be non-null or getData throws NullPointerException; the
                // DTO keeps only its data string.
                String value = modelOutput.get(key).getData();
                output.put(key, value);
            }
        }

        return output;
    }

    /**
     * Converts a list of JobInstance to a list if JobInstanceDto
     */
    public List<JobInstanceDto> toDto(List<JobInstance> list) {
        if (list == null) return null;

        List<JobInstanceDto> dtoList = new ArrayList<JobInstanceDto>();

        // A null element becomes a null entry, since the single-instance toDto returns null for
        // it.
        for (JobInstance instance : list) {
            dtoList.add(toDto(instance));
        }
        return dtoList;
    }

    /**
     * This method returns the domain object corresponding to a Dto object field.
     */
    public String toDoSortColumn(String sortBy) {
		return toDoColumnName(sortBy);
	}

    /**
     * This method returns the dto object corresponding to a Do object field.
     */
    public String fromDoSortColumn(String sortBy) {
	    return mapFromDo.get(sortBy);        
	}
    
	/**
	 * Translates each filter column in order and throws OperationNotSupportedException at the
	 * first unknown name; the input must not be null, e.g. ["status", "job"] gives ["status",
	 * "job"].
	 */
	public Collection<String> toDoFilterColumns(Collection<String> columnNames) {
        Collection<String> retVal = new ArrayList<String>();
        for (String columnName : columnNames) {
            retVal.add(toDoColumnName(columnName));
        }
        return retVal;
    }
	
    private String toDoColumnName(String columnName) {
        String retVal = mapToDo.get(columnName);
        if (retVal == null) {
            // Unmapped names, e.g. "name", are rejected here instead of being returned as model
            // columns.
            throw new OperationNotSupportedException();
        }
        return retVal;
    }

    /**
     * Copies the paging info unchanged and converts each job instance in page order; the page
     * model and its instance list must be non-null, since neither is checked.
     */
    public DataPage<JobInstanceDto> toDto(JobInstancePageModel pagedJobInstances) {
        DataPage<JobInstanceDto> dto = new DataPage<JobInstanceDto>();
        List<JobInstanceDto> list = new ArrayList<JobInstanceDto>();

        dto.setPagingInfo(pagedJobInstances.getPagingInfo());
        dto.setData(list);

        for(JobInstance jobInstance : pagedJobInstances.getJobInstances()) {
            list.add(toDto(jobInstance));
        }
        return dto;
    }
    
    public JobStatusDto toDto(JobStatusData statusData) {
    	
    	JobStatusDto statusDto = new JobStatusDto();
    	
    	statusDto.setQueuedJobs(statusData.getQueuedJobs());
    	statusDto.setRunningJobs(statusData.getRunningJobs());
    	// Overload resolution picks the private Set<ModuleQueueInfo> variant here, which flattens
    	// each module's name and queue size.
    	statusDto.setReadyQueue(toDto(statusData.getQueueInfo()));
    	statusDto.setScheduleQueueSize(statusData.getScheduleQueueSize());
    	
    	return statusDto;
    }
    
    private Set<ModuleQueueDto> toDto(Set<ModuleQueueInfo> queueInfo) {
    	// A HashSet keeps no order, so modules come back in no particular sequence; the input set
    	// must be non-null.
    	Set<ModuleQueueDto> readyQueue = new HashSet<ModuleQueueDto>();
    	
    	for(ModuleQueueInfo moduleInfo : queueInfo) {
    		ModuleQueueDto moduleQueueDto = new ModuleQueueDto();
    		moduleQueueDto.setModuleName(moduleInfo.getModuleName());
    		moduleQueueDto.setQueueSize(moduleInfo.getQueueSize());
    		readyQueue.add(moduleQueueDto);
    	}
    	
    	return readyQueue;
    }
    
    private JobStatDto toDto(JobStatData statData) {
    	JobStatDto statDto = new JobStatDto();
    	
    	statDto.setJobId(statData.getJobId());
    	statDto.setJobName(statData.getJobName());
    	statDto.setScheduleDelay(statData.getScheduleDelay());
    	statDto.setExecutionTime(statData.getExecutionTime());
    	
    	return statDto;
    }
    
    public JobHistoryDto toDto(JobHistoryData historyData) {
    	JobHistoryDto historyDto = new JobHistoryDto();
    	
    	historyDto.setTimePeriod(historyData.getTimePeriod());
    	historyDto.setJobCreationCount(historyData.getJobCreationCount());
    	historyDto.setJobSchedulingCount(historyData.getJobSchedulingCount());
    	
    	// Statistics keep the order of getJobStatList and are stored through setTasks.
    	List<JobStatDto> stateDtoList = new ArrayList<JobStatDto>();
    	for(JobStatData statData : historyData.getJobStatList()) {
    		stateDtoList.add(toDto(statData));
    	}
    	
    	historyDto.setTasks(stateDtoList);
    	return historyDto;
    }
}
