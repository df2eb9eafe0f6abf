/*
 * AspectJ around closure that proceeds into the static getAllClusterMappings body. It passes only
 * the target instance, which it takes from the run arguments.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class XvsServiceImpl$AjcClosure19 extends AroundClosure {

    public XvsServiceImpl$AjcClosure19(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return XvsServiceImpl.getAllClusterMappings_aroundBody18(
                (XvsServiceImpl) args[0]);
    }
}
