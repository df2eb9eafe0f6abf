/*
 * Unpacks a controller, vendor id, service DTO, request and join point, and runs the static body
 * that updates a service.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import com.vmware.vshield.vsm.si.dto.ServiceDto;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionController$AjcClosure7 extends AroundClosure {
    public ServiceInsertionController$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // this.state is the array passed to super(args), filled in the order the casts below read
        // it.
        Object[] state = this.state;
        ServiceInsertionController aroundInvokingObject = (ServiceInsertionController) state[0];
        String searchVendorId = (String) state[1];
        ServiceDto serviceDto = (ServiceDto) state[2];
        HttpServletRequest servletReq = (HttpServletRequest) state[3];
        JoinPoint thisJoinPoint = (JoinPoint) state[4];
        ServiceInsertionController.update_aroundBody6(aroundInvokingObject, searchVendorId, serviceDto, servletReq, thisJoinPoint);
        // The update body is void, so run returns null to meet its Object return type.
        return null;
    }
}
