/*
 * Holds the arguments for getInverseRelatedObjectsByClassAndQuery_aroundBody178 so the call can be
 * executed later through run.
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import org.aspectj.runtime.internal.AroundClosure;

public class RelationshipManagerImpl$AjcClosure179
  extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure179(Object[] args)
  {
    super(args);
  }
  
  // Unpacks the captured join point arguments and invokes the woven method body.
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The slot layout matches the by-class inverse lookup in Closure177, so both closures read
    // state slots 1 to 3 the same way. Only the called body differs.
    RelationshipManagerImpl manager = (RelationshipManagerImpl)args[0];String objectId = (String)state[1];RelationshipType relationshipType = (RelationshipType)state[2];Class clazz = (Class)state[3];return RelationshipManagerImpl.getInverseRelatedObjectsByClassAndQuery_aroundBody178(manager, objectId, relationshipType, clazz);
  }
}
