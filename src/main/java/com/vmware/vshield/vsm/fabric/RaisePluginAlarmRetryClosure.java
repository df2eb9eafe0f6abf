/*
 * Retry-layer callback for raising a plugin alarm: reads FabricUtils and the alarm, plugin, event
 * and join point from its state, and hands them to runRaiseDeploymentPluginAlarmTransaction, which
 * opens a fresh transaction for this attempt; returns null.
 */
package com.vmware.vshield.vsm.fabric;

import com.vmware.vshield.vsm.alarms.model.SystemAlarm;
import com.vmware.vshield.vsm.fabric.deploy.FabricEvent;
import com.vmware.vshield.vsm.fabric.deploy.service.DeploymentPlugin;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RaisePluginAlarmRetryClosure extends AroundClosure {

    public RaisePluginAlarmRetryClosure(Object[] state) {
        super(state);
    }

    
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        FabricUtils utils = (FabricUtils) state[0];
        utils.runRaiseDeploymentPluginAlarmTransaction((SystemAlarm) state[1], (DeploymentPlugin) state[2], (FabricEvent) state[3], (JoinPoint) state[4]);
        return null;
    }
}
