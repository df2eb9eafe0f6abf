/*
 * Closure the transaction aspect invokes to run the IP-node lookup body.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import com.vmware.vshield.vsm.common.IpNode;

import org.aspectj.runtime.internal.AroundClosure;

public class DynamicSetServiceImpl$1$AjcClosure3 extends AroundClosure {

    public DynamicSetServiceImpl$1$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Captured slots 1 and 2 hold the node and class, and the provider comes from the proceed
        // arguments.
        Object[] state = (Object[])this.state;
        return DynamicSetServiceImpl$1.lookupBody((DynamicSetServiceImpl$1)args[0], (IpNode)state[1], (Class)state[2]);
    }

}
