/*
 * AspectJ AroundClosure that, when advice proceeds, calls getSecurityTagByName_aroundBody40 and
 * returns its result.
 */
package com.vmware.vshield.vsm.tags.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityTagServiceImpl$AjcClosure41 extends AroundClosure {

    public SecurityTagServiceImpl$AjcClosure41(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The receiver is cast from run's args[0], while the name and join point are read from
        // captured state slots 1 and 2.
        return SecurityTagServiceImpl.getSecurityTagByName_aroundBody40((SecurityTagServiceImpl)args[0], (String)state[1], (JoinPoint)state[2]);
    }
}
