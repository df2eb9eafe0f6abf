/*
 * Declares the remote-callable lookups of what uses a given object: a summary of associations by
 * id with or without a type, detailed associations grouped per module, and the module names known
 * for a type.
 */
package com.vmware.vshield.vsm.serviceassociations.facade;

import com.vmware.vshield.vsm.serviceassociations.dto.DetailedAssociationsDto;
import com.vmware.vshield.vsm.serviceassociations.dto.ServiceAssociationsDto;

import java.util.List;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * To check usage details on a particular object
 */
@RemotingDestination
public interface ServiceAssociationsFacade {

	ServiceAssociationsDto getServiceAssociations(String objectId, String objectType);

	/**
	 * Takes no type, so implementations must work out the object's type from its id alone.
	 */
	ServiceAssociationsDto getServiceAssociations(String objectId);

	public DetailedAssociationsDto getDetailedAssociations(String objectId, String objectType, String moduleName);	
	
	
	public List<String> getModuleNames(String objectType);
	
	
}
