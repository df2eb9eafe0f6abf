/*
 * Bridges around advice back to the body returning upgrade info for all components, using the
 * stored arguments.
 */
package com.vmware.nsxapi.upgrade.controller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpgradeController$AjcClosure55 extends AroundClosure
{
    public UpgradeController$AjcClosure55(Object[] args)
    {
        super(args);
    }

    public Object run(Object[] args)
    {
        // Slot 0 is the controller instance, passed explicitly because the body is static; slots 1
        // to 3 follow.
        Object[] state = super.state;
        return UpgradeController.getAllComponentUpgradeInfo_aroundBody54(
            (UpgradeController) state[0], (HttpServletRequest) state[1], (HttpServletResponse) state[2], (JoinPoint) state[3]);
    }
}
