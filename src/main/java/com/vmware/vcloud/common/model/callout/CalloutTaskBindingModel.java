package com.vmware.vcloud.common.model.callout;

import com.vmware.vcloud.common.model.BaseObjectId;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * A task bound to a call-out endpoint, as the table "callout_task_binding" keeps it.
 */
@Entity
@Table(name = "callout_task_binding")
public class CalloutTaskBindingModel {

   @Id
   @Column(name = "id")
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId id;
}
