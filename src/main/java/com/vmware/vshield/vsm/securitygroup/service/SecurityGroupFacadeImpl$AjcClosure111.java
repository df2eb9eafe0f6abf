/*
 * Replays a saved getDynamicMembershipKeys call, which takes no arguments, through its around
 * body.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupFacadeImpl$AjcClosure111 extends AroundClosure {
    public SecurityGroupFacadeImpl$AjcClosure111(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only the facade from args[0] is passed on, because the body has no other parameters.
        return SecurityGroupFacadeImpl.getDynamicMembershipKeys_aroundBody110((SecurityGroupFacadeImpl) args[0]);
    }
}
