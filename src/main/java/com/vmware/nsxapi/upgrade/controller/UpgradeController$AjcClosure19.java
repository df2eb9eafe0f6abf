/*
 * Bridges around advice back to the body that looks up unallocated upgrade units, replaying the
 * stored argument array.
 */
package com.vmware.nsxapi.upgrade.controller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpgradeController$AjcClosure19 extends AroundClosure
{
    public UpgradeController$AjcClosure19(Object[] args)
    {
        super(args);
    }

    public Object run(Object[] args)
    {
        // Slot 1 holds the single String argument, and the join point comes last at index 4.
        Object[] state = super.state;
        return UpgradeController.getUnallocatedUpgradeUnits_aroundBody18(
            (UpgradeController) state[0], (String) state[1], (HttpServletRequest) state[2], (HttpServletResponse) state[3],
            (JoinPoint) state[4]);
    }
}
