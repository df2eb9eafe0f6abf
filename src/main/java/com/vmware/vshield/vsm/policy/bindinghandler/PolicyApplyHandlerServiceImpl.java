/*
 * Keeps a registry of apply handlers and sends each policy pre-apply or post-apply event to every
 * registered handler. Registrations are tracked twice: a per-category map from action class to
 * handler, which allows one handler per category and class pair, and a flat set that the event
 * methods iterate. Register and unregister are synchronized and change both structures together;
 * the event methods ignore category and class.
 */
package com.vmware.vshield.vsm.policy.bindinghandler;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.policy.model.Policy;
import com.vmware.vshield.vsm.policy.model.PolicyAction;
import com.vmware.vshield.vsm.policy.utils.ExecutionOrderCategory;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Component;

@Component
public class PolicyApplyHandlerServiceImpl implements
        PolicyApplyHandlerService {

    private static Logger logger = Logger.getLogger();

    /**
     * Index from category to action class to handler, read only by register and unregister to
     * reject duplicates and to find entries to drop, never when events are sent.
     */
    private Map<ExecutionOrderCategory, Map<Class<? extends PolicyAction>, PolicyApplyHandlerProvider<? extends PolicyAction>>> providerMap = new ConcurrentHashMap<ExecutionOrderCategory, Map<Class<? extends PolicyAction>, PolicyApplyHandlerProvider<? extends PolicyAction>>>();

    // contains the registered apply-handlers
    private final Set<PolicyApplyHandlerProvider<? extends PolicyAction>> providers = new HashSet<PolicyApplyHandlerProvider<? extends PolicyAction>>();

    @Override
    public void handlePolicyPreApplyEvent(Policy policy,
            Collection<String> updatedDomainIds) {
        // Handlers run in the set's hash order, not by category; an exception from one handler
        // propagates and the remaining handlers are skipped.
        for (PolicyApplyHandlerProvider<? extends PolicyAction> provider : providers) {
            // Logged once per handler, so when no handler is registered nothing is logged.
            logger.info(
                    "Invoking pre-apply callback for PolicyId: {} and SecurityGroupIds: {}",
                    policy.getObjectId(), updatedDomainIds);
            provider.handlePolicyPreApplyEvent(policy, updatedDomainIds);
        }
    }

    @Override
    public void handlePolicyPostApplyEvent(Policy policy,
            Collection<String> removedDomainIds) {
        for (PolicyApplyHandlerProvider<? extends PolicyAction> provider : providers) {
            logger.info(
                    "Invoking post-apply callback for PolicyId: {} and SecurityGroupIds: {}",
                    policy.getObjectId(), removedDomainIds);
            provider.handlePolicyPostApplyEvent(policy, removedDomainIds);
        }
    }

    @Override
    public synchronized <E extends PolicyAction> void register(
            ExecutionOrderCategory category, Class<E> clazz,
            PolicyApplyHandlerProvider<E> provider) {
        Map<Class<? extends PolicyAction>, PolicyApplyHandlerProvider<? extends PolicyAction>> map = providerMap
                .get(category);
        // The inner map is created on the first registration for a category and is kept even after
        // unregister empties it.
        if (map == null) {
            map = new HashMap<Class<? extends PolicyAction>, PolicyApplyHandlerProvider<? extends PolicyAction>>();
            providerMap.put(category, map);
        }
        // Checked before anything is changed, so registering class A under category X twice throws
        // on the second call and leaves the set and the class entry as they were.
        if (map.containsKey(clazz)) {
            logger.error(
                    "An apply handler provider is already registered for category '{}' and type '{}'",
                    category, clazz.getName());
            throw new InvalidArgumentException(
                    ErrorCode.PROVIDER_ALREADY_REGISTERED, category,
                    clazz.getName());
        }
        // Because this is a set, a provider registered for two pairs is still called only once per
        // event.
        providers.add(provider);
        map.put(clazz, provider);
    }

    @Override
    public synchronized <E extends PolicyAction> void unregister(
            ExecutionOrderCategory category, Class<E> clazz,
            PolicyApplyHandlerProvider<E> provider) {
        Map<Class<? extends PolicyAction>, PolicyApplyHandlerProvider<? extends PolicyAction>> map = providerMap
                .get(category);
        // An unknown category or class only logs a warning and does nothing, so unregister may be
        // called for a pair that was never registered.
        if (map == null) {
            logger.warn(
                    "No apply handler provider is registered for category '{}'",
                    category);
            return;
        }
        if (!map.containsKey(clazz)) {
            logger.warn(
                    "No apply handler provider is registered for category '{}' and type '{}'",
                    category, clazz.getName());
            return;
        }
        providers.remove(provider);
        // Clearing the class entry lets the same category and class pair be registered again.
        map.remove(clazz);
    }
}
