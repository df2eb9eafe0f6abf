/*
 * Mutable Spring component that pairs a JobSchedule with the JobWorker for it. It has no scope
 * annotation, so the container shares one instance.
 */
package com.vmware.vshield.vsm.task.service;

import com.vmware.vshield.vsm.task.model.JobSchedule;

import org.springframework.stereotype.Component;

@Component
public class ScheduleInfo {
	private JobSchedule schedule;
	private JobWorker worker;
	
	public JobSchedule getSchedule() {
		return schedule;
	}
	public void setSchedule(JobSchedule schedule) {
		this.schedule = schedule;
	}
	public JobWorker getWorker() {
		return worker;
	}
	public void setWorker(JobWorker worker) {
		this.worker = worker;
	}
	
}
