/*
 * AspectJ AroundClosure that, when advice proceeds, calls
 * getSTByNameWithUniversalCheck_aroundBody44 and returns its result.
 */
package com.vmware.vshield.vsm.tags.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityTagServiceImpl$AjcClosure45 extends AroundClosure {

    public SecurityTagServiceImpl$AjcClosure45(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The receiver comes from run's args[0], and the name, the boxed Boolean and the join
        // point come from state slots 1 to 3.
        return SecurityTagServiceImpl.getSTByNameWithUniversalCheck_aroundBody44((SecurityTagServiceImpl)args[0], (String)state[1], (Boolean)state[2], (JoinPoint)state[3]);
    }
}
