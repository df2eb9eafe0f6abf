/*
 * Bridges around advice back to the unit-list body, unpacking fifteen stored slots into its
 * arguments and returning its result.
 */
package com.vmware.nsxapi.upgrade.controller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpgradeController$AjcClosure45 extends AroundClosure
{
    public UpgradeController$AjcClosure45(Object[] args)
    {
        super(args);
    }

    public Object run(Object[] args)
    {
        // Slots 1 to 11 hold the argument values in order (String, String, String, Boolean,
        // String, String, String, Boolean, String, String, Long); request, response and join point
        // fill 12 to 14.
        Object[] state = super.state;
        return UpgradeController.getUpgradeUnits_aroundBody44(
            (UpgradeController) state[0], (String) state[1], (String) state[2], (String) state[3], (Boolean) state[4],
            (String) state[5], (String) state[6], (String) state[7], (Boolean) state[8], (String) state[9],
            (String) state[10], (Long) state[11], (HttpServletRequest) state[12], (HttpServletResponse) state[13],
            (JoinPoint) state[14]);
    }
}
