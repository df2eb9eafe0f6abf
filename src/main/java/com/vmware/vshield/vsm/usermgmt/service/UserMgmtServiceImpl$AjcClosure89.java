/*
 * Lets AspectJ around advice proceed into the updateUserInfo body and return its result.
 */
package com.vmware.vshield.vsm.usermgmt.service;

import com.vmware.vshield.vsm.usermgmt.model.AccessControlEntry;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserMgmtServiceImpl$AjcClosure89 extends AroundClosure {

    public UserMgmtServiceImpl$AjcClosure89(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The target service comes from args[0], while the user string, the entry and the join
        // point come from state slots 1 to 3.
        UserMgmtServiceImpl.addCliUserRole_aroundBody88((UserMgmtServiceImpl)args[0], (String)state[1], (AccessControlEntry)state[2], (JoinPoint)state[3]);
        return null;
    }
}
