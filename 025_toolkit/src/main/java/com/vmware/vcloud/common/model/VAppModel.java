package com.vmware.vcloud.common.model;

import com.vmware.vcloud.common.model.vdc.OrgProviderVdcModel;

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
 * A vApp (or vApp template) of an organization VDC, as the table "vapp" keeps it.
 */
@Entity
@Table(name = "vapp")
public class VAppModel implements Serializable {

   private static final long serialVersionUID = 1L;

   @Id
   @GenericGenerator(name = "baseObjectIdGenerator",
         strategy = "com.vmware.vcloud.common.model.generator.BaseObjectIdGenerator")
   @GeneratedValue(generator = "baseObjectIdGenerator")
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId id;

   @Column(name = "name", nullable = false)
   private String name;

   @Column(name = "org_id", nullable = false)
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId orgId;

   @ManyToOne(fetch = FetchType.EAGER)
   @JoinColumn(name = "org_vdc_id", nullable = false)
   private OrgProviderVdcModel orgVdc;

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

   public BaseObjectId getOrgId() {
      return orgId;
   }

   public void setOrgId(BaseObjectId orgId) {
      this.orgId = orgId;
   }

   public OrgProviderVdcModel getOrgVdc() {
      return orgVdc;
   }

   public void setOrgVdc(OrgProviderVdcModel orgVdc) {
      this.orgVdc = orgVdc;
   }
}
