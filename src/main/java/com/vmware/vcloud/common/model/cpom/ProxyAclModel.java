package com.vmware.vcloud.common.model.cpom;

import com.vmware.vcloud.common.model.BaseObjectId;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * An access grant to a proxy. Its id is the token a client shows to use the proxy.
 */
@Entity
@Table(name = "proxy_acl")
public class ProxyAclModel {

   @Id
   @Column(name = "id")
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId id;

   @ManyToOne(optional = false)
   @JoinColumn(name = "proxy_id")
   private ProxyModel proxy;

   public BaseObjectId getId() {
      return id;
   }

   public ProxyModel getProxy() {
      return proxy;
   }
}
