/*
 * Lets around advice proceed into getControllerTechSupportLogs, whose body writes to the response
 * it receives rather than returning a value. run casts the target, controller id, response,
 * request and join point and calls VnvpController.getControllerTechSupportLogs_aroundBody38.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.restcontroller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original getControllerTechSupportLogs body.
public class VnvpController$AjcClosure39 extends AroundClosure {

    /**
     * Unlike most closures here, the response sits in slot 2 and the request in slot 3.
     */
    public VnvpController$AjcClosure39(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        VnvpController target = (VnvpController)state[0];
        String controllerId = (String)state[1];
        // Swapping slots 2 and 3 would fail these casts with ClassCastException, because each
        // servlet object is cast to its own type.
        HttpServletResponse res = (HttpServletResponse)state[2];
        HttpServletRequest request = (HttpServletRequest)state[3];
        JoinPoint joinPoint = (JoinPoint)state[4];
        VnvpController.getControllerTechSupportLogs_aroundBody38(target,controllerId,res,request,joinPoint);
        // Proceed always returns null, as the body yields nothing.
        return null;
    }
}
