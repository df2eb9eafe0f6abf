/*
 * AspectJ AroundClosure that, when advice proceeds, calls list_aroundBody32 and returns its
 * result.
 */
package com.vmware.vshield.vsm.tags.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityTagServiceImpl$AjcClosure33 extends AroundClosure {

    public SecurityTagServiceImpl$AjcClosure33(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The receiver is cast from run's args[0], while the join point is read from captured
        // state slot 1.
        return SecurityTagServiceImpl.list_aroundBody32((SecurityTagServiceImpl)args[0], (JoinPoint)state[1]);
    }
}
