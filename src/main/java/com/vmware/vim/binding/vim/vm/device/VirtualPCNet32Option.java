package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The {@code VirtualPCNet32Option} data object type models the 32-bit AMD
 * Lance PCnet32 network cards.
 *
 */
@versionClass(version1.class)
@wsdlName("VirtualPCNet32Option")
@data
@propertyOrder("supportsMorphing")
public interface VirtualPCNet32Option
    extends VirtualEthernetCardOption {

    /**
     * Flag to indicate whether this type of device can be morphed.
     *
     */
    @versionClass(version1.class)
    public boolean isSupportsMorphing();

    /**
     * Setter property "supportsMorphing" for {@code com.vmware.vim.binding.vim.vm.device.VirtualPCNet32Option}
     * data object type
     *
     * @param supportsMorphing New "supportsMorphing" value.
     */
    @versionClass(version1.class)
    public void setSupportsMorphing(boolean supportsMorphing);
}
