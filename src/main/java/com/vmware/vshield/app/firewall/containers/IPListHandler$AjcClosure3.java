/*
 * Carries the handler, node id, port group set and join point so the security context aspect can
 * run the collectIpListForNode body through run.
 */
package com.vmware.vshield.app.firewall.containers;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPListHandler$AjcClosure3 extends AroundClosure {
    public IPListHandler$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = new Object[4];
        Object[] args1 = this.state;
        state[0] = args1[0];
        state[1] = args1[1];
        state[2] = args1[2];
        state[3] = args1[3];
        // Slot order must match the state array built in collectIpListForNode.
        return IPListHandler.collectIpListForNode_aroundBody2(((IPListHandler)state[0]), ((String)state[1]), ((Set)state[2]), ((JoinPoint)state[3]));
    }
}
