package com.vmware.vshield.vsm.messaging.hostevents.dao;

import com.vmware.vshield.vsm.messaging.hostevents.model.DhcpStarvWhitelistEntry;
import com.vmware.vshield.vsm.utils.QueryUtils;

import java.util.Collection;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring repository for DHCP starvation whitelist entries. The write methods use MANDATORY
 * propagation, so they throw unless a transaction is already active. The read methods declare no
 * transaction of their own.
 */
@Repository
public class DhcpStarvWhitelistDao {
    @PersistenceContext
    private EntityManager entityManager;

    /**
     * The class can only be built by reflection, as the container does.
     */
    DhcpStarvWhitelistDao() {
        // Default constructor
    }

    /**
     * Creates a new {@link DhcpStarvWhitelistEntry} in the backing store.
     *
     * @param dhcpStarvWhitelistEntry entry identifying the dhcp starvation whitelist entry to be created
     */
    @Transactional(propagation = Propagation.MANDATORY)
    public void create(final DhcpStarvWhitelistEntry dhcpStarvWhitelistEntry) {
        entityManager.persist(dhcpStarvWhitelistEntry);
    }

    /**
     * Updates an {@link DhcpStarvWhitelistEntry} in the backing store.
     *
     * @param dhcpStarvWhitelistEntry entry identifying the dhcp starvation whitelist entry to be updated
     */
    @Transactional(propagation = Propagation.MANDATORY)
    public void update(final DhcpStarvWhitelistEntry dhcpStarvWhitelistEntry) {
        // merge copies the state onto a managed instance and returns it; the result is discarded,
        // so later changes to the argument are not persisted.
        entityManager.merge(dhcpStarvWhitelistEntry);
    }

    /**
     * Gets {@link DhcpStarvWhitelistEntry}.
     *
     * @param dhcpStarvWhitelistEntryId
     * @return {@link DhcpStarvWhitelistEntry}
     */
    public DhcpStarvWhitelistEntry get(final String dhcpStarvWhitelistEntryId) {
        // Looks up by id through a named query, so an unknown id yields an empty list rather than
        // an exception.
        List<DhcpStarvWhitelistEntry> res =
                QueryUtils.createNamedQuery(entityManager,
                        DhcpStarvWhitelistEntry.class,
                        "getDhcpStarvWhitelistEntryById", dhcpStarvWhitelistEntryId).getResultList();
        // If several rows match, only the first is returned; no match gives null.
        if (res != null && !res.isEmpty()) {
            return res.get(0);
        }

        return null;
    }

    /**
     * Gets {@link DhcpStarvWhitelistEntry}.
     *
     * @param vmId
     * @param virtualWire
     * @param vnicUuid
     * @return {@link DhcpStarvWhitelistEntry}
     */
    public DhcpStarvWhitelistEntry get(final String vmId, final String virtualWire, final String vnicUuid) {
        List<DhcpStarvWhitelistEntry> res =
                QueryUtils.createNamedQuery(entityManager,
                        DhcpStarvWhitelistEntry.class,
                        "getDhcpStarvWhitelistEntry", vmId, virtualWire, vnicUuid).getResultList();
        // The triple vmId, virtualWire and vnicUuid is treated as a key: the first match wins and
        // null means none.
        if (res != null && !res.isEmpty()) {
            return res.get(0);
        }

        return null;
    }

    /**
     * Deletes the specified {@link DhcpStarvWhitelistEntry} from the backing store.
     *
     * @param dhcpStarvWhitelistEntryId Identifies the {@link DhcpStarvWhitelistEntry} to be deleted.
     */
    @Transactional(propagation = Propagation.MANDATORY)
    public void deleteById(final String dhcpStarvWhitelistEntryId) {
        // For an unknown id, get returns null and remove is then called with null.
        DhcpStarvWhitelistEntry dhcpStarvWhitelistEntry = get(dhcpStarvWhitelistEntryId);
        entityManager.remove(dhcpStarvWhitelistEntry);
    }

    /**
     * Returns a collection of {@link DhcpStarvWhitelistEntry}s.
     *
     * @return collection of {@link DhcpStarvWhitelistEntry}s.
     */
    @SuppressWarnings("unchecked")
    public Collection<DhcpStarvWhitelistEntry> getAll() {
        // No null check here, unlike get; callers receive the query's list as it is, possibly
        // empty.
        List<DhcpStarvWhitelistEntry> res = QueryUtils.createNamedQuery(entityManager,
                DhcpStarvWhitelistEntry.class,
                "getAllDhcpStarvWhitelistEntries").getResultList();
        return res;
    }

    /**
     * Returns a collection of {@link DhcpStarvWhitelistEntry}s identified by a VM id
     *
     * @param vmId is a VM id
     * @return collection of {@link DhcpStarvWhitelistEntry}s.
     */
    @SuppressWarnings("unchecked")
    public Collection<DhcpStarvWhitelistEntry> getAllByVm(final String vmId) {
        List<DhcpStarvWhitelistEntry> res = QueryUtils.createNamedQuery(entityManager,
                DhcpStarvWhitelistEntry.class,
                "getDhcpStarvWhitelistEntriesByVm", vmId).getResultList();
        return res;
    }
}
