/*
 * Declares the data types for VMFS volumes as annotated interfaces: the volume itself, a nested
 * Specification, an UnmapBandwidthSpec that both of them reference, two enums, and a ConfigOption.
 * Each property is a getter and setter pair whose name appears in the enclosing @propertyOrder
 * list. Each member carries a @versionClass tag naming the API version it belongs to. Properties
 * marked @optional mostly use boxed types such as Integer, Boolean and Long, so null is possible.
 * Primitive-typed properties always yield a value.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.option.LongOption;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Every name listed here matches one accessor pair below; isSsd and isLocal add no extra entries,
 * since ssd and local appear only once.
 */
@versionClass(version1.class)
@wsdlName("HostVmfsVolume")
@data
@propertyOrder({"blockSizeMb", "blockSize", "unmapGranularity", "unmapPriority", "unmapBandwidthSpec", "maxBlocks",
        "majorVersion", "version", "uuid", "extent", "vmfsUpgradable", "forceMountedInfo", "ssd", "local",
        "scsiDiskType"})
public interface VmfsVolume extends FileSystemVolume {

// Deprecated; blockSize below is its optional Integer counterpart tagged version11, while this
// remains a primitive int and so can never be null.
@versionClass(version1.class)
@Deprecated
public int getBlockSizeMb();
@versionClass(version1.class)
@Deprecated
public void setBlockSizeMb(int blockSizeMb);


@optional
@versionClass(version11.class)
public Integer getBlockSize();
@optional
@versionClass(version11.class)
public void setBlockSize(Integer blockSize);


@optional
@versionClass(version11.class)
public Integer getUnmapGranularity();
@optional
@versionClass(version11.class)
public void setUnmapGranularity(Integer unmapGranularity);


// Typed as a String rather than as the nested UnmapPriority enum, whose constants are none and
// low.
@optional
@versionClass(version11.class)
public String getUnmapPriority();
@optional
@versionClass(version11.class)
public void setUnmapPriority(String unmapPriority);


// Optional and tagged version12, like the UnmapBandwidthSpec type itself, so callers must handle
// null before reading its policy or limits.
@optional
@versionClass(version12.class)
public UnmapBandwidthSpec getUnmapBandwidthSpec();
@optional
@versionClass(version12.class)
public void setUnmapBandwidthSpec(UnmapBandwidthSpec unmapBandwidthSpec);

@versionClass(version1.class)
public int getMaxBlocks();
@versionClass(version1.class)
public void setMaxBlocks(int maxBlocks);

@versionClass(version1.class)
public int getMajorVersion();
@versionClass(version1.class)
public void setMajorVersion(int majorVer);

@versionClass(version1.class)
public String 	getVersion();
@versionClass(version1.class)
public void 	setVersion(String version);

@versionClass(version1.class)
public String getUuid();
@versionClass(version1.class)
public void setUuid(String uuid);

// An array of partitions marked @list, whereas Specification below holds a single partition in its
// extent property.
@list
@versionClass(version1.class)
public ScsiDisk.Partition[] getExtent();
@list
@versionClass(version1.class)
public void setExtent(ScsiDisk.Partition[] extent);

// Primitive boolean, so unlike ssd and local it always returns true or false.
@versionClass(version1.class)
public boolean isVmfsUpgradable();
@versionClass(version1.class)
public void setVmfsUpgradable(boolean upgradable);

@optional
@versionClass(version5.class)
public ForceMountedInfo getForceMountedInfo();
@optional
@versionClass(version5.class)
public void setForceMountedInfo(ForceMountedInfo forceMountedInfo);

// Deprecated alternate accessor for the ssd property; getSsd and setSsd form the pair that matches
// the name in propertyOrder, and both return a Boolean that may be null.
@optional
@versionClass(version7.class)
@Deprecated
public Boolean isSsd();

@optional
@versionClass(version7.class)
public Boolean getSsd();
@optional
@versionClass(version7.class)
public void setSsd(Boolean ssd);

// Deprecated alternate accessor for local, paired with getLocal and setLocal in the same way as
// isSsd and getSsd.
@optional
@versionClass(version9.class)
@Deprecated
public Boolean isLocal();

@optional
@versionClass(version9.class)
public Boolean getLocal();
@optional
@versionClass(version9.class)
public void setLocal(Boolean local);


@optional
@versionClass(version11.class)
public String getScsiDiskType();
@optional
@versionClass(version11.class)
public void setScsiDiskType(String scsiDiskType);


// Shares blockSize, unmapGranularity, unmapPriority and unmapBandwidthSpec with the volume, but
// adds volumeName and takes one extent instead of an array.
@versionClass(version1.class)
@wsdlName("HostVmfsSpec")
@data
@propertyOrder({"extent", "blockSizeMb", "majorVersion", "volumeName", "blockSize", "unmapGranularity",
        "unmapPriority", "unmapBandwidthSpec"})
public interface Specification extends DynamicData {
   
   @versionClass(version1.class)
   public ScsiDisk.Partition 	getExtent();
   @versionClass(version1.class)
   public void 	setExtent(ScsiDisk.Partition extent);

// Unlike the volume's primitive int blockSizeMb, this is an optional Integer, so it may be left
// null.
@optional
@versionClass(version1.class)
@Deprecated
public Integer getBlockSizeMb();
@optional
@versionClass(version1.class)
@Deprecated
public void setBlockSizeMb(Integer blockSizeMb);    
   
// Primitive and not @optional, so a value is always present, as is the case for extent and
// volumeName being required.
@versionClass(version1.class)
public int getMajorVersion();
@versionClass(version1.class)
public void setMajorVersion(int majorVer);

@versionClass(version1.class)
public String getVolumeName();
@versionClass(version1.class)
public void setVolumeName(String name);


@optional
@versionClass(version11.class)
public Integer getBlockSize();
@optional
@versionClass(version11.class)
public void setBlockSize(Integer blockSize);


@optional
@versionClass(version11.class)
public Integer getUnmapGranularity();
@optional
@versionClass(version11.class)
public void setUnmapGranularity(Integer unmapGranularity);


@optional
@versionClass(version11.class)
public String getUnmapPriority();
@optional
@versionClass(version11.class)
public void setUnmapPriority(String unmapPriority);


@optional
@versionClass(version12.class)
public UnmapBandwidthSpec getUnmapBandwidthSpec();
@optional
@versionClass(version12.class)
public void setUnmapBandwidthSpec(UnmapBandwidthSpec unmapBandwidthSpec);

}

// Groups the unmap bandwidth settings referenced by both VmfsVolume and Specification.
@versionClass(version12.class)
@wsdlName("VmfsUnmapBandwidthSpec")
@data
@propertyOrder({"policy", "fixedValue", "dynamicMin", "dynamicMax"})
public interface UnmapBandwidthSpec extends DynamicData {
   
   // Policy is a plain String; the UnmapBandwidthPolicy enum below lists fixed and dynamic.
   @versionClass(version12.class)
   public String getPolicy();
   @versionClass(version12.class)
   public void setPolicy(String policy);

   // All three limits are primitive long, so each returns a value no matter which policy is set.
   @versionClass(version12.class)
   public long getFixedValue();
   @versionClass(version12.class)
   public void setFixedValue(long fixedValue);

   @versionClass(version12.class)
   public long getDynamicMin();
   @versionClass(version12.class)
   public void setDynamicMin(long dynamicMin);
   
   @versionClass(version12.class)
   public long getDynamicMax();
   @versionClass(version12.class)
   public void setDynamicMax(long dynamicMax);
   
}

@versionClass(version11.class)
@wsdlName("HostVmfsVolumeUnmapPriority")
public enum UnmapPriority {
   none,
   low
}

@versionClass(version12.class)
@wsdlName("HostVmfsVolumeUnmapBandwidthPolicy")
public enum UnmapBandwidthPolicy {
   fixed,
   dynamic
}

// Pairs a block size option with LongOption entries that mirror the long limits of
// UnmapBandwidthSpec.
@versionClass(version11.class)
@wsdlName("VmfsConfigOption")
@data
@propertyOrder({"blockSizeOption", "unmapGranularityOption", "unmapBandwidthFixedValue", "unmapBandwidthDynamicMin",
        "unmapBandwidthDynamicMax", "unmapBandwidthIncrement"})
public interface ConfigOption extends DynamicData {
   
   @versionClass(version11.class)
   public int getBlockSizeOption();
   @versionClass(version11.class)
   public void setBlockSizeOption(int blockSizeOption);

   // Marked both @map and @optional and typed as a plain int array, which may be null, unlike the
   // primitive blockSizeOption.
   @map
   @optional
   @versionClass(version11.class)
   public int[] getUnmapGranularityOption();
   @map
   @optional
   @versionClass(version11.class)
   public void setUnmapGranularityOption(int[] unmapGranularityOption);   

   // fixedValue, dynamicMin and dynamicMax each get a LongOption here, one for each long limit in
   // UnmapBandwidthSpec.
   @optional
   @versionClass(version12.class)
   public LongOption getUnmapBandwidthFixedValue();
   @optional
   @versionClass(version12.class)
   public void setUnmapBandwidthFixedValue(LongOption fixedValue);

   @optional
   @versionClass(version12.class)
   public LongOption getUnmapBandwidthDynamicMin();
   @optional
   @versionClass(version12.class)
   public void setUnmapBandwidthDynamicMin(LongOption dynamicMin);

   @optional
   @versionClass(version12.class)
   public LongOption getUnmapBandwidthDynamicMax();
   @optional
   @versionClass(version12.class)
   public void setUnmapBandwidthDynamicMax(LongOption dynamicMax);

   // A single boxed Long rather than a LongOption, and optional, so null is possible.
   @optional
   @versionClass(version12.class)
   public Long getUnmapBandwidthIncrement();
   @optional
   @versionClass(version12.class)
   public void setUnmapBandwidthIncrement(Long bandwidthIncrement);

}

}
