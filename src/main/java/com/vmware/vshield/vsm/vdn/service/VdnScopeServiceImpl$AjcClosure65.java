/*
 * Lets around advice proceed into changeVdnStatusById_aroundBody64, passing the captured status
 * and join point through.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VdnGenericStatus;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnScopeServiceImpl$AjcClosure65 extends AroundClosure {

    public VdnScopeServiceImpl$AjcClosure65(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The instance is taken from state[0] instead of the proceed arguments, and slot 3 carries
        // the JoinPoint into the body.
        VdnScopeServiceImpl.changeVdnStatusById_aroundBody64((VdnScopeServiceImpl) state[0], (String) state[1], (VdnGenericStatus) state[2], (JoinPoint) state[3]);
        // The body returns nothing, so run returns null to satisfy its Object result.
        return null;
    }
}
