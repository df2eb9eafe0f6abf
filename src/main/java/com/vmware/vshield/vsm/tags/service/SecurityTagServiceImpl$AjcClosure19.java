/*
 * AspectJ AroundClosure that, when advice proceeds, calls get_aroundBody18 with a String key and
 * returns its result.
 */
package com.vmware.vshield.vsm.tags.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityTagServiceImpl$AjcClosure19 extends AroundClosure {

    public SecurityTagServiceImpl$AjcClosure19(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The receiver is cast from run's args[0], while the string and join point come from
        // captured state slots 1 and 2.
        return SecurityTagServiceImpl.get_aroundBody18((SecurityTagServiceImpl)args[0], (String)state[1], (JoinPoint)state[2]);
    }
}
