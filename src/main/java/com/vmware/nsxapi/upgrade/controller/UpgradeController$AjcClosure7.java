/*
 * Around closure replaying a captured call to the controller's plan-settings read body.
 */
package com.vmware.nsxapi.upgrade.controller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpgradeController$AjcClosure7 extends AroundClosure {
    public UpgradeController$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Casts the five saved entries by position, with the controller first and the join point
        // last; run's args are ignored.
        return UpgradeController.getUpgradePlanSettings_aroundBody6((UpgradeController)state[0], (String)state[1], (HttpServletRequest)state[2], (HttpServletResponse)state[3], (JoinPoint)state[4]);
    }
}
