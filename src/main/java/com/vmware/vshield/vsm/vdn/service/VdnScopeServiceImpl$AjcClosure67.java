/*
 * Lets around advice proceed into changeVdnStatusById_aroundBody66, passing the captured status
 * and join point through.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VdnGenericStatus;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnScopeServiceImpl$AjcClosure67 extends AroundClosure {

    public VdnScopeServiceImpl$AjcClosure67(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // Unlike closure 65, the instance here comes from args[0] of proceed, while the string,
        // status and JoinPoint come from state slots 1 to 3.
        VdnScopeServiceImpl.changeVdnStatusById_aroundBody66((VdnScopeServiceImpl) args[0], (String) state[1], (VdnGenericStatus) state[2], (JoinPoint) state[3]);
        // The void body leaves nothing to return, so run yields null.
        return null;
    }
}
