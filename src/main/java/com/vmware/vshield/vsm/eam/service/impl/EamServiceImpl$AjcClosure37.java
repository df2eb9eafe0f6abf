/*
 * Lets an around advice run createAgency_aroundBody36 and return its result, unpacking the
 * service, the Agency.ConfigInfo and the JoinPoint from state slots 0 to 2.
 */
package com.vmware.vshield.vsm.eam.service.impl;

import com.vmware.vim.binding.eam.Agency;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EamServiceImpl$AjcClosure37 extends AroundClosure {

    public EamServiceImpl$AjcClosure37(Object[] args) {
		super(args);
	}

	@Override
    public Object run(Object[] args) { Object state[] = this.state;	return EamServiceImpl.createAgency_aroundBody36((EamServiceImpl)state[0], (Agency.ConfigInfo)state[1], (JoinPoint)state[2]);
    }

}
