package com.vmware.vshield.vsm.messaging.dao;

import com.vmware.vshield.vsm.messaging.model.Client;
import com.vmware.vshield.vsm.messaging.model.MessagingSystemAccount;

import java.util.List;

public interface MessagingDao {
    void add(Object obj);

    /**
     * Delete an object.
     *
     * @param obj
     *            the object to delete.
     */
    void delete(Object obj);
    /**
     * Update an object by merging it into the persistence context.
     *
     * @param obj
     *            the object to update.
     * @return the object that was updated.
     */
    Object update(Object obj);

    /**
     * Return all records of the given class.
     *
     * @param klass
     *            the class to search.
     * @return a list of all records.
     */
    <T> List<T> findAll(Class<T> klass);
    <T> T find(Class<T> klass, Object id);

    Client findClient(String peerName, String clientToken);

    Client findClient(String clientId);
    List<Client> findClientsForPeer(String peerName);
    List<Client> findClientsForMessagingSystemAccount(String messagingSystemAccount);
    MessagingSystemAccount findMessagingSystemAccountByName(String accountName);
    List<String> findMessagingSystemAccountsWithPasswordChangeViolation(long passwordChangeGracePeriod);
}
