package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.host.CpuIdInfo;
import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.localizable;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * GuestOsDescriptor encapsulates the capabilities of an operating system
 * variant.
 */
@versionClass(com.vmware.vim.binding.vim.version.version1.class)
@wsdlName("GuestOsDescriptor")
@data @propertyOrder({"id", "family", "fullName", "supportedMaxCPUs",
   "numSupportedPhysicalSockets", "numSupportedCoresPerSocket", "supportedMinMemMB",
   "supportedMaxMemMB", "recommendedMemMB", "recommendedColorDepth",
   "supportedDiskControllerList", "recommendedSCSIController",
   "recommendedDiskController", "supportedNumDisks", "recommendedDiskSizeMB",
   "recommendedCdromController", "supportedEthernetCard",
   "recommendedEthernetCard", "supportsSlaveDisk", "cpuFeatureMask",
   "smcRequired", "supportsWakeOnLan", "supportsVMI", "supportsMemoryHotAdd",
   "supportsCpuHotAdd", "supportsCpuHotRemove", "supportedFirmware",
   "recommendedFirmware", "supportedUSBControllerList",
   "recommendedUSBController", "supports3D", "recommended3D", "smcRecommended",
   "ich7mRecommended", "usbRecommended", "supportLevel", "supportedForCreate",
   "vRAMSizeInKB", "numSupportedFloppyDevices", "wakeOnLanEthernetCard",
   "supportsPvscsiControllerForBoot", "diskUuidEnabled", "supportsHotPlugPCI",
   "supportsSecureBoot", "defaultSecureBoot", "persistentMemorySupported",
   "supportedMinPersistentMemoryMB", "supportedMaxPersistentMemoryMB",
   "recommendedPersistentMemoryMB", "persistentMemoryHotAddSupported",
   "persistentMemoryHotRemoveSupported", "persistentMemoryColdGrowthSupported",
   "persistentMemoryColdGrowthGranularityMB",
   "persistentMemoryHotGrowthSupported",
   "persistentMemoryHotGrowthGranularityMB", "numRecommendedPhysicalSockets",
   "numRecommendedCoresPerSocket", "vvtdSupported", "vbsSupported",
   "vsgxSupported", "vsgxRemoteAttestationSupported", "supportsTPM20",
   "vwdtSupported"})
public interface GuestOsDescriptor
      extends com.vmware.vim.binding.vmodl.DynamicData {

   /**
    * Unique identifier of the operating system.
    */
  @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public String getId();
  // The id is a plain String. GuestOsIdentifier.valueOf(id) throws IllegalArgumentException for a
  // name not declared in that enum, so such conversions need a fallback.
  @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setId(String id);

   /**
    * Operating system family to which the operating system belongs.
    */
  @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public String getFamily();
  // Kept as a String rather than GuestOsFamily. GuestOsFamily.valueOf throws for names not
  // declared there.
  @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setFamily(String family);

   /**
    * Full name of the operating system.
    */
  @versionClass(com.vmware.vim.binding.vim.version.version1.class)
  @localizable
   public String getFullName();
  @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   @localizable
   public void setFullName(String fullName);

   /**
    * Maximum number of virtual processors supported for the operating system.
    */
  @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public int getSupportedMaxCPUs();
  // Primitive int, so the value is always present and never null.
  @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setSupportedMaxCPUs(int supportedMaxCPUs);

   /**
    * Number of physical sockets supported by the operating system. The
    * physical socket count specifies the processors that the operating
    * system can support. It does not specify virtual sockets. The value
    * is 0 if there is no limit. If this property is not set then assume
    * the number of sockets is equal to
    * {@link #getSupportedMaxCPUs() supportedMaxCPUs}.
    */
  @optional @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public Integer getNumSupportedPhysicalSockets();
  // Null and 0 mean different things here. 0 means the socket count has no limit, while null means
  // the socket count is assumed equal to supportedMaxCPUs, for example 64 sockets for 64 CPUs. The
  // boxed Integer is what keeps the two cases apart, so this must not be turned into an int with a
  // default of 0.
  @optional @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public void setNumSupportedPhysicalSockets(Integer numSupportedPhysicalSockets);

   /**
    * Number of cores supported per physical socket. The number of these
    * cores is reflected in the number of physical cores that the physical
    * socket supports. The value is 0 if there is no limit. If this property
    * is not set, the value is assumed to be
    * {@link #getSupportedMaxCPUs()
    * supportedMaxCPUs}/{@link #getNumSupportedPhysicalSockets()
    * numSupportedPhysicalSockets}.
    */
  @optional @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public Integer getNumSupportedCoresPerSocket();
  // When this is null the count is taken as supportedMaxCPUs divided by
  // numSupportedPhysicalSockets; 64 CPUs over 4 sockets gives 16 cores per socket. If the socket
  // count is itself null it falls back to supportedMaxCPUs, so 64 / 64 gives 1 core per socket.
  // The division only yields a count when the socket value is a positive number, because 0 there
  // means no limit rather than zero sockets. A stored 0 here also means no limit, not zero cores.
  @optional @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public void setNumSupportedCoresPerSocket(Integer numSupportedCoresPerSocket);

   /**
    * Minimum amount of memory supported in MB.
    */
  @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public int getSupportedMinMemMB();
  // The unit is MB, so 4096 means 4 GB. An int holds at most 2,147,483,647 MB, about 2048 TB.
  @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setSupportedMinMemMB(int supportedMinMemMB);

   /**
    * Maximum amount of memory supported in MB.
    */
  @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public int getSupportedMaxMemMB();
  @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setSupportedMaxMemMB(int supportedMaxMemMB);

   /**
    * Recommended amount of memory in MBytes.
    */
  @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public int getRecommendedMemMB();
  // In MB like the supported minimum and maximum: 2048 means 2 GB.
  @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setRecommendedMemMB(int recommendedMemMB);

   /**
    * Recommended color depth in bits.
    */
  @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public int getRecommendedColorDepth();
  // The depth is in bits: 24 bits gives 2^24 = 16,777,216 colors.
  @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setRecommendedColorDepth(int recommendedColorDepth);

   /**
    * Disk controller types supported by the operating system. The first
    * element of the list is the default.
    */
  @list @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public TypeName[] getSupportedDiskControllerList();
  // Order matters: element 0 is the default controller. Sorting, deduplicating or rebuilding this
  // array from a set can change the default.
  @list @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setSupportedDiskControllerList(TypeName[] supportedDiskControllerList);

   /**
    * Recommended SCSI disk controller for the operating system. The value
    * is one of the supported disk controllers
    * {@link #getSupportedDiskControllerList()}.
    */
  @optional @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public TypeName getRecommendedSCSIController();
  // Null when no SCSI controller is recommended. When set, it is one of the entries of
  // supportedDiskControllerList, so a value absent from that list breaks the rule.
  @optional @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setRecommendedSCSIController(TypeName recommendedSCSIController);

   /**
    * Recommended disk controller for the operating system.
    */
  @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public TypeName getRecommendedDiskController();
  // Not marked optional, unlike the SCSI recommendation above, so a descriptor is expected to
  // carry a value here.
  @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setRecommendedDiskController(TypeName recommendedDiskController);

   /**
    * Maximum number of disks supported for this operating system. The
    * value is 0 if there is no limit.
    */
  @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public int getSupportedNumDisks();
  // 0 means no limit, so a check such as diskCount <= supportedNumDisks has to treat 0 as
  // unlimited first; otherwise every disk would be rejected.
  @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setSupportedNumDisks(int supportedNumDisks);

   /**
    * Recommended capacity of the first disk in MB.
    */
  @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public int getRecommendedDiskSizeMB();
  // Applies to the first disk only; the unit is MB, so 40960 means 40 GB.
  @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setRecommendedDiskSizeMB(int recommendedDiskSizeMB);

   /**
    * Recommended CD-ROM controller for the operating system. The value
    * must match any one of the objects from the supported disk controllers
    * {@link #getSupportedDiskControllerList()}.
    */
  @optional @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public TypeName getRecommendedCdromController();
  // Optional, but when set it must match one of the entries of supportedDiskControllerList; a
  // CD-ROM controller type outside that list breaks the rule.
  @optional @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public void setRecommendedCdromController(TypeName recommendedCdromController);

   /**
    * Ethernet card types supported by the operating system. The first element
    * in the list is the default.
    */
  @list @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public TypeName[] getSupportedEthernetCard();
  // As with the disk controller list, element 0 is the default card, so the array order must be
  // kept when copying or filtering it.
  @list @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setSupportedEthernetCard(TypeName[] supportedEthernetCard);

   /**
    * Recommended Ethernet card. If no recommendation exists, this option is
    * not set.
    */
  @optional @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public TypeName getRecommendedEthernetCard();
  // Null means no recommendation exists. It does not mean the default; the default is element 0 of
  // supportedEthernetCard.
  @optional @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setRecommendedEthernetCard(TypeName recommendedEthernetCard);

   /**
    * Flag to indicate whether or not the operating system supports slave
    * disks.
    */
  @Deprecated
  @optional @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public Boolean isSupportsSlaveDisk();
  // Optional flags come as a deprecated isX() plus a getX(), both returning Boolean; read through
  // getX(). A null result means the flag is not set. Unboxing it straight into a boolean, as in if
  // (d.getSupportsSlaveDisk()), throws NullPointerException.
  @optional @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public Boolean getSupportsSlaveDisk();
  @optional @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setSupportsSlaveDisk(Boolean supportsSlaveDisk);

   /**
    * CPU feature mask of the operating system.
    */
  @list
  @optional @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public CpuIdInfo[] getCpuFeatureMask();
  // Optional array, so it may be null. Check for null before iterating.
  @list
  @optional @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setCpuFeatureMask(CpuIdInfo[] cpuFeatureMask);

   /**
    * Flag to indicate whether or not this operating system always needs
    * to set a SMC in a virtual machine.
    */
  @Deprecated
  @optional @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public Boolean isSmcRequired();
  @optional @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public Boolean getSmcRequired();
  @optional @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public void setSmcRequired(Boolean smcRequired);

   /**
    * Flag to indicate whether or not the operating system supports the
    * wake on LAN feature.
    */
  @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public boolean isSupportsWakeOnLan();
  // Primitive boolean, unlike the optional flags around it. It cannot be left unset, so false is
  // the only way to say wake on LAN is not supported.
  @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setSupportsWakeOnLan(boolean supportsWakeOnLan);

   /**
    * Flag to indicate whether or not the operating system supports the
    * VMI ROM.
    */
  @Deprecated
  @optional @versionClass(com.vmware.vim.binding.vim.version.version4.class)
   public Boolean isSupportsVMI();
  @optional @versionClass(com.vmware.vim.binding.vim.version.version4.class)
   public Boolean getSupportsVMI();
  @optional @versionClass(com.vmware.vim.binding.vim.version.version4.class)
   public void setSupportsVMI(Boolean supportsVMI);

   /**
    * Flag to indicate whether or not the operating system supports memory
    * hot add.
    */
  @Deprecated
  @optional @versionClass(com.vmware.vim.binding.vim.version.version4.class)
   public Boolean isSupportsMemoryHotAdd();
  @optional @versionClass(com.vmware.vim.binding.vim.version.version4.class)
   public Boolean getSupportsMemoryHotAdd();
  @optional @versionClass(com.vmware.vim.binding.vim.version.version4.class)
   public void setSupportsMemoryHotAdd(Boolean supportsMemoryHotAdd);

   /**
    * Flag to indicate whether or not the operating system supports CPU
    * hot add.
    */
  @Deprecated
  @optional @versionClass(com.vmware.vim.binding.vim.version.version4.class)
   public Boolean isSupportsCpuHotAdd();
  @optional @versionClass(com.vmware.vim.binding.vim.version.version4.class)
   public Boolean getSupportsCpuHotAdd();
  @optional @versionClass(com.vmware.vim.binding.vim.version.version4.class)
   public void setSupportsCpuHotAdd(Boolean supportsCpuHotAdd);

   /**
    * Flag to indicate whether or not the operating system supports CPU
    * hot remove.
    */
  @Deprecated
  @optional @versionClass(com.vmware.vim.binding.vim.version.version4.class)
   public Boolean isSupportsCpuHotRemove();
  @optional @versionClass(com.vmware.vim.binding.vim.version.version4.class)
   public Boolean getSupportsCpuHotRemove();
  @optional @versionClass(com.vmware.vim.binding.vim.version.version4.class)
   public void setSupportsCpuHotRemove(Boolean supportsCpuHotRemove);

   /**
    * Supported firmware types.
    */
  @map
  @optional @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public String[] getSupportedFirmware();
  // Declared as String[] under the map annotation. Nothing at the Java type level restricts the
  // entries to FirmwareType names, so converting them with FirmwareType.valueOf can throw
  // IllegalArgumentException.
  @map
  @optional @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public void setSupportedFirmware(String[] supportedFirmware);

   /**
    * Recommended firmware. If no recommendation exists, this property is
    * not set.
    */
  @optional @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public String getRecommendedFirmware();
  // A plain String, null when no firmware is recommended. FirmwareType.valueOf(null) throws
  // NullPointerException, so check for null before converting.
  @optional @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public void setRecommendedFirmware(String recommendedFirmware);

   /**
    * USB controller types supported by the operating system.
    */
  @list @optional @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public TypeName[] getSupportedUSBControllerList();
  // Optional, unlike the disk controller list, so it may be null. Check before reading element 0.
  @list @optional @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public void setSupportedUSBControllerList(TypeName[] supportedUSBControllerList);

   /**
    * Recommended USB controller. If no recommendation exists, this property
    * is not set.
    */
  @optional @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public TypeName getRecommendedUSBController();
  // Null means no USB controller is recommended.
  @optional @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public void setRecommendedUSBController(TypeName recommendedUSBController);

   /**
    * Flag to indicate whether or not the operating system supports the
    * 3D feature.
    */
  @Deprecated
  @optional @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public Boolean isSupports3D();
  @optional @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public Boolean getSupports3D();
  @optional @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public void setSupports3D(Boolean supports3D);

   /**
    * Flag to indicate whether or not the 3D feature is recommended for
    * the operating system. If no recommendation exists, this value is not
    * set.
    */
  @Deprecated
  @optional @versionClass(com.vmware.vim.binding.vim.version.version8.class)
   public Boolean isRecommended3D();
  // Three states: true, false, and null for no recommendation. Collapsing null into false loses
  // that distinction.
  @optional @versionClass(com.vmware.vim.binding.vim.version.version8.class)
   public Boolean getRecommended3D();
  @optional @versionClass(com.vmware.vim.binding.vim.version.version8.class)
   public void setRecommended3D(Boolean recommended3D);

   /**
    * Flag to indicate whether or not a System Management Controller (SMC)
    * is recommended for a virtual machine. If there is no recommendation
    * for an operating system, this property value is not set.
    */
  @Deprecated
  @optional @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public Boolean isSmcRecommended();
  // Same three states as recommended3D: null means there is no recommendation for this operating
  // system, not a recommendation against an SMC.
  @optional @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public Boolean getSmcRecommended();
  @optional @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public void setSmcRecommended(Boolean smcRecommended);

   /**
    * Flag to indicate whether or not using ICH7-m as Southbridge is
    * recommended for the virtual machine. If there is no recommendation,
    * this property value is not set.
    */
  @Deprecated
  @optional @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public Boolean isIch7mRecommended();
  // Null means no recommendation about ICH7-m, which differs from false.
  @optional @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public Boolean getIch7mRecommended();
  @optional @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public void setIch7mRecommended(Boolean ich7mRecommended);

   /**
    * Flag to indicate whether or not Universal Serial Bus (USB) input
    * device is recommended for the operating system. If there is no
    * recommendation, this property value is not set.
    */
  @Deprecated
  @optional @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public Boolean isUsbRecommended();
  // Null means no recommendation about a USB input device, which differs from false.
  @optional @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public Boolean getUsbRecommended();
  @optional @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public void setUsbRecommended(Boolean usbRecommended);

   /**
    * Support level of the operating system.
    */
  @optional @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public String getSupportLevel();
  // A String, not the SupportLevel enum. SupportLevel.valueOf throws IllegalArgumentException for
  // any other string and NullPointerException when the value is unset.
  @optional @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public void setSupportLevel(String supportLevel);

   /**
    * Flag to indicate whether or not you can create an instance of this
    * operating system.
    */
  @Deprecated
  @optional @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public Boolean isSupportedForCreate();
  @optional @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public Boolean getSupportedForCreate();
  // Null means the flag is not set. Unboxing it into a boolean throws NullPointerException.
  @optional @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public void setSupportedForCreate(Boolean supportedForCreate);

   /**
    * Video RAM size option in KB.
    */
  @optional @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public IntOption getVRAMSizeInKB();
  // The unit is KB, unlike the MB memory fields: 8192 KB is 8 MB. Divide by 1024 before comparing
  // it with any MB value.
  @optional @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public void setVRAMSizeInKB(IntOption vRAMSizeInKB);

   /**
    * Number of floppy disk devices supported by the operating system.
    */
  @optional @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public Integer getNumSupportedFloppyDevices();
  @optional @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public void setNumSupportedFloppyDevices(Integer numSupportedFloppyDevices);

   /**
    * Ethernet card types that support the wake on LAN feature.
    */
  @list @optional @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public TypeName[] getWakeOnLanEthernetCard();
  @list @optional @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public void setWakeOnLanEthernetCard(TypeName[] wakeOnLanEthernetCard);

   /**
    * Flag to indicate whether or not an operating system supports the
    * PVSCSI controller for its boot disk. Although an operating system
    * might support the PVSCSI controller, it might not support the
    * controller for its boot disk.
    */
  @Deprecated
  @optional @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public Boolean isSupportsPvscsiControllerForBoot();
  @optional @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public Boolean getSupportsPvscsiControllerForBoot();
  // Read this flag separately from supportedDiskControllerList, because listing the PVSCSI
  // controller there does not imply boot support.
  @optional @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public void setSupportsPvscsiControllerForBoot(Boolean supportsPvscsiControllerForBoot);

   /**
    * Flag to indicate whether the operating system exports the Universal
    * Unique ID for a disk.
    */
  @Deprecated
  @optional @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public Boolean isDiskUuidEnabled();
  @optional @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public Boolean getDiskUuidEnabled();
  @optional @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public void setDiskUuidEnabled(Boolean diskUuidEnabled);

   /**
    * Flag to indicate whether or not an operating system supports hot plug
    * of PCI devices.
    */
  @Deprecated
  @optional @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public Boolean isSupportsHotPlugPCI();
  @optional @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public Boolean getSupportsHotPlugPCI();
  @optional @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public void setSupportsHotPlugPCI(Boolean supportsHotPlugPCI);

   /**
    * Flag to indicate whether or not an operating system supports secure
    * boot.
    */
  @Deprecated
  @optional @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public Boolean isSupportsSecureBoot();
  @optional @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public Boolean getSupportsSecureBoot();
  @optional @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public void setSupportsSecureBoot(Boolean supportsSecureBoot);

   /**
    * Flag to indicate whether or not the secure boot feature is enabled
    * by default for the operating system.
    */
  @Deprecated
  @optional @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public Boolean isDefaultSecureBoot();
  @optional @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public Boolean getDefaultSecureBoot();
  // Null means not set. Unboxing it directly throws NullPointerException, as with the other
  // optional flags.
  @optional @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public void setDefaultSecureBoot(Boolean defaultSecureBoot);

   /**
    * Flag to indicate whether or not the GuestOS supports virtual NVDIMM.
    */
  @Deprecated
  @optional @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public Boolean isPersistentMemorySupported();
  @optional @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public Boolean getPersistentMemorySupported();
  @optional @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public void setPersistentMemorySupported(Boolean persistentMemorySupported);

   /**
    * Minimum memory size supported for NVDIMM device.
    */
  @optional @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public Long getSupportedMinPersistentMemoryMB();
  // Long MB, while the ordinary memory fields are int MB. Narrowing to int loses values above
  // 2,147,483,647 MB.
  @optional @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public void setSupportedMinPersistentMemoryMB(Long supportedMinPersistentMemoryMB);

   /**
    * Maximum memory size supported for NVDIMM device.
    */
  @optional @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public Long getSupportedMaxPersistentMemoryMB();
  @optional @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public void setSupportedMaxPersistentMemoryMB(Long supportedMaxPersistentMemoryMB);

   /**
    * Recommended memory size for NVDIMM device.
    */
  @optional @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public Long getRecommendedPersistentMemoryMB();
  @optional @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public void setRecommendedPersistentMemoryMB(Long recommendedPersistentMemoryMB);

   /**
    * Flag to indicate whether or not the GuestOS supports virtual NVDIMM hot
    * add.
    */
  @Deprecated
  @optional @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public Boolean isPersistentMemoryHotAddSupported();
  @optional @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public Boolean getPersistentMemoryHotAddSupported();
  @optional @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public void setPersistentMemoryHotAddSupported(Boolean persistentMemoryHotAddSupported);

   /**
    * Flag to indicate whether or not the GuestOS supports virtual NVDIMM hot
    * remove.
    */
  @Deprecated
  @optional @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public Boolean isPersistentMemoryHotRemoveSupported();
  @optional @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public Boolean getPersistentMemoryHotRemoveSupported();
  @optional @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public void setPersistentMemoryHotRemoveSupported(Boolean persistentMemoryHotRemoveSupported);

   /**
    * Flag to indicate whether or not the GuestOS supports virtual NVDIMM cold
    * extend.
    */
  @Deprecated
  @optional @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public Boolean isPersistentMemoryColdGrowthSupported();
  @optional @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public Boolean getPersistentMemoryColdGrowthSupported();
  @optional @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public void setPersistentMemoryColdGrowthSupported(Boolean persistentMemoryColdGrowthSupported);

   /**
    * Minimum granularity of virtual NVDIMM cold extend.
    */
  @optional @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public Long getPersistentMemoryColdGrowthGranularityMB();
  @optional @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public void setPersistentMemoryColdGrowthGranularityMB(Long persistentMemoryColdGrowthGranularityMB);

   /**
    * Flag to indicate whether or not the GuestOS supports virtual NVDIMM hot
    * extend.
    */
  @Deprecated
  @optional @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public Boolean isPersistentMemoryHotGrowthSupported();
  @optional @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public Boolean getPersistentMemoryHotGrowthSupported();
  @optional @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public void setPersistentMemoryHotGrowthSupported(Boolean persistentMemoryHotGrowthSupported);

   /**
    * Minimum granularity of virtual NVDIMM hot extend.
    */
  @optional @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public Long getPersistentMemoryHotGrowthGranularityMB();
  @optional @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public void setPersistentMemoryHotGrowthGranularityMB(Long persistentMemoryHotGrowthGranularityMB);

   /**
    * Number of physical sockets/NUMA nodes recommended by the operating
    * system. The physical socket count specifies the processors that the
    * operating system can support. It does not specify virtual sockets.
    */
  @optional @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public Integer getNumRecommendedPhysicalSockets();
  // A layout built from this and numRecommendedCoresPerSocket has sockets × cores processors; 2
  // sockets × 8 cores gives 16.
  @optional @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public void setNumRecommendedPhysicalSockets(Integer numRecommendedPhysicalSockets);

   /**
    * Number of cores per physical sockets/NUMA nodes recommended by the
    * operating system.
    */
  @optional @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public Integer getNumRecommendedCoresPerSocket();
  // Optional independently of the socket count, so either value may be null while the other is
  // set; check both before multiplying.
  @optional @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public void setNumRecommendedCoresPerSocket(Integer numRecommendedCoresPerSocket);

   /**
    * Whether guest operating system VT-d(IOMMU) is supported by
    * VMware ESX. This property specifies support for vIOMMU in this
    * guest operating system.
    */
  @optional @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public BoolOption getVvtdSupported();
  @optional @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public void setVvtdSupported(BoolOption vvtdSupported);

   /**
    * Whether guest operating system VBS is supported by VMware ESX. This
    * property specifies support for Virtualization Based Security in this
    * guest operating system.
    */
  @optional @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public BoolOption getVbsSupported();
  @optional @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public void setVbsSupported(BoolOption vbsSupported);

   /**
    * Whether guest operating system SGX is supported by VMware ESX.
    */
  @optional @versionClass(com.vmware.vim.binding.vim.version.v7_0.class)
   public BoolOption getVsgxSupported();
  @optional @versionClass(com.vmware.vim.binding.vim.version.v7_0.class)
   public void setVsgxSupported(BoolOption vsgxSupported);

   /**
    * Whether guest operating system SGX remote attestation is supported by
    * VMware ESX.
    */
  @Deprecated
  @optional @versionClass(com.vmware.vim.binding.vim.version.SGX_MPA_VMCheck.class)
   public Boolean isVsgxRemoteAttestationSupported();
  @optional @versionClass(com.vmware.vim.binding.vim.version.SGX_MPA_VMCheck.class)
   public Boolean getVsgxRemoteAttestationSupported();
  @optional @versionClass(com.vmware.vim.binding.vim.version.SGX_MPA_VMCheck.class)
   public void setVsgxRemoteAttestationSupported(Boolean vsgxRemoteAttestationSupported);

   /**
    * Whether guest operating system TPM 2.0 is supported by VMware ESX.
    * This property specifies support for Trusted Platform Module 2.0 in this
    * guest operating system.
    */
  @Deprecated
  @optional @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public Boolean isSupportsTPM20();
  @optional @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public Boolean getSupportsTPM20();
  @optional @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public void setSupportsTPM20(Boolean supportsTPM20);

   /**
    * Whether guest operating system VWDT is supported by VMware ESX.
    */
  @Deprecated
  @optional @versionClass(com.vmware.vim.binding.vim.version.v7_0.class)
   public Boolean isVwdtSupported();
  @optional @versionClass(com.vmware.vim.binding.vim.version.v7_0.class)
   public Boolean getVwdtSupported();
  @optional @versionClass(com.vmware.vim.binding.vim.version.v7_0.class)
   public void setVwdtSupported(Boolean vwdtSupported);

  // The names do not share one suffix: windowsGuest and linuxGuest next to darwinGuestFamily and
  // otherGuestFamily. Names cannot be built by string pattern. getFamily() returns a String, so
  // conversion goes through valueOf.
  @versionClass(com.vmware.vim.binding.vim.version.version1.class)
  @wsdlName("VirtualMachineGuestOsFamily")
   public static enum GuestOsFamily {
      windowsGuest,
      linuxGuest,
      netwareGuest,
      solarisGuest,
      darwinGuestFamily,
      otherGuestFamily;
   }

  // getId() returns a String, so mapping to this enum goes through valueOf. It throws
  // IllegalArgumentException for names not declared here and NullPointerException for null.
  @versionClass(com.vmware.vim.binding.vim.version.version1.class)
  @wsdlName("VirtualMachineGuestOsIdentifier")
   public static enum GuestOsIdentifier {
      dosGuest,
      win31Guest,
      win95Guest,
      win98Guest,
      winMeGuest,
      winNTGuest,
      win2000ProGuest,
      win2000ServGuest,
      win2000AdvServGuest,
      winXPHomeGuest,
      winXPProGuest,
      winXPPro64Guest,
      winNetWebGuest,
      winNetStandardGuest,
      winNetEnterpriseGuest,
      winNetDatacenterGuest,
      winNetBusinessGuest,
      winNetStandard64Guest,
      winNetEnterprise64Guest,
      winLonghornGuest,
      winLonghorn64Guest,
      winNetDatacenter64Guest,
      winVistaGuest,
      winVista64Guest,
      windows7Guest,
      windows7_64Guest,
      windows7Server64Guest,
      windows8Guest,
      windows8_64Guest,
      windows8Server64Guest,
      windows9Guest,
      windows9_64Guest,
      windows9Server64Guest,
      windowsHyperVGuest,
      windows2019srv_64Guest,
      windows2019srvNext_64Guest,
      windows2022srvNext_64Guest,
      freebsdGuest,
      freebsd64Guest,
      freebsd11Guest,
      freebsd11_64Guest,
      freebsd12Guest,
      freebsd12_64Guest,
      freebsd13Guest,
      freebsd13_64Guest,
      redhatGuest,
      rhel2Guest,
      rhel3Guest,
      rhel3_64Guest,
      rhel4Guest,
      rhel4_64Guest,
      rhel5Guest,
      rhel5_64Guest,
      rhel6Guest,
      rhel6_64Guest,
      rhel7Guest,
      rhel7_64Guest,
      /**
       * From rhel8 on only _64 variants are declared. Stripping "_64" from rhel8_64Guest yields a
       * name with no constant.
       */
      rhel8_64Guest,
      rhel9_64Guest,
      centosGuest,
      centos64Guest,
      centos6Guest,
      centos6_64Guest,
      centos7Guest,
      centos7_64Guest,
      centos8_64Guest,
      centos9_64Guest,
      oracleLinuxGuest,
      oracleLinux64Guest,
      oracleLinux6Guest,
      oracleLinux6_64Guest,
      oracleLinux7Guest,
      oracleLinux7_64Guest,
      oracleLinux8_64Guest,
      oracleLinux9_64Guest,
      suseGuest,
      suse64Guest,
      slesGuest,
      sles64Guest,
      sles10Guest,
      sles10_64Guest,
      sles11Guest,
      sles11_64Guest,
      sles12Guest,
      sles12_64Guest,
      sles15_64Guest,
      sles16_64Guest,
      nld9Guest,
      oesGuest,
      sjdsGuest,
      mandrakeGuest,
      mandrivaGuest,
      mandriva64Guest,
      turboLinuxGuest,
      turboLinux64Guest,
      ubuntuGuest,
      ubuntu64Guest,
      debian4Guest,
      debian4_64Guest,
      debian5Guest,
      debian5_64Guest,
      debian6Guest,
      debian6_64Guest,
      debian7Guest,
      debian7_64Guest,
      debian8Guest,
      debian8_64Guest,
      debian9Guest,
      debian9_64Guest,
      debian10Guest,
      debian10_64Guest,
      debian11Guest,
      debian11_64Guest,
      asianux3Guest,
      asianux3_64Guest,
      asianux4Guest,
      asianux4_64Guest,
      asianux5_64Guest,
      asianux7_64Guest,
      asianux8_64Guest,
      asianux9_64Guest,
      opensuseGuest,
      opensuse64Guest,
      fedoraGuest,
      fedora64Guest,
      coreos64Guest,
      vmwarePhoton64Guest,
      other24xLinuxGuest,
      other26xLinuxGuest,
      otherLinuxGuest,
      other3xLinuxGuest,
      other4xLinuxGuest,
      other5xLinuxGuest,
      genericLinuxGuest,
      other24xLinux64Guest,
      other26xLinux64Guest,
      other3xLinux64Guest,
      other4xLinux64Guest,
      other5xLinux64Guest,
      otherLinux64Guest,
      solaris6Guest,
      solaris7Guest,
      solaris8Guest,
      solaris9Guest,
      solaris10Guest,
      solaris10_64Guest,
      solaris11_64Guest,
      os2Guest,
      eComStationGuest,
      eComStation2Guest,
      netware4Guest,
      netware5Guest,
      netware6Guest,
      openServer5Guest,
      openServer6Guest,
      unixWare7Guest,
      darwinGuest,
      darwin64Guest,
      darwin10Guest,
      darwin10_64Guest,
      darwin11Guest,
      darwin11_64Guest,
      darwin12_64Guest,
      darwin13_64Guest,
      darwin14_64Guest,
      darwin15_64Guest,
      darwin16_64Guest,
      darwin17_64Guest,
      darwin18_64Guest,
      darwin19_64Guest,
      darwin20_64Guest,
      darwin21_64Guest,
      darwin22_64Guest,
      vmkernelGuest,
      vmkernel5Guest,
      vmkernel6Guest,
      vmkernel65Guest,
      vmkernel7Guest,
      amazonlinux2_64Guest,
      amazonlinux3_64Guest,
      crxPod1Guest,
      otherGuest,
      /**
       * otherGuest64 puts 64 after Guest, unlike the _64Guest pattern used elsewhere, so names
       * built from that pattern miss it.
       */
      otherGuest64;
   }

  // supportedFirmware and recommendedFirmware are Strings, not this enum, so values must be
  // converted with valueOf before being compared with these constants.
  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  @wsdlName("GuestOsDescriptorFirmwareType")
   public static enum FirmwareType {
      bios,
      efi,
      csm;
   }

  // Declaration order is not a ranking: supported sits between terminated and unsupported. Compare
  // against specific constants rather than by ordinal or compareTo.
  @versionClass(com.vmware.vim.binding.vim.version.version7.class)
  @wsdlName("GuestOsDescriptorSupportLevel")
   public static enum SupportLevel {
      experimental,
      legacy,
      terminated,
      supported,
      unsupported,
      deprecated,
      techPreview;
   }
}
