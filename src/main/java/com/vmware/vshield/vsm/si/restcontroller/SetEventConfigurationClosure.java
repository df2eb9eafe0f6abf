/*
 * Closure that, when the around advice proceeds, runs the controller's PUT body using the
 * controller, DTO and join point it captured.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import com.vmware.vshield.vsm.si.dto.EventConfigurationDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetEventConfigurationClosure extends AroundClosure {
    public SetEventConfigurationClosure(Object[] values) {
        super(values);
    }

    /**
     * Ignores args and reads only the captured state.
     */
    public Object run(Object[] args) {
        Object[] values = super.state;
        SIEventController controller = (SIEventController) values[0];
        EventConfigurationDto dto = (EventConfigurationDto) values[1];
        JoinPoint jp = (JoinPoint) values[2];
        return SIEventController.setEventConfigurationBody(controller, dto, jp);
    }
}
