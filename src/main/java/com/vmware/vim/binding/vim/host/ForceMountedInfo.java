package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The host keeps track of all the NFS VMFS volumes that are persistently
 * force mounted. It provides APIs to query the information, and also
 * to modify the read-write/read-only mount option of those mounted
 * volumes.
 */
@wsdlName("HostForceMountedInfo")
@propertyOrder({
    "persist",
    "mounted"
})
@data
@versionClass(version5.class)
public interface ForceMountedInfo
    extends DynamicData
{
    /**
     * Flag to indicate whether the mount action is persistent or not.
     * @return the persist
     */
    @versionClass(version5.class)
    public boolean isPersist();

    /**
     * Set the persist field in the given {@link ForceMountedInfo}.
     * @param persist the persist value to set in the given
     * {@link ForceMountedInfo}.
     */
    @versionClass(version5.class)
    public void setPersist(boolean persist);

    /**
     * Flag to indicate the volume is currently mounted or not.
     * @return the mounted
     */
    @versionClass(version5.class)
    public boolean isMounted();

    /**
     * Set the mounte filed in the given {@link ForceMountedInfo}.
     * @param mounted the mounted value to set in the given
     * {@link ForceMountedInfo}.
     */
    @versionClass(version5.class)
    public void setMounted(boolean mounted);

}
