package com.vmware.vshield.vsm.usermgmt.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserMgmtServiceImpl$AjcClosure97 extends AroundClosure {

    public UserMgmtServiceImpl$AjcClosure97(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The service comes from args[0], and the join point comes from captured state slot 1.
        return UserMgmtServiceImpl.getVsmRoles_aroundBody96((UserMgmtServiceImpl)args[0], (JoinPoint)state[1]);
    }
}
