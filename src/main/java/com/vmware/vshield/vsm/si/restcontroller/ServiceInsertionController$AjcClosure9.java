/*
 * Unpacks a controller, service id, status DTO, request and join point, and runs the static body
 * that sets a service's status.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import com.vmware.vshield.vsm.si.dto.ServiceStatusDto;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionController$AjcClosure9 extends AroundClosure {
    public ServiceInsertionController$AjcClosure9(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ServiceInsertionController aroundInvokingObject = (ServiceInsertionController) state[0];
        // Slot 1 is read as a service id, and slot 2 as the status DTO.
        String serviceId = (String) state[1];
        ServiceStatusDto serviceStatusDto = (ServiceStatusDto) state[2];
        HttpServletRequest servletReq = (HttpServletRequest) state[3];
        JoinPoint thisJoinPoint = (JoinPoint) state[4];
        ServiceInsertionController.setStatus_aroundBody8(aroundInvokingObject, serviceId, serviceStatusDto, servletReq, thisJoinPoint);
        // The status body returns nothing, so run returns null to meet its Object return type.
        return null;
    }
}
