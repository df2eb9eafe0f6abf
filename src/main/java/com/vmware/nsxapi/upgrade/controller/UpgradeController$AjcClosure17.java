/*
 * Bridges around advice back to the create-group body: the constructor keeps the argument array,
 * and run forwards it and returns the body's result.
 */
package com.vmware.nsxapi.upgrade.controller;

import com.vmware.nsxapi.upgrade.dto.UpgradeUnitGroupDto;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpgradeController$AjcClosure17 extends AroundClosure
{
    public UpgradeController$AjcClosure17(Object[] args)
    {
        super(args);
    }

    public Object run(Object[] args)
    {
        // Expected slots are controller, group DTO, request, response, join point; an array
        // shorter than five throws an index exception.
        Object[] state = super.state;
        return UpgradeController.createUpgradeUnitGroup_aroundBody16(
            (UpgradeController) state[0], (UpgradeUnitGroupDto) state[1], (HttpServletRequest) state[2],
            (HttpServletResponse) state[3], (JoinPoint) state[4]);
    }
}
