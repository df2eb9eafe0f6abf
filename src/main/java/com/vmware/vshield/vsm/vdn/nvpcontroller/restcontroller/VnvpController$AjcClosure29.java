/*
 * Unpacks the state of a configureSyslog call and runs VnvpController.configureSyslog_aroundBody28
 * with the target, the controller id, the ControllerSyslogServerDto, the request, the response and
 * the join point.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.restcontroller;

import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerSyslogServerDto;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original configureSyslog body.
public class VnvpController$AjcClosure29 extends AroundClosure {

    /**
     * Expects six slots, with the syslog server DTO at index 2 between the id and the request.
     */
    public VnvpController$AjcClosure29(Object[] args) {
        super(args);
    }

    /**
     * Each slot is cast to a fixed type, and a mismatch throws ClassCastException before any
     * syslog setting is applied.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        VnvpController target = (VnvpController)state[0];
        String controllerId = (String)state[1];
        ControllerSyslogServerDto syslogServer = (ControllerSyslogServerDto)state[2];
        HttpServletRequest request = (HttpServletRequest)state[3];
        HttpServletResponse res = (HttpServletResponse)state[4];
        JoinPoint joinPoint = (JoinPoint)state[5];
        // The call is made only for its effect, because the body yields no value.
        VnvpController.configureSyslog_aroundBody28(target,controllerId,syslogServer,request,res,joinPoint);
        // Advice that proceeds through this closure therefore always gets null back.
        return null;
    }
}
