/*
 * Declares the contract for managing service profiles, each addressed by a String object id:
 * create, read, update and delete; attach bindings; look up the profiles tied to VMs, vNICs, port
 * groups, virtual wires, security groups and IP or MAC containers; and maintain the stateful rule
 * sets, rules and binding statuses nested under a profile. Rule sets and rules carry long ids, and
 * the operations on them take the profile's object id as well. Several mutators come in pairs
 * where one overload adds a Boolean ignoreCopy argument.
 */
package com.vmware.vshield.vsm.si.service;

import com.vmware.vshield.vsm.si.model.BindingStatus;
import com.vmware.vshield.vsm.si.model.ServiceProfile;
import com.vmware.vshield.vsm.si.model.ServiceProfileBinding;
import com.vmware.vshield.vsm.si.model.ServiceRuntimeStatus;
import com.vmware.vshield.vsm.si.model.statefulrules.StatefulPolicy;
import com.vmware.vshield.vsm.si.model.statefulrules.StatefulRule;
import com.vmware.vshield.vsm.si.model.statefulrules.StatefulRuleSet;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public interface ServiceProfileService {

    /**
     * Interface methods are implicitly public and abstract, so the mix of modifiers across these
     * declarations has no effect on callers or implementers.
     */
    public abstract String create(ServiceProfile serviceProfile);

    public abstract ServiceProfile get(String objectId);

    public abstract ServiceProfile getFullObject(String objectId);
    
    public abstract Collection<ServiceProfile> getAll();
    
    public abstract Collection<ServiceProfile> getByService(String serviceId);

    public abstract void update(String objectId, ServiceProfile serviceProfile);

    public abstract void delete(String objectId);

    public abstract void setBinding(String serviceProfileId,
            ServiceProfileBinding serviceProfileBinding);

    /**
     * The vsmUuid parameter also appears on getServiceProfilesForVnic, so status and vNIC lookups
     * are both qualified by that value as well as by the profile or vNIC id.
     */
    public void setStatus(String serviceProfileId, ServiceRuntimeStatus runtimeStatus,
            String vsmUuid);
    
    void applyRuleSet(String objectId);
    
    public void applyRuleSetInTask(String objectId);

    void handleDvPgDeletion(String dvPgId);
    void handleVnicDeletion(String vnicId);

    /**
     * This is the form without ignoreCopy; the overload with it is declared further down.
     */
    public void addToBinding(String profileId, ServiceProfileBinding bindingSpec);
    
    void handleVirtualWireDeletion(String objId);

    public Collection<ServiceProfile> getServiceProfilesForVm(String vmId);
    
    public List<ServiceProfile> getServiceProfilesForDvpg(String dvpgId);
    
    List<ServiceProfile> getServiceProfilesForVwire(String vwireId);

    public Collection<ServiceProfile> getServiceProfilesForVnic(String vnicId, String vsmUuid);
    
    public Collection<ServiceProfile> getByServiceInstance(String instanceId);

    public abstract StatefulPolicy getStatefulPolicy(String serviceProfileId);

    /**
     * Rule-set ids are primitive longs, so no rule-set id passed here or returned by
     * addStatefulRuleSet can be null.
     */
    public abstract StatefulRuleSet getStatefulRuleSet(String objectId, long serviceProfileBindingRuleSetId);

    public abstract long addStatefulRuleSet(String objectId, StatefulRuleSet serviceProfileBindingRuleSet);

    public abstract void updateStatefulRuleSet(String objectId, long ruleSetId,
            StatefulRuleSet serviceProfileBindingRuleSet);

    public abstract void deleteStatefulRuleSet(String objectId, long ruleSetId);

    public abstract long addStatefulRule(String objectId, long ruleSetId, StatefulRule serviceProfileBindingRule);

    public abstract void deleteStatefulRule(String objectId, long ruleSetId, long ruleId);

    public abstract List<ServiceProfile> getProfilesForMacContainer(String containerId);

    public abstract List<ServiceProfile> getProfilesForIpContainer(String containerId);
    
    List<ServiceProfile> getServiceProfilesForDvpgOrVwire(String pgOrVwireId);

    public abstract String addBindingStatus(String objectId, BindingStatus bindingStatus);

    public abstract BindingStatus getBindingStatus(String objectId, String bindingId);

    public abstract Collection<BindingStatus> getAllBindingStatuses(String objectId);
    
    public abstract void updateBindingStatus(String objectId, BindingStatus bindingStatus);
    
    public abstract void deleteBindingStatus(String objectId, String bindingId);
    
    public Collection<ServiceProfile> getServiceProfileByImplementaion(
            String implementationId);
    
    /**
     * The result is a primitive long, so an implementation cannot return null to signal that no
     * rule set matches the given key.
     */
    long getRuleSetId(String serviceProfileId, long ruleSetKey);

    Collection<ServiceProfile> getServiceProfileByFunctionality(String functionalityId);
    
    /**
     * The service id here is a long, while getByService takes a String service id, so a caller
     * holding one form must convert it to call the other.
     */
    ServiceProfile getDefaultServiceProfile(String resourceId, long serviceId);
    
    public List<ServiceProfile> getServiceProfilesForSecGroup(String groupId);
    
    List<ServiceProfile> getServiceProfilesForSavedBindingSecGroup(String secGroupId);

    public List<StatefulRule> getSortedRules(long ruleSetId);
    
    /**
     * The count comes back as a boxed Long rather than a primitive, so a caller that unboxes it
     * must be ready for null.
     */
    public Long getAllRuleCount();
    
    public void populateStatefulRulePosition(String objectId, long ruleSetId, long ruleId, long position);

    public void handleSecurityGroupDeletion(String secGroupId);
    
    public boolean isProfileCalloutEnabled(ServiceProfile serviceProfile);

    public ServiceProfile getByName(String objectName);

    public StatefulRule getStatefulRule(long ruleId);
    
    public boolean getCollectIpv6();

    /**
     * ignoreCopy is a boxed Boolean, so callers may pass null; how null is treated is up to each
     * implementation.
     */
    public void addToBinding(String profileId, ServiceProfileBinding bindingSpec, Boolean ignoreCopy);
    
    public abstract long addStatefulRuleSet(String objectId, StatefulRuleSet serviceProfileBindingRuleSet,
            Boolean ignoreCopy);
    
    public abstract long addStatefulRule(String objectId, long ruleSetId, StatefulRule serviceProfileBindingRule, Boolean ignoreCopy);

    /**
     * Unlike adding and deleting a rule, updating a single rule is declared only in the ignoreCopy
     * form, and it returns a long.
     */
    public abstract long updateStatefulRule(String objectId, long ruleSetId, long ruleId, StatefulRule serviceProfileBindingRule,
            Boolean ignoreCopy);
    public abstract void deleteStatefulRule(String objectId, long ruleSetId, long ruleId, Boolean ignoreCopy);

    /**
     * Taking a Set means duplicate profile ids are collapsed before the call.
     */
    public void calloutForProfileSet(Set<String> objectIdSet);

    public boolean isDscpFilteringProfile(String profileId);

    public void saveServiceProfileBinding(
            String serviceProfileId, ServiceProfileBinding profile);

    /**
     * Returns nothing, so any output can reach the caller only through the bindingSet it is handed
     * or through shared state.
     */
    public void getSavedBinding(
            String serviceProfileId, Set<String> bindingSet);

    public void clearSavedBindings(String serviceProfileId);
    
    public List<ServiceProfile> getProfilesForIpContainerForEnabledRules(
            String objectId);

    String getServiceProfileName(String objectId);

    public List<StatefulRule> getStatefulRulesForProfile(String profileId);
}
