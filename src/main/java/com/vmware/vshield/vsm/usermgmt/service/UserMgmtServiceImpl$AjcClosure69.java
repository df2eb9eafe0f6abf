/*
 * Lets AspectJ around advice proceed into the getVsmUserObjIdToUserIdMap body, taking the target
 * service from the run arguments.
 */
package com.vmware.vshield.vsm.usermgmt.service;

import org.aspectj.runtime.internal.AroundClosure;

public class UserMgmtServiceImpl$AjcClosure69 extends AroundClosure {

    public UserMgmtServiceImpl$AjcClosure69(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return UserMgmtServiceImpl.getVsmUserObjIdToUserIdMap_aroundBody68((UserMgmtServiceImpl)args[0]);
    }
}
