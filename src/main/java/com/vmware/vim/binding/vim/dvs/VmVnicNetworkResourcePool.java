package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Class represents a virtual machine vnic network resource pool.
 */
@versionClass(version10.class)
@wsdlName("DVSVmVnicNetworkResourcePool")
@data
@propertyOrder({"key", "name", "description", "configVersion", "allocationInfo"})
public interface VmVnicNetworkResourcePool extends DynamicData {

    /**
     * Identifier of this network resource pool.
     */
    @versionClass(version10.class)
    public String getKey();

    /**
     * Identifier of this network resource pool.
     */
    @versionClass(version10.class)
    public void setKey(String key);

    /**
     * Name of the network resource pool.
     */
    @optional
    @versionClass(version10.class)
    public String getName();

    /**
     * Name of the network resource pool.
     */
    @optional
    @versionClass(version10.class)
    public void setName(String name);

    /**
     * Description text.
     */
    @optional
    @versionClass(version10.class)
    public String getDescription();

    /**
     * Description text.
     */
    @optional
    @versionClass(version10.class)
    public void setDescription(String description);

    /**
     * Configuration version for this pool.
     */
    @versionClass(version10.class)
    public String getConfigVersion();

    /**
     * Configuration version for this pool.
     */
    @versionClass(version10.class)
    public void setConfigVersion(String configVersion);

    /**
     * Specifies the configuration information for resource allocation.
     */
    @optional
    @versionClass(version10.class)
    public ResourceAllocation getAllocationInfo();

    /**
     * Specifies the configuration information for resource allocation.
     */
    @optional
    @versionClass(version10.class)
    public void setAllocationInfo(ResourceAllocation allocationInfo);

    // Allocation settings shared by the pool and its ConfigSpec. Both getAllocationInfo methods
    // return this same type, so a property added or changed here affects the stored pool and the
    // create or update spec alike. The allocationInfo field holding it is optional, and
    // reservationQuota itself is an optional boxed Long, so either level may be null. Reading
    // pool.getAllocationInfo().getReservationQuota() as a long needs two null checks. Unboxing a
    // null quota throws NullPointerException.
    @versionClass(version10.class)
    @wsdlName("DvsVmVnicResourceAllocation")
    @data
    @propertyOrder("reservationQuota")
    public static interface ResourceAllocation extends DynamicData {

        /**
         * The reservation quota of the vnics.
         */
        @optional
        @versionClass(version10.class)
        public Long getReservationQuota();

        /**
         * The reservation quota of the vnics.
         */
        @optional
        @versionClass(version10.class)
        public void setReservationQuota(Long reservationQuota);
    }

    /**
     * This class represents a VM VNIC Network Resource Pool specification for
     * creating/updating the objects.
     */
    @versionClass(version10.class)
    @wsdlName("DvsVmVnicResourcePoolConfigSpec")
    @data
    @propertyOrder({"operation", "key", "configVersion", "allocationInfo", "name", "description"})
    public static interface ConfigSpec extends DynamicData {

        /**
         * The operation to execute on this network resource pool.
         */
        @versionClass(version10.class)
        public String getOperation();

        /**
         * The operation to execute on this network resource pool.
         */
        @versionClass(version10.class)
        public void setOperation(String operation);

        /**
         * Identifier of the network resource pool.
         */
        @optional
        @versionClass(version10.class)
        public String getKey();

        /**
         * Identifier of the network resource pool.
         */
        @optional
        @versionClass(version10.class)
        public void setKey(String key);

        /**
         * Optional configuration version.
         */
        @optional
        @versionClass(version10.class)
        public String getConfigVersion();

        /**
         * Optional configuration version.
         */
        @optional
        @versionClass(version10.class)
        public void setConfigVersion(String configVersion);

        /**
         * Specifies the configuration information for resource allocation.
         */
        @optional
        @versionClass(version10.class)
        public ResourceAllocation getAllocationInfo();

        /**
         * Specifies the configuration information for resource allocation.
         */
        @optional
        @versionClass(version10.class)
        public void setAllocationInfo(ResourceAllocation allocationInfo);

        /**
         * Name of the network resource pool.
         */
        @optional
        @versionClass(version10.class)
        public String getName();

        /**
         * Name of the network resource pool.
         */
        @optional
        @versionClass(version10.class)
        public void setName(String name);

        /**
         * Description text.
         */
        @optional
        @versionClass(version10.class)
        public String getDescription();

        /**
         * Description text.
         */
        @optional
        @versionClass(version10.class)
        public void setDescription(String description);
    }

    // One reservation held by a single vnic, listed in RuntimeInfo's allocatedResource array.
    // vnicKey is scoped to the given vm, so only the pair of vm and vnicKey names a vnic. Two
    // entries for different VMs can share a vnicKey, and indexing them by vnicKey alone would
    // merge them. vm and vnicKey carry no optional marker. Reservation does, so its boxed Long may
    // be null and must be checked before unboxing. The managedObjectType annotation on vm marks
    // the reference as pointing at a VirtualMachine.
    @versionClass(version10.class)
    @wsdlName("DvsVnicAllocatedResource")
    @data
    @propertyOrder({"vm", "vnicKey", "reservation"})
    public static interface VnicAllocatedResource extends DynamicData {

        /**
         * The VM to which this vnic belongs.
         */
        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        @versionClass(version10.class)
        public ManagedObjectReference getVm();

        /**
         * The VM to which this vnic belongs.
         */
        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        @versionClass(version10.class)
        public void setVm(ManagedObjectReference vm);

        /**
         * The vnic key inside the given VM.
         */
        @versionClass(version10.class)
        public String getVnicKey();

        /**
         * The vnic key inside the given VM.
         */
        @versionClass(version10.class)
        public void setVnicKey(String vnicKey);

        /**
         * The reservation.
         */
        @optional
        @versionClass(version10.class)
        public Long getReservation();

        /**
         * The reservation.
         */
        @optional
        @versionClass(version10.class)
        public void setReservation(Long reservation);
    }

    /**
     * The runtime information for a given network resource pool.
     */
    @versionClass(version10.class)
    @wsdlName("DvsVmVnicNetworkResourcePoolRuntimeInfo")
    @data
    @propertyOrder({"key", "name", "capacity", "usage", "available", "status", "allocatedResource"})
    public static interface RuntimeInfo extends DynamicData {

        /**
         * Identifier of this network resource pool.
         */
        @versionClass(version10.class)
        public String getKey();

        /**
         * Identifier of this network resource pool.
         */
        @versionClass(version10.class)
        public void setKey(String key);

        /**
         * Name of the network resource pool.
         */
        @optional
        @versionClass(version10.class)
        public String getName();

        /**
         * Name of the network resource pool.
         */
        @optional
        @versionClass(version10.class)
        public void setName(String name);

        /**
         * Total capacity assigned to this network resource pool.
         */
        @optional
        @versionClass(version10.class)
        public Integer getCapacity();

        /**
         * Total capacity assigned to this network resource pool.
         */
        @optional
        @versionClass(version10.class)
        public void setCapacity(Integer capacity);

        /**
         * Current total usage for this network resource pool.
         */
        @optional
        @versionClass(version10.class)
        public Integer getUsage();

        /**
         * Current total usage for this network resource pool.
         */
        @optional
        @versionClass(version10.class)
        public void setUsage(Integer usage);

        /**
         * Current available capacity for this resource pool.
         */
        @optional
        @versionClass(version10.class)
        public Integer getAvailable();

        /**
         * Current available capacity for this resource pool.
         */
        @optional
        @versionClass(version10.class)
        public void setAvailable(Integer available);

        /**
         * Running status of this network resource pool. 
         */
        @versionClass(version10.class)
        public String getStatus();

        /**
         * Running status of this network resource pool. 
         */
        @versionClass(version10.class)
        public void setStatus(String status);

        /**
         * All existing reservations under this pool. 
         */
        @list
        @optional
        @versionClass(version10.class)
        public VnicAllocatedResource []getAllocatedResource();

        /**
         * All existing reservations under this pool. 
         */
        @list
        @optional
        @versionClass(version10.class)
        public void setAllocatedResource(VnicAllocatedResource[] allocatedResource);
    }
}
