/*
 * Replays an addRelationships call that links one DomainObject to a collection using a
 * RelationshipType, a map and two flags; run restores each argument and calls the static body.
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import java.util.Collection;
import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ around-advice closure that runs the woven body of addRelationships.
public class RelationshipManagerImpl$AjcClosure147 extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure147(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // Seven slots are read: slots 1 to 4 are cast references and slots 5 and 6 are unboxed flags.
    // Both flags are booleans, so no cast checks their order.
    RelationshipManagerImpl.addRelationships_aroundBody146((RelationshipManagerImpl)args[0], (DomainObject)savedState[1], (Collection)savedState[2], (RelationshipType)savedState[3], (Map)savedState[4], Conversions.booleanValue(savedState[5]), Conversions.booleanValue(savedState[6]));
    return null;
  }
}
