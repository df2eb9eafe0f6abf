/*
 * Defers a getNsxManagerInfo call so around advice can run it later. The facade, the lookup string
 * and the join point are taken from state slots 0, 1 and 2.
 */
package com.vmware.vshield.vsm.replicator.configuration.facade.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReplicatorConfigurationFacadeImpl$AjcClosure19 extends AroundClosure {

    public ReplicatorConfigurationFacadeImpl$AjcClosure19(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The body's result is handed straight back to the advice without change.
        return ReplicatorConfigurationFacadeImpl.getNsxManagerInfo_aroundBody18((ReplicatorConfigurationFacadeImpl) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
