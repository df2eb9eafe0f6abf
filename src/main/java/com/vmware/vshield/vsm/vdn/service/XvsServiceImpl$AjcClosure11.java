/*
 * AspectJ around closure that proceeds into the static getMappingByCluster body. The target
 * instance comes from the run arguments and the string comes from the captured state.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class XvsServiceImpl$AjcClosure11 extends AroundClosure {

    public XvsServiceImpl$AjcClosure11(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return XvsServiceImpl.getMappingByCluster_aroundBody10(
                (XvsServiceImpl) args[0], (String) state[1]);
    }
}
