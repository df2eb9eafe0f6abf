/*
 * Estimates the task framework's CPU utilization as a percentage of all processors' capacity over
 * the time since the previous call. Each call reads the uptime stored in the shared JVMUpTime bean
 * and stores the current uptime for the next call. It then divides the summed task CPU by the
 * elapsed time multiplied by the processor count.
 */
package com.vmware.vshield.vsm.cpuusage.components;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.commons.utils.ThreadCPUHelper;
import com.vmware.vshield.vsm.cpuusage.dto.TaskCPUUsageDto;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * TaskFramework CPU Utilization Calculation
 *
 */

@Service
public class TaskFrameworkCPUUtilization implements ComponentCPUUtilization {

	private final Logger logger = Logger.getLogger();

	@Autowired
    private JVMUpTime jvmUpTime;

	@Override
	public float getCPUUtilization(final List<TaskCPUUsageDto> listofCPUConsumingTasks) {
		
		/*
		 * Fetches the previous JVM uptime
		 */
        final long previousJVMUpTime = jvmUpTime.getJvmUpTime();
        /*
         * Fetches the current JVM uptime
         */
		final long currentJVMUpTime  = ThreadCPUHelper.getJVMUpTime();
		
		/*
		 * Persist the current JVM uptime for the next fetch
		 */
        jvmUpTime.setJvmUpTime(currentJVMUpTime);
		
        final long elapsedCPU = getElapsedCPU(listofCPUConsumingTasks);
        logger.debug("Elapsed CPU : {}", elapsedCPU);
		
		// The stored uptime starts at 0 and returns to 0 after clearJVMUpTime, so the first call
		// after either spans the whole JVM uptime.
		final long elapsedTime = currentJVMUpTime - previousJVMUpTime;
		logger.debug("Elapsed Time : {}", elapsedTime);
		
		final int nrCPUs = ThreadCPUHelper.getNoofCPUs();
		logger.debug("No of CPU : {}", nrCPUs);
		
		// For example, 500 of task CPU over 1000 elapsed on 4 processors gives 500 * 100 / (1000 *
		// 4) = 12.5.
		final float cpuUsage = (elapsedCPU * 100) / ((1.0f * elapsedTime) * nrCPUs);
		logger.debug("TaskFrameowrk CPU Utilization {}", cpuUsage);
		
		return cpuUsage;
	}

	private long getElapsedCPU(final List<TaskCPUUsageDto> listofCPUConsumingTasks) {
		long elapsedCPU = 0 ;
        logger.debug("Total CPU Consuming Task ");
		for(final TaskCPUUsageDto cpuUsageDto : listofCPUConsumingTasks) {
			logger.debug(" CPU Task : {}", cpuUsageDto);
			elapsedCPU += cpuUsageDto.getTotalCPU();
		}
		return elapsedCPU;
	}
	
}
