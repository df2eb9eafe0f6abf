/*
 * Static helpers that turn inventory hosts and virtual machines into licensing capacity figures:
 * summed CPU packages and cores, counts of powered-on VMs, and a four-entry CapacityUsageInfo list
 * built from them. getTotalCapacityUsage feeds the counters into getCapacityUsageInfos. getHosts
 * and getVms replace a null or empty collection with an empty set, so callers can iterate without
 * checks. isFeatureInstalled tests one feature in a resource's status.
 */
package com.vmware.vshield.vsm.license.utils;

import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.license.model.CapacityType;
import com.vmware.vshield.vsm.license.model.CapacityUsageInfo;
import com.vmware.vshield.vsm.nwfabric.model.FeatureStatus;
import com.vmware.vshield.vsm.nwfabric.model.ResourceStatus;
import com.vmware.vshield.vsm.nwfabric.model.Status;
import com.vmware.vshield.vsm.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class LicensingUtils {

    /**
     * Sums CPU packages over all hosts; an empty collection gives 0, and hosts with 2 and 1
     * packages give 3.
     */
    public static int getCpuCount(Collection<HostSystem> hostSystems) {
        int cpuCount = 0;
        for (HostSystem hostSystem : hostSystems) {
            cpuCount = cpuCount + hostSystem.getNumberOfCpuPackages();
        }
        return cpuCount;
    }

    public static int getCpuCoresCount(Collection<HostSystem> hostSystems) {
        int cpuCoreCount = 0;
        for (HostSystem hostSystem : hostSystems) {
            cpuCoreCount = cpuCoreCount + hostSystem.getNumberOfCpuCores();
        }
        return cpuCoreCount;
    }

    /**
     * Counts VMs that are powered on and whose system-resource flag equals bSystemResource; e.g.
     * one powered-on system VM plus two non-system VMs, one of them on, give 1 for false and 1 for
     * true.
     */
    public static int getRunningVmCount(Collection<VirtualMachine> vmCollection, boolean bSystemResource) {
        int runningVmCount = 0;
        for (VirtualMachine vm : vmCollection) {
            if (vm.isSystemResource() == bSystemResource && vm.isPoweredOn()) {
                runningVmCount++;
            }
        }
        return runningVmCount;
    }

    /**
     * Only the host collection is guarded; the cluster itself must be non-null.
     */
    public static Collection<? extends HostSystem> getHosts(ClusterComputeResource cluster) {
        Collection<? extends HostSystem> hosts = cluster.getHosts();
        if (!CollectionUtils.isNullOrEmpty(hosts)) {
            return hosts;
        }
        return Collections.emptySet();
    }

    public static Collection<? extends VirtualMachine> getVms(Collection<? extends VirtualMachine> vms) {
        if (!CollectionUtils.isNullOrEmpty(vms)) {
            return vms;
        }
        return Collections.emptySet();
    }

    /**
     * Check if feature is installed on resource
     *
     * @return true if feature is installed
     */
    public static boolean isFeatureInstalled(String featureId, ResourceStatus resourceStatus) {
        // Matches only a feature whose id equals featureId exactly and that passes
        // isFeatureInstalledAndGood; an empty status collection gives false.
        Collection<FeatureStatus> featureStatusSet = resourceStatus.getFeatureStatus();
        for (FeatureStatus featureStatus : featureStatusSet) {
            if (featureStatus.getFeatureId().equals(featureId) && isFeatureInstalledAndGood(featureStatus)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Feature is installed and status is good
     */
    private static boolean isFeatureInstalledAndGood(FeatureStatus featureStatus) {
        Boolean isInstalled = featureStatus.isInstalled();
        Status status = featureStatus.getStatus();

        // A null installed flag counts as not installed, and every status except RED, null
        // included, counts as good.
        if (isInstalled != null && isInstalled && status != Status.RED) {
            return true;
        }

        return false;
    }

    /**
     * Capacity Details with the usages per feature (Total Usage)
     */
    public static List<CapacityUsageInfo> getTotalCapacityUsage(Collection<HostSystem> hostSystems, Collection<VirtualMachine> vmCollection) {

        int cpuCount = getCpuCount(hostSystems);
        int cpuCoreCount = getCpuCoresCount(hostSystems);
        // Only powered-on non-system VMs are counted, and the same number is reported as both VM
        // and concurrent-user usage.
        int sockets = getRunningVmCount(vmCollection, false);
        int concurrentUsers = sockets;

        return getCapacityUsageInfos(cpuCount, sockets, concurrentUsers, cpuCoreCount);
    }

    public static List<CapacityUsageInfo> getCapacityUsageInfos(int cpuUsage, int sockets, int concurrentUsers, int cpuCoreCount) {
        // Adds one entry per capacity type, in the fixed order CPU, VM, concurrent user, core.
        List<CapacityUsageInfo> capacityUsageInfoList = new ArrayList<>();
        capacityUsageInfoList.add(new CapacityUsageInfo(CapacityType.CPU_CAPACITY_TYPE, cpuUsage));
        capacityUsageInfoList.add(new CapacityUsageInfo(CapacityType.VM_CAPACITY_TYPE, sockets));
        capacityUsageInfoList.add(new CapacityUsageInfo(CapacityType.CONCURRENT_USER_CAPACITY_TYPE, concurrentUsers));
        capacityUsageInfoList.add(new CapacityUsageInfo(CapacityType.CORE_CAPACITY_TYPE, cpuCoreCount));
        return capacityUsageInfoList;
    }
}
