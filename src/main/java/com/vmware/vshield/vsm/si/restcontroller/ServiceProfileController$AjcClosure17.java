/*
 * Resumes the addToBinding body for around advice, passing on the stored controller, string,
 * binding DTO, request and join point and returning the body's value unchanged.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import com.vmware.vshield.vsm.si.dto.ServiceProfileBindingDto;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileController$AjcClosure17 extends AroundClosure {

    public ServiceProfileController$AjcClosure17(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // This has the same shape as setBinding's closure, but it targets
        // addToBinding_aroundBody16, so the two closures are not interchangeable.
        return ServiceProfileController.addToBinding_aroundBody16((ServiceProfileController)state[0], (String)state[1], (ServiceProfileBindingDto)state[2], (HttpServletRequest)state[3], (JoinPoint)state[4]);
    }
}
