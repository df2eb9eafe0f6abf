/*
 * When run, returns getManagedEntityImpl for the OvfInstaller in args[0], with the moid and entity
 * class taken from state slots 1 and 2.
 */
package com.vmware.vshield.vsm.ovf;

import org.aspectj.runtime.internal.AroundClosure;

public class GetManagedEntityClosure extends AroundClosure {
    public GetManagedEntityClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        return OvfInstaller.getManagedEntityImpl(((OvfInstaller) args[0]),
                (String) this.state[1], (Class) this.state[2]);
    }
}
