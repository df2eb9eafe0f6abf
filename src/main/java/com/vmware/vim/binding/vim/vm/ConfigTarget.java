package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.ResourcePool;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroupInfo;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchInfo;
import com.vmware.vim.binding.vim.version.AssignHwCompositeDev;
import com.vmware.vim.binding.vim.version.VQAT;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.v7_0_1_0;
import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.vim.version.vHT;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This data object type represents the targeted hardware settings of guest
 * operating systems a virtual machine can support.
 */
@versionClass(version1.class)
@wsdlName("ConfigTarget")
@data
@propertyOrder({
        "numCpus",
        "numCpuCores",
        "numNumaNodes",
        "maxCpusPerHost",
        "smcPresent",
        "datastore",
        "network",
        "opaqueNetwork",
        "distributedVirtualPortgroup",
        "distributedVirtualSwitch",
        "cdRom",
        "serial",
        "parallel",
        "sound",
        "usb",
        "floppy",
        "legacyNetworkInfo",
        "scsiPassthrough",
        "scsiDisk",
        "ideDisk",
        "maxMemMBOptimalPerf",
        "supportedMaxMemMB",
        "resourcePool",
        "autoVmotion",
        "pciPassthrough",
        "sriov",
        "vFlashModule",
        "sharedGpuPassthroughTypes",
        "availablePersistentMemoryReservationMB",
        "dynamicPassthrough",
        "qat",
        "sgxTargetInfo",
        "precisionClockInfo",
        "sevSupported",
        "vgpuDeviceInfo",
        "vgpuProfileInfo",
        "vendorDeviceGroupInfo",
        "maxSimultaneousThreads"
})
public interface ConfigTarget extends DynamicData {

    /**
     * Number of CPUs supported.
     *
     * @return int
     */
    @versionClass(version1.class)
    public int getNumCpus();

    // Primitive int and not @optional, so every target reports a CPU count.
    @versionClass(version1.class)
    public void setNumCpus(int numCpus);

    /**
     * Number of physical CPU cores supported. This value is the sum of the
     * cores supported by all packages.
     *
     * @return int
     */
    @versionClass(version1.class)
    public int getNumCpuCores();

    // A sum over all packages; for example, two packages of 8 cores each give 16.
    @versionClass(version1.class)
    public void setNumCpuCores(int numCpuCores);

    /**
     * Number of physical NUMA nodes.
     *
     * @return int
     */
    @versionClass(version1.class)
    public int getNumNumaNodes();

    // A primitive int count of physical NUMA nodes, so it is never null.
    @versionClass(version1.class)
    public void setNumNumaNodes(int numNumaNodes);

    /**
     * The maximum number of virtual cpu supported by the host. This value is
     * set when the VirtualMachineConfigOption is computed for HostSystem.
     *
     * @return Integer
     */
    @optional
    @versionClass(v7_0.class)
    public Integer getMaxCpusPerHost();

    // Boxed and optional. Per the property text, it is set when the option is computed for a
    // HostSystem.
    @optional
    @versionClass(v7_0.class)
    public void setMaxCpusPerHost(Integer maxCpusPerHost);

    /**
     * Specifies whether SMC is present on the host. This property can be probed
     * only through a VirtualMachine managed entity.
     *
     * @return Boolean
     */
    @optional
    @versionClass(version7.class)
    @Deprecated
    public Boolean isSmcPresent();

    // Non-deprecated accessor for smcPresent; it may return null.
    @optional
    @versionClass(version7.class)
    public Boolean getSmcPresent();

    // Per the property text, this can only be probed through a VirtualMachine managed entity.
    @optional
    @versionClass(version7.class)
    public void setSmcPresent(Boolean smcPresent);

    /**
     * List of available datastores, particularly the disk file systems, on this
     * computer resource.
     *
     * @return DatastoreInfo
     */
    @list
    @optional
    @versionClass(version1.class)
    public DatastoreInfo[] getDatastore();

    // Optional list, so it may be absent rather than an empty array.
    @list
    @optional
    @versionClass(version1.class)
    public void setDatastore(DatastoreInfo[] datastore);

    /**
     * List of available networks on the computer resource.
     *
     * @return NetworkInfo
     */
    @list
    @optional
    @versionClass(version1.class)
    public NetworkInfo[] getNetwork();

    // Same optional list shape as datastore, with NetworkInfo elements.
    @list
    @optional
    @versionClass(version1.class)
    public void setNetwork(NetworkInfo[] network);

    /**
     * List of available opaque networks on the computer resource.
     *
     * @return OpaqueNetworkInfo
     */
    @list
    @optional
    @versionClass(version9.class)
    public OpaqueNetworkInfo[] getOpaqueNetwork();

    // Opaque networks come as a separate list from network. Available from version9.
    @list
    @optional
    @versionClass(version9.class)
    public void setOpaqueNetwork(OpaqueNetworkInfo[] opaqueNetwork);

    /**
     * List of available distributed virtual portgroups on the computer
     * resource.
     *
     * @return com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroupInfo
     */
    @list
    @optional
    @versionClass(version5.class)
    public DistributedVirtualPortgroupInfo[] getDistributedVirtualPortgroup();

    // Portgroups arrive separately from switches; both lists date from version5.
    @list
    @optional
    @versionClass(version5.class)
    public void
            setDistributedVirtualPortgroup(DistributedVirtualPortgroupInfo[] distributedVirtualPortgroup);

    /**
     * List of available distributed virtual switches on the computer resource.
     *
     * @return com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchInfo
     */
    @list
    @optional
    @versionClass(version5.class)
    public DistributedVirtualSwitchInfo[] getDistributedVirtualSwitch();

    // Optional list of switch info, from version5 like the portgroup list.
    @list
    @optional
    @versionClass(version5.class)
    public
            void
            setDistributedVirtualSwitch(DistributedVirtualSwitchInfo[] distributedVirtualSwitch);

    /**
     * List of available attachments to CD-ROM device hardware and information
     * related to each available CD-ROM.
     *
     * @return CdromInfo
     */
    @list
    @optional
    @versionClass(version1.class)
    public CdromInfo[] getCdRom();

    // Each entry describes one CD-ROM attachment; the list may be absent.
    @list
    @optional
    @versionClass(version1.class)
    public void setCdRom(CdromInfo[] cdRom);

    /**
     * List of available attachments to virtual serial port devices and
     * information related to each available serial port.
     *
     * @return SerialInfo
     */
    @list
    @optional
    @versionClass(version1.class)
    public SerialInfo[] getSerial();

    // Optional serial port list, present since version1.
    @list
    @optional
    @versionClass(version1.class)
    public void setSerial(SerialInfo[] serial);

    /**
     * List of available attachments to virtual parallel port devices and
     * information related to each available parallel port.
     *
     * @return ParallelInfo
     */
    @list
    @optional
    @versionClass(version1.class)
    public ParallelInfo[] getParallel();

    // Optional parallel port list, with the same shape as serial.
    @list
    @optional
    @versionClass(version1.class)
    public void setParallel(ParallelInfo[] parallel);

    /**
     * List of available attachments to virtual sound device hardware and
     * information related to each available sound device.
     *
     * @return SoundInfo
     */
    @list
    @optional
    @versionClass(version2.class)
    public SoundInfo[] getSound();

    // The sound list exists only from version2, later than the type.
    @list
    @optional
    @versionClass(version2.class)
    public void setSound(SoundInfo[] sound);

    /**
     * List of available attachments to virtual USB device hardware and
     * information related to each available USB device.
     *
     * @return UsbInfo
     */
    @list
    @optional
    @versionClass(version2.class)
    public UsbInfo[] getUsb();

    // The USB list also starts at version2 and may be absent.
    @list
    @optional
    @versionClass(version2.class)
    public void setUsb(UsbInfo[] usb);

    /**
     * List of available attachments to virtual floppy device hardware and
     * information related to each available floppy device.
     *
     * @return FloppyInfo
     */
    @list
    @optional
    @versionClass(version1.class)
    public FloppyInfo[] getFloppy();

    // Optional floppy list from version1.
    @list
    @optional
    @versionClass(version1.class)
    public void setFloppy(FloppyInfo[] floppy);

    /**
     * List of available attachments to host network hardware and information
     * related to each available network adapter.
     *
     * @return LegacyNetworkSwitchInfo
     */
    @list
    @optional
    @versionClass(version1.class)
    public LegacyNetworkSwitchInfo[] getLegacyNetworkInfo();

    // Host network adapter attachments, kept separate from the network list.
    @list
    @optional
    @versionClass(version1.class)
    public void setLegacyNetworkInfo(LegacyNetworkSwitchInfo[] legacyNetworkInfo);

    /**
     * List of available attachments to SCSI passthrough hardware devices and
     * information related to each available SCSI passthrough device.
     *
     * @return ScsiPassthroughInfo
     */
    @list
    @optional
    @versionClass(version1.class)
    public ScsiPassthroughInfo[] getScsiPassthrough();

    // SCSI passthrough devices, distinct from the plain SCSI disk list.
    @list
    @optional
    @versionClass(version1.class)
    public void setScsiPassthrough(ScsiPassthroughInfo[] scsiPassthrough);

    /**
     * List of available SCSI disk hardware devices and information related to
     * each of these available devices.
     *
     * @return ScsiDiskDeviceInfo
     */
    @list
    @optional
    @versionClass(version1.class)
    public ScsiDiskDeviceInfo[] getScsiDisk();

    // SCSI disk devices, optional like the IDE disk list.
    @list
    @optional
    @versionClass(version1.class)
    public void setScsiDisk(ScsiDiskDeviceInfo[] scsiDisk);

    /**
     * List of available IDE disk hardware devices and information related to
     * each available IDE disk device.
     *
     * @return IdeDiskDeviceInfo
     */
    @list
    @optional
    @versionClass(version1.class)
    public IdeDiskDeviceInfo[] getIdeDisk();

    // IDE disk devices; this list may be absent on a target.
    @list
    @optional
    @versionClass(version1.class)
    public void setIdeDisk(IdeDiskDeviceInfo[] ideDisk);

    /**
     * Suggested memory size (in megabytes) for optimal performance.
     *
     * @return int
     */
    @versionClass(version1.class)
    public int getMaxMemMBOptimalPerf();

    // Primitive int in megabytes. It is a suggestion for performance, not the host maximum.
    @versionClass(version1.class)
    public void setMaxMemMBOptimalPerf(int maxMemMBOptimalPerf);

    /**
     * The maximum guest memory size supported by the host (in MB)
     *
     * @return Integer
     */
    @optional
    @versionClass(v7_0.class)
    public Integer getSupportedMaxMemMB();

    // Boxed and optional, in MB. Unlike maxMemMBOptimalPerf, this is the host's supported maximum.
    @optional
    @versionClass(v7_0.class)
    public void setSupportedMaxMemMB(Integer supportedMaxMemMB);

    /**
     * Resource pool information.
     *
     * @return ResourcePool.RuntimeInfo
     */
    @optional
    @versionClass(version1.class)
    public ResourcePool.RuntimeInfo getResourcePool();

    // A single optional RuntimeInfo, not a list.
    @optional
    @versionClass(version1.class)
    public void setResourcePool(ResourcePool.RuntimeInfo resourcePool);

    /**
     * Virtual machine automatic migration vmotion options.
     *
     * @return Boolean
     */
    @optional
    @versionClass(version1.class)
    @Deprecated
    public Boolean isAutoVmotion();

    // Non-deprecated accessor for autoVmotion; it may return null.
    @optional
    @versionClass(version1.class)
    public Boolean getAutoVmotion();

    // Optional flag; null leaves the vmotion option unset.
    @optional
    @versionClass(version1.class)
    public void setAutoVmotion(Boolean autoVmotion);

    /**
     * List of PCI pass-through devices available for use by this virtual
     * machine.
     *
     * @see PciPassthroughInfo
     * @return com.vmware.vim.binding.vim.vm.PciPassthroughInfo
     */
    @list
    @optional
    @versionClass(version5.class)
    public PciPassthroughInfo[] getPciPassthrough();

    // PCI passthrough devices, an optional list from version5.
    @list
    @optional
    @versionClass(version5.class)
    public void setPciPassthrough(PciPassthroughInfo[] pciPassthrough);

    /**
     * List of SRIOV devices available for use.
     *
     * @return SriovInfo
     */
    @list
    @optional
    @versionClass(version9.class)
    public SriovInfo[] getSriov();

    // SRIOV devices, an optional list from version9.
    @list
    @optional
    @versionClass(version9.class)
    public void setSriov(SriovInfo[] sriov);

    /**
     * List of vFlash modules available for use by the virtual machine.
     *
     * @return VFlashModuleInfo
     */
    @list
    @optional
    @versionClass(version9.class)
    public VFlashModuleInfo[] getVFlashModule();

    // vFlash modules, an optional list from version9.
    @list
    @optional
    @versionClass(version9.class)
    public void setVFlashModule(VFlashModuleInfo[] vFlashModule);

    /**
     * List of shared passthrough devices
     *
     * @return PciSharedGpuPassthroughInfo
     */
    @list
    @optional
    @versionClass(version10.class)
    public PciSharedGpuPassthroughInfo[] getSharedGpuPassthroughTypes();

    // Shared GPU passthrough types, an optional list from version10.
    @list
    @optional
    @versionClass(version10.class)
    public void setSharedGpuPassthroughTypes(PciSharedGpuPassthroughInfo[] sharedGpuPassthroughTypes);

    /**
     * The available persistent memory reservation in megabytes.
     *
     * @return Long
     */
    @optional
    @versionClass(version12.class)
    public Long getAvailablePersistentMemoryReservationMB();

    // A boxed Long in megabytes, so unlike the int memory fields it can be null.
    @optional
    @versionClass(version12.class)
    public void setAvailablePersistentMemoryReservationMB(Long availablePersistentMemoryReservationMB);

    /**
     * List of Dynamic Direct Path I/O devices available for use by this virtual
     * machine.
     *
     * @see DynamicPassthroughInfo
     * @return com.vmware.vim.binding.vim.vm.DynamicPassthroughInfo
     */
    @list
    @optional
    @versionClass(v7_0.class)
    public DynamicPassthroughInfo[] getDynamicPassthrough();

    // Dynamic passthrough devices, an optional list from v7_0.
    @list
    @optional
    @versionClass(v7_0.class)
    public void setDynamicPassthrough(DynamicPassthroughInfo[] dynamicPassthrough);

    /**
     * List of QAT devices available for use by this virtual machine.
     *
     * @see QATInfo
     * @return com.vmware.vim.binding.vim.vm.QATInfo
     */
    @list
    @optional
    @versionClass(VQAT.class)
    public QATInfo[] getQat();

    // QAT devices, gated by the VQAT version class rather than a numbered one.
    @list
    @optional
    @versionClass(VQAT.class)
    public void setQat(QATInfo[] qat);

    /**
     * List of SGX target info options.
     *
     * @return SgxTargetInfo
     */
    @optional
    @versionClass(v7_0.class)
    public SgxTargetInfo getSgxTargetInfo();

    // Takes a single SgxTargetInfo object, not an array.
    @optional
    @versionClass(v7_0.class)
    public void setSgxTargetInfo(SgxTargetInfo sgxTargetInfo);

    /**
     * List of available ptp clock on the computer resource for
     * precision_clock.
     *
     * @see PrecisionClockInfo
     * @return com.vmware.vim.binding.vim.vm.PrecisionClockInfo
     */
    @list
    @optional
    @versionClass(v7_0.class)
    public PrecisionClockInfo[] getPrecisionClockInfo();

    // PTP clock entries for precision_clock, an optional list from v7_0.
    @list
    @optional
    @versionClass(v7_0.class)
    public void setPrecisionClockInfo(PrecisionClockInfo[] precisionClockInfo);

    /**
     * Specifies whether Secured Encrypted Virtualization (SEV) is supported on
     * this host.
     *
     * @return Boolean
     */
    @optional
    @versionClass(v7_0_1_0.class)
    @Deprecated
    public Boolean isSevSupported();

    // Non-deprecated accessor for sevSupported; it may return null.
    @optional
    @versionClass(v7_0_1_0.class)
    public Boolean getSevSupported();

    // Optional flag, available from v7_0_1_0.
    @optional
    @versionClass(v7_0_1_0.class)
    public void setSevSupported(Boolean sevSupported);

    /**
     * List of vGPU host devices available on the host.
     *
     * @see VgpuDeviceInfo
     * @return com.vmware.vim.binding.vim.vm.VgpuDeviceInfo
     */
    @list
    @optional
    @versionClass(v7_0_3_0.class)
    public VgpuDeviceInfo[] getVgpuDeviceInfo();

    // vGPU host devices, an optional list from v7_0_3_0.
    @list
    @optional
    @versionClass(v7_0_3_0.class)
    public void setVgpuDeviceInfo(VgpuDeviceInfo[] vgpuDeviceInfo);

    /**
     * List of vGPU profiles available on the host
     *
     * @see VgpuProfileInfo
     * @return com.vmware.vim.binding.vim.vm.VgpuProfileInfo
     */
    @list
    @optional
    @versionClass(v7_0_3_0.class)
    public VgpuProfileInfo[] getVgpuProfileInfo();

    // vGPU profiles, with the same version and shape as the device list.
    @list
    @optional
    @versionClass(v7_0_3_0.class)
    public void setVgpuProfileInfo(VgpuProfileInfo[] vgpuProfileInfo);

    /**
     * List of available vendorDeviceGroup profile information.
     *
     * @see VendorDeviceGroupInfo
     * @return com.vmware.vim.binding.vim.vm.VendorDeviceGroupInfo
     */
    @list
    @optional
    @versionClass(AssignHwCompositeDev.class)
    public VendorDeviceGroupInfo[] getVendorDeviceGroupInfo();

    // Gated by the AssignHwCompositeDev version class; an optional list.
    @list
    @optional
    @versionClass(AssignHwCompositeDev.class)
    public void setVendorDeviceGroupInfo(VendorDeviceGroupInfo[] vendorDeviceGroupInfo);

    /**
     * The maximum number of simultaneous threads supported by the host.
     *
     * @return Integer
     */
    @optional
    @versionClass(vHT.class)
    public Integer getMaxSimultaneousThreads();

    // Boxed and optional, gated by vHT, and listed last in @propertyOrder.
    @optional
    @versionClass(vHT.class)
    public void setMaxSimultaneousThreads(Integer maxSimultaneousThreads);

}
