/*
 * Declares switch-level operations: add portgroups one at a time or in bulk, read and apply the
 * switch config, fetch ports, and reconfigure ports. Every method but reconfigurePorts declares
 * VcOperationFailedException.
 */
package com.vmware.vshield.vsm.inventory.vcoperations;

import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPort;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.dvs.PortCriteria;

import java.util.List;

public interface DistributedVirtualSwitchVcOperations extends VcOperations {
    /**
     * The single-spec form below pairs one spec with one system flag; this form takes an array of
     * each and returns a String array.
     */
    public String[] addPortgroups(final DistributedVirtualPortgroup.ConfigSpec[] specs, final boolean[] areSystemPortgroups)
            throws VcOperationFailedException;

    /**
     * Returns one String, where the bulk form returns an array.
     */
    public String addPortgroup(final DistributedVirtualPortgroup.ConfigSpec specs, final boolean isSystemPortgroup)
            throws VcOperationFailedException;

    public void reconfigure(final DistributedVirtualSwitch.ConfigSpec configSpec) throws VcOperationFailedException;

    public DistributedVirtualSwitch.ConfigInfo getConfig() throws VcOperationFailedException;

    public DistributedVirtualPort[] fetchPorts() throws VcOperationFailedException;

    /**
     * Takes a PortCriteria, which the no-argument form does not.
     */
    public DistributedVirtualPort[] fetchPorts(final PortCriteria criteria)
            throws VcOperationFailedException;

    /**
     * Takes a List rather than an array and, unlike the rest of this interface, declares no
     * checked exception.
     */
    public void reconfigurePorts(final List<DistributedVirtualPort.ConfigSpec> specList);

}
