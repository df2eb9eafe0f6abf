package com.vmware.vcloud.common.model.vdc;

import com.vmware.vcloud.common.model.BaseObjectId;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Type;

/**
 * An organization VDC: the share of a provider VDC given to an organization, as the table
 * "org_prov_vdc" keeps it.
 */
@Entity
@Table(name = "org_prov_vdc")
public class OrgProviderVdcModel implements Serializable {

   private static final long serialVersionUID = 1L;

   @Id
   @GenericGenerator(name = "baseObjectIdGenerator",
         strategy = "com.vmware.vcloud.common.model.generator.BaseObjectIdGenerator")
   @GeneratedValue(generator = "baseObjectIdGenerator")
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId id;

   @Column(name = "name", nullable = false)
   private String name;

   @ManyToOne(fetch = FetchType.EAGER)
   @JoinColumn(name = "prov_vdc_id", nullable = false)
   private ProviderVdcModel providerVdc;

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

   public ProviderVdcModel getProviderVdc() {
      return providerVdc;
   }

   public void setProviderVdc(ProviderVdcModel providerVdc) {
      this.providerVdc = providerVdc;
   }
}
