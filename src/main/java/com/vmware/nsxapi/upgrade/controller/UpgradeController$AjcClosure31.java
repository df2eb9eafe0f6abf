/*
 * Bridges around advice back to the group-delete body, replaying the saved argument array and
 * returning the body's result.
 */
package com.vmware.nsxapi.upgrade.controller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpgradeController$AjcClosure31 extends AroundClosure
{
    public UpgradeController$AjcClosure31(Object[] args)
    {
        super(args);
    }

    public Object run(Object[] args)
    {
        // Slots are controller, String, request, response, join point; any other order or type
        // fails at the casts.
        Object[] state = super.state;
        return UpgradeController.deleteUpgradeUnitGroup_aroundBody30(
            (UpgradeController) state[0], (String) state[1], (HttpServletRequest) state[2], (HttpServletResponse) state[3],
            (JoinPoint) state[4]);
    }
}
