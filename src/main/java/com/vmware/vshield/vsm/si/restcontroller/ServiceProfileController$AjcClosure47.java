/*
 * Replays the one-string form of getBindingStatus with the stored controller, string, request and
 * join point when around advice proceeds, and returns that body's value.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceProfileController$AjcClosure47 extends AroundClosure {

    public ServiceProfileController$AjcClosure47(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // This calls aroundBody46, not the two-string aroundBody44, so a four-element state array
        // belongs here.
        return ServiceProfileController.getBindingStatus_aroundBody46((ServiceProfileController)state[0], (String)state[1], (HttpServletRequest)state[2], (JoinPoint)state[3]);
    }
}
