/*
 * Replays the seven-parameter getDescendentsByClass_aroundBody24 overload from arguments held in
 * the AroundClosure state.
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;

import java.util.List;
import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class RelationshipManagerImpl$AjcClosure25
  extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure25(Object[] args)
  {
    super(args);
  }
  
  // Unpacks the captured join point arguments and invokes the woven method body.
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Slots 1 to 6 hold the object id, List, Class, page attribute, filter and properties Map in
    // signature order. A type mismatch in any slot throws ClassCastException before the body is
    // entered.
    RelationshipManagerImpl manager = (RelationshipManagerImpl)args[0];String objectId = (String)state[1];List list = (List)state[2];Class clazz = (Class)state[3];DomainObjectPageAttribute pageAttribute = (DomainObjectPageAttribute)state[4];DomainObjectFilter filter = (DomainObjectFilter)state[5];Map properties = (Map)state[6];return RelationshipManagerImpl.getDescendentsByClass_aroundBody24(manager, objectId, list, clazz, pageAttribute, filter, properties);
  }
}
