/*
 * When run, calls setServiceVmImpl with the OvfInstaller, VM ID, system-VM flag and join point
 * from state slots 0 to 3 and returns null; unlike the other closures, it ignores args.
 */
package com.vmware.vshield.vsm.ovf;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetServiceVmClosure extends AroundClosure {
    public SetServiceVmClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        OvfInstaller.setServiceVmImpl(((OvfInstaller) this.state[0]), (String) this.state[1], ((Boolean) this.state[2]).booleanValue(),(JoinPoint) this.state[3]);
        return null;
    }
}
