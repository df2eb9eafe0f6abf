package com.vmware.vshield.vsm.ovsmanager.transportnode.dao;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.commons.exceptions.PersistenceException;
import com.vmware.vshield.vsm.ovsmanager.transportnode.model.TransportNode;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

import org.hibernate.Hibernate;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * DB operations for the transport/tunnel model
 */
@Repository
public class TransportNodeDao {

    private static final Logger      logger                         = Logger
                                                                            .getLogger();

    /**
     * Native SQL that removes only the mapping rows; the transport nodes themselves are left in
     * place.
     */
    private static final String      DELETE_ZONE_MAPPING_QUERY      = "delete from nvs_transport_node_zone_mapping tn where tn.transport_zone_uuid = :uuid";

    @PersistenceContext
    private EntityManager            em;

    /**
     * Persists a new transport node.
     * 
     * @param transportNode
     * @throws PersistenceException
     */
    @Transactional
    public void write(TransportNode transportNode)
            throws PersistenceException {
        em.persist(transportNode);
    }

    /**
     * Merges the given transport node into the persistence context.
     * 
     * @param transportNode
     * @throws PersistenceException
     */
    @Transactional
    public void update(TransportNode transportNode)
            throws PersistenceException {
        // The argument stays detached, and later changes to it are not saved.
        em.merge(transportNode);
    }

    /**
     * Deletes the transport node with the given uuid.
     * 
     * @param uuid
     * @throws PersistenceException
     */
    @Transactional
    public void delete(String uuid) throws PersistenceException {
        // A bulk delete skips the persistence context, so node entities already loaded stay in
        // memory unchanged.
        Query query = em.createNamedQuery("ovsDeleteTransportNode");
        query.setParameter("uuid", uuid);
        query.executeUpdate();
    }

    /**
     * Deletes all node-to-zone mappings of the given transport zone.
     * 
     * @param uuid
     * @throws PersistenceException
     */
    @Transactional
    public void deleteTransportZone(String uuid) throws PersistenceException {
        Query query = em.createNativeQuery(DELETE_ZONE_MAPPING_QUERY);
        query.setParameter("uuid", uuid);
        query.executeUpdate();
    }

    /**
     * GET method.
     * 
     * @return the node with its zone uuids loaded, or null if none matches
     */
    @Transactional
    public TransportNode getNodeByUuid(String uuid) {
        TypedQuery<TransportNode> query = em.createNamedQuery("getTransportNodeByUuid", TransportNode.class);
        // Binds by position, so the named query must use a ?1 placeholder rather than the :uuid
        // name used by the delete queries.
        query.setParameter(1, uuid);
        List<TransportNode> queryResult = query.getResultList();
        // An empty result gives null; if several rows match, only the first is returned.
        if(queryResult.isEmpty())
            return null;
        else {
            // Loads the zone uuid collection while the transaction is still open, so callers can
            // read it after the method returns.
            Hibernate.initialize(queryResult.get(0).getTransportZoneUuid());
            return queryResult.get(0);
        }
    }

    /**
     * Erases all records available in the DB.
     * 
     * @throws PersistenceException
     */
    @Transactional
    public void deleteAll() throws PersistenceException {
        Query query = em.createNamedQuery("deleteAllTransportNode");
        query.executeUpdate();
    }

}
