/*
 * Transaction-layer callback: with FabricUtils from the aspect's args and the alarm, plugin, event
 * and join point from state slots 1 to 4, it runs doRaiseDeploymentPluginAlarm inside the open
 * transaction.
 */
package com.vmware.vshield.vsm.fabric;

import com.vmware.vshield.vsm.alarms.model.SystemAlarm;
import com.vmware.vshield.vsm.fabric.deploy.FabricEvent;
import com.vmware.vshield.vsm.fabric.deploy.service.DeploymentPlugin;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RaisePluginAlarmTransactionClosure extends AroundClosure {

    public RaisePluginAlarmTransactionClosure(Object[] state) {
        super(state);
    }

    
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        FabricUtils utils = (FabricUtils) args[0];
        utils.doRaiseDeploymentPluginAlarm((SystemAlarm) state[1], (DeploymentPlugin) state[2], (FabricEvent) state[3], (JoinPoint) state[4]);
        return null;
    }
}
