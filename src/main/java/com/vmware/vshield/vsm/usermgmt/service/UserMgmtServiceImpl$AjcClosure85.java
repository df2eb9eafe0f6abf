/*
 * Lets AspectJ around advice proceed into this addCliUserRole body, then return null because the
 * call returns nothing.
 */
package com.vmware.vshield.vsm.usermgmt.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserMgmtServiceImpl$AjcClosure85 extends AroundClosure {

    public UserMgmtServiceImpl$AjcClosure85(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Every value is read from captured state: the service at 0, the string at 1 and the join
        // point at 2.
        return UserMgmtServiceImpl.getSecuredIdentifier_aroundBody84((UserMgmtServiceImpl)state[0], (String)state[1], (JoinPoint)state[2]);
    }
}
