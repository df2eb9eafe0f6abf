/*
 * Resumes getVmCache for AspectJ around advice with a captured id, FilterDto and PagingInfo,
 * returning the body's result.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.dto.FilterDto;
import com.vmware.vshield.vsm.dto.PagingInfo;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure201 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure201(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) super.state;
		// The instance comes from run's args[0]; state slot 0 is not read.
		return SecurityGroupServiceImpl.getVmCache_aroundBody200((SecurityGroupServiceImpl)args[0], (String)state[1], (FilterDto)state[2], (PagingInfo)state[3]);
	}
}
