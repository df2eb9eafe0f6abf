package com.vmware.vshield.vsm.cpuusage.components;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.commons.utils.ThreadCPUHelper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 
 * JVMUpTime is responsible for fetching the JVM Up Time of current JVM
 *
 */
@Component
public class JVMUpTime {
	
	private static final Logger logger = Logger.getLogger();
	
	/**
	 * Zero until the first update, so the first interval measured from it spans the JVM's entire
	 * uptime.
	 */
	private long jvmUpTime = 0;
	
	@Autowired
	public JVMUpTime() {
	}
	
	public long getJvmUpTime() {
		return jvmUpTime;
	}

	/**
	 * Set JVM up time
	 * @param jvmUpTime
     */
	public void setJvmUpTime(long jvmUpTime) {
		if(jvmUpTime < 0) {
			throw new IllegalArgumentException("JVM UP TIME CANNOT BE NEGATIVE");
		}
		this.jvmUpTime = jvmUpTime;
	}
	
	/**
	 * Updates the stored JVM up time while CPU usage is below the threshold
	 * @param currentCPUUsage
     * @param highCPUThreshold
     * @return long
     */
	public long calculateJVMUpTime(final Integer currentCPUUsage, final Integer highCPUThreshold) {
		// At or above the threshold the stored value is kept. The next elapsed interval then
		// reaches back to the last sample taken below the threshold.
		if(currentCPUUsage < highCPUThreshold) {
			/*
			 * Current CPU Usage is less than CPU Threshold, 
			 It is consider as valid time frame for consideration of CPU usage calculation.
			 */
			final long upTime = ThreadCPUHelper.getJVMUpTime();
			/*
			 * JVM Up time is persistent for next cycle.
			 * For next Cycle Elapsed time calculation : current up time - previous up time.
			 */
			jvmUpTime = upTime;
		}
		return jvmUpTime;
	}
	
	/**
	 * clears the JVM uptime
	 *
	 */
	public void clearJVMUpTime() {
		// After a reset, the next interval is again measured from JVM start.
		jvmUpTime = 0;
    }
}
