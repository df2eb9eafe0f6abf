/*
 * Lets AspectJ around advice proceed into the migrateUser body with its six captured arguments.
 */
package com.vmware.vshield.vsm.usermgmt.service;

import com.vmware.vshield.vsm.usermgmt.model.UserInfo;

import org.aspectj.runtime.internal.AroundClosure;

public class UserMgmtServiceImpl$AjcClosure77 extends AroundClosure {

    public UserMgmtServiceImpl$AjcClosure77(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The target service is read from args[0], and the UserInfo is read from captured state
        // slot 1.
        return UserMgmtServiceImpl.updateUser_aroundBody76((UserMgmtServiceImpl)args[0], (UserInfo)state[1]);
    }
}
