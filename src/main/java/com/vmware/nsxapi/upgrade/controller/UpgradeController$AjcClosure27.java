/*
 * Bridges around advice back to the single-group read body, forwarding the stored argument array
 * and returning its result.
 */
package com.vmware.nsxapi.upgrade.controller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpgradeController$AjcClosure27 extends AroundClosure
{
    public UpgradeController$AjcClosure27(Object[] args)
    {
        super(args);
    }

    public Object run(Object[] args)
    {
        // Slot 2 is cast to Boolean, so a null there passes the cast rather than failing.
        Object[] state = super.state;
        return UpgradeController.getUpgradeUnitGroup_aroundBody26(
            (UpgradeController) state[0], (String) state[1], (Boolean) state[2], (HttpServletRequest) state[3],
            (HttpServletResponse) state[4], (JoinPoint) state[5]);
    }
}
