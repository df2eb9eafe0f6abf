/*
 * Lets AspectJ around advice proceed into
 * FirewallServiceImpl.getFilteredSectionConfiguration_aroundBody116 with a String, a
 * FirewallFilter and a Type.
 */
package com.vmware.vshield.firewall.service.impl;

import com.vmware.vshield.firewall.model.FirewallFilter;
import com.vmware.vshield.firewall.model.Type;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure117 extends AroundClosure {
    public FirewallServiceImpl$AjcClosure117 (Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // State indexes 1, 2 and 3 hold those arguments in order, and the instance comes from
        // args[0].
        return FirewallServiceImpl.getFilteredSectionConfiguration_aroundBody116((FirewallServiceImpl) args[0], (String) state[1], (FirewallFilter) state[2], (Type) state[3]);
    }
}
