/*
 * Declares the job operations that Spring's remoting destination exposes to Flex clients. They
 * cover listing running, latest and historical job instances, waiting for a job to finish, and
 * paging filtered results. They also cover summarising queue statistics and job history.
 */
package com.vmware.vshield.vsm.task.facade;

import com.vmware.vshield.vsm.common.FilterableObject;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.task.dto.JobHistoryDto;
import com.vmware.vshield.vsm.task.dto.JobInstanceDto;
import com.vmware.vshield.vsm.task.dto.JobStatusDto;

import java.util.Collection;
import java.util.List;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * 
 * TaskFacade defines interface for task facade.
 * It primarily handles the job lifecycle functionalities and querying the jobs status.
 */
@RemotingDestination
public interface TaskFacade extends FilterableObject {
   List<JobInstanceDto> getRunningJobs();
   
   JobInstanceDto getLatestJob(String jobId);

   JobInstanceDto waitForJobToComplete(String jobId);

   List<JobInstanceDto> getAllJobInstancesByJob(String jobId);
   
   List<JobInstanceDto> getAllJobInstances();

   List<JobInstanceDto> getLatestJobInstances();
   
   String getJobUri(String taskInstanceId);
   
   /**
    * Takes paging details, filter ids and a user name, and returns one page of job instances.
    */
   DataPage<JobInstanceDto> read(PagingInfo pagingInfo, Collection<String> filterIds, String userName);
   
   List<JobInstanceDto> getLatestJobInstancesForScope(String id);
   
   JobStatusDto getStatusData();
   
   JobHistoryDto getTaskHistory(long minutesSince);
}
