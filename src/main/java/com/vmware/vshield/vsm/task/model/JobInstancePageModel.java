package com.vmware.vshield.vsm.task.model;

import com.vmware.vshield.vsm.dto.PagingInfo;

import java.util.List;

/**
 * One page of job instances with the paging information that describes it.
 */
public class JobInstancePageModel {

	private PagingInfo pagingInfo;

	private List<JobInstance> jobInstances;

	public PagingInfo getPagingInfo() {
		return pagingInfo;
	}

	public void setPagingInfo(PagingInfo pagingInfo) {
		this.pagingInfo = pagingInfo;
	}

	public List<JobInstance> getJobInstances() {
		return jobInstances;
	}

	public void setJobInstances(List<JobInstance> jobInstances) {
		this.jobInstances = jobInstances;
	}
}
