/*
 * When run, calls checkForExistingVmImpl on the OvfInstaller in args[0], taking the name, search
 * root ID, root type and VC connection from state slots 1 to 4, and always returns null.
 */
package com.vmware.vshield.vsm.ovf;

import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.vcserver.VcConnection;

import org.aspectj.runtime.internal.AroundClosure;

public class CheckForExistingVmClosure extends AroundClosure {
    public CheckForExistingVmClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        OvfInstaller.checkForExistingVmImpl(((OvfInstaller) args[0]),
                (String) this.state[1], (String) this.state[2],
                (VimObjectTypeBinding) this.state[3], (VcConnection) this.state[4]);
        return null;
    }
}
