/*
 * Bridges around advice back to the single-unit read body, replaying the stored argument array
 * through run.
 */
package com.vmware.nsxapi.upgrade.controller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpgradeController$AjcClosure49 extends AroundClosure
{
    public UpgradeController$AjcClosure49(Object[] args)
    {
        super(args);
    }

    public Object run(Object[] args)
    {
        // Slot 1 carries the String argument; the join point is slot 4 and is passed last.
        Object[] state = super.state;
        return UpgradeController.getUpgradeUnit_aroundBody48(
            (UpgradeController) state[0], (String) state[1], (HttpServletRequest) state[2], (HttpServletResponse) state[3],
            (JoinPoint) state[4]);
    }
}
