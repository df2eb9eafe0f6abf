package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The {@code FileSystemVolume} data object contains information about a file system volume recognized by the host.
 */
@wsdlName("HostFileSystemVolume")
@propertyOrder({
    "type",
    "name",
    "capacity"
})
@data
@versionClass(version1.class)
public interface FileSystemVolume
    extends DynamicData
{
    /**
     * The type of file system volume.
     *
     * <p>The volume type of {@link FileSystemType#VMFS VMFS}, {@link FileSystemType#vsan vsan}
     * and {@link FileSystemType#vsanD vsanD} are accessible on the host which is mounting
     * these volumes. The volume type of {@link FileSystemType#NFS NFS}, {@link FileSystemType#NFS41 NFS41}
     * and {@link FileSystemType#CIFS CIFS} may not be accessible or may not exist on the host,
     * which means the remote file server which serves the volume may contain only the volume
     * metadata and content data is stored in external origins. In that case, the host may not be
     * able to access any of the content on these volumes.
     * @return the type
     */
    @versionClass(version1.class)
    public String getType();

    /**
     * Set the type in the given {@link FileSystemVolume}.
     * @param type the type value to set in the given
     * {@link FileSystemVolume}.
     */
    @versionClass(version1.class)
    public void setType(String type);

    /**
     * The name of the volume, such as VMFS UUID, hostname/path, or datastore name.
     * @return the name
     */
    @versionClass(version1.class)
    public String getName();

    /**
     * Set the name in given {@link FileSystemVolume}.
     * @param name the name value to set in the given
     * {@link FileSystemVolume}.
     */
    @versionClass(version1.class)
    public void setName(String name);

    /**
     * The maximum capacity of the volume.
     *
     * <p>For VMFS extensions, this is actually the sum of extent sizes.
     * For Sparse disks, there may be space available if the disk is shrunk.
     * @return the capacity
     */
    @versionClass(version1.class)
    public long getCapacity();

    /**
     * Set the capacity in the given {@link FileSystemVolume}.
     * @param capacity the capacity value to set in the given
     * {@link FileSystemVolume}.
     */
    @versionClass(version1.class)
    public void setCapacity(long capacity);

    /**
     * Type of volume.
     *
     * <p>Raw device mappings (RDMs) on VMFS and VVOL volume are reported
     * as VMFS and VVOL volume type respectively.
     */
    @wsdlName("HostFileSystemVolumeFileSystemType")
    @versionClass(version10.class)
    public enum FileSystemType
    {

        /**
         * Volume is VMFS.
         */
        VMFS,

        /**
         * Volume is NFS3.
         */
        NFS,

        /**
         * Volume is NFS4.1.
         */
        NFS41,

        /**
         * Volume is CIFS.
         */
        CIFS,

        /**
         * Volume is Virtual SAN.
         */
        vsan,

        /**
         * Volume is VFFS.
         */
        VFFS,

        /**
         * Volume is VVOL.
         */
        VVOL,

        /**
         * Volume is Persistent Memory (PMem).
         */
        PMEM,

        /**
         * Volume is Virtual SAN Direct.
         */
        vsanD,

        /**
         * Volume is of other type.
         */
        OTHER;
    }
}
