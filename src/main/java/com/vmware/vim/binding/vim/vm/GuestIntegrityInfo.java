package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Guest integrity flags.
 */
@versionClass(version11.class)
@wsdlName("VirtualMachineGuestIntegrityInfo")
@data
@propertyOrder("enabled")
public interface GuestIntegrityInfo extends DynamicData {

    /**
     * Enable check UEFI secure boot.
     */
    @optional
    @versionClass(version11.class)
    @Deprecated
    public Boolean isEnabled();

    /**
     * Enable check UEFI secure boot.
     */
    @optional
    @versionClass(version11.class)
    public Boolean getEnabled();

    /**
     * Enable check UEFI secure boot.
     *
     * @param value
     *            will be assigned to the property.
     */
    @optional
    @versionClass(version11.class)
    public void setEnabled(Boolean value);

}
