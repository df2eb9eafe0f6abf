/*
 * AspectJ around closure that proceeds into the static getVmknicInfoByHostInTxn body. The target
 * comes from the run arguments; a string and the nested DriverInfo are cast back from the captured
 * state.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class XvsServiceImpl$AjcClosure41 extends AroundClosure {

    public XvsServiceImpl$AjcClosure41(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return XvsServiceImpl.getVmknicInfoByHostInTxn_aroundBody40(
                (XvsServiceImpl) args[0], (String) state[1],
                (XvsServiceImpl.DriverInfo) state[2]);
    }
}
