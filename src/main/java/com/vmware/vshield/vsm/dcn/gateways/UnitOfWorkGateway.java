/*
 * Spring Integration gateway that sends a whole UnitOfWork as one message to the "unitOfWork"
 * channel.
 */
package com.vmware.vshield.vsm.dcn.gateways;

import com.vmware.vshield.vsm.modelsupport.UnitOfWork;

import org.springframework.integration.annotation.Gateway;

public interface UnitOfWorkGateway {
	
	@Gateway(requestChannel="unitOfWork")
	public void notifyUnitOfWork(UnitOfWork work);

}
