/*
 * Lets AspectJ around advice proceed into the getLoggedInUserName body, taking the target service
 * from the run arguments.
 */
package com.vmware.vshield.vsm.usermgmt.service;

import com.vmware.vshield.vsm.usermgmt.model.UserInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserMgmtServiceImpl$AjcClosure9 extends AroundClosure {

    public UserMgmtServiceImpl$AjcClosure9(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Every value is read from captured state: the service at slot 0, the UserInfo at 1 and
        // the join point at 2.
        return UserMgmtServiceImpl.updateUserInfo_aroundBody8((UserMgmtServiceImpl)state[0], (UserInfo)state[1], (JoinPoint)state[2]);
    }
}
