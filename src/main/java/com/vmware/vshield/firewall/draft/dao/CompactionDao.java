package com.vmware.vshield.firewall.draft.dao;

import com.vmware.vshield.firewall.draft.model.CompactedFirewallConfiguration;
import com.vmware.vshield.firewall.draft.model.CompactedFirewallRule;
import com.vmware.vshield.firewall.draft.model.CompactedFirewallSection;
import com.vmware.vshield.firewall.util.FirewallUtils;

import java.util.Collections;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.springframework.stereotype.Repository;

@Repository
public class CompactionDao
{

    @PersistenceContext
    private EntityManager em;

    /**
     * Returns CompactedFirewallConfiguration given compactedfirewallconfiguration id
     * @param id primary key of compactedfirewallconfiguration entry
     * @return CompactedFirewallConfiguration object
     */
    public CompactedFirewallConfiguration getCompactedFirewallConfigurationUsingId(String id) {
        // Throws NoResultException when no row has this id and NonUniqueResultException when
        // several do; it never returns null.
        Query query = em.createNamedQuery("getCompactedConfigById");

        query.setParameter("id", id);

        CompactedFirewallConfiguration config = (CompactedFirewallConfiguration) query
                .getSingleResult();
        return config;
    }

    public CompactedFirewallConfiguration getCompactedFirewallConfigurationUsingContextId(String contextId) {
        // Throws NoResultException when no configuration has this context id, and
        // NonUniqueResultException when more than one does.
        Query query = em.createNamedQuery("getCompactedConfigByContext");

        query.setParameter("contextId", contextId);

        CompactedFirewallConfiguration config = (CompactedFirewallConfiguration) query
                .getSingleResult();
        return config;
    }

    /**
     * Returns CompactedFirewallConfiguration given label of compaction
     * @param label label of compaction
     * @return CompactedFirewallConfiguration object
     */
    public CompactedFirewallConfiguration getCompactedFirewallConfigurationUsingLabel(String label) {
        // Every label lookup, including the detached and copy variants below, goes through here,
        // so a missing or duplicated label surfaces as a JPA exception rather than null.
        Query query = em.createNamedQuery("getCompactedFirewallConfigByLabel");

        query.setParameter("label", label);

        CompactedFirewallConfiguration config = (CompactedFirewallConfiguration) query
                .getSingleResult();
        return config;

    }

    /**
     * Returns CompactedFirewallConfiguration detached from persistence context
     *
     * <p>Use this method only if you're sure to modify this object and want to save it to db
     * without triggering a db lookup instead of calling save
     *
     * @param label of compaction
     * @return detached CompactedFirewallConfiguration object
     */
    public CompactedFirewallConfiguration getDetachedCompactedFirewallConfigurationUsingLabel(String label) {
        CompactedFirewallConfiguration config = getCompactedFirewallConfigurationUsingLabel(label);
        // After detaching, changes to the returned object are not flushed on commit; they reach
        // the db only through saveCompactedFirewallConfiguration.
        em.detach(config);
        return config;
    }

    /**
     * Persists CompactedFirewallConfiguration compactedfirewallconfiguration into db
     * @param config CompactedFirewallConfiguration to persist
     * @return persisted CompactedFirewallConfiguration object
     */
    public CompactedFirewallConfiguration saveCompactedFirewallConfiguration(CompactedFirewallConfiguration config) {
        // merge copies the state onto a managed instance but the argument itself is returned, so
        // later changes to the returned object are not tracked unless it was already managed.
        em.merge(config);
        return config;
    }

    /**
     * Deletes CompactedFirewallConfiguration from db
     * @param config CompactedFirewallConfiguration to delete from db
     */
    public void deleteCompactedFirewallConfiguration(CompactedFirewallConfiguration config) {
        // The entity must be managed here; remove throws IllegalArgumentException for a detached
        // instance. Sections go with it through the cascade on the configuration.
        em.remove(config);
    }

    /**
     * Returns all CompactedFirewallConfiguration in db
     *
     * <p>Use this method with caution, as the return list can be large.
     * Ideally use pagination to return results limited by a set maximum
     * @return list of CompactedFirewallConfiguration objects
     */
    public List<CompactedFirewallConfiguration> getAllCompactedFirewallConfigurations() {
        Query query = em.createNamedQuery("findAllCompactedFirewallConfigurations");
        List<CompactedFirewallConfiguration> configs = query.getResultList();
        if(configs == null)
            return Collections.emptyList();
        else
            return configs;
    }

    /**
     * Returns the oldest CompactedFirewallConfiguration stored in db
     * @return CompactedFirewallConfiguration oldest, null if there're no compactions in db
     */
    public CompactedFirewallConfiguration getOldestCompactedFirewallConfiguration()
    {
        Query query = em.createNamedQuery("getOldestCompactedFirewallConfiguration");

        // The query joins on CompactionHistory by label, so a configuration with no history row is
        // never returned; the first row is the earliest timeOfCompaction.
        List<CompactedFirewallConfiguration> configs = query.setMaxResults(1).getResultList();
        return (configs != null && !configs.isEmpty()) ? configs.get(0) : null;
    }

    /**
     * Returns label of the oldest CompactedFirewallConfiguration that is successfully saved
     * in db
     * @return label of oldest CompactedFirewallConfiguration
     */
    public String getOldestCompactedLabel()
    {
        Query query = em.createNamedQuery("getOldestCompactedLabel");

        // Same join and ordering as the oldest-configuration query, but only the label is read.
        List<String> labels = query.setMaxResults(1).getResultList();
        return (labels != null && !labels.isEmpty()) ? labels.get(0) : null;
    }

    /**
     * Returns a copy of compacted configuration given a new label and label of compaction
     * to be copied
     * @param newLabel label of new CompactedFirewallConfiguration
     * @param copyOfLabel label of CompactedFirewallConfiguration that is to be copied from
     * @return Copy of CompactedFirewallConfiguration having label given by newLabel
     */
    public CompactedFirewallConfiguration copyConfiguration(String newLabel, String copyOfLabel)
    {
        CompactedFirewallConfiguration srcConfig = getCompactedFirewallConfigurationUsingLabel(copyOfLabel);
        // Detach so as updating srcConfig changes isn't persisted to db
        em.detach(srcConfig);
        // The clone still carries the source ids, so every id below is rewritten before the copy
        // can be saved as a new row.
        CompactedFirewallConfiguration config = (CompactedFirewallConfiguration) srcConfig.clone();

        // For example newLabel "L5" and configId 7 give the id "L5-7".
        config.setId(newLabel + "-" + config.getConfigId());
        config.setLabel(newLabel);

        // The cloned sections must point at the new configuration, otherwise saving the copy would
        // attach them to the source.
        for(CompactedFirewallSection section : config.getLayer2Sections()) {
            section.setConfig(config);
            updateSectionIdAndLabel(section, newLabel);
        }

        for(CompactedFirewallSection section : config.getLayer3Sections()) {
            section.setConfig(config);
            updateSectionIdAndLabel(section, newLabel);
        }

        for(CompactedFirewallSection section : config.getLayer3RedirectSections()) {
            section.setConfig(config);
            updateSectionIdAndLabel(section, newLabel);
        }
        return config;
    }

    /**
     * Returns total count of compactions
     * @return count of compactions
     */
    public long getCompactionCount() {
        Query query = em.createNamedQuery("getCompactionCount");
        Long count = (Long) query.getSingleResult();
        // A null count is reported as 0.
        return FirewallUtils.onNull(count, new Long(0)).longValue();
    }

    /**
     * Deletes CompactedFirewallConfiguration with primary key id
     * @param id primary key of CompactedFirewallConfiguration
     */
    public void deleteCompactedFirewallConfiguration(String id)
    {
        // A bulk JPQL delete skips cascades and the persistence context, so sections are not
        // removed by it and a loaded copy of this configuration stays in memory.
        Query query = em.createNamedQuery("deleteCompactedFirewallConfiguration");

        query.setParameter("id", id);
        query.executeUpdate();
    }

    // ============ HELPER FUNCTIONS ==========================

    private void updateSectionIdAndLabel(CompactedFirewallSection section, String newLabel)
    {
        // Same scheme as the configuration id; section 12 under "L5" becomes "L5-12".
        section.setId(newLabel + "-" + section.getSectionId());
        section.setLabel(newLabel);
        for(CompactedFirewallRule rule : section.getRules()) {
            updateRuleIdAndLabel(rule, newLabel);
            // Each rule's back-reference is reset to the copied section so it is not saved under
            // the source section.
            rule.setSection(section);
        }

    }

    private void updateRuleIdAndLabel(CompactedFirewallRule rule, String newLabel)
    {
        rule.setId(newLabel + "-" + rule.getRuleId());
        rule.setLabel(newLabel);
    }
}
