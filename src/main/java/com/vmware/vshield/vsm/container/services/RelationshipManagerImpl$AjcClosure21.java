/*
 * Defers a getDescendentsByClassForObjects_aroundBody20 call that takes a List of ids, a Class, a
 * name, a page attribute and a properties Map from the AroundClosure state.
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;

import java.util.List;
import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class RelationshipManagerImpl$AjcClosure21
  extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure21(Object[] args)
  {
    super(args);
  }
  
  // Unpacks the captured join point arguments and invokes the woven method body.
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Those five arguments occupy state slots 1 to 5 in signature order. The List and Map are raw
    // types, so their element types go unchecked.
    RelationshipManagerImpl manager = (RelationshipManagerImpl)args[0];List objectIds = (List)state[1];Class clazz = (Class)state[2];String name = (String)state[3];DomainObjectPageAttribute pageAttribute = (DomainObjectPageAttribute)state[4];Map properties = (Map)state[5];return RelationshipManagerImpl.getDescendentsByClassForObjects_aroundBody20(manager, objectIds, clazz, name, pageAttribute, properties);
  }
}
