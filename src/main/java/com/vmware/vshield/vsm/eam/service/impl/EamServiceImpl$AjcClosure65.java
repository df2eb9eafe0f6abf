/*
 * Lets an around advice proceed into getAgencyInfo_aroundBody64, which takes an Agency rather than
 * a String, casting state slots 0 to 2 accordingly and returning its result.
 */
package com.vmware.vshield.vsm.eam.service.impl;

import com.vmware.vim.binding.eam.Agency;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EamServiceImpl$AjcClosure65 extends AroundClosure {

    public EamServiceImpl$AjcClosure65(Object[] args) {
		super(args);
	}

	@Override
    public Object run(Object[] args) { Object state[] = this.state;	return EamServiceImpl.getAgencyInfo_aroundBody64((EamServiceImpl)state[0], (Agency)state[1], (JoinPoint)state[2]);
    }

}
