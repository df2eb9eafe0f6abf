/*
 * Lets security groups take VirtualWires as members. Once injected, init registers the bean with
 * SecurityGroupService, and destroy removes it. Member lookups go to
 * ScopeRegistry.getObjectsForScope with the group's scope id and the member class. Validation
 * first checks the scope binding through the registry, then checks through VirtualWireService that
 * the wire exists. The scope id "universalroot-0" is turned away: getMembersByType throws,
 * validateMember returns false, and getMemberList returns an empty set.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.scope.ScopeRegistry;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;
import com.vmware.vshield.vsm.securitygroup.service.SecurityGroupMemberProvider;
import com.vmware.vshield.vsm.securitygroup.service.SecurityGroupService;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Security Group member provider for VirtualWire objects.
 */
@Service
public class VirtualWireSecurityGroupMemberProvider implements SecurityGroupMemberProvider {

   Logger logger = Logger.getLogger();
   @Autowired
   SecurityGroupService securityGroupService;
   @Autowired
   LifecycleManager lifecycleManager;
   @Autowired
   ScopeRegistry scopeRegistry;
   @Autowired
   private VirtualWireService virtualWireService;

   private VirtualWireSecurityGroupMemberProvider() {
   }

   @PostConstruct
   private void init() {
      // Needs securityGroupService, so it can only run after injection; from then on the group
      // service can call this provider.
      securityGroupService.registerMemberProvider(this);
   }

   @PreDestroy
   private void destroy() {
      securityGroupService.unregisterMemberProvider(this);
   }

   /**
    * An immutable list with the single entry VirtualWire.class, filled by an instance initializer
    * of an anonymous ArrayList subclass; the serialVersionUID belongs to that subclass because
    * ArrayList is Serializable.
    */
   private final List<Class<? extends DomainObject>> vwMemberTypes = Collections
         .unmodifiableList(new ArrayList<Class<? extends DomainObject>>() {
            private static final long serialVersionUID = 1L;

            {
               add(VirtualWire.class);
            }
         });

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.vmware.vshield.vsm.securitygroup.service.SecurityGroupMemberProvider
    * #getMemberTypes()
    */
   @Override
   public List<Class<? extends DomainObject>> getMemberTypes() {
      // Hands out a copy, so callers may change it without touching vwMemberTypes.
      return new ArrayList<Class<? extends DomainObject>>(vwMemberTypes);
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.vmware.vshield.vsm.securitygroup.service.SecurityGroupMemberProvider
    * #getMembersByType(java.lang.String, java.lang.Class)
    */
   @Override
   public <E extends DomainObject> Collection<E> getMembersByType(String objectId, Class<E> clazz) {
      // Skip processing if object id is universal root
      if (objectId.equals("universalroot-0")) {
         // The id is compared by calling equals on it, so a null objectId ends in a
         // NullPointerException before this check can reject anything.
         logger.error("VirtualWire is not a supported member type on universal scope");
         throw new InvalidArgumentException(ErrorCode.SG_UNSUPPORTED_MEMBER_TYPE);
      }
      // The member set is whatever the registry returns for this id and class, with false passed
      // as its last argument.
      return scopeRegistry.getObjectsForScope(objectId, clazz, false);
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.vmware.vshield.vsm.securitygroup.service.SecurityGroupMemberProvider
    * #getMemberList(java.lang.String)
    */
   @Override
   public Collection<? extends DomainObject> getMemberList(String objectId) {
      // Starts as the immutable empty set and is replaced by a HashSet only for other scopes, so
      // the universal root returns empty without reaching the exception in getMembersByType.
      Set<DomainObject> members = Collections.emptySet();

      // Skip processing if object id is universal root
      if (!objectId.equals("universalroot-0")) {
         members = new HashSet<DomainObject>();
         // With one member type this loop runs once; the HashSet merges any objects returned
         // twice.
         for (Class<? extends DomainObject> clazz : this.getMemberTypes()) {
            members.addAll(getMembersByType(objectId, clazz));
         }
      }
      return members;
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.vmware.vshield.vsm.securitygroup.service.SecurityGroupMemberProvider
    * #validateMember(java.lang.String,
    * com.vmware.vshield.vsm.model.DomainObject)
    */
   @Override
   public <E extends DomainObject> boolean validateMember(String objectId, E member) {
      // Skip processing if object id is universal root
      if (objectId.equals("universalroot-0")) {
         logger.error("VirtualWire is not a supported member type on universal scope");
         return false;
      }

      // The binding between scope and member is checked before the type, so an unbound member is
      // rejected even if it is a valid wire.
      if (!scopeRegistry.validateScopeBinding(objectId, member.getObjectId())) {
         return false;
      }

      // A bound member that is not a VirtualWire, or whose id no longer resolves to a wire, ends
      // in false.
      if (member instanceof VirtualWire) {
         VirtualWire vw = virtualWireService.get(member.getObjectId());
         if (vw != null) {
            return true;
         }

      }

      return false;
   }

   /*
    * (non-Javadoc)
    * @see
    * com.vmware.vshield.vsm.securitygroup.service.SecurityGroupMemberProvider
    * #validateMember(com.vmware.vshield.vsm.securitygroup.model.SecurityGroup,
    * java.lang.String, com.vmware.vshield.vsm.model.DomainObject)
    */
   @Override
   public <E extends DomainObject> boolean validateMember(SecurityGroup sg, String objectId,
         E member) {
      // add validation of sg if needed.
      return validateMember(objectId, member);
   }
}
