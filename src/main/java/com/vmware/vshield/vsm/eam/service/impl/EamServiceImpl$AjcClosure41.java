/*
 * Lets an around advice proceed into update_aroundBody40, reading target, String, EamAgencyConfig
 * and JoinPoint from state slots 0 to 3 in that order.
 */
package com.vmware.vshield.vsm.eam.service.impl;

import com.vmware.vshield.vsm.eam.model.EamAgencyConfig;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EamServiceImpl$AjcClosure41 extends AroundClosure {

    public EamServiceImpl$AjcClosure41(Object[] args) {
		super(args);
	}

	@Override
    public Object run(Object[] args) { Object state[] = this.state;	EamServiceImpl.update_aroundBody40((EamServiceImpl)state[0], (String)state[1], (EamAgencyConfig)state[2], (JoinPoint)state[3]);
// The body returns nothing, so null is returned.
return null;
    }

}
