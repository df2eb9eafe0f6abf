/*
 * Bridges around advice back to the aggregate-info body, unpacking fourteen stored slots into its
 * arguments.
 */
package com.vmware.nsxapi.upgrade.controller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpgradeController$AjcClosure47 extends AroundClosure
{
    public UpgradeController$AjcClosure47(Object[] args)
    {
        super(args);
    }

    public Object run(Object[] args)
    {
        // After the controller, the slot types are Boolean, String, String, String, Boolean,
        // String, String, String, String and Long; request, response and join point take indexes
        // 11 to 13.
        Object[] state = super.state;
        return UpgradeController.getUpgradeUnitAggregateInfo_aroundBody46(
            (UpgradeController) state[0], (Boolean) state[1], (String) state[2], (String) state[3], (String) state[4],
            (Boolean) state[5], (String) state[6], (String) state[7], (String) state[8], (String) state[9],
            (Long) state[10], (HttpServletRequest) state[11], (HttpServletResponse) state[12], (JoinPoint) state[13]);
    }
}
