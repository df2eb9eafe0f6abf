/*
 * Lets AspectJ around advice proceed into the getSecuredIdentifier body and return its result.
 */
package com.vmware.vshield.vsm.usermgmt.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserMgmtServiceImpl$AjcClosure83 extends AroundClosure {

    public UserMgmtServiceImpl$AjcClosure83(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Both the target service and the join point are read from captured state, slots 0 and 1,
        // and the run arguments are ignored.
        return UserMgmtServiceImpl.getScopingObjects_aroundBody82((UserMgmtServiceImpl)state[0], (JoinPoint)state[1]);
    }
}
