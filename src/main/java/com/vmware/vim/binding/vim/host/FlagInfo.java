package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The {@code FlagInfo} data object type contains properties
 * for describing the state of Boolean flag values on the host.
 */
@data
@propertyOrder({
    "backgroundSnapshotsEnabled"
})
@wsdlName("HostFlagInfo")
@versionClass(version2.class)
public interface FlagInfo
    extends DynamicData
{
    /**
     * The "backgroundSnapshotsEnabled" flag value for the host.
     * <p>
     * True if background snapshots operations are enabled.
     * Otherwise it is false.
     * </p>
     * <p>
     * If this property is unset, there is no information available.
     * </p>
     * @return the backgroundSnapshotsEnabled
     */
    @Deprecated
    @versionClass(version2.class)
    @optional
    public Boolean isBackgroundSnapshotsEnabled();

    /**
     * Get the backgroundSnapshotsEnabled field.
     */
    @versionClass(version2.class)
    @optional
    public Boolean getBackgroundSnapshotsEnabled();

    /**
     * Set the backgroundSnapshotsEnabled
     * filed in the given {@link FlagInfo}.
     * @param backgroundSnapshotsEnabled the backgroundSnapshotsEnabled
     *                                   value to set in the given
     *                                   {@link FlagInfo}.
     */
    @versionClass(version2.class)
    @optional
    public void setBackgroundSnapshotsEnabled(Boolean backgroundSnapshotsEnabled);

}
