/*
 * Maps one row of table public_endpoint_info to a Hibernate entity. The alias column is the
 * primary key, and certificate_chain holds the alias's PEM chain as text that may not be null.
 */
package com.vmware.vcloud.common.cell.federation;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * The certificate chain of one public endpoint of the installation, in PEM, by its alias.
 */
@Entity
@Table(name = "public_endpoint_info")
public class PublicEndpointInfoModel {

   /**
    * As the key, the alias has at most one row and so at most one chain.
    */
   @Id
   @Column(name = "alias")
   private String alias;

   @Column(name = "certificate_chain", nullable = false)
   @Type(type = "text")
   private String certificateChain;

   public String getAlias() {
      return alias;
   }

   public void setAlias(String alias) {
      this.alias = alias;
   }

   public String getCertificateChain() {
      return certificateChain;
   }

   public void setCertificateChain(String certificateChain) {
      this.certificateChain = certificateChain;
   }
}
