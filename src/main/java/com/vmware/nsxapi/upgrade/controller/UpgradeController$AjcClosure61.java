/*
 * Around closure that, when run, replays a captured call to the controller's upgrade-unit-group
 * status body.
 */
package com.vmware.nsxapi.upgrade.controller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpgradeController$AjcClosure61 extends AroundClosure {
    public UpgradeController$AjcClosure61(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Ignores run's own args and casts the eleven saved state entries by position, so a
        // reordered state array fails with ClassCastException.
        return UpgradeController.getUpgradeUnitGroupStatus_aroundBody60((UpgradeController)state[0], (String)state[1], (Boolean)state[2], (String)state[3], (Boolean)state[4], (String)state[5], (String)state[6], (Long)state[7], (HttpServletRequest)state[8], (HttpServletResponse)state[9], (JoinPoint)state[10]);
    }
}
