/*
 * Lets an around advice proceed into update_aroundBody46, reading target, String,
 * Agency.ConfigInfo and JoinPoint from state slots 0 to 3 and ignoring run's args.
 */
package com.vmware.vshield.vsm.eam.service.impl;

import com.vmware.vim.binding.eam.Agency;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EamServiceImpl$AjcClosure47 extends AroundClosure {

    public EamServiceImpl$AjcClosure47(Object[] args) {
		super(args);
	}

	@Override
    public Object run(Object[] args) { Object state[] = this.state;	EamServiceImpl.update_aroundBody46((EamServiceImpl)state[0], (String)state[1], (Agency.ConfigInfo)state[2], (JoinPoint)state[3]);
// The body returns nothing, so null is returned.
return null;
    }

}
