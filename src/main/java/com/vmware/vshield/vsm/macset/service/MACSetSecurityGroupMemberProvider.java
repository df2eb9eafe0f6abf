/*
 * Registers itself with SecurityGroupService for the bean's lifetime and offers MACSet objects as
 * candidate security group members. Members are looked up per scope through ScopeRegistry. A
 * MACSet is accepted as a member when it is bound to the scope or inherited to it through
 * VsmContainerService.
 */
package com.vmware.vshield.vsm.macset.service;

import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.MACSet;
import com.vmware.vshield.vsm.scope.ScopeRegistry;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;
import com.vmware.vshield.vsm.securitygroup.service.SecurityGroupMemberProvider;
import com.vmware.vshield.vsm.securitygroup.service.SecurityGroupService;
import com.vmware.vshield.vsm.vsmcontainer.service.VsmContainerService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MACSetSecurityGroupMemberProvider implements
      SecurityGroupMemberProvider {
   
   @Autowired
   private VsmContainerService containerService;
   
   @Autowired
   private SecurityGroupService securityGroupService;
   
   @Autowired
   private ScopeRegistry scopeRegistry;
   
   @PostConstruct
   public void init() {
      // Runs after injection, so securityGroupService is already set; destroy undoes this
      // registration.
      this.securityGroupService.registerMemberProvider(this);
   }
   
   @PreDestroy
   public void destroy() {
      this.securityGroupService.unregisterMemberProvider(this);
   }

   @Override
   public Collection<Class<? extends DomainObject>> getMemberTypes() {
      // A new list is built on each call, holding only MACSet.class.
      List<Class<? extends DomainObject>> ret =
         new ArrayList<Class<? extends DomainObject>>();
      ret.add(MACSet.class);
      return ret;
   }

   @Override
   public <E extends DomainObject> Collection<E> getMembersByType(String scopeId,
                                                                  Class<E> memberType) {
      return scopeRegistry.getObjectsForScope(scopeId, memberType, false);
   }

   @Override
   public Collection<? extends DomainObject> getMemberList(String scopeId) {
      // A HashSet merges the results across member types, so an object returned for more than one
      // type appears once.
      Set<DomainObject> ret = new HashSet<DomainObject>();
      
      for (Class<? extends DomainObject> memberClass : getMemberTypes()) {
         ret.addAll(getMembersByType(scopeId, memberClass));
      }
      
      return ret;
   }

   @Override
   public <E extends DomainObject> boolean validateMember(String scopeId, E memberObject) {      
      // The cast assumes the member is a MACSet; any other DomainObject throws ClassCastException
      // here.
      MACSet thisMACset = (MACSet) memberObject;
      
      // The member is rejected only when both checks fail; the container inheritance check runs
      // only if the scope binding check fails. For example, an unbound MACSet that is inherited to
      // the scope returns true.
      if (!scopeRegistry.validateScopeBinding(scopeId, memberObject.getObjectId()) &&
          !containerService.isInheritedToScope(scopeId, thisMACset)) {
         return false;
      }
      
      return true;
   }
   
   @Override
   public <E extends DomainObject> boolean validateMember(SecurityGroup securityGroup,
                                                          String scopeId,
                                                          E memberObject) {
      // The security group is not consulted; validity depends only on the scope and the object.
      return validateMember(scopeId, memberObject);
   }

}
