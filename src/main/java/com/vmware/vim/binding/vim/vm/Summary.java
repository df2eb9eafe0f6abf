package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.CustomFieldsManager;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.ext.ManagedByInfo;
import com.vmware.vim.binding.vim.vApp.ProductInfo;
import com.vmware.vim.binding.vim.version.v6_9_1;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.localizable;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.silent;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.util.Calendar;

/**
 * Virtual machine summary.
 * 
 */
@versionClass(version1.class) 
@wsdlName("VirtualMachineSummary") 
@data 
@propertyOrder({ "vm", "runtime", "guest", "config", "storage", "quickStats", 
        "overallStatus", "customValue" }) 
public interface Summary extends DynamicData {
    /**
     * Reference to the virtual machine managed object.
     * 
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @optional
    @versionClass(version1.class) 
    ManagedObjectReference getVm();

    // This setter repeats the getter's managedObjectType, optional and version annotations, so
    // both halves of the property declare the same things. The reference is optional, so null is
    // allowed.
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @optional
    @versionClass(version1.class) 
    void setVm(ManagedObjectReference vm);

    /**
     * Runtime state information about the virtual machine.
     * 
     */
    @versionClass(version1.class) 
    RuntimeInfo getRuntime();

    // Runtime has no optional marker, unlike guest and storage, so a summary is expected to carry
    // it. Keep the setter's annotations the same as the getter's.
    @versionClass(version1.class) 
    void setRuntime(RuntimeInfo runtime);

    /**
     * Guest information about the virtual machine.
     * 
     */
    @optional
    @versionClass(version1.class) 
    GuestSummary getGuest();

    // Guest is optional, and GuestSummary states its data exists only while VMware Tools is
    // running, so callers must handle null here.
    @optional
    @versionClass(version1.class) 
    void setGuest(GuestSummary guest);

    /**
     * Other static configuration information about the virtual machine.
     * 
     */
    @versionClass(version1.class) 
    ConfigSummary getConfig();

    // Config is required, like runtime.
    @versionClass(version1.class) 
    void setConfig(ConfigSummary config);

    /**
     * Storage information on the virtual machine
     * 
     */
    @optional
    @versionClass(version5.class) 
    StorageSummary getStorage();

    // Storage comes from version5, later than the other Summary properties, and is optional, so
    // null must be handled.
    @optional
    @versionClass(version5.class) 
    void setStorage(StorageSummary storage);

    /**
     * Basic (reliable) CPU and Memory statistics.
     * 
     */
    @versionClass(version1.class) 
    @silent 
    QuickStats getQuickStats();

    // quickStats is the only Summary property marked silent. Keep that marker on both the getter
    // and the setter.
    @versionClass(version1.class) 
    @silent 
    void setQuickStats(QuickStats quickStats);

    /**
     * Current overall status of the virtual machine.
     * 
     */
    @versionClass(version1.class) 
    ManagedEntity.Status getOverallStatus();

    // There is no optional marker, so a status value is expected on every summary.
    @versionClass(version1.class) 
    void setOverallStatus(ManagedEntity.Status overallStatus);

    /**
     * Set of custom field values. These values are
     * configured by the user and are not used by the managed object.
     * 
     */
    @map
    @optional
    @versionClass(version1.class) 
    CustomFieldsManager.Value[] getCustomValue();

    // This array is marked map, as TargetInfo.configurationTag is, while
    // QuickStats.memoryTierStats uses list. The marker must match on the getter and the setter.
    @map
    @optional
    @versionClass(version1.class) 
    void setCustomValue(CustomFieldsManager.Value[] customValue);

    // The Java name is ConfigSummary but the wire name is VirtualMachineConfigSummary, so renaming
    // the interface leaves the wire name as it is. propertyOrder lists each property once under
    // its bean name. For example, isTemplate and setTemplate appear as "template", and the
    // deprecated isInstallBootRequired with getInstallBootRequired appear as a single
    // "installBootRequired".
    @versionClass(version1.class) 
    @wsdlName("VirtualMachineConfigSummary") 
    @data 
    @propertyOrder({ "name", "template", "vmPathName", "memorySizeMB", "cpuReservation", 
            "memoryReservation", "numCpu", "numEthernetCards", "numVirtualDisks", "uuid", 
            "instanceUuid", "guestId", "guestFullName", "annotation", "product", 
            "installBootRequired", "ftInfo", "managedBy", "tpmPresent", "numVmiopBackings", 
            "hwVersion" }) 
    public interface ConfigSummary extends DynamicData {
        // name, template and vmPathName carry no optional marker. template is a primitive boolean
        // and so can never be null.
        @versionClass(version1.class) 
        String getName();

        @versionClass(version1.class) 
        void setName(String name);

        /**
         * Flag to indicate whether or not the virtual machine is a template.
         * boolean
         * 
         */
        @versionClass(version1.class) 
        boolean isTemplate();

        @versionClass(version1.class) 
        void setTemplate(boolean template);

        /**
         * Path name of the working directory for the virtual machine.
         * String
         * 
         */
        @versionClass(version1.class) 
        String getVmPathName();

        @versionClass(version1.class) 
        void setVmPathName(String vmPathName);

        // This is a boxed Integer, so null stays distinct from zero. In MB it tops out at
        // 2,147,483,647 MB, about 2 PiB.
        @optional
        @versionClass(version1.class) 
        Integer getMemorySizeMB();

        @optional
        @versionClass(version1.class) 
        void setMemorySizeMB(Integer memorySizeMB);

        // Like the other optional counts here it is boxed, so an absent value is null, not 0.
        @optional
        @versionClass(version1.class) 
        Integer getCpuReservation();

        @optional
        @versionClass(version1.class) 
        void setCpuReservation(Integer cpuReservation);

        /**
         * Amount of memory resource (in MB) guaranteed available to the virtual
         * machine.
         * optional
         * 
         */
        @optional
        @versionClass(version1.class) 
        Integer getMemoryReservation();

        @optional
        @versionClass(version1.class) 
        void setMemoryReservation(Integer memoryReservation);

        /**
         * Number of virtual CPUs of the virtual machine.
         * optional
         * 
         */
        @optional
        @versionClass(version1.class) 
        Integer getNumCpu();

        @optional
        @versionClass(version1.class) 
        void setNumCpu(Integer numCpu);

        /**
         * Number of virtual ethernet cards for the virtual machine.
         * optional
         * 
         */
        @optional
        @versionClass(version1.class) 
        Integer getNumEthernetCards();

        @optional
        @versionClass(version1.class) 
        void setNumEthernetCards(Integer numEthernetCards);

        /**
         * Number of virtual disk devices for the virtual machine.
         * optional
         * 
         */
        @optional
        @versionClass(version1.class) 
        Integer getNumVirtualDisks();

        @optional
        @versionClass(version1.class) 
        void setNumVirtualDisks(Integer numVirtualDisks);

        // uuid exists from version1, while instanceUuid is a separate property that exists only
        // from version5.
        @optional
        @versionClass(version1.class) 
        String getUuid();

        @optional
        @versionClass(version1.class) 
        void setUuid(String uuid);

        /**
         * vCenter Server assigned unique identifier of the virtual machine on the host.
         * optional
         * 
         */
        @optional
        @versionClass(version5.class) 
        String getInstanceUuid();

        @optional
        @versionClass(version5.class) 
        void setInstanceUuid(String instanceUuid);

        /**
         * Guest operating system identifier.
         * optional
         * 
         */
        @optional
        @versionClass(version1.class) 
        String getGuestId();

        @optional
        @versionClass(version1.class) 
        void setGuestId(String guestId);

        /**
         * Guest operating system full name.
         * optional
         * 
         */
        @optional
        @versionClass(version1.class) 
        @localizable 
        String getGuestFullName();

        @optional
        @versionClass(version1.class) 
        @localizable 
        void setGuestFullName(String guestFullName);

        /**
         * User supplied description of virtual machine.
         * optional
         * 
         */
        @optional
        @versionClass(version1.class) 
        String getAnnotation();

        @optional
        @versionClass(version1.class) 
        void setAnnotation(String annotation);

        /**
         * It contains properties that identifies the product, such as product name and version.
         * optional
         * 
         */
        @optional
        @versionClass(version5.class) 
        ProductInfo getProduct();

        @optional
        @versionClass(version5.class) 
        void setProduct(ProductInfo product);

        /**
         * Flag to indicate that the product hosted in this virtual machine requires
         * a boot from the network.<p>
         * If you use VMware Update Manager to patch a guest OS, you do not use <code>
         * installBootRequired</code> property to control its ability to patch
         * the guest OS. Update Manager automatically patches the guest OS while ignoring this property.
         * Boolean
         * optional
         * @deprecated use getInstallBootRequired() instead.
         */
        @optional
        @versionClass(version5.class) 
        @Deprecated
        Boolean isInstallBootRequired();

        /**
         * Flag to indicate that the product hosted in this virtual machine requires
         * a boot from the network.<p>
         * If you use VMware Update Manager to patch a guest OS, you do not use <code>
         * installBootRequired</code> property to control its ability to patch
         * the guest OS. Update Manager automatically patches the guest OS while ignoring this property.
         * optional
         */
        @optional
        @versionClass(version5.class) 
        Boolean getInstallBootRequired();

        // This single setter backs both the deprecated isInstallBootRequired and
        // getInstallBootRequired, which read the same Boolean property.
        @optional
        @versionClass(version5.class) 
        void setInstallBootRequired(Boolean installBootRequired);

        /**
         * Information about the fault tolerant configuration of the virtual machine.
         * This is applicable only when the system is configured.
         * optional
         */
        @optional
        @versionClass(version5.class) 
        FaultToleranceConfigInfo getFtInfo();

        @optional
        @versionClass(version5.class) 
        void setFtInfo(FaultToleranceConfigInfo ftInfo);

        /**
         * Information about an extension or solution that manages the virtual machine.
         * optional
         * 
         */
        @optional
        @versionClass(version7.class) 
        ManagedByInfo getManagedBy();

        @optional
        @versionClass(version7.class) 
        void setManagedBy(ManagedByInfo managedBy);

        /**
         * Flag to indicate whether or not the virtual machine has an active vTPM device.
         * optional
         * @deprecated use getTpmPresent() instead.
         */
        @optional
        @versionClass(version12.class) 
        @Deprecated
        Boolean isTpmPresent();

        /**
         * Flag to indicate whether or not the virtual machine has an active vTPM device.
         * optional
         */
        @optional
        @versionClass(version12.class) 
        Boolean getTpmPresent();

        // This follows the same pattern: isTpmPresent and getTpmPresent both read what this setter
        // stores.
        @optional
        @versionClass(version12.class) 
        void setTpmPresent(Boolean tpmPresent);

        /**
         * Number of assigned vmiop backings.
         * optional
         * 
         */
        @optional
        @versionClass(version12.class) 
        Integer getNumVmiopBackings();

        @optional
        @versionClass(version12.class) 
        void setNumVmiopBackings(Integer numVmiopBackings);

        /**
         * Hardware version for this virtual machine.
         * optional
         * 
         */
        @optional
        @versionClass(v6_9_1.class) 
        String getHwVersion();

        // GuestSummary has its own hwVersion, documented as reported by the guest. The two are
        // separate fields, each set independently.
        @optional
        @versionClass(v6_9_1.class) 
        void setHwVersion(String hwVersion);
    }

    /**
     * Basic CPU and memory statistics of the virtual machine.
     * 
     */
    @versionClass(version1.class) 
    @wsdlName("VirtualMachineQuickStats") 
    @data 
    @propertyOrder({ "overallCpuUsage", "overallCpuDemand", "overallCpuReadiness", 
            "guestMemoryUsage", "hostMemoryUsage", "guestHeartbeatStatus", 
            "distributedCpuEntitlement", "distributedMemoryEntitlement", 
            "staticCpuEntitlement", "staticMemoryEntitlement", "grantedMemory", 
            "privateMemory", "sharedMemory", "swappedMemory", "balloonedMemory", 
            "consumedOverheadMemory", "ftLogBandwidth", "ftSecondaryLatency", 
            "ftLatencyStatus", "compressedMemory", "uptimeSeconds", "ssdSwappedMemory", 
            "activeMemory", "memoryTierStats" }) 
    public interface QuickStats extends DynamicData {
        // Every QuickStats property is optional except guestHeartbeatStatus. The counters are
        // boxed, so null stays distinct from zero.
        @optional
        @versionClass(version1.class) 
        Integer getOverallCpuUsage();

        @optional
        @versionClass(version1.class) 
        void setOverallCpuUsage(Integer overallCpuUsage);

        // overallCpuDemand is version5 while overallCpuUsage is version1. propertyOrder follows
        // declaration order, not version, which is why the v7_0 readiness sits third.
        @optional
        @versionClass(version5.class) 
        Integer getOverallCpuDemand();

        @optional
        @versionClass(version5.class) 
        void setOverallCpuDemand(Integer overallCpuDemand);

        /**
         * Percentage of time the CPU of the virtual machine is ready to run but is not on the CPU.
         * optional
         * 
         */
        @optional
        @versionClass(v7_0.class) 
        Integer getOverallCpuReadiness();

        // According to its doc this is a percentage. Being an Integer, it holds whole percents
        // only.
        @optional
        @versionClass(v7_0.class) 
        void setOverallCpuReadiness(Integer overallCpuReadiness);

        @optional
        @versionClass(version1.class) 
        Integer getGuestMemoryUsage();

        @optional
        @versionClass(version1.class) 
        void setGuestMemoryUsage(Integer guestMemoryUsage);

        @optional
        @versionClass(version1.class) 
        Integer getHostMemoryUsage();

        @optional
        @versionClass(version1.class) 
        void setHostMemoryUsage(Integer hostMemoryUsage);

        /**
         * Status of the guest heartbeat reported by VMware Tools.
         * ManagedEntity.Status
         * 
         */
        @versionClass(version1.class) 
        ManagedEntity.Status getGuestHeartbeatStatus();

        // This is the one QuickStats property without an optional marker, so a status is expected
        // on every QuickStats.
        @versionClass(version1.class) 
        void setGuestHeartbeatStatus(ManagedEntity.Status guestHeartbeatStatus);

        /**
         * CPU Units granted to this VirtualMachine. Composed of Reservation plus the
         * attainable target.
         * optional
         * 
         */
        @optional
        @versionClass(version1.class) 
        Integer getDistributedCpuEntitlement();

        @optional
        @versionClass(version1.class) 
        void setDistributedCpuEntitlement(Integer distributedCpuEntitlement);

        /**
         * Memory Units granted to this virtual machine
         * optional
         * 
         */
        @optional
        @versionClass(version1.class) 
        Integer getDistributedMemoryEntitlement();

        @optional
        @versionClass(version1.class) 
        void setDistributedMemoryEntitlement(Integer distributedMemoryEntitlement);

        /**
         * Static CPU entitlement for a virtual machine.
         * This statistic is valid only if the associated host is per-VM EVC capable
         * (the value of the capability.perVmEVCSupported property for the host
         * is true).
         * optional
         */
        @optional
        @versionClass(version5.class) 
        Integer getStaticCpuEntitlement();

        @optional
        @versionClass(version5.class) 
        void setStaticCpuEntitlement(Integer staticCpuEntitlement);

        /**
         * Static memory entitlement for a virtual machine.
         * optional
         */
        @optional
        @versionClass(version5.class) 
        Integer getStaticMemoryEntitlement();

        @optional
        @versionClass(version5.class) 
        void setStaticMemoryEntitlement(Integer staticMemoryEntitlement);

        /**
         * Memory capacity in MB granted to this virtual machine.
         * optional
         * 
         */
        @optional
        @versionClass(v7_0.class) 
        Integer getGrantedMemory();

        // According to its doc this is in MB. It comes from v7_0, later than the other memory
        // counters.
        @optional
        @versionClass(v7_0.class) 
        void setGrantedMemory(Integer grantedMemory);

        @optional
        @versionClass(version5.class) 
        Integer getPrivateMemory();

        @optional
        @versionClass(version5.class) 
        void setPrivateMemory(Integer privateMemory);

        @optional
        @versionClass(version5.class) 
        Integer getSharedMemory();

        @optional
        @versionClass(version5.class) 
        void setSharedMemory(Integer sharedMemory);

        @optional
        @versionClass(version5.class) 
        Integer getSwappedMemory();

        @optional
        @versionClass(version5.class) 
        void setSwappedMemory(Integer swappedMemory);

        @optional
        @versionClass(version5.class) 
        Integer getBalloonedMemory();

        @optional
        @versionClass(version5.class) 
        void setBalloonedMemory(Integer balloonedMemory);

        @optional
        @versionClass(version5.class) 
        Integer getConsumedOverheadMemory();

        @optional
        @versionClass(version5.class) 
        void setConsumedOverheadMemory(Integer consumedOverheadMemory);

        @optional
        @versionClass(version5.class) 
        Integer getFtLogBandwidth();

        @optional
        @versionClass(version5.class) 
        void setFtLogBandwidth(Integer ftLogBandwidth);

        @optional
        @versionClass(version5.class) 
        Integer getFtSecondaryLatency();

        @optional
        @versionClass(version5.class) 
        void setFtSecondaryLatency(Integer ftSecondaryLatency);

        /**
         * The secondary latency status.
         * ManagedEntity.Status
         * optional
         */
        @optional
        @versionClass(version5.class) 
        ManagedEntity.Status getFtLatencyStatus();

        @optional
        @versionClass(version5.class) 
        void setFtLatencyStatus(ManagedEntity.Status ftLatencyStatus);

        /**
         * Compressed system memory associated with this virtual machine in KB. 
         * The value is reported by ESXi.
         * optional
         */
        @optional
        @versionClass(version6.class) 
        Long getCompressedMemory();

        // This is a Long in KB, unlike the Integer memory counters. An Integer would cap at
        // 2,147,483,647 KB, about 2 TiB, so keep the Long width.
        @optional
        @versionClass(version6.class) 
        void setCompressedMemory(Long compressedMemory);

        /**
         * Number of seconds that the virtual machine has been running.
         * optional
         */
        @optional
        @versionClass(version6.class) 
        Integer getUptimeSeconds();

        // Integer seconds top out at 2,147,483,647, which is about 68 years of uptime.
        @optional
        @versionClass(version6.class) 
        void setUptimeSeconds(Integer uptimeSeconds);

        /**
         * Amount of swap space occupied by the SSD.
         * optional
         */
        @optional
        @versionClass(version7.class) 
        Long getSsdSwappedMemory();

        // This is a Long like compressedMemory, but no unit is stated for it here.
        @optional
        @versionClass(version7.class) 
        void setSsdSwappedMemory(Long ssdSwappedMemory);

        /**
         * Memory amount that has been accessed.
         * optional
         */
        @optional
        @versionClass(v7_0_3_0.class) 
        Integer getActiveMemory();

        // activeMemory and memoryTierStats come with v7_0_3_0, the latest version used in this
        // file.
        @optional
        @versionClass(v7_0_3_0.class) 
        void setActiveMemory(Integer activeMemory);

        /**
         * Per memory tier statistics.
         * optional
         */
        @list
        @optional
        @versionClass(v7_0_3_0.class) 
        MemoryTierStats[] getMemoryTierStats();

        // This array is marked list, not map as customValue is. Keep the marker on both halves.
        @list
        @optional
        @versionClass(v7_0_3_0.class) 
        void setMemoryTierStats(MemoryTierStats[] memoryTierStats);

        /**
         * Tier and performance information of virtual machine memory 
         * for a host that supports DRAM+PMEM Hybrid and PMEM-only configuration. 
         * The information includes the DRAM: Read performance data of 
         * a relatively faster tier and PMEM: Read/write, Write, and Read 
         * performance data of a relatively slower tier.
         */
        @versionClass(v7_0_3_0.class) 
        @wsdlName("VirtualMachineQuickStatsMemoryTierStats") 
        @data 
        @propertyOrder({ "memoryTierType", "readBandwidth" }) 
        public interface MemoryTierStats extends DynamicData {
            // Both tier properties are required. According to the type's doc, the tier type names
            // a DRAM or PMEM tier, held as a plain String.
            @versionClass(v7_0_3_0.class) 
            String getMemoryTierType();

            @versionClass(v7_0_3_0.class) 
            void setMemoryTierType(String memoryTierType);

            /**
             * PMEM or DRAM read bandwidth in KBps.
             * 
             * long
             * 
             */
            @versionClass(v7_0_3_0.class) 
            long getReadBandwidth();

            // This is a primitive long in KBps, so it is never null. Even 10 GiB/s is only
            // 10,485,760 KBps.
            @versionClass(v7_0_3_0.class) 
            void setReadBandwidth(long readBandwidth);
        }
    }

    /**
     * Guest information about the virtual machine.
     * 
     * VMware Tools related information about this virtual machine. 
     * This information is available only if VMware Tools is running. 
     * 
     */
    @versionClass(version1.class) 
    @wsdlName("VirtualMachineGuestSummary") 
    @data 
    @propertyOrder({ "guestId", "guestFullName", "toolsStatus", "toolsVersionStatus", 
            "toolsVersionStatus2", "toolsRunningStatus", "hostName", "ipAddress", 
            "hwVersion" }) 
    public interface GuestSummary extends DynamicData {
        /**
         * Guest operating system identifier.
         * optional
         * 
         */
        @optional
        @versionClass(version1.class) 
        String getGuestId();

        // guestId and guestFullName repeat ConfigSummary's properties of the same names, but they
        // are separate fields.
        @optional
        @versionClass(version1.class) 
        void setGuestId(String guestId);

        /**
         * Guest operating system full name.
         * optional
         * 
         */
        @optional
        @versionClass(version1.class) 
        @localizable 
        String getGuestFullName();

        // localizable appears on the setter as well as the getter, and must stay on both.
        @optional
        @versionClass(version1.class) 
        @localizable 
        void setGuestFullName(String guestFullName);

        /**
         * The status of VMware Tools installed in this virtual machine.
         * GuestInfo.ToolsStatus
         * optional
         * @deprecated use getToolsVersionStatus2() instead.
         */
        @optional
        @versionClass(version1.class) 
        @Deprecated
        GuestInfo.ToolsStatus getToolsStatus();

        // This is typed as the GuestInfo.ToolsStatus enum, while the newer tools status properties
        // are plain Strings.
        @optional
        @versionClass(version1.class) 
        @Deprecated
        void setToolsStatus(GuestInfo.ToolsStatus toolsStatus);

        /**
         * The version status of VMware Tools installed in this virtual machine.
         * optional
         * @deprecated use getToolsVersionStatus2() instead.
         */
        @optional
        @versionClass(version5.class) 
        @Deprecated
        String getToolsVersionStatus();

        // Both toolsStatus and toolsVersionStatus point callers to toolsVersionStatus2.
        @optional
        @versionClass(version5.class) 
        @Deprecated
        void setToolsVersionStatus(String toolsVersionStatus);

        // This replaces both deprecated tools status properties. It exists only from version7, so
        // null must be handled.
        @optional
        @versionClass(version7.class) 
        String getToolsVersionStatus2();

        @optional
        @versionClass(version7.class) 
        void setToolsVersionStatus2(String toolsVersionStatus2);

        /**
         * The running status for VMware Tools installed in this virtual machine.
         * optional
         */
        @optional
        @versionClass(version5.class) 
        String getToolsRunningStatus();

        @optional
        @versionClass(version5.class) 
        void setToolsRunningStatus(String toolsRunningStatus);

        /**
         * Name of the host as used by the guest.
         * String
         * optional
         * 
         */
        @optional
        @versionClass(version1.class) 
        String getHostName();

        @optional
        @versionClass(version1.class) 
        void setHostName(String hostName);

        /**
         * Ip address of the first virtual ethernet card.
         * String
         * optional
         * 
         */
        @optional
        @versionClass(version1.class) 
        String getIpAddress();

        // According to its doc this holds only the first virtual ethernet card's address, as a
        // single String.
        @optional
        @versionClass(version1.class) 
        void setIpAddress(String ipAddress);

        /**
         * Hardware version for this virtual machine as reported by Guest.
         * optional
         * 
         */
        @optional
        @versionClass(v6_9_1.class) 
        String getHwVersion();

        @optional
        @versionClass(v6_9_1.class) 
        void setHwVersion(String hwVersion);
    }

    /**
     * Storage information about the virtual machine.
     * 
     * Storage information such as, committed storage space and uncommitted storage space in bytes.
     * Also calculate unshared storage space on the vmdks in bytes.
     */
    @versionClass(version5.class) 
    @wsdlName("VirtualMachineStorageSummary") 
    @data 
    @propertyOrder({ "committed", "uncommitted", "unshared", "timestamp" }) 
    public interface StorageSummary extends DynamicData {
        /**
         * Storage space in bytes committed to this virtual machine across all datastores.
         * long
         * 
         */
        @versionClass(version5.class) 
        long getCommitted();

        // committed, uncommitted and unshared are primitive longs in bytes, so they are never
        // null. A long reaches about 8 EiB.
        @versionClass(version5.class) 
        void setCommitted(long committed);

        /**
         * Additional storage space in bytes potentially used by this virtual machine on all its associated datastores.
         * long
         * 
         */
        @versionClass(version5.class) 
        long getUncommitted();

        @versionClass(version5.class) 
        void setUncommitted(long uncommitted);

        /**
         * Storage space in bytes occupied by unshared files.
         * long
         * 
         */
        @versionClass(version5.class) 
        long getUnshared();

        @versionClass(version5.class) 
        void setUnshared(long unshared);

        /**
         * Timestamp for dynamic storage summary information.
         * Calendar
         * 
         */
        @versionClass(version5.class) 
        Calendar getTimestamp();

        // timestamp has no optional marker. It dates the three byte counts above.
        @versionClass(version5.class) 
        void setTimestamp(Calendar timestamp);
    }
}
