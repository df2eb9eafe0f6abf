/*
 * Around closure that, when run, replays a captured call to the controller's upgrade-unit-group
 * aggregate-info body.
 */
package com.vmware.nsxapi.upgrade.controller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpgradeController$AjcClosure63 extends AroundClosure {
    public UpgradeController$AjcClosure63(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The twelve state entries set at construction are cast by position in the body's
        // parameter order; the args given to run are not used.
        return UpgradeController.getUpgradeUnitGroupAggregateInfo_aroundBody62((UpgradeController)state[0], (Boolean)state[1], (String)state[2], (String)state[3], (Boolean)state[4], (String)state[5], (String)state[6], (Boolean)state[7], (Long)state[8], (HttpServletRequest)state[9], (HttpServletResponse)state[10], (JoinPoint)state[11]);
    }
}
