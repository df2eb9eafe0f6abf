/*
 * Manages storage of policy actions and connects them to the scope system. At startup it registers
 * a scope binding provider for PolicyAction with the scope registry, and it removes that provider
 * at shutdown. The provider reads this helper's relationship manager and scope registry to answer
 * scope queries. Each public method runs in a transaction and hands off to a static counterpart
 * that is given the helper, which then calls the lifecycle or relationship manager.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.container.services.RelationshipManager;
import com.vmware.vshield.vsm.modelsupport.UniqueIdGenerator;
import com.vmware.vshield.vsm.policy.model.PolicyAction;
import com.vmware.vshield.vsm.scope.ScopeBindingProvider;
import com.vmware.vshield.vsm.scope.ScopeRegistry;
import com.vmware.vshield.vsm.utils.Utils;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
class PolicyActionHelper {
    @Autowired
    private LifecycleManager lifecycleManager;
    @Autowired
    RelationshipManager relationshipManager;
    @Autowired
    ScopeRegistry scopeRegistry;
    @Autowired
    private UniqueIdGenerator uniqueIdGenerator;
    /**
     * The provider keeps this helper and reads its injected fields only when it is queried, which
     * happens after init has registered it.
     */
    private ScopeBindingProvider scopeBindingProvider = new PolicyActionScopeBindingProvider(this);

    PolicyActionHelper() {
    }

    @PostConstruct
    public void init() {
        this.scopeRegistry.registerBindingProvider(PolicyAction.class, this.scopeBindingProvider);
    }

    @PreDestroy
    public void destroy() {
        this.scopeRegistry.unregisterBindingProvider(PolicyAction.class, this.scopeBindingProvider);
    }

    @Transactional
    public <E extends PolicyAction> String addAction(E actionObject, String scopeId) {
        return doAddAction(this, actionObject, scopeId);
    }

    @Transactional
    public <E extends PolicyAction> E saveAction(E actionObject) {
        return (E) doSaveAction(this, actionObject);
    }

    @Transactional
    public <E extends PolicyAction> void deleteAction(E actionObject) {
        doDeleteAction(this, actionObject);
    }

    @Transactional
    public PolicyAction getAction(String actionId) {
        return doGetAction(this, actionId);
    }

    // Assigns a new id, persists the action and links it as a child of the given scope.
    static final String doAddAction(PolicyActionHelper helper, PolicyAction actionObject, String scopeId) {
        String objectType = Utils.getTypeName(actionObject.getClass());
        // The id comes from the type name of the runtime class, so a subclass gets an id for its
        // own type. It must be set before the save and the link, because both use it.
        actionObject.setObjectId(helper.uniqueIdGenerator.getUniqueIdentifier(objectType));
        helper.lifecycleManager.save(actionObject);
        // Makes the action a child of scopeId; the binding provider later finds the action's
        // scopes by going up to this parent.
        helper.relationshipManager.addParentChild(scopeId, actionObject.getObjectId(), true, false, false);
        return actionObject.getObjectId();
    }

    static final PolicyAction doSaveAction(PolicyActionHelper helper, PolicyAction actionObject) {
        return helper.lifecycleManager.update(actionObject);
    }

    static final void doDeleteAction(PolicyActionHelper helper, PolicyAction actionObject) {
        helper.lifecycleManager.delete(actionObject, true);
    }

    static final PolicyAction doGetAction(PolicyActionHelper helper, String actionId) {
        // The lookup uses the PolicyAction base type rather than the caller's subclass.
        return helper.lifecycleManager.findByIdentifier(PolicyAction.class, actionId);
    }
}
