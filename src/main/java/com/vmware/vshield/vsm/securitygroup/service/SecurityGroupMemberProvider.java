/*
 * Declares a plug-in contract for member sources: the member classes a source offers, members
 * fetched by scope and class or by type name, and member validation by scope, optionally against
 * one group.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;

import java.util.Collection;

public interface SecurityGroupMemberProvider {
	
	   
	   public Collection<Class<? extends DomainObject>> getMemberTypes();
	   
	   public <E extends DomainObject> Collection<E> getMembersByType(String scopeId, Class<E> memberType);
	   
	   public Collection<? extends DomainObject> getMemberList(String memberType);
	   
	   public <E extends DomainObject> boolean validateMember(String scopeId, E member);

	   /**
	    * The overload adds a SecurityGroup ahead of the scope id, so implementations must provide
	    * both validateMember forms.
	    */
	   public <E extends DomainObject> boolean validateMember(SecurityGroup sg, String scopeId, E member);

}
