package com.vmware.vcloud.common.crypto;

/**
 * Encrypts and decrypts the secrets the cell keeps in its settings and database.
 */
public interface IEncryption {

   String Encrypt(String plainText);

   String Decrypt(String cipherText);
}
