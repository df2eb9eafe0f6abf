/*
 * Bridges around advice back to the unit-reorder body, which takes two Strings ahead of the
 * reorder request.
 */
package com.vmware.nsxapi.upgrade.controller;

import com.vmware.nsxapi.upgrade.dto.ReorderRequestDto;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpgradeController$AjcClosure37 extends AroundClosure
{
    public UpgradeController$AjcClosure37(Object[] args)
    {
        super(args);
    }

    public Object run(Object[] args)
    {
        // Seven slots: controller, two Strings, reorder DTO, request, response, join point; both
        // Strings are read by position only, so their order must match the body's.
        Object[] state = super.state;
        return UpgradeController.reorderUpgradeUnit_aroundBody36(
            (UpgradeController) state[0], (String) state[1], (String) state[2], (ReorderRequestDto) state[3],
            (HttpServletRequest) state[4], (HttpServletResponse) state[5], (JoinPoint) state[6]);
    }
}
