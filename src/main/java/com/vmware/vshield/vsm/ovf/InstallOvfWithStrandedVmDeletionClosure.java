/*
 * When run, calls installOvfAndDeleteStrandedVm on the OvfInstaller in args[0] with fourteen
 * arguments from state slots 1 to 14 and returns null.
 */
package com.vmware.vshield.vsm.ovf;

import com.vmware.vim.binding.vim.ResourceAllocationInfo;
import com.vmware.vshield.vsm.inventory.vcoperations.DeploymentInfo;

import java.io.File;
import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class InstallOvfWithStrandedVmDeletionClosure extends AroundClosure {
    public InstallOvfWithStrandedVmDeletionClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        // Slots 12 and 14 are unboxed flags and must be non-null Booleans; the DeploymentInfo in
        // slot 13 must be non-null too, since its VM ID is read after the install.
        OvfInstaller.installOvfAndDeleteStrandedVm(((OvfInstaller) args[0]),
                (File) this.state[1], (String) this.state[2], (String) this.state[3],
                (String) this.state[4], (String) this.state[5], (String) this.state[6],
                (Map) this.state[7], (ResourceAllocationInfo) this.state[8],
                (ResourceAllocationInfo) this.state[9],
                (com.vmware.vim.binding.vim.vApp.VmConfigSpec) this.state[10], (Map) this.state[11],
                ((Boolean) this.state[12]).booleanValue(),
                (DeploymentInfo) this.state[13], ((Boolean) this.state[14]).booleanValue());
        return null;
    }
}
