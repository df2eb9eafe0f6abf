package com.vmware.vshield.vsm.cpuusage.facade;

import com.vmware.vshield.vsm.cpuusage.dto.CPUUsageDetailsDto;
import com.vmware.vshield.vsm.cpuusage.dto.CPUUsageSummaryDto;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Remoting interface for the VSM Manager CPU Reporting operations.
 */

@RemotingDestination
public interface ManagerCPUReportingFacade {
    
    /**
     * Get system CPU usage(H/M/L, percentage)
     */
    public CPUUsageSummaryDto getCurrentSystemCPUUsage();
    
    /**
     * Get details of CPU offending tasks
     */
    public CPUUsageDetailsDto getCPUUsageDetails();
}
