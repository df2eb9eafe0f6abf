/*
 * Bridges around advice back to the group-update body: the stored array supplies the id String,
 * then the group DTO, and run returns the body's result.
 */
package com.vmware.nsxapi.upgrade.controller;

import com.vmware.nsxapi.upgrade.dto.UpgradeUnitGroupDto;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpgradeController$AjcClosure29 extends AroundClosure
{
    public UpgradeController$AjcClosure29(Object[] args)
    {
        super(args);
    }

    public Object run(Object[] args)
    {
        // The String must sit in slot 1 and the DTO in slot 2, matching the body's parameters;
        // swapping them throws ClassCastException.
        Object[] state = super.state;
        return UpgradeController.updateUpgradeUnitGroup_aroundBody28(
            (UpgradeController) state[0], (String) state[1], (UpgradeUnitGroupDto) state[2],
            (HttpServletRequest) state[3], (HttpServletResponse) state[4], (JoinPoint) state[5]);
    }
}
