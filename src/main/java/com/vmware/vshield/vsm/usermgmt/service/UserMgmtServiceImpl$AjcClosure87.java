/*
 * Lets AspectJ around advice proceed into this addCliUserRole body, then return null because the
 * call returns nothing.
 */
package com.vmware.vshield.vsm.usermgmt.service;

import com.vmware.vshield.vsm.usermgmt.model.AccessControlEntry;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserMgmtServiceImpl$AjcClosure87 extends AroundClosure {

    public UserMgmtServiceImpl$AjcClosure87(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Every value is read from captured state: the service, the user string, the access
        // control entry and the join point, in slots 0 to 3.
        UserMgmtServiceImpl.addCliUserRole_aroundBody86((UserMgmtServiceImpl)state[0], (String)state[1], (AccessControlEntry)state[2], (JoinPoint)state[3]);
        return null;
    }
}
