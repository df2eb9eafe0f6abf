package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The {@code FileSystemMountInfo} data object contains information
 * about a  file system volume.
 */
@wsdlName("HostFileSystemMountInfo")
@propertyOrder({
    "mountInfo",
    "volume",
    "vStorageSupport"
})
@data
@versionClass(version1.class)
public interface FileSystemMountInfo
    extends DynamicData
{
    /**
     * Mount information for the file system volume.
     * @return the mountInfo
     */
    @versionClass(version1.class)
    public MountInfo getMountInfo();

    /**
     * Set the MountInfo for the {@link FileSystemMountInfo}.
     * @param mountInfo the MountInfo value to set in the {@link FileSystemMountInfo}.
     */
    @versionClass(version1.class)
    public void setMountInfo(MountInfo mountInfo);

    /**
     * Volume information for the file system volume.
     * @return the volume
     */
    @versionClass(version1.class)
    public FileSystemVolume getVolume();

    /**
     * Set the fileSystemVolume in {@link FileSystemMountInfo}.
     * @param volume the FileSystemVolume to set in {@link FileSystemMountInfo}.
     */
    @versionClass(version1.class)
    public void setVolume(FileSystemVolume volume);

    /**
     * A field in the file system volume which represents the vStorage
     * support level. The field value represent one of the three
     * vStorageSupport levels, namely, supported (full support),
     * unsupported (no support), and unknown (unable to determin the support level).
     * @return the vStorageSupport
     */
    @versionClass(version6.class)
    @optional
    public String getVStorageSupport();

    /**
     * Set the vStorageSupport field in {@link FileSystemMountInfo}.
     * @param vStorageSupport the vStorageSupport value to set
     * in {@link FileSystemMountInfo}.
     */
    @versionClass(version6.class)
    @optional
    public void setVStorageSupport(String vStorageSupport);

    /**
     * Storage support status.
     */
    @wsdlName("FileSystemMountInfoVStorageSupportStatus")
    @versionClass(version6.class)
    public enum VStorageSupportStatus
    {
        /**
         * vStorage supported.
         */
        vStorageSupported,
        /**
         * vStorage unsupported.
         */
        vStorageUnsupported,
        /**
         * vStorage unkown. This option is support status is unknown.
         */
        vStorageUnknown,
    }
}
