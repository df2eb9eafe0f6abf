/*
 * Bridges around advice back to the settings-update body; that body returns nothing, so run
 * returns null after calling it.
 */
package com.vmware.nsxapi.upgrade.controller;

import com.vmware.nsxapi.upgrade.dto.UpgradePlanGlobalSettingsDto;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpgradeController$AjcClosure23 extends AroundClosure
{
    public UpgradeController$AjcClosure23(Object[] args)
    {
        super(args);
    }

    public Object run(Object[] args)
    {
        // Slots are controller, settings DTO, request, response, join point, and each is cast to
        // its parameter type before the call.
        Object[] state = super.state;
        UpgradeController.setUpgradePlanGlobalSettings_aroundBody22(
            (UpgradeController) state[0], (UpgradePlanGlobalSettingsDto) state[1], (HttpServletRequest) state[2],
            (HttpServletResponse) state[3], (JoinPoint) state[4]);
        return null;
    }
}
