package com.vmware.vshield.firewall.draft.dao;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.draft.model.ConfigChange;
import com.vmware.vshield.firewall.util.FirewallUtils;

import java.util.Collections;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.springframework.stereotype.Repository;

@Repository
public class ConfigChangeDao
{

    private static final Logger logger = Logger.getLogger();

    @PersistenceContext
    private EntityManager em;

    /**
     * Returns ConfigChange object given unique id
     * @param id unique id
     * @return ConfigChange object
     */
    public ConfigChange findByConfigChangeId(Long id) {
        return em.find(ConfigChange.class, id);
    }

    /**
     * Returns configuration change operations entries given the label of the configuration
     * change
     * @param label label of ConfigChange operation
     * @return list of ConfigChange objects
     */
    public List<ConfigChange> getConfigChangesByLabel(String label) {
        Query query = em.createNamedQuery("getConfigChangeByLabel");
        query.setParameter("label", label);
        List<ConfigChange> configChanges = query.getResultList();
        // Callers always get a list, never null, so they can iterate without a check.
        if(configChanges == null)
            configChanges = Collections.emptyList();
        return configChanges;
    }

    /**
     * Returns list of ConfigChange objects between startLabel and endLabel
     * @param startLabel starting label of ConfigChange interval
     * @param endLabel end label of ConfigChange interval
     * @return list of ConfigChange
     */
    public List<ConfigChange> getConfigChangesBetween(String startLabel, String endLabel)
    {
        Query query = em.createNamedQuery("getConfigChangesBetween");
        query.setParameter("startLabel", startLabel);
        query.setParameter("endLabel", endLabel);
        List<ConfigChange> configChanges = query.getResultList();
        if(configChanges == null)
            configChanges = Collections.emptyList();
        return configChanges;
    }

    /**
     * Returns list of ConfigChange objects, having size at most size limited by count
     * @param startLabel label from where the ConfigChange entries should begin
     * @param count count of changes to get
     * @return list of ConfigChange objects
     */
    public List<ConfigChange> getConfigChanges(String startLabel, int count)
    {
        Query query = em.createNamedQuery("getConfigChanges");
        query.setParameter("label", startLabel);
        // count caps the number of rows; a negative count makes setMaxResults throw
        // IllegalArgumentException.
        List<ConfigChange> configChanges = query.setMaxResults(count).getResultList();
        if(configChanges == null)
            configChanges = Collections.emptyList();
        return configChanges;
    }

    /**
     * Returns number of changes since startLabel and until latest change
     * @param startLabel label given
     * @return no. of changes since startLabel
     */
    public long getNumberOfChangesSince(String startLabel)
    {
        Query query = em.createNamedQuery("getNumberOfChangesSince");
        query.setParameter("label", startLabel);

        Long count = (Long) query.getSingleResult();
        // A null count is reported as 0.
        return FirewallUtils.onNull(count, new Long(0)).longValue();
    }

    /**
     * Returns label of latest change
     * @return label of latest ConfigChange
     */
    public String getLatestConfigChangeLabel()
    {
        Query query = em.createNamedQuery("getLatestConfigChangeLabel");
        List<String> labels = query.setMaxResults(1).getResultList();
        // Null when there are no changes at all.
        return (labels != null && !labels.isEmpty()) ? labels.get(0) : null;
    }

    /**
     * Persists configChange to db
     * @param configChange ConfigChange object
     * @return  ConfigChange persisted
     */
    public ConfigChange saveConfigChange(ConfigChange configChange) {
        em.persist(configChange);
        return configChange;
    }

    /**
     * Updates configChange entry in db
     * @param configChange ConfigChange object
     * @return ConfigChange object persisted
     */
    public ConfigChange updateConfigChange(ConfigChange configChange) {
        return em.merge(configChange);
    }

    /**
     * Deletes ConfigChange object in db given id
     * @param id ConfigChange primary key
     * @return returns true for success
     */
    public boolean deleteConfigChange(Long id) {
        // A missing id gives null here, and remove then throws rather than the method returning
        // false.
        ConfigChange configChange = em.find(ConfigChange.class, id);
        em.remove(configChange);
        return true;
    }

    /**
     * Deletes changes upto certain label
     *
     * @param label upto which delete must be done
     */
    public void deleteUpto(String label)
    {
        logger.debug("Deleting upto - {}", label);
        // Bulk delete bypasses the persistence context, so ConfigChange objects already loaded in
        // this context are not removed from it.
        Query query = em.createNamedQuery("deleteUpto");
        query.setParameter("label", label);
        query.executeUpdate();
    }

    /**
     * Returns no of draft operations between two labels
     * @param startLabel start label
     * @param endLabel end label
     * @return no of draft operations between these two labels
     */
    public long noOfDraftEntriesBetween(String startLabel, String endLabel)
    {
        Query query = em.createNamedQuery("noOfDraftEntriesBetween");
        query.setParameter("startLabel", startLabel);
        query.setParameter("endLabel", endLabel);
        // Only the first row is read; when the query returns no row the count is 0.
        List<Long> counts = query.setMaxResults(1).getResultList();
        long count = 0;
        if(counts != null && !counts.isEmpty())
            count = counts.get(0);

        return count;
    }
}
