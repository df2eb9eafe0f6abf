/*
 * Bridges around advice back to the status-summary body, unpacking eleven stored slots into its
 * arguments.
 */
package com.vmware.nsxapi.upgrade.controller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpgradeController$AjcClosure57 extends AroundClosure
{
    public UpgradeController$AjcClosure57(Object[] args)
    {
        super(args);
    }

    public Object run(Object[] args)
    {
        // After the controller come String, String, Boolean, String, String, String and Long;
        // request, response and join point follow at indexes 8 to 10.
        Object[] state = super.state;
        return UpgradeController.getUpgradeStatusSummary_aroundBody56(
            (UpgradeController) state[0], (String) state[1], (String) state[2], (Boolean) state[3], (String) state[4],
            (String) state[5], (String) state[6], (Long) state[7], (HttpServletRequest) state[8], (HttpServletResponse) state[9],
            (JoinPoint) state[10]);
    }
}
