/*
 * Transaction callback for getFirstNonNullAlarm: takes FabricUtils from the aspect's args and the
 * ids from state slot 1, returning doGetFirstNonNullAlarm's result.
 */
package com.vmware.vshield.vsm.fabric;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;

public class GetFirstNonNullAlarmClosure extends AroundClosure {

    public GetFirstNonNullAlarmClosure(Object[] state) {
        super(state);
    }

    
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        FabricUtils utils = (FabricUtils) args[0];
        return utils.doGetFirstNonNullAlarm((Collection) state[1]);
    }
}
