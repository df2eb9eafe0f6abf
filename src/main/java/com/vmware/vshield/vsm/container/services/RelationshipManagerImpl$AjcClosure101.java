/*
 * Resumes an intercepted recursiveRemove call: the constructor keeps the captured values, and run
 * casts them back and unboxes the flag.
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.model.DomainObject;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ around-advice closure that runs the woven body of recursiveRemove.
public class RelationshipManagerImpl$AjcClosure101 extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure101(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // Slots 1 to 4 hold the object, the flag and two lists in parameter order; the receiver is
    // taken from args[0].
    RelationshipManagerImpl.recursiveRemove_aroundBody100((RelationshipManagerImpl)args[0], (DomainObject)savedState[1], Conversions.booleanValue(savedState[2]), (List)savedState[3], (List)savedState[4]);
    return null;
  }
}
