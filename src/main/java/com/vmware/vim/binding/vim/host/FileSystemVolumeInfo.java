package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The {@code FileSystemVolumeInfo} data object contains information about
 * a file system volume recognized by the host.
 */
@wsdlName("HostFileSystemVolumeInfo")
@propertyOrder({
    "volumeTypeList",
    "mountInfo"
})
@data
@versionClass(version1.class)
public interface FileSystemVolumeInfo
    extends DynamicData
{
    /**
     * A set of volume associated with this host. This array refers to
     * the set of supported volume types on this host. The array contains
     * strings corresponding to the the Volume types which are supported.
     * @return the volumeTypeList
     */
    @map
    @versionClass(version1.class)
    @optional
    public String[] getVolumeTypeList();

    /**
     * Set the volumeTypeList field in {@link FileSystemVolumeInfo}.
     * @param volumeTypeList the volumeTypeList value to
     * set in {@link FileSystemVolumeInfo}.
     */
    @map
    @versionClass(version1.class)
    @optional
    public void setVolumeTypeList(String[] volumeTypeList);

    /**
     * The mountInfo array lists all of the currently mounted file system
     * volumes.
     * @return the mountInfo
     */
    @list
    @versionClass(version1.class)
    @optional
    public FileSystemMountInfo[] getMountInfo();

    /**
     * Set the mountInfo field in {@link FileSystemVolumeInfo}.
     * @param mountInfo the mountInfo value to set in
     * {@link FileSystemVolumeInfo}.
     */
    @list
    @versionClass(version1.class)
    @optional
    public void setMountInfo(FileSystemMountInfo[] mountInfo);

}
