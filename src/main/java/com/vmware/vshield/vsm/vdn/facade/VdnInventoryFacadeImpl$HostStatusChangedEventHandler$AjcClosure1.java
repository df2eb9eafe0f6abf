/*
 * Lets around advice proceed into HostStatusChangedEventHandler.handle_aroundBody0 with the
 * captured handler instance, event and join point.
 */
package com.vmware.vshield.vsm.vdn.facade;

import com.vmware.vshield.vsm.vdn.service.HostStatusChangedEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnInventoryFacadeImpl$HostStatusChangedEventHandler$AjcClosure1 extends AroundClosure{

    public VdnInventoryFacadeImpl$HostStatusChangedEventHandler$AjcClosure1(Object[] args){
        super(args);
    }

    public Object run(Object[] args) throws Throwable {
        VdnInventoryFacadeImpl.HostStatusChangedEventHandler _self = (VdnInventoryFacadeImpl.HostStatusChangedEventHandler) this.state[0];
        HostStatusChangedEvent event = (HostStatusChangedEvent) this.state[1];
        JoinPoint joinPoint = (JoinPoint) this.state[2];

        // The body is called as a statement and any result is dropped, so run returns null for its
        // Object result. Any Throwable from the body propagates through run's throws clause.
        VdnInventoryFacadeImpl.HostStatusChangedEventHandler.handle_aroundBody0(_self,event,joinPoint);
        return null;
    }
}
