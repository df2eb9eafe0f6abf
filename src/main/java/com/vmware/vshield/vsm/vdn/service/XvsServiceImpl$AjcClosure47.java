/*
 * AspectJ around closure that proceeds into the static findClustersByVlanId body.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class XvsServiceImpl$AjcClosure47 extends AroundClosure {
    public XvsServiceImpl$AjcClosure47(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The target comes from the run arguments and the string from state slot one; Conversions
        // unboxes slot two into the int VLAN argument.
        return XvsServiceImpl.findClustersByVlanId_aroundBody46(
                (XvsServiceImpl) args[0], (String) state[1],
                Conversions.intValue(state[2]));
    }
}
