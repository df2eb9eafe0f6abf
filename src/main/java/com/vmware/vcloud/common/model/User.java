package com.vmware.vcloud.common.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * A user of the cloud, as the table "usr" keeps it. The password is kept as a hash (see
 * {@link com.vmware.vcloud.common.crypto.Crypto}).
 */
@Entity
@Table(name = "usr")
public class User implements Serializable {

   private static final long serialVersionUID = 1L;

   @Id
   @Column(name = "user_id")
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId userId;

   @Column(name = "username", nullable = false)
   private String username;

   @Column(name = "password")
   private String password;

   /** 1 for a system administrator, whose password recover-password may change. */
   @Column(name = "is_admin")
   private Integer admin;

   public BaseObjectId getUserId() {
      return userId;
   }

   public String getUsername() {
      return username;
   }

   public String getPassword() {
      return password;
   }
}
