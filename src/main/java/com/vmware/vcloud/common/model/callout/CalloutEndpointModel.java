package com.vmware.vcloud.common.model.callout;

import com.vmware.vcloud.common.model.BaseObjectId;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * An endpoint the cloud calls out to, as the table "callout_endpoint" keeps it.
 */
@Entity
@Table(name = "callout_endpoint")
public class CalloutEndpointModel {

   @Id
   @Column(name = "id")
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId id;
}
