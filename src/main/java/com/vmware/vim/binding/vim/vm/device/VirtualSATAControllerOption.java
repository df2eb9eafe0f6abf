package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The {@code VirtualSATAControllerOption} data object type models options for
 * SATA controllers on a virtual machine.
 *
 */
@versionClass(version9.class)
@wsdlName("VirtualSATAControllerOption")
@data
@propertyOrder({"numSATADisks", "numSATACdroms"})
public interface VirtualSATAControllerOption
    extends VirtualControllerOption {

    // Allowed and default number of SATA disks on one controller, given as an IntOption range.
    @versionClass(version9.class)
    public IntOption getNumSATADisks();

    /**
     * Setter property "numSATADisks" for {@code com.vmware.vim.binding.vim.vm.device.VirtualSATAControllerOption}
     * data object type
     *
     * @param numSATADisks New "numSATADisks" value.
     */
    @versionClass(version9.class)
    public void setNumSATADisks(IntOption numSATADisks);

    // Allowed and default number of SATA CD-ROMs on one controller. It is counted apart from the
    // disk limit.
    @versionClass(version9.class)
    public IntOption getNumSATACdroms();

    /**
     * Setter property "numSATACdroms" for {@code com.vmware.vim.binding.vim.vm.device.VirtualSATAControllerOption}
     * data object type
     *
     * @param numSATACdroms New "numSATACdroms" value.
     */
    @versionClass(version9.class)
    public void setNumSATACdroms(IntOption numSATACdroms);
}
