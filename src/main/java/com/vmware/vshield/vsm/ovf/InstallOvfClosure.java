/*
 * When run, calls installOvfAndReturnVmId on the OvfInstaller in args[0] with ten arguments from
 * state slots 1 to 10 and returns the new VM ID.
 */
package com.vmware.vshield.vsm.ovf;

import com.vmware.vim.binding.vim.ResourceAllocationInfo;

import java.io.File;
import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class InstallOvfClosure extends AroundClosure {
    public InstallOvfClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        // That path always checks for a duplicate name and deletes the new VM's stranded SVM
        // record.
        return OvfInstaller.installOvfAndReturnVmId(((OvfInstaller) args[0]),
                (File) this.state[1], (String) this.state[2], (String) this.state[3],
                (String) this.state[4], (String) this.state[5], (String) this.state[6],
                (Map) this.state[7], (ResourceAllocationInfo) this.state[8],
                (ResourceAllocationInfo) this.state[9],
                (com.vmware.vim.binding.vim.vApp.VmConfigSpec) this.state[10]);
    }
}
