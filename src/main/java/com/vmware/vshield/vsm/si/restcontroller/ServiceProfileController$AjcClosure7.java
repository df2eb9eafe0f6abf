/*
 * Carries the controller, the profile DTO, the request and the join point into the create body
 * when around advice proceeds, and returns what that body produces.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import com.vmware.vshield.vsm.si.dto.ServiceProfileDto;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileController$AjcClosure7 extends AroundClosure {

    public ServiceProfileController$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Unlike update, create takes no string, so the DTO sits at index 1 and the array holds
        // only four elements.
        return ServiceProfileController.create_aroundBody6((ServiceProfileController)state[0], (ServiceProfileDto)state[1], (HttpServletRequest)state[2], (JoinPoint)state[3]);
    }
}
