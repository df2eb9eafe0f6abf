package com.vmware.vcloud.common.model.vdc;

import com.vmware.vcloud.common.model.BaseObjectId;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Type;

/**
 * A provider VDC: compute and storage of the hypervisor manager offered to organizations, as the
 * table "provider_vdc" keeps it.
 */
@Entity
@Table(name = "provider_vdc")
public class ProviderVdcModel implements Serializable {

   private static final long serialVersionUID = 1L;

   @Id
   @GenericGenerator(name = "baseObjectIdGenerator",
         strategy = "com.vmware.vcloud.common.model.generator.BaseObjectIdGenerator")
   @GeneratedValue(generator = "baseObjectIdGenerator")
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId id;

   @Column(name = "name", nullable = false)
   private String name;

   @Column(name = "is_enabled", nullable = false)
   private boolean enabled;

   public BaseObjectId getId() {
      return id;
   }

   public void setId(BaseObjectId id) {
      this.id = id;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public boolean isEnabled() {
      return enabled;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }
}
