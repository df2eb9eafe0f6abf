/*
 * Bridges around advice back to the group-status body, unpacking ten stored slots into its
 * arguments.
 */
package com.vmware.nsxapi.upgrade.controller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpgradeController$AjcClosure59 extends AroundClosure
{
    public UpgradeController$AjcClosure59(Object[] args)
    {
        super(args);
    }

    public Object run(Object[] args)
    {
        // After the controller come String, String, Boolean, String, String and Long; request,
        // response and join point occupy indexes 7 to 9.
        Object[] state = super.state;
        return UpgradeController.getUpgradeUnitGroupsStatus_aroundBody58(
            (UpgradeController) state[0], (String) state[1], (String) state[2], (Boolean) state[3], (String) state[4],
            (String) state[5], (Long) state[6], (HttpServletRequest) state[7], (HttpServletResponse) state[8],
            (JoinPoint) state[9]);
    }
}
