/*
 * Lets a captured getRelatedObjectsByClass call be run later from the AroundClosure state array.
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import org.aspectj.runtime.internal.AroundClosure;

public class RelationshipManagerImpl$AjcClosure163
  extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure163(Object[] args)
  {
    super(args);
  }
  
  // Unpacks the captured join point arguments and invokes the woven method body.
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // State must hold the object id, relationship type and Class at slots 1, 2 and 3. A value of
    // another type in any of these slots makes the cast throw ClassCastException.
    RelationshipManagerImpl manager = (RelationshipManagerImpl)args[0];String objectId = (String)state[1];RelationshipType relationshipType = (RelationshipType)state[2];Class clazz = (Class)state[3];return RelationshipManagerImpl.getRelatedObjectsByClass_aroundBody162(manager, objectId, relationshipType, clazz);
  }
}
