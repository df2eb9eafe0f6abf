/*
 * AspectJ around closure that proceeds into the static getVdsContextsByDatacenter body. The target
 * comes from the run arguments and the datacenter string comes from the captured state.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class XvsServiceImpl$AjcClosure7 extends AroundClosure {

    public XvsServiceImpl$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return XvsServiceImpl.getVdsContextsByDatacenter_aroundBody6(
                (XvsServiceImpl) args[0], (String) state[1]);
    }
}
