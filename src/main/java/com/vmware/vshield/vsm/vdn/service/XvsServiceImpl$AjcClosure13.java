/*
 * AspectJ around closure that proceeds into the static getMappingByClusterNoThrow body. The target
 * comes from the run arguments and the string comes from the captured state.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class XvsServiceImpl$AjcClosure13 extends AroundClosure {

    public XvsServiceImpl$AjcClosure13(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return XvsServiceImpl.getMappingByClusterNoThrow_aroundBody12(
                (XvsServiceImpl) args[0], (String) state[1]);
    }
}
