/*
 * Implements the messaging DAO over a JPA EntityManager injected as the persistence context. It
 * covers generic add, delete, update and lookup of any entity, plus client and messaging-account
 * queries. The client and account lookups run named queries with positional parameters that are
 * defined outside this class. Single-result lookups return the first row or null, and list lookups
 * return whatever the query yields. Only add flushes; the other writes rely on the surrounding
 * transaction to reach the database.
 */
package com.vmware.vshield.vsm.messaging.dao;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.messaging.model.Client;
import com.vmware.vshield.vsm.messaging.model.MessagingSystemAccount;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

import org.springframework.stereotype.Repository;

@Repository
public class MessagingDaoImpl implements MessagingDao {

    private static final Logger logger = Logger.getLogger();

    @PersistenceContext
    private EntityManager em;

    /**
     * Package-private, so code outside this package cannot construct it directly; Spring creates
     * the repository bean.
     */
    MessagingDaoImpl() {
    }

    /**
     * Persist a new object.
     */
    @Override
    public void add(Object obj) {
        logger.debug("Adding object : '{}'", obj);
        em.persist(obj);
        // Flushing sends the insert immediately, so constraint violations surface from this call
        // and generated identifiers are assigned before it returns.
        em.flush();
    }

    /**
     * Delete an object.
     *
     * @param obj
     *            the object to delete.
     */
    @Override
    public void delete(Object obj) {
        logger.debug("Deleting object : '{}'", obj);
        // JPA remove works only on a managed entity and throws IllegalArgumentException for a
        // detached one, so callers must pass an object loaded in the current persistence context.
        em.remove(obj);
    }

    /**
     * Update an object by merging it into the persistence context.
     *
     * @param obj
     *            the object to update.
     * @return the object that was updated.
     */
    @Override
    public Object update(Object obj) {
        logger.debug("Updating object : '{}'", obj);
        // merge copies the state onto a managed instance and returns that instance; the argument
        // itself stays detached, so callers should carry on with the returned object.
        return em.merge(obj);
    }

    /**
     * Return all records of the given class.
     *
     * @param klass
     *            the class to search.
     * @return a list of all records.
     */
    @Override
    public <T> List<T> findAll(Class<T> klass) {
        // The query text is "from" followed by the fully qualified class name and has no ordering,
        // so the order of results is not fixed.
        List<T> data = em.createQuery("from " + klass.getName(), klass).getResultList();
        logger.debug("Found '{}' '{}'", data.size(), klass.getName());
        return data;
    }

    @Override
    public <T> T find(Class<T> klass, Object id) {
        // Returns null when no row has the given primary key.
        return em.find(klass, id);
    }

    @Override
    public Client findClient(String peerName, String clientToken) {

        TypedQuery<Client> query = em.createNamedQuery("findClientByPeerNameAndClientToken", Client.class);
        query.setParameter(1, peerName);
        query.setParameter(2, clientToken);
        List<Client> clients = query.getResultList();

        // If several clients match, only the first row in query order is returned; no match gives
        // null.
        return ((clients == null || clients.size() == 0) ? null : clients.get(0));
    }

    @Override
    public Client findClient(String clientId) {
        TypedQuery<Client> query = em.createNamedQuery("findClientByClientId", Client.class);
        // The named query's first positional parameter carries the client id.
        query.setParameter(1, clientId);
        List<Client> clients = query.getResultList();

        return ((clients == null || clients.size() == 0) ? null : clients.get(0));
    }

    @Override
    public List<Client> findClientsForPeer(String peerName) {
        TypedQuery<Client> query = em.createNamedQuery("findClientsByPeerName", Client.class);
        query.setParameter(1, peerName);
        List<Client> clients = query.getResultList();
        logger.debug("Found '{}' clients for peer '{}'.", clients.size(), peerName);
        return clients;
    }

    @Override
    public List<Client> findClientsForMessagingSystemAccount(String messagingSystemAccount) {
        TypedQuery<Client> query = em.createNamedQuery("findClientsByMessagingSystemAccount", Client.class);
        query.setParameter(1, messagingSystemAccount);
        List<Client> clients = query.getResultList();
        logger.debug("Found '{}' clients for messaging system account '{}'.",
                clients.size(), messagingSystemAccount);
        return clients;
    }

    @Override
    public MessagingSystemAccount findMessagingSystemAccountByName(String accountName) {

        TypedQuery<MessagingSystemAccount> query = em.createNamedQuery("findMessagingSystemAccountByName",
                MessagingSystemAccount.class);
        query.setParameter(1, accountName);
        List<MessagingSystemAccount> accounts = query.getResultList();

        return ((accounts == null || accounts.size() == 0) ? null : accounts.get(0));
    }

    @Override
    public List<String> findMessagingSystemAccountsWithPasswordChangeViolation(long passwordChangeGracePeriod) {
        // The cutoff is the current time minus the grace period in milliseconds; for example, at
        // 1,000,000,000,000 with a one-day period of 86,400,000, the query receives
        // 999,913,600,000.
        Long minimumAllowedCreationTimestamp = System.currentTimeMillis() - passwordChangeGracePeriod;
        TypedQuery<String> query = em.createNamedQuery("findMessagingSystemAccountsWithPasswordChangeViolation",
                String.class);
        query.setParameter(1, minimumAllowedCreationTimestamp);
        List<String> accounts =  query.getResultList();
        logger.debug(
                "Found '{}' accounts with password change violation with grace period '{}'.",
                accounts.size(),
                passwordChangeGracePeriod);
        return accounts;
    }
}
