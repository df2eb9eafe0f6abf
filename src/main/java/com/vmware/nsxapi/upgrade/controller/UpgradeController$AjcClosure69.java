/*
 * Around closure that, when run, replays a captured call to the controller's node-listing body.
 */
package com.vmware.nsxapi.upgrade.controller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpgradeController$AjcClosure69 extends AroundClosure {
    public UpgradeController$AjcClosure69(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The eleven saved entries are the controller, five strings, a Boolean, a Long, then
        // request, response and join point, and their order must match these casts.
        return UpgradeController.getNodes_aroundBody68((UpgradeController)state[0], (String)state[1], (String)state[2], (Boolean)state[3], (String)state[4], (String)state[5], (String)state[6], (Long)state[7], (HttpServletRequest)state[8], (HttpServletResponse)state[9], (JoinPoint)state[10]);
    }
}
