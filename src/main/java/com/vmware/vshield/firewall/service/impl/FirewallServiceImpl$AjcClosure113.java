/*
 * Continues AspectJ around advice into FirewallServiceImpl.bulkAddUpdate_aroundBody112, forwarding
 * five captured arguments.
 */
package com.vmware.vshield.firewall.service.impl;

import com.vmware.vshield.firewall.model.Operation;
import com.vmware.vshield.firewall.model.Type;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure113 extends AroundClosure {
    public FirewallServiceImpl$AjcClosure113 (Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // State indexes 1 to 5 map in order to List, Long, Type, String and Operation; reordering
        // them breaks the casts.
        FirewallServiceImpl.bulkAddUpdate_aroundBody112((FirewallServiceImpl) args[0], (List) state[1], (Long) state[2], (Type) state[3], (String) state[4], (Operation) state[5]);
        // Null stands in as the result because the body returns void.
        return null;
    }
}
