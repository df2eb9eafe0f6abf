/*
 * Supplies inventory objects as security group members, registering with the security group
 * service after injection and unregistering before destruction. The member types are a fixed list
 * of eight VimObject classes, and getMemberList walks that list and merges each type's members,
 * fetched from the inventory service for the given scope. The scope string universalroot-0 is
 * rejected throughout: retrieval by type throws, the full member list comes back empty, and
 * validation returns false. Every method calls equals on the scope, so scope must not be null.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.inventory.model.ManagedEntity;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.scope.ScopeRegistry;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;
import com.vmware.vshield.vsm.securitygroup.service.SecurityGroupMemberProvider;
import com.vmware.vshield.vsm.securitygroup.service.SecurityGroupService;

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
 * The default security group member provider. It provides members based on inventory
 * relationships.
 * 
 */
@Service
public class InventorySecurityGroupMemberProvider implements SecurityGroupMemberProvider {
    Logger logger = Logger.getLogger();

    @Autowired
    SecurityGroupService securityGroupService;

    @Autowired
    LifecycleManager lifecycleManager;

    @Autowired
    ScopeRegistry scopeRegistry;

    @Autowired
    InventoryService inventoryService;

    /**
     * Constructor with no arguments
     */
    InventorySecurityGroupMemberProvider() {

    }

    /**
     * Initializes this class by registering with the security group service
     */
    @PostConstruct
    private void init() {
        securityGroupService.registerMemberProvider(this);
    }

    @PreDestroy
    private void destroy() {
        securityGroupService.unregisterMemberProvider(this);
    }

    /**
     * The double-brace subclass fills the list once and the unmodifiable wrapper keeps it fixed;
     * the order here is the order in which getMemberList queries the types.
     */
    private final List<Class<? extends VimObject>> vimSGMemberTypes =
            Collections.unmodifiableList(new ArrayList<Class<? extends VimObject>>() {
                private static final long serialVersionUID = 1L;

                {
                    add(VimClusterComputeResource.class);
                    add(VimResourcePool.class);
                    add(VimVirtualApp.class);
                    add(VimVirtualMachine.class);
                    add(VimVnic.class);
                    add(VimDistributedVirtualPortgroup.class);
                    add(VimNetwork.class);
                    add(VimDatacenter.class);
                }
            });


    @Override
    public List<Class<? extends DomainObject>> getMemberTypes() {
        // Each call returns a new mutable copy, so callers may change the returned list without
        // affecting the fixed member types.
        return new ArrayList<Class<? extends DomainObject>>(vimSGMemberTypes);
    }

    @Override
    public <E extends DomainObject> Collection<E> getMembersByType(String scope, Class<E> memberType) {
        // Inventory objects are not members on the universal scope
        if (scope.equals("universalroot-0")) {
            logger.error("Inventory Object is not a supported member type on universal scope");
            throw new InvalidArgumentException(ErrorCode.SG_UNSUPPORTED_MEMBER_TYPE, new Object[0]);
        }
        return inventoryService.getVimObjectsForScope(scope, memberType, false, false);
    }

    @Override
    public Collection<? extends DomainObject> getMemberList(String scope) {
        // The universal scope is checked here because getMembersByType would throw for it; instead
        // that scope yields an immutable empty set.
        Set<DomainObject> members = Collections.emptySet();
        if (!scope.equals("universalroot-0")) {
            // Equal objects returned by more than one type query are kept only once.
            members = new HashSet<DomainObject>();
            for (Class<? extends DomainObject> type : getMemberTypes()) {
                members.addAll(getMembersByType(scope, type));
            }
        }
        return members;
    }

    @Override
    public <E extends DomainObject> boolean validateMember(String scope, E member) {
        if (scope.equals("universalroot-0")) {
            logger.error("Inventory Object is not a supported member type on universal scope");
            return false;
        }

        // The member's object id must be bound to the requested scope in the scope registry.
        if (!scopeRegistry.validateScopeBinding(scope, member.getObjectId())) {
            return false;
        }

        // Managed entities flagged as system resources are never valid members; other domain
        // objects pass once the scope checks succeed.
        if (member instanceof ManagedEntity && ((ManagedEntity) member).isSystemResource()) {
            return false;
        }

        return true;
    }

    @Override
    public <E extends DomainObject> boolean validateMember(SecurityGroup sg, String scope, E member) {
        // The security group itself plays no part, so the result depends only on the scope and the
        // member.
        return validateMember(scope, member);
    }
}
