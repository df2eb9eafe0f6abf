package com.vmware.vcloud.common.model.rights;

import com.vmware.vcloud.common.model.BaseObjectId;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * A right granted by a role, as the table "rights_mapping" keeps it.
 */
@Entity
@Table(name = "rights_mapping")
public class RightsMapping {

   @Id
   @Column(name = "id")
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId id;
}
