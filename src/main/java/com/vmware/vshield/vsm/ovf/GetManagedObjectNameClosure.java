/*
 * When run, returns getManagedObjectNameImpl for the OvfInstaller in args[0], with the moid and
 * class from state slots 1 and 2; null when no entity is found.
 */
package com.vmware.vshield.vsm.ovf;

import org.aspectj.runtime.internal.AroundClosure;

public class GetManagedObjectNameClosure extends AroundClosure {
    public GetManagedObjectNameClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        return OvfInstaller.getManagedObjectNameImpl(((OvfInstaller) args[0]),
                (String) this.state[1], (Class) this.state[2]);
    }
}
