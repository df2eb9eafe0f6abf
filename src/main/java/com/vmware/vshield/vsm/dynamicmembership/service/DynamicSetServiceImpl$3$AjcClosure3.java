/*
 * Closure the transaction aspect invokes to run the vNIC-node lookup body.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import com.vmware.vshield.vsm.common.VnicNode;

import org.aspectj.runtime.internal.AroundClosure;

public class DynamicSetServiceImpl$3$AjcClosure3 extends AroundClosure {

    public DynamicSetServiceImpl$3$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Captured slots 1 and 2 hold the node and class, and the provider comes from the proceed
        // arguments.
        Object[] state = (Object[])this.state;
        return DynamicSetServiceImpl$3.lookupBody((DynamicSetServiceImpl$3)args[0], (VnicNode)state[1], (Class)state[2]);
    }

}
