/*
 * JPA entity holding how a job is scheduled: a schedule type plus a cron expression, a start time
 * and a millisecond value. Each ScheduleType constant resolves its JobScheduleStrategy by looking
 * up a fixed bean name in the Spring application context held by ApplicationContextProvider.
 */
package com.vmware.vshield.vsm.task.model;

import com.vmware.vshield.vsm.task.bringup.JobScheduleStrategy;
import com.vmware.vshield.vsm.utils.ApplicationContextProvider;

import java.util.Date;

import javax.persistence.Entity;

@Entity
public class JobSchedule extends TaskModelBase {

	private static final long serialVersionUID = 1L;

	/**
	 * The lookup runs on every call, so the context must be available by then; a missing bean
	 * makes getBean throw, and a bean of another type fails the cast with ClassCastException.
	 */
	public enum ScheduleType {

		NOW {
			@Override
			public JobScheduleStrategy getScheduleStrategy() {
				return (JobScheduleStrategy) (ApplicationContextProvider.getApplicationContext()
						.getBean("Immediate"));
			}

		},
		FIXED_DATE {
			@Override
			public JobScheduleStrategy getScheduleStrategy() {
				return (JobScheduleStrategy) (ApplicationContextProvider.getApplicationContext()
						.getBean("FixedDate"));
			}

		},
		FIXED_DELAY {

			@Override
			public JobScheduleStrategy getScheduleStrategy() {
				return (JobScheduleStrategy) (ApplicationContextProvider.getApplicationContext()
						.getBean("FixedDelay"));
			}

		},
		CRON {

			@Override
			public JobScheduleStrategy getScheduleStrategy() {
				return (JobScheduleStrategy) (ApplicationContextProvider.getApplicationContext()
						.getBean("Cron"));
			}

		};
		public abstract JobScheduleStrategy getScheduleStrategy();
	}

	private ScheduleType scheduleType;

	private String scheduleCronExpression;

	private Date scheduleStartTime;

	private long scheduleTimeMillis;

	public ScheduleType getScheduleType() {
		return scheduleType;
	}

	public void setScheduleType(ScheduleType scheduleType) {
		this.scheduleType = scheduleType;
	}

	public String getScheduleCronExpression() {
		return scheduleCronExpression;
	}

	public void setScheduleCronExpression(String scheduleCronExpression) {
		this.scheduleCronExpression = scheduleCronExpression;
	}

	public Date getScheduleStartTime() {
		return scheduleStartTime;
	}

	public void setScheduleStartTime(Date scheduleStartTime) {
		this.scheduleStartTime = scheduleStartTime;
	}
	
	public long getScheduleTimeMillis() {
		return scheduleTimeMillis;
	}

	public void setScheduleTimeMillis(long scheduleTimeMillis) {
		this.scheduleTimeMillis = scheduleTimeMillis;
	}

}
