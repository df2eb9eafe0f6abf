/*
 * Sorts CPU usage entries by total CPU, highest first, by passing the arguments to `Long.compare`
 * in reverse order.
 */
package com.vmware.vshield.vsm.cpuusage.utils;

import com.vmware.vshield.vsm.cpuusage.dto.TaskCPUUsageDto;

import java.util.Comparator;

public class CPUUsageDescendingOrder implements Comparator<TaskCPUUsageDto> {

    @Override
    public int compare(TaskCPUUsageDto o1, TaskCPUUsageDto o2) {
        return Long.compare(o2.getTotalCPU(), o1.getTotalCPU());
    }
}
