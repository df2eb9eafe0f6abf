/*
 * Bridges around advice back to the group-reorder body, forwarding a String and a reorder request
 * taken from the stored array.
 */
package com.vmware.nsxapi.upgrade.controller;

import com.vmware.nsxapi.upgrade.dto.ReorderRequestDto;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpgradeController$AjcClosure33 extends AroundClosure
{
    public UpgradeController$AjcClosure33(Object[] args)
    {
        super(args);
    }

    public Object run(Object[] args)
    {
        // Six slots run from the controller at index 0 to the join point at index 5; run's own
        // args parameter plays no part.
        Object[] state = super.state;
        return UpgradeController.reorderUpgradeUnitGroup_aroundBody32(
            (UpgradeController) state[0], (String) state[1], (ReorderRequestDto) state[2], (HttpServletRequest) state[3],
            (HttpServletResponse) state[4], (JoinPoint) state[5]);
    }
}
