/*
 * Bridges around advice back to the settings-read body, passing along whatever that body returns.
 */
package com.vmware.nsxapi.upgrade.controller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpgradeController$AjcClosure25 extends AroundClosure
{
    public UpgradeController$AjcClosure25(Object[] args)
    {
        super(args);
    }

    public Object run(Object[] args)
    {
        // Four slots are read: controller, request, response, join point; run's own args are
        // ignored.
        Object[] state = super.state;
        return UpgradeController.getUpgradePlanGlobalSettings_aroundBody24(
            (UpgradeController) state[0], (HttpServletRequest) state[1], (HttpServletResponse) state[2],
            (JoinPoint) state[3]);
    }
}
