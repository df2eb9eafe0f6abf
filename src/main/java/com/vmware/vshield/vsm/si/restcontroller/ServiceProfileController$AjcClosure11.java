/*
 * Carries the controller, a string, a profile DTO, the request and the join point into the update
 * body when around advice proceeds, and hands back that body's result.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import com.vmware.vshield.vsm.si.dto.ServiceProfileDto;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileController$AjcClosure11 extends AroundClosure {

    public ServiceProfileController$AjcClosure11(Object[] args) {
        // The superclass keeps this array as state, and run reads it again later.
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The five casts must match the order in which the state array was filled.
        return ServiceProfileController.update_aroundBody10((ServiceProfileController)state[0], (String)state[1], (ServiceProfileDto)state[2], (HttpServletRequest)state[3], (JoinPoint)state[4]);
    }
}
