/*
 * When run, calls isDescendentOfVAppImpl for the OvfInstaller in args[0] and the pool ID in state
 * slot 1, and boxes the boolean result with Conversions.booleanObject.
 */
package com.vmware.vshield.vsm.ovf;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IsDescendentOfVAppClosure extends AroundClosure {
    public IsDescendentOfVAppClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        return Conversions.booleanObject(OvfInstaller.isDescendentOfVAppImpl(
                ((OvfInstaller) args[0]), (String) this.state[1]));
    }
}
