/*
 * Runs once at application startup to fill in effective member types on existing security groups,
 * guarded by a boolean flag in DatabaseKeyValueStore so a completed run is skipped later. start
 * calls upgradeEffectiveMemberTypesForSGs, which checks the flag and, if it is not true, runs
 * updateEffectiveMemberTypes and then writes the flag. That step collects the IDs of groups that
 * reach the configured object type, either as static include members or through a chain of dynamic
 * relationships. It has the service recompute those groups and resets every other group to ALL.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.common.Relationship;
import com.vmware.vshield.vsm.container.services.RelationshipManager;
import com.vmware.vshield.vsm.dynamicmembership.model.DynamicSet;
import com.vmware.vshield.vsm.model.DomainObjectRelationship;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.SmartLifecycle;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class EffectiveMemberTypesUpgradeHandler implements SmartLifecycle {
    
    private static final Logger logger = Logger.getLogger();

    /**
     * Key against which this is saved in DB.
     */
    public final static String EFFECTIVE_MEMBER_TYPES_UPGRADED_KEY = "EffectiveMemberTypesUpgraded";
    
    /**
     * Context on which current operation needs to be performed.
     */
    public static final String CONTEXT = "com.vmware.vshield.vsm.securitygroup.service.EffectiveMemberTypesUpgradeHandler";
    
    /*
     * Object type looked up as static or dynamic member of security groups.
     */
    @Value("#{configProperties['effective_member_type_upgrade.type_to_check']}")
    private String objectTypeToCheck;
    
    /**
     * ALL representing which will set or reset the effective member types for a SG
     */
    private static final String ALL="ALL";
    
    @Autowired
    private RelationshipManager relationshipManager;
    
    @Autowired
    private SecurityGroupService securityGroupService;

    public boolean isRunning() {       
        return false;
    }

    @Override
    public void start() {
        try {
            upgradeEffectiveMemberTypesForSGs();
        } catch (Exception ex) {
            logger.error(ex, "Failed to perform effective member type upgrade for the existing SGs. Exception : {}", ex.getMessage());
        }        
    }
    
    @SetSecurityContext(role="system_write")
    private void upgradeEffectiveMemberTypesForSGs() { 
        logger.info("Upgrading effective member types. Looking for object type {}", objectTypeToCheck);
        // Check first whether existing SG upgrade is there or not.
        String isNsGroupUpgraded = DatabaseKeyValueStore.getProperty(EffectiveMemberTypesUpgradeHandler.CONTEXT, EFFECTIVE_MEMBER_TYPES_UPGRADED_KEY);
        
        // A missing value or anything but a case-insensitive "true" lets the upgrade run.
        if (isNsGroupUpgraded != null && Boolean.parseBoolean(isNsGroupUpgraded)) {
            logger.info("Effective member types for existing SGs have already been populated.");
        } else {
            logger.info("Updating effective member types for existing SGs");
            updateEffectiveMemberTypes();                       
            // Reached only if updateEffectiveMemberTypes returned normally, so a partial run is
            // not marked as done.
            DatabaseKeyValueStore.putProperty(CONTEXT, EFFECTIVE_MEMBER_TYPES_UPGRADED_KEY, Boolean.TRUE.toString());
            logger.info("Effective member types upgrade completed");            
        }        
    }
    
    @SetSecurityContext(role="system_write")
    private void upgradeEffectiveMemberTypes(){
        try{
            upgradeEffectiveMemberTypesForSGs();

        }catch (Throwable t) {
            logger.error(t, "Effective member types upgrade failed");
            throw t;
        }
        
        
    }
    
    private void updateEffectiveMemberTypes() {

        logger.info("Getting matching SGs");
        // Must be computed first, because updateRemainingSGs uses it to decide which groups to
        // reset.
        Collection<String> sgIds = getMatchingSecurityGroups();
        logger.info("Got {} matching SGs", sgIds.size());

        updateEffectiveMembership(sgIds);
        logger.info("Updated effective membership for required SGs");
        
        updateRemainingSGs(sgIds);
        logger.info("Updated effective membership for remaining SGs");
    }
    
    @Transactional
    private void updateRemainingSGs(Collection<String> sgIds) {
        Collection<SecurityGroup> securityGroups = this.securityGroupService.listAll();
        for(SecurityGroup sg : securityGroups){
            // sgIds is the HashSet built by getMatchingSecurityGroups, so each lookup is a hash
            // check.
            if(!sgIds.contains(sg.getObjectId())){
                logger.debug("Updating effective member types to ALL for SG {}", sg.getObjectId());
                // Whatever types the group held are replaced by the single entry ALL, e.g. a group
                // holding two types ends up holding only ALL.
                sg.getEffectiveMemberTypes().clear();
                sg.getEffectiveMemberTypes().add(ALL);
                securityGroupService.save(sg);                
            }
        }
    }
    
    @Transactional
    private void updateEffectiveMembership(Collection<String> sgIds) {
        for (String sgId : sgIds) {
            logger.debug("Updating effective members for SG {}", sgId);
            ((SecurityGroupServiceImpl) securityGroupService).updateEffectiveMemberTypes(sgId);
        }
    }

    @Transactional(readOnly=true)
    private Collection<String> getMatchingSecurityGroups() {
        // A set, so a group matched both statically and dynamically is recomputed only once.
        Set<String> allSgIds = new HashSet<String>();

        allSgIds.addAll(getSecurityGroupsWithStaticMembers());
        allSgIds.addAll(getSecurityGroupsWithDynamicMembers());

        return allSgIds;
    }

    private Collection<String> getSecurityGroupsWithStaticMembers() {
        logger.info("Finding security groups with {} as static members", objectTypeToCheck);

        // Each include relationship links a group (source) to a member of the checked type
        // (target), so source IDs are the group IDs.
        Collection<DomainObjectRelationship> relations = this.relationshipManager
                .getRelationshipEntities(Relationship.SECURITYGROUP_MEMBERSHIP_INCLUDE,
                        ObjectType.getType(objectTypeToCheck));

        Set<String> sgIds = new HashSet<String>();

        if (CollectionUtils.isEmpty(relations)) {
            logger.info("There are no security groups with {} static members", objectTypeToCheck);
            return sgIds;
        }

        // This counts relationships, not groups; one group including three such members gives
        // three relations but one ID.
        logger.info("Found {} security groups with {} static members", relations.size(), objectTypeToCheck);

        for (DomainObjectRelationship relation : relations) {
            sgIds.add(relation.getSourceId());
        }

        return sgIds;
    }

    private Collection<String> getSecurityGroupsWithDynamicMembers() {
        logger.info("Finding security groups with {} as dynamic members", objectTypeToCheck);

        // Walks four hops, each using the previous hop's source IDs as target IDs: criteria naming
        // the type, dynamic sets owning those criteria, hidden dynamic sets owning those sets,
        // then groups owning the hidden sets. For example, criterion c1 gives set d1, which gives
        // hidden set h1, which gives group sg1.
        Collection<DomainObjectRelationship> relations = this.relationshipManager
                .getRelationshipEntities(Relationship.DYNAMIC_CRITERIA_ENTITY_BINDING,
                        ObjectType.getType(objectTypeToCheck));

        // An empty result at any hop ends the walk with an empty list, so only statically matched
        // groups get recomputed.
        if (CollectionUtils.isEmpty(relations)) {
            logger.info("There are no dynamic criteria with {} members", objectTypeToCheck);
            return Collections.<String> emptyList();
        }

        Set<String> dcIds = new HashSet<String>();

        logger.info("Found {} dynamic criteria with {} members", relations.size(), objectTypeToCheck);
        for (DomainObjectRelationship relation : relations) {
            dcIds.add(relation.getSourceId());
        }

        relations = this.relationshipManager.getRelationshipEntitiesByTargetIds(dcIds,
                Relationship.DYNAMIC_SET_TO_DYNAMIC_CRITERIA_BINDING, ObjectType.getType(DynamicSet.class));
        if (CollectionUtils.isEmpty(relations)) {
            logger.info("There are no dynamic sets for given dynamic criteria. This shouldn't happen.");
            return Collections.<String> emptyList();
        }

        Set<String> dynamicSetIds = new HashSet<String>();
        logger.info("Found {} dynamic sets", relations.size());

        for (DomainObjectRelationship relation : relations) {
            dynamicSetIds.add(relation.getSourceId());
        }

        relations = this.relationshipManager.getRelationshipEntitiesByTargetIds(dynamicSetIds,
                Relationship.DYNAMIC_SET_TO_DYNAMIC_SET_BINDING, ObjectType.getType(DynamicSet.class));
        if (CollectionUtils.isEmpty(relations)) {
            logger.info("There are no hidden dynamic sets for given dynamic sets. This shouldn't happen.");
            return Collections.<String> emptyList();
        }

        Set<String> hiddenDynamicSetIds = new HashSet<String>();
        logger.info("Found {} hidden dynamic sets", relations.size());

        for (DomainObjectRelationship relation : relations) {
            hiddenDynamicSetIds.add(relation.getSourceId());
        }

        relations = this.relationshipManager.getRelationshipEntitiesByTargetIds(hiddenDynamicSetIds,
                Relationship.SECURITYGROUP_MEMBERSHIP_DYNAMIC, ObjectType.getType(SecurityGroup.class));
        if (CollectionUtils.isEmpty(relations)) {
            logger.info("There are no security groups for hidden given dynamic sets. This shouldn't happen.");
            return Collections.<String> emptyList();
        }

        Set<String> dynamicSgIds = new HashSet<String>();
        logger.info("Found {} dynamic SG IDs", relations.size());

        for (DomainObjectRelationship relation : relations) {
            dynamicSgIds.add(relation.getSourceId());
        }

        return dynamicSgIds;
    }

    @Override
    public void stop() {
    }

    @Override
    public int getPhase() {
        // Phase 0 places this bean among the default-phase lifecycle components for start
        // ordering.
        return 0;
    }

    @Override
    public boolean isAutoStartup() {
        // True makes Spring call start without an explicit trigger.
        return true;
    }

    @Override
    public void stop(Runnable arg0) {
    }
    
    
}
