/*
 * Lets AspectJ around advice proceed into the getIdentifier body and hand back its result
 * unchanged.
 */
package com.vmware.vshield.vsm.usermgmt.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserMgmtServiceImpl$AjcClosure7 extends AroundClosure {

    public UserMgmtServiceImpl$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The target service comes from the run arguments; the id string and the join point come
        // from the captured state.
        UserMgmtServiceImpl.deleteUser_aroundBody6((UserMgmtServiceImpl)args[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
