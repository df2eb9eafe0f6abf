/*
 * Bridges around advice back to the unallocate-units body, which returns nothing, so run hands
 * null back to the advice.
 */
package com.vmware.nsxapi.upgrade.controller;

import com.vmware.nsxapi.upgrade.dto.UpgradeUnitListDto;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpgradeController$AjcClosure21 extends AroundClosure
{
    public UpgradeController$AjcClosure21(Object[] args)
    {
        super(args);
    }

    public Object run(Object[] args)
    {
        Object[] state = super.state;
        // Six slots are read: controller, unit list, String, request, response, join point.
        UpgradeController.unallocateUpgradeUnits_aroundBody20(
            (UpgradeController) state[0], (UpgradeUnitListDto) state[1], (String) state[2], (HttpServletRequest) state[3],
            (HttpServletResponse) state[4], (JoinPoint) state[5]);
        // The body is void, so run has no value to pass on.
        return null;
    }
}
