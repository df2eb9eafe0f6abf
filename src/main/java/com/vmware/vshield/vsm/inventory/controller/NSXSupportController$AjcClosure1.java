/*
 * Lets the aspect invoke the log-collect body: run reads the constructor's array as controller,
 * host id and JoinPoint, in that order, and returns the logging module's reply.
 */
package com.vmware.vshield.vsm.inventory.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NSXSupportController$AjcClosure1 extends AroundClosure {
    public NSXSupportController$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return NSXSupportController.handleLoggingPostRequest_aroundBody0(
                (NSXSupportController) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
