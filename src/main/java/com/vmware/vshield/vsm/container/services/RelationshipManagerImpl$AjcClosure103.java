/*
 * Lets advice resume a findByIdentifier call by class and identifier; run hands back the body's
 * result untouched.
 */
package com.vmware.vshield.vsm.container.services;

import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-advice closure that runs the woven body of findByIdentifier.
public class RelationshipManagerImpl$AjcClosure103 extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure103(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // The cast order must match the saved slots: class at 1, identifier at 2.
    return RelationshipManagerImpl.findByIdentifier_aroundBody102((RelationshipManagerImpl)args[0], (Class)savedState[1], (String)savedState[2]);
  }
}
