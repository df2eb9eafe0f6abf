/*
 * Lets AspectJ around advice proceed into the getLoggedInUserRoles body, taking the target service
 * from the run arguments.
 */
package com.vmware.vshield.vsm.usermgmt.service;

import org.aspectj.runtime.internal.AroundClosure;

public class UserMgmtServiceImpl$AjcClosure91 extends AroundClosure {

    public UserMgmtServiceImpl$AjcClosure91(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return UserMgmtServiceImpl.getLoggedInUserName_aroundBody90((UserMgmtServiceImpl)args[0]);
    }
}
