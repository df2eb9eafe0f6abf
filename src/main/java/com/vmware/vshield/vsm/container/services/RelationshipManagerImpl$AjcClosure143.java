/*
 * Replays the addRelationship variant taking two ids, a RelationshipType and a map; nothing is
 * unboxed because every argument is a reference.
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-advice closure that runs the woven body of addRelationship.
public class RelationshipManagerImpl$AjcClosure143 extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure143(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    RelationshipManagerImpl.addRelationship_aroundBody142((RelationshipManagerImpl)args[0], (String)savedState[1], (String)savedState[2], (RelationshipType)savedState[3], (Map)savedState[4]);
    // Null is returned because the body produces no value.
    return null;
  }
}
