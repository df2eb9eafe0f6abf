/*
 * Lets AspectJ around advice proceed into this getVsmRoles body and return its result.
 */
package com.vmware.vshield.vsm.usermgmt.service;

import org.aspectj.runtime.internal.AroundClosure;

public class UserMgmtServiceImpl$AjcClosure93 extends AroundClosure {

    public UserMgmtServiceImpl$AjcClosure93(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return UserMgmtServiceImpl.getLoggedInUserRoles_aroundBody92((UserMgmtServiceImpl)args[0]);
    }
}
