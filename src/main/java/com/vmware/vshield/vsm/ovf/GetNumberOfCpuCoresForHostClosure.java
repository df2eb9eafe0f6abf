/*
 * When run, returns getNumberOfCpuCoresForHostImpl for the OvfInstaller in args[0] and the host ID
 * in state slot 1; the result may be null.
 */
package com.vmware.vshield.vsm.ovf;

import org.aspectj.runtime.internal.AroundClosure;

public class GetNumberOfCpuCoresForHostClosure extends AroundClosure {
    public GetNumberOfCpuCoresForHostClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        return OvfInstaller.getNumberOfCpuCoresForHostImpl(((OvfInstaller) args[0]),
                (String) this.state[1]);
    }
}
