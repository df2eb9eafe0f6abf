/*
 * Retry-layer callback: each run reads FabricUtils and the object id, plugin id, event and join
 * point from its state and calls runManuallyResolveAllAlarmsTransaction, which opens a fresh
 * transaction; returns null.
 */
package com.vmware.vshield.vsm.fabric;

import com.vmware.vshield.vsm.fabric.deploy.FabricEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ManuallyResolveAlarmsRetryClosure extends AroundClosure{

    public ManuallyResolveAlarmsRetryClosure(Object[] state) {
        super(state);
    }

    
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        FabricUtils utils = (FabricUtils) state[0];
        utils.runManuallyResolveAllAlarmsTransaction((String) state[1], (String) state[2], (FabricEvent) state[3], (JoinPoint) state[4]);
        return null;
    }
}
