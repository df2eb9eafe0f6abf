/*
 * Closure that, when the around advice proceeds, runs the controller's GET body using the
 * controller and join point it captured.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetEventConfigurationClosure extends AroundClosure {
    public GetEventConfigurationClosure(Object[] values) {
        super(values);
    }

    public Object run(Object[] args) {
        Object[] values = super.state;
        // Slot order (controller, then join point) must match the array filled in
        // getEventConfiguration.
        SIEventController controller = (SIEventController) values[0];
        JoinPoint jp = (JoinPoint) values[1];
        return SIEventController.getEventConfigurationBody(controller, jp);
    }
}
