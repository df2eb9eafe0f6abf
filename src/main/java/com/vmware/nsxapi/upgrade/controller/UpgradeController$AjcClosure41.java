/*
 * Bridges around advice back to the bulk group-update body, forwarding the saved argument array
 * and returning the body's result.
 */
package com.vmware.nsxapi.upgrade.controller;

import com.vmware.nsxapi.upgrade.dto.BulkUpdateUpgradeUnitGroupsRequestDto;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpgradeController$AjcClosure41 extends AroundClosure
{
    public UpgradeController$AjcClosure41(Object[] args)
    {
        super(args);
    }

    public Object run(Object[] args)
    {
        // Five slots: controller, bulk request DTO, request, response, join point; a shorter array
        // throws ArrayIndexOutOfBoundsException.
        Object[] state = super.state;
        return UpgradeController.bulkUpdateUpgradeUnitGroups_aroundBody40(
            (UpgradeController) state[0], (BulkUpdateUpgradeUnitGroupsRequestDto) state[1], (HttpServletRequest) state[2],
            (HttpServletResponse) state[3], (JoinPoint) state[4]);
    }
}
