package com.vmware.vshield.firewall.draft.dao;

import com.vmware.vshield.firewall.draft.model.CompactionHistory;
import com.vmware.vshield.firewall.draft.model.ConfigChange;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.springframework.stereotype.Repository;

@Repository
public class CompactionHistoryDao
{

    @PersistenceContext
    private EntityManager em;

    /**
     * Returns CompactionHistory entry given unique key id
     * @param id unique key
     * @return CompactionHistory record
     */
    public CompactionHistory findByCompactionId(Long id) {
        // Returns null when no entry has this id.
        return em.find(CompactionHistory.class, id);
    }

    public boolean checkIfCompacted(String label) {
        // True when the query returns at least one row for the label, false otherwise.
        Query query = em.createNamedQuery("checkIfCompacted");
        query.setParameter("label", label);
        List<ConfigChange> configOperations = query.getResultList();
        if(configOperations != null && configOperations.size() > 0)
            return true;
        return false;

    }

    public String getLastCompactedLabel()
    {
        Query query = em.createNamedQuery("getLastCompactedLabel");
        // Only the first row is used; null when the query returns nothing.
        List<String> labels = query.setMaxResults(1).getResultList();
        String label = null;
        if(labels != null && !labels.isEmpty())
            label = labels.get(0);

        return label;
    }

    /**
     * Returns the closest label to label that has a compaction entry in compaction history table
     * @param label label of compaction operation
     * @return closest label to label, null if none found
     */
    public String getClosestCompactedLabel(String label)
    {
        Query query = em.createNamedQuery("closestCompactedLabel");
        query.setParameter("label", label);
        // Only the first row of the query is read; null when nothing matches.
        List<String> labels = query.setMaxResults(1).getResultList();
        if(labels != null && !labels.isEmpty())
            return labels.get(0);

        return null;
    }

    public String getNextCompactionLabel(String label)
    {
        Query query = em.createNamedQuery("getNextCompactionLabel");
        query.setParameter("label", label);
        List<String> labels = query.setMaxResults(1).getResultList();
        String nextLabel = null;
        if(labels != null && !labels.isEmpty())
            nextLabel = labels.get(0);

        return nextLabel;
    }

    /**
     * Persists compactionhistory entry to db
     * @param record CompactionHistory entry
     * @return CompactionHistory persisted
     */
    public CompactionHistory saveCompactionHistory(CompactionHistory record) {
        // persist expects a new entity; an entry whose id already exists is rejected by the
        // provider.
        em.persist(record);
        return record;
    }

    /**
     * Deletes the compactionhistory entry with the given id from db
     * @param id primary key of CompactionHistory entry
     * @return returns true for success
     */
    public boolean deleteCompactionHistory(Long id) {

        // A missing id gives null here, and remove then throws instead of the method returning
        // false.
        CompactionHistory history = findByCompactionId(id);

        em.remove(history);

        return true;
    }


}
