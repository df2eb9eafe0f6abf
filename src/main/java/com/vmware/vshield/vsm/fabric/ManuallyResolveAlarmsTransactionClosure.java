/*
 * Transaction-layer callback: takes FabricUtils from the aspect's args and the object id, plugin
 * id, event and join point from state slots 1 to 4, then runs doManuallyResolveAllAlarms.
 */
package com.vmware.vshield.vsm.fabric;

import com.vmware.vshield.vsm.fabric.deploy.FabricEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ManuallyResolveAlarmsTransactionClosure extends AroundClosure {

    public ManuallyResolveAlarmsTransactionClosure(Object[] state) {
        super(state);
    }

    
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        FabricUtils utils = (FabricUtils) args[0];
        utils.doManuallyResolveAllAlarms((String) state[1], (String) state[2], (FabricEvent) state[3], (JoinPoint) state[4]);
        return null;
    }
}
