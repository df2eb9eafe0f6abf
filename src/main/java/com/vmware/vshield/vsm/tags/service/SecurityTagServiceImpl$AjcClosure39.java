/*
 * AspectJ AroundClosure that, when advice proceeds, calls getSecurityTagByName_aroundBody38 and
 * returns its result.
 */
package com.vmware.vshield.vsm.tags.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityTagServiceImpl$AjcClosure39 extends AroundClosure {

    public SecurityTagServiceImpl$AjcClosure39(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The receiver, the name string and the join point are read from captured state slots 0, 1
        // and 2.
        return SecurityTagServiceImpl.getSecurityTagByName_aroundBody38((SecurityTagServiceImpl)state[0], (String)state[1], (JoinPoint)state[2]);
    }
}
