/*
 * Transaction callback for setAgentDataStoreOnHost: takes FabricUtils from the aspect's args and
 * the agent id from state slot 1; returns null.
 */
package com.vmware.vshield.vsm.fabric;

import org.aspectj.runtime.internal.AroundClosure;

public class SetAgentDataStoreOnHostClosure extends AroundClosure {

    public SetAgentDataStoreOnHostClosure(Object[] state) {
        super(state);
    }

    
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        FabricUtils utils = (FabricUtils) args[0];
        utils.doSetAgentDataStoreOnHost((String) state[1]);
        return null;
    }
}
