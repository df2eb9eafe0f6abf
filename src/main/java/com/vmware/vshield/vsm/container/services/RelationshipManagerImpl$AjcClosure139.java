/*
 * Replays an addRelationship call for two ids and a RelationshipType; run casts the saved values
 * back and calls the static body.
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-advice closure that runs the woven body of addRelationship.
public class RelationshipManagerImpl$AjcClosure139 extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure139(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    RelationshipManagerImpl.addRelationship_aroundBody138((RelationshipManagerImpl)args[0], (String)savedState[1], (String)savedState[2], (RelationshipType)savedState[3]);
    // run reports null because the body returns no value.
    return null;
  }
}
