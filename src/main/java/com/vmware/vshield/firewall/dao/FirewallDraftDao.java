/*
 * Persists, looks up, edits, counts and prunes firewall drafts through a container-injected JPA
 * EntityManager, mostly by calling named queries. Single-result lookups cap the query at one row
 * and return null when nothing matches. Updates load the stored draft first and throw
 * ObjectNotFoundException if it is gone. Pruning of autosaved drafts takes two steps: fetch up to
 * a limit of ids, then pass the last of them to a bulk delete query.
 */
package com.vmware.vshield.firewall.dao;

import com.vmware.vshield.firewall.model.FirewallDraft;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;

import java.util.Collections;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.springframework.stereotype.Repository;

@Repository
public class FirewallDraftDao {

    @PersistenceContext
    private EntityManager em;


    /**
     * Returns the same instance that was passed in, now managed by the persistence context.
     */
    public FirewallDraft saveFirewallDraft(FirewallDraft draft) {
        em.persist(draft);
        return draft;
    }

    /**
     * Returns null rather than throwing when no draft has the given id.
     */
    public FirewallDraft findByDraftId(Long draftId) {
        FirewallDraft draft = em.find(FirewallDraft.class, draftId);
        return draft;
    }


    public FirewallDraft findByLabel(String label) {

        // Only the first row is kept, and with no match the method returns null.
        Query query = em.createNamedQuery("getDraftByLabel");
        query.setParameter("label", label);
        List<FirewallDraft> drafts = query.setMaxResults(1).getResultList();
        return (drafts == null || drafts.isEmpty()) ? null : drafts.get(0);

    }

    /**
     * The draft must be a managed instance; JPA rejects removing a detached entity.
     */
    public void deleteFirewallDraft(FirewallDraft draft) {
        em.remove(draft);
    }

    /**
     * Only the config bytes are replaced. Because the draft is loaded first, an unknown id fails
     * with ObjectNotFoundException.
     */
    public FirewallDraft updateFirewallDraftConfig(Long draftId, byte[] updatedConfig) {
        FirewallDraft draft = em.find(FirewallDraft.class, draftId);
        if (draft == null) {
            throw new ObjectNotFoundException(draftId);
        }
        draft.setConfig(updatedConfig);
        em.merge(draft);
        return draft;
    }

    /**
     * Copies only name, description and the preserve flag onto the stored draft; every other
     * stored field, config included, is left as it was. updatedDraft must be non-null and carry an
     * id.
     */
    public FirewallDraft updateFirewallDraft(FirewallDraft updatedDraft) {
        FirewallDraft draft = em.find(FirewallDraft.class, updatedDraft.getId());
        if (draft == null) {
            throw new ObjectNotFoundException(updatedDraft);
        }
        draft.setName(updatedDraft.getName());
        draft.setDescription(updatedDraft.getDescription());
        draft.setPreserve(updatedDraft.isPreserve());
        em.merge(draft);
        return draft;

    }

    public List<FirewallDraft> findAllDrafts() {

        Query query = em.createNamedQuery("findAllDrafts");
        List<FirewallDraft> drafts = query.getResultList();
        // Guards against a null list so callers always get a list they can iterate.
        if(drafts == null){
            return Collections.emptyList();
        }
        return drafts;
    }

    public Long countDrafts() {

        Query query = em.createNamedQuery("countDrafts");
        // The named query must produce one Long; getSingleResult throws if it returns no row or
        // more than one.
        return (Long) query.getSingleResult();

    }

    public Long countAutosavedDrafts() {

        Query query = em.createNamedQuery("countAutosavedDrafts");
        return (Long) query.getSingleResult();

    }

    public Long countPreservedDrafts() {

        Query query = em.createNamedQuery("countPreservedDrafts");
        return (Long) query.getSingleResult();

    }


    /**
     * Like findByLabel, it keeps at most one row of the named query and returns null when the
     * query yields none.
     */
    public FirewallDraft getOldDraftForDelete(Long draftId) {

        Query query = em.createNamedQuery("findDraftToDelete");

        query.setParameter("draftId", draftId);

        List<FirewallDraft> drafts = query.setMaxResults(1).getResultList();

        return ((drafts == null || drafts.isEmpty()) ? null : drafts.get(0));
    }

    /**
     * A bulk statement runs directly against the database, bypassing entities already loaded in
     * the context, and its row count is discarded.
     */
    public void deleteUpto(String label) {

        Query query = em.createNamedQuery("deleteDraftUpto");

        query.setParameter("label", label);

        query.executeUpdate();
    }

    /**
     * Returns -1 without deleting when maxLimit is zero or negative, or when fewer than maxLimit
     * ids come back; otherwise it returns the bulk delete's row count.
     */
    public int deleteDrafts(int maxLimit) {
        if (maxLimit <= 0) {
            return -1;
        }
        int result = -1;
        Long markerDraftId = null;

        Query query = em.createNamedQuery("getAutoDraftIds");
        List<Long> draftsIds = query.setMaxResults(maxLimit).getResultList();

        if (draftsIds == null || draftsIds.isEmpty() || (draftsIds.size() < maxLimit)) {
            return result;
        }

        // The id at position maxLimit-1 is the last one fetched. For example, maxLimit 3 and ids
        // [9, 7, 5] give marker 5, which is bound as draftId in the delete query.
        markerDraftId = draftsIds.get(maxLimit - 1);
        query = em.createNamedQuery("deleteAutoDrafts");
        query.setParameter("draftId", markerDraftId);
        result = query.executeUpdate();

        return result;
    }
}
