package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ around-advice closure that runs the woven body of isRelated and boxes its result.
public class RelationshipManagerImpl$AjcClosure159 extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure159(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // The primitive boolean result is boxed because run must return an Object. The ids are in
    // slots 1 and 2 and the type in slot 3.
    return Conversions.booleanObject(RelationshipManagerImpl.isRelated_aroundBody158((RelationshipManagerImpl)args[0], (String)savedState[1], (String)savedState[2], (RelationshipType)savedState[3]));
  }
}
