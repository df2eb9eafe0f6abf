package com.vmware.vcloud.common.model.security;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A key store of the installation kept in the database, as the table "truststore" keeps it: one
 * for each tag, its PKCS#12 bytes and its password, encrypted with the installation's key.
 */
@Entity
@Table(name = "truststore")
public class TruststoreModel {

   @Id
   @Enumerated(EnumType.STRING)
   @Column(name = "tag")
   private TrustStoreTag tag;

   @Column(name = "content", nullable = false)
   private byte[] content;

   @Column(name = "password", nullable = false)
   private String password;

   protected TruststoreModel() {
   }

   public TruststoreModel(TrustStoreTag tag) {
      this.tag = tag;
   }

   public byte[] getContent() {
      return content;
   }

   public void setContent(byte[] content) {
      this.content = content;
   }

   /**
    * @return the encrypted password
    */
   public String getPassword() {
      return password;
   }

   public void setPassword(String password) {
      this.password = password;
   }
}
