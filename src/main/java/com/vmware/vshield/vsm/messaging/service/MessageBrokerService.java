package com.vmware.vshield.vsm.messaging.service;

import com.vmware.vshield.vsm.messaging.rabbitmq.Account;

/**
 * Accounts on the broker's virtual host, managed by name. A missing vhost gives null from
 * getAccount but an empty array from getAccounts, so callers must check each result differently.
 * setAccount creates an account and changePassword alters only its password.
 */
public interface MessageBrokerService {

   /**
    * getAccount returns the account for the virtual host
    * on the RabbitMQ Message Broker.
    * Returns null if no virtual host is found or no users
    * are found for the vhost.
    *
    * @param accountName
    *       The account whose details are requested.
    *       May not be null or empty.
    *       If an invalid account's details are requested then
    *       a valid Account is returned but all of its properties
    *       may not be set.
    * @return
    *       Account for the passed it. Null if no matching is found.
    */
   public Account getAccount(String accountName);

   /**
    * Creates an account for the virtual host on RabbitMQ Message Broker.
    *
    * @param account
    *       The account whose details are requested.
    *       May not be null.
    *       May not be null or empty.
    */
   public void setAccount(Account account);
   /**
    * getAccounts returns all the accounts for the virtual host
    * on the RabbitMQ Message Broker.
    * Returns empty array if no virtual host is found.
    *
    * @return
    *       All accounts for the pre-configured virtual host.
    */
   public Account[] getAccounts();
   /**
    * deleteAccount deletes the given account for the virtual host
    * on the RabbitMQ Message Broker.
    *
    * @param accountName
    *       The account to delete.
    *       May not be null or empty.
    */
   public void deleteAccount(String accountName);

   /**
    * changePassword simply changes the password for the account.
    *
    * @param accountName
    *       The account whose password we want to change.
    *       May not be null or empty.
    * @param newPw
    *       The new password for this account.
    *       May not be null or empty.
    */
   public void changePassword(String accountName, String newPw);
}
