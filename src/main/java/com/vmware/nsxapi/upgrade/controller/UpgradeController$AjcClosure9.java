/*
 * Around closure replaying a captured call to the controller's plan-settings update body, which
 * also receives the UpgradePlanSettingsDto from state.
 */
package com.vmware.nsxapi.upgrade.controller;

import com.vmware.nsxapi.upgrade.dto.UpgradePlanSettingsDto;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpgradeController$AjcClosure9 extends AroundClosure {
    public UpgradeController$AjcClosure9(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Six entries are cast by position, so the settings object must sit at index 2; run's args
        // are not consulted.
        return UpgradeController.updateUpgradePlanSettings_aroundBody8((UpgradeController)state[0], (String)state[1], (UpgradePlanSettingsDto)state[2], (HttpServletRequest)state[3], (HttpServletResponse)state[4], (JoinPoint)state[5]);
    }
}
