package com.vmware.vcloud.common.model.security;

import com.vmware.vcloud.common.model.BaseObjectId;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * A certificate of the installation's certificate library, as the table "certificate_library_item" keeps it.
 */
@Entity
@Table(name = "certificate_library_item")
public class CertificateLibraryItemModel {

   @Id
   @Column(name = "id")
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId id;
}
