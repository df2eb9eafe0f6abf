/*
 * Lets AspectJ around advice proceed into the createUser body with its six captured arguments.
 */
package com.vmware.vshield.vsm.usermgmt.service;

import org.aspectj.runtime.internal.AroundClosure;

public class UserMgmtServiceImpl$AjcClosure79 extends AroundClosure {

    public UserMgmtServiceImpl$AjcClosure79(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The target comes from args[0], while state slots 1 to 5 hold strings and slot 6 holds a
        // string array, in that order.
        return UserMgmtServiceImpl.migrateUser_aroundBody78((UserMgmtServiceImpl)args[0], (String)state[1], (String)state[2], (String)state[3], (String)state[4], (String)state[5], (String[])state[6]);
    }
}
