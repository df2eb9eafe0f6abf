/*
 * AspectJ AroundClosure that, when advice proceeds, calls getVMsForTag_aroundBody56 and returns
 * its result.
 */
package com.vmware.vshield.vsm.tags.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityTagServiceImpl$AjcClosure57 extends AroundClosure {

    public SecurityTagServiceImpl$AjcClosure57(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The receiver, the tag string and the join point are read from captured state slots 0, 1
        // and 2.
        return SecurityTagServiceImpl.getVMsForTag_aroundBody56((SecurityTagServiceImpl)state[0], (String)state[1], (JoinPoint)state[2]);
    }
}
