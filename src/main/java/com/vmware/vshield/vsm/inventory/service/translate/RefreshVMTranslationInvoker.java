/*
 * Runs once at application startup as an auto-started Spring SmartLifecycle bean. For each
 * security-group exclude relationship whose target is neither an IP set nor a MAC set, it marks
 * the group's VM translation cache stale and raises a change notification. start calls init, which
 * checks a completion flag in the database key-value store. If the flag is not set, init calls
 * refreshVMTranslations, which walks the relationships and then stores the flag so later starts
 * skip the work. A failure is logged and swallowed, which leaves the flag unset, so the next start
 * tries again.
 */
package com.vmware.vshield.vsm.inventory.service.translate;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.common.Relationship;
import com.vmware.vshield.vsm.container.services.DomainObjectTypeMapper;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.container.services.RelationshipManager;
import com.vmware.vshield.vsm.model.DomainObjectRelationship;
import com.vmware.vshield.vsm.model.IPSet;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.model.MACSet;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;
import com.vmware.vshield.vsm.securitygroup.service.SecurityGroupService;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;

import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.SmartLifecycle;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class RefreshVMTranslationInvoker implements
        SmartLifecycle {

    private static Logger logger = Logger.getLogger();
    /**
     * Key of the completion flag, stored under the CONTEXT namespace below.
     */
    private static final String VM_TRANSLATIONS_REFRESHED_ON_STARTUP = "vmTranslationsRefreshedOnStartup";
    private static final String CONTEXT = "com.vmware.vshield.vsm.inventory.service.translate.RefreshVMTranslationInvoker";
    /**
     * Change name passed with every notification raised for a security group.
     */
    private static final String VMLIST="vmlist";

    @Autowired
    private DomainObjectTypeMapper domainObjectTypeMapper;
    @Autowired
    private RelationshipManager relationshipManager;
    @Autowired
    private LifecycleManager lifeCycleManager;
    @Autowired
    private SecurityGroupService securityGroupService;

    /**
     * The annotation runs init with the system_write role, which the refresh step expects.
     */
    @SetSecurityContext(role = "system_write")
    private void init() {
        logger.info("Running RefreshVMTranslationInvoker Bean");

        String propertyValue = DatabaseKeyValueStore.getProperty(CONTEXT, VM_TRANSLATIONS_REFRESHED_ON_STARTUP);

        logger.info("DB property value : {}", propertyValue);

        // Only a stored value that Boolean.parseBoolean reads as true skips the refresh. A null
        // value, or any other value, triggers it.
        if (propertyValue != null && Boolean.parseBoolean(propertyValue)) {
            logger.info("VM Translations are already refreshed.");
            return;
        }

        // Catching Throwable keeps a refresh failure from stopping application startup.
        try {
            refreshVMTranslations();
        } catch (Throwable t) {
            logger.error(t, "RefreshVMTranslationInvoker Failed");
        }
    }

	// this method should be called within the security context of system user
    @Transactional
    @TransactionRetry
    private void refreshVMTranslations() {

        Collection<DomainObjectRelationship> relationships = relationshipManager
                .getRelationshipsByType(Relationship.SECURITYGROUP_MEMBERSHIP_EXCLUDE.getName());

        // With no relationships nothing is marked stale, but the flag is still set below.
        if (relationships != null && !relationships.isEmpty()) {
            logger.info("Found {} existing relationships of SecurityGroups with exclude members", relationships.size());

            for (DomainObjectRelationship relationship : relationships) {
                ObjectType targetType = relationship.getTargetObjectType();
                // The class comes from the target's object type name. Targets whose class is IPSet
                // or MACSet, or a subclass of either, are skipped.
                Class clazz = domainObjectTypeMapper.getClassForObjectType(targetType.getName());
                if (!IPSet.class.isAssignableFrom(clazz) && !MACSet.class.isAssignableFrom(clazz)) {
                    // A group with several qualifying exclude relationships is marked and notified
                    // once for each relationship.
                    markCacheStaleAndRaiseDCN(relationship.getSourceId());
                }
            }
        }

        // The flag is written only after every relationship has been processed, so an exception in
        // the loop leaves it unset.
        DatabaseKeyValueStore.putProperty(CONTEXT, VM_TRANSLATIONS_REFRESHED_ON_STARTUP, Boolean.TRUE.toString());

        logger.info("VM_TRANSLATIONS_REFRESHED_ON_STARTUP key is set to true.");

    }

    private void markCacheStaleAndRaiseDCN(String sgId) {
        logger.info("Marking the translation cache stale and raising DCN for SG : {}", sgId);
        // Marks the cached VM translation stale before the notification is raised for the same
        // group id.
        securityGroupService.markVMCacheStale(sgId);
        lifeCycleManager.raiseDCN(Identifier.getInstance(sgId, ObjectType.getType(SecurityGroup.class)), 0L, VMLIST);
	}

    /* (non-Javadoc)
     * @see org.springframework.context.SmartLifecycle#isRunning()
     */
    @Override
    public boolean isRunning() {
        // Always false, so the lifecycle processor never treats the bean as running and never
        // calls either stop method at shutdown.
        return false;
    }

    /* (non-Javadoc)
     * @see org.springframework.context.SmartLifecycle#start()
     */
    @Override
    public void start() {
       // The one-time refresh runs on the thread that starts the context, during startup.
       init();
    }

    /* (non-Javadoc)
     * @see org.springframework.context.SmartLifecycle#stop()
     */
    @Override
    public void stop() {

    }

    /* (non-Javadoc)
     * @see org.springframework.context.Phased#getPhase()
     */
    @Override
    public int getPhase() {
        // Spring starts lifecycle beans in ascending phase order, so this bean starts after beans
        // with a lower phase.
        return 100;
    }

    /* (non-Javadoc)
     * @see org.springframework.context.SmartLifecycle#isAutoStartup()
     */
    @Override
    public boolean isAutoStartup() {
        // Returning true makes Spring call start automatically when the context is refreshed.
        return true;
    }

    /* (non-Javadoc)
     * @see org.springframework.context.Lifecycle#stop(java.lang.Runnable)
     */
    @Override
    public void stop(Runnable arg0) {

    }

}
