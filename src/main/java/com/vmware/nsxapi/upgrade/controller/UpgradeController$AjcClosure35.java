/*
 * Bridges around advice back to the body that adds upgrade units to a group, replaying the saved
 * argument array.
 */
package com.vmware.nsxapi.upgrade.controller;

import com.vmware.nsxapi.upgrade.dto.UpgradeUnitListDto;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpgradeController$AjcClosure35 extends AroundClosure
{
    public UpgradeController$AjcClosure35(Object[] args)
    {
        super(args);
    }

    public Object run(Object[] args)
    {
        // Slot 1 is the String and slot 2 the unit list; the join point sits last at index 5.
        Object[] state = super.state;
        return UpgradeController.addUpgradeUnitsToGroup_aroundBody34(
            (UpgradeController) state[0], (String) state[1], (UpgradeUnitListDto) state[2], (HttpServletRequest) state[3],
            (HttpServletResponse) state[4], (JoinPoint) state[5]);
    }
}
