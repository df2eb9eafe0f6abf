/*
 * Bridges around advice back to the pause-upgrade body by replaying the argument array kept since
 * construction.
 */
package com.vmware.nsxapi.upgrade.controller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpgradeController$AjcClosure13 extends AroundClosure
{
    public UpgradeController$AjcClosure13(Object[] args)
    {
        super(args);
    }

    public Object run(Object[] args)
    {
        // The args passed to run are unused; the four stored slots feed the call in parameter
        // order.
        Object[] state = super.state;
        return UpgradeController.pauseUpgrade_aroundBody12(
            (UpgradeController) state[0], (HttpServletRequest) state[1], (HttpServletResponse) state[2], (JoinPoint) state[3]);
    }
}
