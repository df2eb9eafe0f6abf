/*
 * Lets AspectJ around advice proceed into the getScopingObjectForResource body and return its
 * result.
 */
package com.vmware.vshield.vsm.usermgmt.service;

import org.aspectj.runtime.internal.AroundClosure;

public class UserMgmtServiceImpl$AjcClosure71 extends AroundClosure {

    public UserMgmtServiceImpl$AjcClosure71(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The target comes from args[0], while the string argument is read from slot 1 of the
        // captured state.
        return UserMgmtServiceImpl.getIdentifier_aroundBody70((UserMgmtServiceImpl)args[0], (String)state[1]);
    }
}
