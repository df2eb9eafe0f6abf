/*
 * Replays a saved get call that adds a boolean to the string key through get_aroundBody44.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SecurityGroupFacadeImpl$AjcClosure45 extends AroundClosure {
    public SecurityGroupFacadeImpl$AjcClosure45(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[2] stores the flag boxed, so it is unboxed with Conversions.booleanValue before
        // the call.
        return SecurityGroupFacadeImpl.get_aroundBody44((SecurityGroupFacadeImpl) args[0], (String) state[1], Conversions.booleanValue(state[2]));
    }
}
