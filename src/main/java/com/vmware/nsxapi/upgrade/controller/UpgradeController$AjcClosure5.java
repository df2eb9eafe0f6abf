/*
 * Bridges around advice back to the plan-reset body, forwarding the array stored at construction.
 */
package com.vmware.nsxapi.upgrade.controller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpgradeController$AjcClosure5 extends AroundClosure
{
    public UpgradeController$AjcClosure5(Object[] args)
    {
        super(args);
    }

    public Object run(Object[] args)
    {
        // Slots are controller, String, request, response, join point; run returns the body's
        // result as it is.
        Object[] state = super.state;
        return UpgradeController.resetUpgradePlan_aroundBody4(
            (UpgradeController) state[0], (String) state[1], (HttpServletRequest) state[2], (HttpServletResponse) state[3],
            (JoinPoint) state[4]);
    }
}
