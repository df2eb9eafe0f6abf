/*
 * Wraps the query-string overload find_aroundBody200 in an AroundClosure so it can run later with
 * the captured query and filter.
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.filter.DomainObjectFilter;

import org.aspectj.runtime.internal.AroundClosure;

public class RelationshipManagerImpl$AjcClosure201
  extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure201(Object[] args)
  {
    super(args);
  }
  
  // Unpacks the captured join point arguments and invokes the woven method body.
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // This find differs from the one in Closure187 by taking a String at state[1] where that one
    // takes a filter.
    RelationshipManagerImpl manager = (RelationshipManagerImpl)args[0];String query = (String)state[1];DomainObjectFilter filter = (DomainObjectFilter)state[2];return RelationshipManagerImpl.find_aroundBody200(manager, query, filter);
  }
}
