/*
 * Groups the Kubernetes settings of a compute policy: a nested resource spec with CPU and memory
 * limits and reservation shares, a map from storage class to limit, and a list of VM class names.
 * Every field is a plain mutable field with no checks. The map and list are stored as passed in,
 * not copied.
 */
package com.vmware.vcloud.api.presentation.entity.rcl;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * The Kubernetes part of a compute policy: the resources of its supervisor namespace, its storage
 * classes with their limits in MB (-1 for none) and its virtual machine classes.
 */
public class ComputePolicyKubernetesConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Limits in MHz and MB (-1 for none), and the share of each limit that is reserved.
     */
    public static class SupervisorNamespaceResourceSpec implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * Primitive longs start at 0, which is not the -1 that means no limit. A spec whose limits
         * were never set therefore reads as a limit of zero, not as unlimited.
         */
        private long cpuLimit;
        private long memoryLimit;
        /**
         * A double with no bounds checked here and no link enforced to cpuLimit. It starts at 0.0
         * when never set.
         */
        private double cpuReservationGuarantee;
        private double memoryReservationGuarantee;

        public long getCpuLimit() {
            return cpuLimit;
        }

        public void setCpuLimit(long cpuLimit) {
            this.cpuLimit = cpuLimit;
        }

        public long getMemoryLimit() {
            return memoryLimit;
        }

        public void setMemoryLimit(long memoryLimit) {
            this.memoryLimit = memoryLimit;
        }

        public double getCpuReservationGuarantee() {
            return cpuReservationGuarantee;
        }

        public void setCpuReservationGuarantee(double cpuReservationGuarantee) {
            this.cpuReservationGuarantee = cpuReservationGuarantee;
        }

        public double getMemoryReservationGuarantee() {
            return memoryReservationGuarantee;
        }

        public void setMemoryReservationGuarantee(double memoryReservationGuarantee) {
            this.memoryReservationGuarantee = memoryReservationGuarantee;
        }
    }

    /**
     * Null until set. The nested class is static, so its spec can be built on its own and handed
     * in.
     */
    private SupervisorNamespaceResourceSpec resourceSpec;
    /**
     * The Long values may be null as well as -1 or a size in MB, since boxed values allow it. The
     * map is kept as the object passed in.
     */
    private Map<String, Long> storageClasses;
    /**
     * Null until set; kept as the list object passed in.
     */
    private List<String> virtualMachineClasses;

    public SupervisorNamespaceResourceSpec getResourceSpec() {
        return resourceSpec;
    }

    public void setResourceSpec(SupervisorNamespaceResourceSpec resourceSpec) {
        this.resourceSpec = resourceSpec;
    }

    public Map<String, Long> getStorageClasses() {
        return storageClasses;
    }

    public void setStorageClasses(Map<String, Long> storageClasses) {
        this.storageClasses = storageClasses;
    }

    public List<String> getVirtualMachineClasses() {
        return virtualMachineClasses;
    }

    public void setVirtualMachineClasses(List<String> virtualMachineClasses) {
        this.virtualMachineClasses = virtualMachineClasses;
    }
}
