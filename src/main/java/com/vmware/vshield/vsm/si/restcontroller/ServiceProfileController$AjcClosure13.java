/*
 * Replays the updateStatus body with the saved controller, string, status DTO, request and join
 * point, and returns its result to the around advice that proceeds.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import com.vmware.vshield.vsm.si.dto.ServiceProfileStatusDto;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileController$AjcClosure13 extends AroundClosure {

    public ServiceProfileController$AjcClosure13(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Index 2 must hold a ServiceProfileStatusDto, or the cast throws before the body runs.
        return ServiceProfileController.updateStatus_aroundBody12((ServiceProfileController)state[0], (String)state[1], (ServiceProfileStatusDto)state[2], (HttpServletRequest)state[3], (JoinPoint)state[4]);
    }
}
