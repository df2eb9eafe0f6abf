/*
 * Lets AspectJ around advice proceed into the addUser body and return what that body produces.
 */
package com.vmware.vshield.vsm.usermgmt.service;

import org.aspectj.runtime.internal.AroundClosure;

public class UserMgmtServiceImpl$AjcClosure73 extends AroundClosure {

    public UserMgmtServiceImpl$AjcClosure73(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The target service comes from args[0], and the resource string comes from slot 1 of the
        // captured state.
        return UserMgmtServiceImpl.getScopingObjectForResource_aroundBody72((UserMgmtServiceImpl)args[0], (String)state[1]);
    }
}
