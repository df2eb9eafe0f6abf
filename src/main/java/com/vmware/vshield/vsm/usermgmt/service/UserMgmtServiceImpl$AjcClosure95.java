/*
 * Lets AspectJ around advice proceed into this getVsmRoles body and return its result.
 */
package com.vmware.vshield.vsm.usermgmt.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserMgmtServiceImpl$AjcClosure95 extends AroundClosure {

    public UserMgmtServiceImpl$AjcClosure95(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Both the service and the join point come from captured state, and the run arguments are
        // unused.
        return UserMgmtServiceImpl.getVsmRoles_aroundBody94((UserMgmtServiceImpl)state[0], (JoinPoint)state[1]);
    }
}
