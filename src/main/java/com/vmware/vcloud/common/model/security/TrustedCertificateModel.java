/*
 * Hibernate entity for a row of "trusted_certificate". The public constructor builds a new row
 * with a fresh random id. The protected no-argument constructor leaves the fields empty for
 * Hibernate to fill when it loads a row.
 */
package com.vmware.vcloud.common.model.security;

import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.Organization;

import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * A certificate an organization trusts, as the table "trusted_certificate" keeps it: its alias
 * and its PEM text.
 */
@Entity
@Table(name = "trusted_certificate")
public class TrustedCertificateModel {

   @Id
   @Column(name = "id")
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId id;

   /**
    * Each certificate belongs to exactly one organization, and the join column org_id is declared
    * not null.
    */
   @ManyToOne
   @JoinColumn(name = "org_id", nullable = false)
   private Organization org;

   @Column(name = "alias", nullable = false)
   private String alias;

   /**
    * Mapped with Hibernate's "text" type, so the whole PEM body is stored as long text.
    */
   @Column(name = "certificate", nullable = false)
   @Type(type = "text")
   private String certificate;

   /**
    * Protected, so code outside the package and outside subclasses cannot build a model without
    * its fields.
    */
   protected TrustedCertificateModel() {
   }

   public TrustedCertificateModel(Organization org, String alias, String certificate) {
      // The UUID is made locally, so a new model has its id before any save. Two models built from
      // the same arguments still get different ids.
      this.id = BaseObjectId.from(UUID.randomUUID());
      this.org = org;
      this.alias = alias;
      this.certificate = certificate;
   }

   /**
    * @return the certificate in PEM
    */
   public String getCertificate() {
      return certificate;
   }
}
