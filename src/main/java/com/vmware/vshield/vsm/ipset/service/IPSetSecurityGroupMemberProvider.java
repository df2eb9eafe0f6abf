/*
 * Offers IPSets as security group members. It registers itself with the security group service
 * after the bean is built and unregisters before it is destroyed. Member lists come from the scope
 * registry for each member type, and IPSet is the only type. A member passes validation if it is
 * bound to the scope or inherited into it through the container service.
 */
package com.vmware.vshield.vsm.ipset.service;

import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.IPSet;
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
public class IPSetSecurityGroupMemberProvider implements SecurityGroupMemberProvider {

    @Autowired
    private VsmContainerService containerService;

    @Autowired
    SecurityGroupService securityGroupService;
    
    @Autowired
    private ScopeRegistry scopeRegistry;
    
    @PostConstruct
    public void init() {
        securityGroupService.registerMemberProvider(this);
    }

    @PreDestroy
    public void destroy() {
        securityGroupService.unregisterMemberProvider(this);
    }

    @Override
    public Collection<Class<? extends DomainObject>> getMemberTypes() {
        List<Class<? extends DomainObject>> memberTypeList = new ArrayList<Class<? extends DomainObject>>();
        // This is the only type, so getMemberList makes exactly one registry lookup.
        memberTypeList.add(IPSet.class);
        return memberTypeList;
    }

    @Override
    public <E extends DomainObject> Collection<E> getMembersByType(String scopeId, Class<E> entityType) {
        // Returns whatever the scope registry yields for this scope and type, with the flag passed
        // as false.
        return scopeRegistry.getObjectsForScope(scopeId, entityType, false);

    }

    @Override
    public Collection<? extends DomainObject> getMemberList(String scopeId) {
        // Results are merged into a set, so an object returned for more than one type would be
        // counted only once.
        Set<DomainObject> total = new HashSet<DomainObject>();
        for (Class<? extends DomainObject> clazz : getMemberTypes()) {
            total.addAll(getMembersByType(scopeId, clazz));
        }
        return total;
    }

    @Override
    public <E extends DomainObject> boolean validateMember(String scopeId, E object) {
       
        // The cast requires the object to be an IPSet, and any other DomainObject throws
        // ClassCastException here.
        IPSet ipSet = (IPSet) object;
        // The result is false only when both checks fail. For example, an IPSet not bound to the
        // scope but inherited into it returns true.
        if (!scopeRegistry.validateScopeBinding(scopeId, object.getObjectId())
                && !containerService.isInheritedToScope(scopeId, ipSet)) {
           return false;
        }
        return true;
    }

    @Override
    public <E extends DomainObject> boolean validateMember(SecurityGroup securityGroup,String scopeId,E entity) {
      // The security group is ignored, so the result matches the scope-only check.
      return validateMember( scopeId, entity);
    }

}
