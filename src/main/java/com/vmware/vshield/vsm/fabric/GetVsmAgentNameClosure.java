/*
 * Transaction callback for getVsmAgentName: takes FabricUtils from the aspect's args and service
 * and host ids from state slots 1 and 2.
 */
package com.vmware.vshield.vsm.fabric;

import org.aspectj.runtime.internal.AroundClosure;

public class GetVsmAgentNameClosure extends AroundClosure {

    public GetVsmAgentNameClosure(Object[] state) {
        super(state);
    }

    
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        FabricUtils utils = (FabricUtils) args[0];
        return utils.doGetVsmAgentName((String) state[1], (String) state[2]);
    }
}
