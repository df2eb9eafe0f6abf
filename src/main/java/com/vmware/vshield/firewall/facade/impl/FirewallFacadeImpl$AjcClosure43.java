/*
 * Lets around advice proceed into getSection_aroundBody42, using a facade, String, Type, String
 * and join point captured in state.
 */
package com.vmware.vshield.firewall.facade.impl;

import com.vmware.vshield.firewall.model.Type;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallFacadeImpl$AjcClosure43 extends AroundClosure {
    public FirewallFacadeImpl$AjcClosure43(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The args passed to run are not read, so the target is fixed at construction.
        return FirewallFacadeImpl.getSection_aroundBody42((FirewallFacadeImpl) state[0], (String) state[1], (Type) state[2], (String) state[3], (JoinPoint) state[4]);
    }
}
