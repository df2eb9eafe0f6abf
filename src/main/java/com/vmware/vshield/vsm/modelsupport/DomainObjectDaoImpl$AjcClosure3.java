/*
 * AspectJ around closure that lets advice resume the getRelatedObjectIdsMap call that also takes a
 * relationship type, through run.
 */
package com.vmware.vshield.vsm.modelsupport;

import com.vmware.vshield.vsm.model.ObjectType;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;

public class DomainObjectDaoImpl$AjcClosure3 extends AroundClosure{
  public DomainObjectDaoImpl$AjcClosure3(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) super.state;
    
	// The DAO comes from run's args[0], while the source ids, target type and relationship type
	// come from captured state slots 1 to 3.
	return DomainObjectDaoImpl.getRelatedObjectIdsMap_aroundBody2((DomainObjectDaoImpl) args[0], (Collection<String>) state[1], (ObjectType) state[2], 
			(RelationshipType) state[3]);
  }
}
