/*
 * Dispatches policy and security-group events to pluggable action-handler providers, each
 * registered under an execution-order category and a policy-action class. Registration fills a
 * two-level map (category, then action class, then provider) and a flat set of all providers. Most
 * events look up one provider per category, fetch the security group's effective actions through
 * the query service and group them by policy. Each provider call is wrapped in a one-task job that
 * is created and then scheduled through the task service. Delete events go to every provider in
 * the flat set, and the lookup methods delegate straight to the category's provider.
 */
package com.vmware.vshield.vsm.policy.actionhandler;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.policy.model.Policy;
import com.vmware.vshield.vsm.policy.model.PolicyAction;
import com.vmware.vshield.vsm.policy.service.PolicyQueryService;
import com.vmware.vshield.vsm.policy.utils.ExecutionOrderCategory;
import com.vmware.vshield.vsm.task.Job;
import com.vmware.vshield.vsm.task.service.TaskService;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class PolicyActionHandlerServiceImpl implements PolicyActionHandlerService {

    private static Logger                                                                                                                          logger = Logger.getLogger();

    /**
     * Inner per-category maps are plain HashMaps created on the first registration for a category;
     * they stay in place, possibly empty, after their last type is unregistered, and they are only
     * written inside the synchronized register and unregister.
     */
    private Map<ExecutionOrderCategory /*category*/, Map<Class<? extends PolicyAction> /*type*/, PolicyActionHandlerProvider<? extends PolicyAction>>> providerMap
                                                                                                                                                      = new ConcurrentHashMap<>();

    /**
     * Holds each registered provider once, whatever its category or type; only
     * handleSecurityGroupDeleteEvent iterates it.
     */
    private final Set<PolicyActionHandlerProvider<? extends PolicyAction>>                                                                         providers =
                                                                                                                                                                                                                                                   new HashSet<>();

    @Autowired
    private PolicyQueryService                                                                                                                     policyQueryService;

    @Autowired
    private TaskService                                                                                                                            taskService;

    @Override
    public void handlePolicyActionEvent(String policyId, String sgId, Collection<ExecutionOrderCategory> categories) {
        invokeProvidersOnPolicyActionEvent(policyId, sgId, categories);
    }

    @Override
    public void handleSecurityGroupModifyEvent(String policyId, String sgId, boolean cascadedEvent) {
        invokeProvidersOnSecurityGroupModifyEvent(policyId, sgId, cascadedEvent);
    }

    @Override
    public void handleSecurityGroupDeleteEvent(String sgId) {
        // The group id is passed in the policyId slot of the list-based overload, with a null
        // action list and a null cascade flag that becomes false in the task.
        for (PolicyActionHandlerProvider provider : providers) {
            invokeProvider(sgId, null, ProviderEvent.SECURITY_GROUP_DELETE, provider, null);
        }
    }

    @Override
    public Object processKeyValueParameters(ExecutionOrderCategory category, Map<String, String> keyValueParameters) {
        // Missing providers are not an error here: a null result can mean either no provider for
        // the category or a provider that itself returned null.
        PolicyActionHandlerProvider<PolicyAction> provider = findProvider(category, false);
        if (provider != null) {
            return provider.processKeyValueParameters(keyValueParameters);
        }
        return null;
    }

    @Override
    public <E extends PolicyAction> boolean verify(E sourceAction) {
        return false;
    }

    @Override
    public <E extends PolicyAction> boolean isEqual(E sourceAction, E targetAction) {
        return false;
    }

    @Override
    public <E extends PolicyAction> boolean isConflicting(E sourceAction, E targetAction) {
        return false;
    }

    @Override
    public synchronized <E extends PolicyAction> void register(ExecutionOrderCategory category, Class<E> type, PolicyActionHandlerProvider<E> provider) {
        // Synchronized so that the lookup, the containsKey check and the put on the inner HashMap
        // cannot interleave with another register or unregister.
        Map<Class<? extends PolicyAction>, PolicyActionHandlerProvider<? extends PolicyAction>> typeProviderMap = providerMap.get(category);

        // If the category map does not exist, create one.
        if (typeProviderMap == null) {
            typeProviderMap = new HashMap<>();
            providerMap.put(category, typeProviderMap);
        }

        // Check is there any provider registered for this type under this category.
        if (typeProviderMap.containsKey(type)) {
            logger.error("A provider is already registered for category '{}' and type '{}'", new Object[] { category, type.getName() });
            throw new InvalidArgumentException(ErrorCode.PROVIDER_ALREADY_REGISTERED, new Object[] { category, type.getName() });
        }

        // The duplicate check above runs first, so a rejected registration adds nothing to this
        // set.
        providers.add(provider);

        // Register the provider for this type.
        typeProviderMap.put(type, provider);
    }

    @Override
    public synchronized <E extends PolicyAction> void unregister(ExecutionOrderCategory category, Class<E> type, PolicyActionHandlerProvider<E> provider) {
        // Unknown categories or types are only logged at warn level, so unregistering twice is
        // harmless.
        Map<Class<? extends PolicyAction>, PolicyActionHandlerProvider<? extends PolicyAction>> typeProviderMap = providerMap.get(category);

        // If the category map does not exist, no operation required.
        if (typeProviderMap == null) {
            logger.warn("No provider is registered for category '{}'", new Object[] { category });
            return;
        }

        // Check is there any provider registered for this type under this category.
        if (!typeProviderMap.containsKey(type)) {
            logger.warn("No provider is registered for category '{}' and type '{}'", new Object[] { category, type.getName() });
            return;
        }

        // The type entry is removed by key alone; the provider mapped to it is not compared with
        // the argument.
        providers.remove(provider);

        // Unregister the provider for this type.
        typeProviderMap.remove(type);
    }

    /**
     * Only categories in the given collection are visited, and those without a provider are
     * skipped after findProvider logs a warning. Unlike the group-modify path, an empty
     * effective-action list is still grouped and sent to the provider.
     */
    private void invokeProvidersOnPolicyActionEvent(String policyId, String sgId, Collection<ExecutionOrderCategory> categories) {
        for (ExecutionOrderCategory category : categories) {
            PolicyActionHandlerProvider<PolicyAction> provider = findProvider(category, false);

            if (provider != null) {
                // Get effective action for this category.
                List<PolicyAction> actions = getEffectiveActions(sgId, category);

                // Build the policy to actions map for the given policy id and effective action list.
                Map<Policy, List<PolicyAction>> policyIdActionMap = policyQueryService.getPolicyToActionsMap(policyId, actions);

                // Invoke the provider.
                invokeProvider(policyId, sgId, policyIdActionMap, ProviderEvent.POLICY_ACTION_EVENT, provider, null);
            }
        }
    }

    /**
     * A null cascadedEvent becomes false in the task; for example, the policy-action and attribute
     * events pass null, so their tasks always get false.
     */
    private void invokeProvider(String policyId, String sgId, Map<Policy, List<PolicyAction>> policyIdActionMap, ProviderEvent event,
            PolicyActionHandlerProvider<PolicyAction> provider, Boolean cascadedEvent) {

        logger.debug("isCascadedEvent = {}", new Object[] { cascadedEvent });

        // Create the provider invoker task.
        PolicyActionHandlerProviderInvokerTask providerInvokerTask = new PolicyActionHandlerProviderInvokerTask(policyId, sgId, policyIdActionMap, event,
                provider, cascadedEvent == null ? false : cascadedEvent);

        // Create the job for the provider invoker task.
        Job providerInvokerJob = new Job("core.services.policy.actionhandler.job.provider.invoker.name",
                "core.services.policy.actionhandler.job.provider.invoker.name", "policy");
        // The job carries exactly this one task; createJob must run before scheduleJob because
        // scheduling needs the returned job id.
        providerInvokerJob.addTask(providerInvokerTask, null);
        String jobId = taskService.createJob(providerInvokerJob, null);

        // Schedule the job.
        taskService.scheduleJob(jobId);
    }

    /**
     * Walks every value of ExecutionOrderCategory rather than a caller-chosen set. cascadedEvent
     * arrives autoboxed from a primitive boolean, so it is never null on this path.
     */
    private void invokeProvidersOnSecurityGroupModifyEvent(String policyId, String sgId, Boolean cascadedEvent) {
        logger.info("#PF: invoke provider for SG {}, cascaded event {}", new Object[] { sgId, cascadedEvent });

        for (ExecutionOrderCategory category : ExecutionOrderCategory.values()) {
            // Get effective action for this category.
            List<PolicyAction> actions = getEffectiveActions(sgId, category);

            // Categories with no effective actions are skipped before any provider lookup, so no
            // "no provider" warning is logged for them.
            if (actions.isEmpty()) {
                continue;
            }

            // The policy-to-actions map is built before the provider check, so the query still
            // runs for categories that have no provider.
            Map<Policy, List<PolicyAction>> policyIdActionMap = policyQueryService.getPolicyToActionsMap(policyId, actions);
            PolicyActionHandlerProvider<PolicyAction> provider = findProvider(category, false);

            if (provider != null) {
                // A cascaded modify reaches a provider only if it asks for it; for example,
                // cascadedEvent true and isCascadedSecurityGroupEventRequired false skips the job,
                // while cascadedEvent false always invokes.
                if (Boolean.TRUE.equals(cascadedEvent) && !provider.isCascadedSecurityGroupEventRequired()) {
                    logger.info("#PF: {} provider does not require callback for SG modify cascaded event", new Object[] { provider.getObjectType() });
                } else {
                    logger.info("#PF: {} invoking provider ", new Object[] { provider.getObjectType() });
                    // Invoke the provider.
                    invokeProvider(policyId, sgId, policyIdActionMap, ProviderEvent.SECURITY_GROUP_MODIFY, provider, cascadedEvent);
                }
            }
        }
    }

    /**
     * List-based overload: the task receives an id and a flat action list instead of a group id
     * and a policy-grouped map; only the delete path calls it.
     */
    private void invokeProvider(String policyId, List<PolicyAction> actions, ProviderEvent event, PolicyActionHandlerProvider<PolicyAction> provider,
            Boolean cascadedEvent) {
        logger.debug("isCascadedEvent = {}", new Object[] { cascadedEvent });

        // Create the provider invoker task.
        PolicyActionHandlerProviderInvokerTask providerInvokerTask = new PolicyActionHandlerProviderInvokerTask(policyId, actions, event, provider,
                cascadedEvent == null ? false : cascadedEvent);

        // Create the job for the provider invoker task.
        Job providerInvokerJob = new Job("core.services.policy.actionhandler.job.provider.invoker.name",
                "core.services.policy.actionhandler.job.provider.invoker.name", "policy");
        providerInvokerJob.addTask(providerInvokerTask, null);
        String jobId = taskService.createJob(providerInvokerJob, null);

        // Schedule the job.
        taskService.scheduleJob(jobId);
    }

    @Transactional
    private List<PolicyAction> getEffectiveActions(String sgId, ExecutionOrderCategory category) {
        return policyQueryService.getEffectiveActionsForSecurityGroup(sgId, category);
    }

    /**
     * With exceptionOnNotFound true it either returns a provider or throws PROVIDER_NOT_FOUND, so
     * callers using true never get null. With false it logs a warning and returns null.
     */
    private PolicyActionHandlerProvider<PolicyAction> findProvider(ExecutionOrderCategory category, boolean exceptionOnNotFound) {
        PolicyActionHandlerProvider<PolicyAction> provider = null;

        Map<Class<? extends PolicyAction>, PolicyActionHandlerProvider<? extends PolicyAction>> typeProviderMap = providerMap.get(category);
        // An inner map emptied by unregistering counts as not found, just like a category that was
        // never registered.
        if (typeProviderMap != null && !typeProviderMap.isEmpty()) {
            // Assumes only one provider per category; the first one is used.
            provider = (PolicyActionHandlerProvider<PolicyAction>) typeProviderMap.values().iterator().next();
        }

        if (provider == null) {
            if (exceptionOnNotFound) {
                logger.error("No provider is registered for category '{}'", new Object[] { category });
                throw new InvalidArgumentException(ErrorCode.PROVIDER_NOT_FOUND, new Object[] { category.toString() });
            } else {
                logger.warn("No provider is registered for category '{}'", new Object[] { category });
                return null;
            }
        }

        return provider;
    }

    @Override
    public ObjectType getObjectType(ExecutionOrderCategory category) {
        PolicyActionHandlerProvider<PolicyAction> provider = findProvider(category, false);

        if (provider != null) {
            return provider.getObjectType();
        }
        return null;
    }

    @Override
    public long getProcessedRevisionNumber(ExecutionOrderCategory category, String policyId) {
        // Null inputs are rejected before the lookup with NULL_PARAMETER, so a null category never
        // reaches findProvider.
        if (policyId == null || category == null) {
            logger.error("PolicyId and/or execution order category cannot be null");
            throw new InvalidArgumentException(ErrorCode.NULL_PARAMETER, new Object[0]);
        }
        PolicyActionHandlerProvider<PolicyAction> provider = findProvider(category, true);

        // findProvider was called with true, so provider cannot be null here.
        return provider.getProcessedRevisionNumber(policyId);
    }

    @Override
    public Class<? extends PolicyAction> getClassForCategory(ExecutionOrderCategory category) {

        // Returns the first action class in the category's key set, or null when the category has
        // no map or an empty one; the loop returns on its first pass.
        Map<Class<? extends PolicyAction>, PolicyActionHandlerProvider<? extends PolicyAction>> typeProviderMap = providerMap.get(category);
        if (typeProviderMap != null) {
            for (Class<? extends PolicyAction> actionClass : typeProviderMap.keySet()) {
                return actionClass;
            }
        }
        return null;
    }

    @Override
    public void handlePolicyAttributeModifyEvent(String policyId, Collection<ExecutionOrderCategory> categories) {
        invokeProvidersOnPolicyAttributeEvent(policyId, categories);
    }

    /**
     * Attribute changes carry no group id and no actions: each category's provider gets a job with
     * only the policy id and the event.
     */
    private void invokeProvidersOnPolicyAttributeEvent(String policyId, Collection<ExecutionOrderCategory> categories) {
        for (ExecutionOrderCategory category : categories) {
            PolicyActionHandlerProvider<PolicyAction> provider = findProvider(category, false);

            if (provider != null) {
                // Invoke the provider.
                invokeProvider(policyId, null, null, ProviderEvent.POLICY_ATTRIBUTE_MODIFY_EVENT, provider, null);
            }
        }
    }

}
