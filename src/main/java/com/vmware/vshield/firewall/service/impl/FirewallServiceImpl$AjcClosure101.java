/*
 * Runs FirewallServiceImpl.initDFWRuleId_aroundBody100 when AspectJ around advice proceeds.
 */
package com.vmware.vshield.firewall.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure101 extends AroundClosure {
    public FirewallServiceImpl$AjcClosure101 (Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The body returns void, so run answers null to fit AroundClosure's Object result.
        FirewallServiceImpl.initDFWRuleId_aroundBody100((FirewallServiceImpl) args[0]);
        return null;
    }
}
