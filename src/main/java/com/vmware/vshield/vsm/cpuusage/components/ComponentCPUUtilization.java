package com.vmware.vshield.vsm.cpuusage.components;

import com.vmware.vshield.vsm.cpuusage.dto.TaskCPUUsageDto;

import java.util.List;

/**
 * Interface to calculate CPU Utilization
 * All component must extend this Interface to implements CPU Utilization
 *
 */
public interface ComponentCPUUtilization {
	
	/**
	 * Calculate CPU Utilization
	 * @param listofCPUConsumingTasks
     * @return float
     */
	float getCPUUtilization(List<TaskCPUUsageDto> listofCPUConsumingTasks);
}
