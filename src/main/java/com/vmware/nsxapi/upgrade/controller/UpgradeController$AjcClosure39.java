/*
 * Bridges around advice back to the group-list body, unpacking twelve stored slots into its typed
 * arguments.
 */
package com.vmware.nsxapi.upgrade.controller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpgradeController$AjcClosure39 extends AroundClosure
{
    public UpgradeController$AjcClosure39(Object[] args)
    {
        super(args);
    }

    public Object run(Object[] args)
    {
        // After the controller come Boolean, String, String, Boolean, String, String, Boolean and
        // Long; request, response and join point follow at indexes 9 to 11.
        Object[] state = super.state;
        return UpgradeController.getUpgradeUnitGroups_aroundBody38(
            (UpgradeController) state[0], (Boolean) state[1], (String) state[2], (String) state[3], (Boolean) state[4],
            (String) state[5], (String) state[6], (Boolean) state[7], (Long) state[8], (HttpServletRequest) state[9],
            (HttpServletResponse) state[10], (JoinPoint) state[11]);
    }
}
