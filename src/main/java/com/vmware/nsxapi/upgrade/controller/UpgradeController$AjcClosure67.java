/*
 * Around closure replaying a captured call to the controller's nodes-summary body with the
 * instance, request, response and join point.
 */
package com.vmware.nsxapi.upgrade.controller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpgradeController$AjcClosure67 extends AroundClosure {
    public UpgradeController$AjcClosure67(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Casts the four state entries saved by the constructor, in that order; run's args are not
        // read.
        return UpgradeController.getNodesSummary_aroundBody66((UpgradeController)state[0], (HttpServletRequest)state[1], (HttpServletResponse)state[2], (JoinPoint)state[3]);
    }
}
