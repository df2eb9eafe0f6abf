/*
 * Replays the addRelationship variant that adds a flag after the two ids and the RelationshipType;
 * run unboxes the flag from slot 4.
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ around-advice closure that runs the woven body of addRelationship.
public class RelationshipManagerImpl$AjcClosure141 extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure141(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // The receiver comes from args[0] while every argument comes from saved state, so only the
    // receiver can be replaced when run is called.
    RelationshipManagerImpl.addRelationship_aroundBody140((RelationshipManagerImpl)args[0], (String)savedState[1], (String)savedState[2], (RelationshipType)savedState[3], Conversions.booleanValue(savedState[4]));
    return null;
  }
}
