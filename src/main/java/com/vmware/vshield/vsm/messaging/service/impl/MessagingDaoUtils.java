/*
 * Each public method runs as one Spring transaction that reads a messaging account by name,
 * changes it in memory and writes it back with the DAO's update method, so the read and the write
 * commit together. A lookup that finds nothing throws ObjectNotFoundException before any field
 * changes. A given password is stored only as the output of the injected AES encryptor.
 */
package com.vmware.vshield.vsm.messaging.service.impl;

import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.messaging.dao.MessagingDao;
import com.vmware.vshield.vsm.messaging.model.MessagingSystemAccount;
import com.vmware.vshield.vsm.security.utils.AESEncryptDecrypt;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * Separate bean giving transactional access to the MessagingDao for messaging
 * account updates. Each method fetches the account by name, updates its
 * password timestamps, enabled flag or stored password, and calls the update
 * method.
 */

@Component
public class MessagingDaoUtils {

   @Autowired
   private MessagingDao messagingDao;

   @Autowired
   private AESEncryptDecrypt aesEncryptDecrypt;

   @Transactional
   public void updatePasswordChangeTimestamp(String accountName, String password) {
      MessagingSystemAccount account =
         messagingDao.findMessagingSystemAccountByName(accountName);
      // The exception is thrown before update is called, so a missing account leaves nothing to
      // write.
      if (account == null) {
         throw new ObjectNotFoundException(accountName);
      }

      // Milliseconds since the epoch from the system clock.
      account.setPasswordChangeTimestamp(System.currentTimeMillis());
      account.setEnabled(true);

      // With a null password the account keeps its current encrypted password.
      if (password != null) {
         account.setEncryptedPassword(aesEncryptDecrypt.encrypt(password));
      }

      messagingDao.update(account);
   }

   @Transactional
   public void updatePasswordResetTimestamp(String accountName, String password) {
      MessagingSystemAccount account =
         messagingDao.findMessagingSystemAccountByName(accountName);
      if (account == null) {
         throw new ObjectNotFoundException(accountName);
      }

      account.setPasswordResetTimestamp(System.currentTimeMillis());
      // After a reset the account has a reset time and no change time until
      // updatePasswordChangeTimestamp sets one again.
      account.setPasswordChangeTimestamp(null);
      account.setEnabled(true);

      if (password != null) {
         account.setEncryptedPassword(aesEncryptDecrypt.encrypt(password));
      }

      messagingDao.update(account);
   }

   /**
    * Unlike the two timestamp methods, this can disable as well as enable, and it leaves
    * timestamps and password as they are.
    */
   @Transactional
   public void setAccountEnabledFlag(String accountName, boolean enabled) {
      MessagingSystemAccount account =
         messagingDao.findMessagingSystemAccountByName(accountName);
      if (account == null) {
         throw new ObjectNotFoundException(accountName);
      }
      account.setEnabled(enabled);
      messagingDao.update(account);
   }

}
