/*
 * AspectJ around closure that lets advice resume the two-argument getRelatedObjectIdsMap call
 * through run.
 */
package com.vmware.vshield.vsm.modelsupport;

import com.vmware.vshield.vsm.model.ObjectType;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;

public class DomainObjectDaoImpl$AjcClosure1 extends AroundClosure{
  public DomainObjectDaoImpl$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) super.state;
    
	// Takes the DAO from run's args[0], but the source ids and target type from captured state
	// slots 1 and 2.
	return DomainObjectDaoImpl.getRelatedObjectIdsMap_aroundBody0((DomainObjectDaoImpl) args[0], (Collection<String>) state[1], (ObjectType) state[2]);
  }
}
