/*
 * Lets an around advice proceed into update_aroundBody38, which takes two arguments, so state
 * holds four slots: target, String, EamAgencyConfig, then JoinPoint in slot 3.
 */
package com.vmware.vshield.vsm.eam.service.impl;

import com.vmware.vshield.vsm.eam.model.EamAgencyConfig;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EamServiceImpl$AjcClosure39 extends AroundClosure {

    public EamServiceImpl$AjcClosure39(Object[] args) {
		super(args);
	}

	@Override
    public Object run(Object[] args) { Object state[] = this.state;	EamServiceImpl.update_aroundBody38((EamServiceImpl)state[0], (String)state[1], (EamAgencyConfig)state[2], (JoinPoint)state[3]);
// The body returns nothing, so null is returned.
return null;
    }

}
