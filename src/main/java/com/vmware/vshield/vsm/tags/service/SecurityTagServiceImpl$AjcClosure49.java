/*
 * AspectJ AroundClosure that, when advice proceeds, calls applyTagUniversal_aroundBody48 with two
 * strings and the join point.
 */
package com.vmware.vshield.vsm.tags.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityTagServiceImpl$AjcClosure49 extends AroundClosure {

    public SecurityTagServiceImpl$AjcClosure49(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The receiver is cast from run's args[0], while the two strings and the join point come
        // from state slots 1, 2 and 3.
        SecurityTagServiceImpl.applyTagUniversal_aroundBody48((SecurityTagServiceImpl)args[0], (String)state[1], (String)state[2], (JoinPoint)state[3]);
        // The body is void, so null is returned.
        return null;
    }
}
