package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * HostVffsVolume is a HostFileSystemVolume that indicates if
 * the volume is managed by VFFS. See HostFileSystemVolume
 * for more details.
 * 
 */
@wsdlName("HostVffsVolume")
@versionClass(version9.class)
@data
@propertyOrder({
    "majorVersion",
    "version",
    "uuid",
    "extent"
})
public interface VffsVolume extends FileSystemVolume {

    /**
     * The major version of the volume.
     */
    @versionClass(version9.class)
    int getMajorVersion();

    /**
     * The major version of the volume.
     */
    @versionClass(version9.class)
    void setMajorVersion(int majorVersion);

    /**
     * The version of the volume.
     */
    @versionClass(version9.class)
    String getVersion();

    /**
     * The version of the volume.
     */
    @versionClass(version9.class)
    void setVersion(String version);

    /**
     * The uuid string of this volume.
     */
    @versionClass(version9.class)
    String getUuid();

    /**
     * The uuid string of this volume.
     */
    @versionClass(version9.class)
    void setUuid(String uuid);

    // Not optional, so a volume always reports its extents. The partitions are carried as an
    // ordered list of ScsiDisk.Partition entries, and callers must not send null here.
    @versionClass(version9.class)
    @list
    ScsiDisk.Partition[] getExtent();

    // Because the property is required, pass an empty array rather than null when a volume has no
    // extents to report. The @list marker must match the getter so both sides of the property
    // serialize the same way.
    @versionClass(version9.class)
    @list
    void setExtent(ScsiDisk.Partition[] extent);


    /**
     * The HostVffsSpec data object type describes
     * the Vffs creation/extension spec.
     * 
     */
    @versionClass(version9.class)
    @wsdlName("HostVffsSpec")
    @data
    @propertyOrder({
        "devicePath",
        "partition",
        "majorVersion",
        "volumeName"
    })
    public static interface Specification extends DynamicData {

        /**
         * The path to the device on which to create
         * or extend a Vffs partition.
         */
        @versionClass(version9.class)
        String getDevicePath();

        /**
         * The path to the device on which to create
         * or extend a Vffs partition.
         */
        @versionClass(version9.class)
        void setDevicePath(String devicePath);

        /**
         * Contains the partition layout to create or modify.
         */
        @optional
        @versionClass(version9.class)
        DiskPartitionInfo.Specification getPartition();

        /**
         * Contains the partition layout to create or modify.
         */
        @optional
        @versionClass(version9.class)
        void setPartition(DiskPartitionInfo.Specification partition);

        /**
         * Desired major version of the volume.
         */
        @versionClass(version9.class)
        int getMajorVersion();

        /**
         * Desired major version of the volume.
         */
        @versionClass(version9.class)
        void setMajorVersion(int majorVersion);

        /**
         * The name of the volume.
         */
        @versionClass(version9.class)
        String getVolumeName();

        /**
         * The name of the volume.
         */
        @versionClass(version9.class)
        void setVolumeName(String volumeName);
    }
}
