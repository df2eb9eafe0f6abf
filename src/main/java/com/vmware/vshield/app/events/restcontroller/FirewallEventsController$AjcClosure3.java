/*
 * Holds the controller, the request DTO and the join point so an around advice can resume the PUT
 * handler body through run.
 */
package com.vmware.vshield.app.events.restcontroller;

import com.vmware.vshield.app.events.dto.FirewallEventConfigurationDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallEventsController$AjcClosure3 extends AroundClosure {
    public FirewallEventsController$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = new Object[3];
        Object[] args1 = this.state;
        state[0] = args1[0];
        state[1] = args1[1];
        state[2] = args1[2];
        // Slot order must match the array built in setEventConfiguration (controller, DTO, then
        // join point); a mismatch fails the casts.
        return FirewallEventsController.setEventConfiguration_aroundBody2(((FirewallEventsController)state[0]), ((FirewallEventConfigurationDto)state[1]), ((JoinPoint)state[2]));
    }
}
