/*
 * Around-advice closure that resumes deleteRule_aroundBody56 with two Longs and two Strings.
 */
package com.vmware.vshield.firewall.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure57 extends AroundClosure {

    public FirewallServiceImpl$AjcClosure57(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // State slots 1 to 4 are cast in parameter order, Long, Long, String, String, so the
        // captured array must keep that order.
        return FirewallServiceImpl.deleteRule_aroundBody56((FirewallServiceImpl) args[0],
                (Long) state[1],
                (Long) state[2],
                (String) state[3],
                (String) state[4]);
    }
}
