/*
 * Bridges around advice back to the body that upgrades selected units, replaying the array saved
 * at construction.
 */
package com.vmware.nsxapi.upgrade.controller;

import com.vmware.nsxapi.upgrade.dto.UpgradeUnitListDto;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpgradeController$AjcClosure43 extends AroundClosure
{
    public UpgradeController$AjcClosure43(Object[] args)
    {
        super(args);
    }

    public Object run(Object[] args)
    {
        // Slot 1 must hold the unit list; each cast checks its slot's type before the body runs.
        Object[] state = super.state;
        return UpgradeController.upgradeSelectedUnits_aroundBody42(
            (UpgradeController) state[0], (UpgradeUnitListDto) state[1], (HttpServletRequest) state[2],
            (HttpServletResponse) state[3], (JoinPoint) state[4]);
    }
}
