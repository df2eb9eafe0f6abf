/*
 * AspectJ AroundClosure that, when advice proceeds, calls getVMsForTag_aroundBody58 and returns
 * its result.
 */
package com.vmware.vshield.vsm.tags.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityTagServiceImpl$AjcClosure59 extends AroundClosure {

    public SecurityTagServiceImpl$AjcClosure59(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The receiver is cast from run's args[0], while the tag string and join point come from
        // captured state slots 1 and 2.
        return SecurityTagServiceImpl.getVMsForTag_aroundBody58((SecurityTagServiceImpl)args[0], (String)state[1], (JoinPoint)state[2]);
    }
}
