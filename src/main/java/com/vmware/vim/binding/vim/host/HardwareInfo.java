/*
 * Gathers a host's hardware description into one data object: nested info objects for the system,
 * CPU, memory, BIOS and platform features, plus arrays of CPU packages, PCI devices, CPU id
 * features and memory tiers. Each property is a get/set pair tagged with the API version that
 * introduced it, from version1 up to v7_0_3_0. Every property added after version1 is marked
 * @optional. Among the version1 properties, systemInfo, cpuInfo, cpuPkg and memorySize carry no
 * such mark. The accessor names line up with the @propertyOrder entries, which list the properties
 * in the order of the accessors below.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.v7_0_1_0;
import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.vim.version.version1;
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
 * The <code>HostHardwareInfo</code> data object type describes hardware
 * information for the managed entity.
 */
@versionClass(version1.class)
@wsdlName("HostHardwareInfo")
@data
@propertyOrder({
   "systemInfo",
   "cpuPowerManagementInfo",
   "cpuInfo",
   "cpuPkg",
   "memorySize",
   "numaInfo",
   "smcPresent",
   "pciDevice",
   "cpuFeature",
   "biosInfo",
   "reliableMemoryInfo",
   "persistentMemoryInfo",
   "sgxInfo",
   "sevInfo",
   "memoryTieringType",
   "memoryTierInfo",
})
public interface HardwareInfo extends DynamicData {
   // Not marked @optional, unlike most properties added later.
   @versionClass(version1.class)
   public SystemInfo getSystemInfo();
   
   @versionClass(version1.class)
   public void setSystemInfo(SystemInfo systemInfo);
   
   @optional
   @versionClass(version5.class)
   public CpuPowerManagementInfo getCpuPowerManagementInfo();
   
   @optional
   @versionClass(version5.class)
   public void setCpuPowerManagementInfo(
         CpuPowerManagementInfo cpuPowerManagementInfo);
   
   @versionClass(version1.class)
   public CpuInfo getCpuInfo();
   
   @versionClass(version1.class)
   public void setCpuInfo(CpuInfo cpuInfo);
   
   // A @list array that is not marked @optional, whereas the pciDevice and cpuFeature arrays are.
   @list
   @versionClass(version1.class)
   public CpuPackage[] getCpuPkg();
   
   @list
   @versionClass(version1.class)
   public void setCpuPkg(CpuPackage[] cpuPkg);
   
   /**
    * Physical memory installed.
    */
   @versionClass(version1.class)
   public long getMemorySize();
   
   // This is a primitive long, so it is never null. The code gives no unit for it.
   @versionClass(version1.class)
   public void setMemorySize(long memorySize);
   
   @optional
   @versionClass(version1.class)
   public NumaInfo getNumaInfo();
   
   @optional
   @versionClass(version1.class)
   public void setNumaInfo(NumaInfo numaInfo);
   
   // The deprecated isSmcPresent and getSmcPresent both read the smcPresent property. Both return
   // a boxed Boolean that can be null when the value is absent, so an unchecked if
   // (isSmcPresent()) on a missing value throws NullPointerException on unboxing.
   @Deprecated
   @optional
   @versionClass(version7.class)
   public Boolean isSmcPresent();
   
   // This is the non-deprecated reader of smcPresent. It pairs with setSmcPresent, which also
   // takes a nullable Boolean.
   @optional
   @versionClass(version7.class)
   public Boolean getSmcPresent();
   
   @optional
   @versionClass(version7.class)
   public void setSmcPresent(Boolean smcPresent);
   
   // This array is optional, so it may be null rather than empty when no devices are reported.
   @optional
   @list
   @versionClass(version1.class)
   public PciDevice[] getPciDevice();
   
   @optional
   @list
   @versionClass(version1.class)
   public void setPciDevice(PciDevice[] pciDevice);
   
   @optional
   @list
   @versionClass(version1.class)
   public CpuIdInfo[] getCpuFeature();
   
   @optional
   @list
   @versionClass(version1.class)
   public void setCpuFeature(CpuIdInfo[] cpuFeature);
   
   /**
    * Information about bios for the host
    */
   @optional
   @versionClass(version2.class)
   public BIOSInfo getBiosInfo();
   
   @optional
   @versionClass(version2.class)
   public void setBiosInfo(BIOSInfo biosInfo);
   
   /**
    * Information about reliable memory for the host, reliable memory
    * reserved by VMkernel.
    */
   @optional
   @versionClass(version9.class)
   public ReliableMemoryInfo getReliableMemoryInfo();
   
   @optional
   @versionClass(version9.class)
   public void setReliableMemoryInfo(ReliableMemoryInfo reliableMemoryInfo);
   
   /**
    * Information about persistent memory for the host, persistent memory
    * reported by Esx.
    */
   @optional
   @versionClass(version12.class)
   public PersistentMemoryInfo getPersistentMemoryInfo();
   
   @optional
   @versionClass(version12.class)
   public void setPersistentMemoryInfo(
         PersistentMemoryInfo persistentMemoryInfo);
   
   // The SgxInfo property is tied to v7_0, a different version naming scheme from the versionN
   // classes used above.
   @optional
   @versionClass(v7_0.class)
   public SgxInfo getSgxInfo();
   
   @optional
   @versionClass(v7_0.class)
   public void setSgxInfo(SgxInfo sgxInfo);
   
   // The SevInfo property arrived with v7_0_1_0, after sgxInfo.
   @optional
   @versionClass(v7_0_1_0.class)
   public SevInfo getSevInfo();
   
   @optional
   @versionClass(v7_0_1_0.class)
   public void setSevInfo(SevInfo sevInfo);
   
   /**
    * Provide the memory tier type of the server.
    */
   @optional
   @versionClass(v7_0_3_0.class)
   public String getMemoryTieringType();
   
   // The tier type is a free String, with no enum constraining its values here.
   @optional
   @versionClass(v7_0_3_0.class)
   public void setMemoryTieringType(String memoryTieringType);
   
   /**
    * Provide information about the memory tiers present on the server.
    */
   @optional
   @list
   @versionClass(v7_0_3_0.class)
   public MemoryTierInfo[] getMemoryTierInfo();
   
   // The last property pair, matching the final @propertyOrder entry. It is optional and tagged
   // @list, like memoryTieringType from the same v7_0_3_0 version.
   @optional
   @list
   @versionClass(v7_0_3_0.class)
   public void setMemoryTierInfo(MemoryTierInfo[] memoryTierInfo);
}
