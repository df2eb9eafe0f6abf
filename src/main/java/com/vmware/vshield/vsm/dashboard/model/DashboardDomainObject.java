package com.vmware.vshield.vsm.dashboard.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

import org.hibernate.annotations.DiscriminatorOptions;

/**
 * All subclasses share the dashboard_domain_object table and are told apart by dtype. force = true
 * makes Hibernate always add the dtype restriction when querying, even from the root type.
 * Subclasses keep their extra fields in secondary tables joined on objectid.
 */
@Entity
@Table(name = "dashboard_domain_object")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "dtype", length=255)
@DiscriminatorOptions(force = true)
public class DashboardDomainObject implements Serializable {
   private static final long serialVersionUID = 1L;

   /**
    * Primary key with no generator, so callers must assign it before persisting. updatable = false
    * means a changed value is not written after insert.
    */
   @Column(name = "objectid", insertable = true, updatable = false, nullable = false, columnDefinition = "VARCHAR(255)")
   @Id
   private String objectId;

   @Column(name = "display_name")
   private String displayName;

   @Column(name = "description")
   private String description;

   @Column(name = "system_resource_flag")
   private boolean systemResourceFlag = false;

   /**
    * Defaults to an empty string, not null. The widget count queries compare create_user with =
    * and !=, and a null value would match neither.
    */
   @Column(name = "create_user")
   private String createUser = "";

   @Column(name = "last_updated_by")
   private String lastUpdatedBy;

   @Column(name = "revision")
   private long revision = 0L;

   @Column(name = "resource_type")
   private String resourceType;

   @Column(name = "sub_type")
   private String subType;

   @Column(name = "object_type")
   private String objectType;

   /**
    * Nullable Integer, unlike the primitive revision, so an unset weight stays null.
    */
   @Column(name = "weight")
   private Integer weight;

   /**
    * @return the objectId
    */
   public String getObjectId() {
      return objectId;
   }

   /**
    * @param objectId
    *           the objectId to set
    */
   public void setObjectId(String objectId) {
      this.objectId = objectId;
   }

   /**
    * @return the displayName
    */
   public String getDisplayName() {
      return displayName;
   }

   /**
    * @param displayName
    *           the displayName to set
    */
   public void setDisplayName(String displayName) {
      this.displayName = displayName;
   }

   /**
    * @return the description
    */
   public String getDescription() {
      return description;
   }

   /**
    * @param description
    *           the description to set
    */
   public void setDescription(String description) {
      this.description = description;
   }

   /**
    * @return the systemResourceFlag
    */
   public boolean getSystemResourceFlag() {
      return systemResourceFlag;
   }

   /**
    * @param systemResourceFlag
    *           the systemResourceFlag to set
    */
   public void setSystemResourceFlag(boolean systemResourceFlag) {
      this.systemResourceFlag = systemResourceFlag;
   }

   /**
    * @return the createUser
    */
   public String getCreateUser() {
      return createUser;
   }

   /**
    * @param createUser
    *           the createUser to set
    */
   public void setCreateUser(String createUser) {
      this.createUser = createUser;
   }

   /**
    * @return the lastUpdatedBy
    */
   public String getLastUpdatedBy() {
      return lastUpdatedBy;
   }

   /**
    * @param lastUpdatedBy
    *           the lastUpdatedBy to set
    */
   public void setLastUpdatedBy(String lastUpdatedBy) {
      this.lastUpdatedBy = lastUpdatedBy;
   }

   /**
    * @return the revision
    */
   public long getRevision() {
      return revision;
   }

   /**
    * @param revision
    *           the revision to set
    */
   public void setRevision(long revision) {
      this.revision = revision;
   }

   /**
    * @return the resourceType
    */
   public String getResourceType() {
      return resourceType;
   }

   /**
    * @param resourceType
    *           the resourceType to set
    */
   public void setResourceType(String resourceType) {
      this.resourceType = resourceType;
   }

   /**
    * @return the subType
    */
   public String getSubType() {
      return subType;
   }

   /**
    * @param subType
    *           the subType to set
    */
   public void setSubType(String subType) {
      this.subType = subType;
   }

   /**
    * @return the objectType
    */
   public String getObjectType() {
      return objectType;
   }

   /**
    * @param objectType
    *           the objectType to set
    */
   public void setObjectType(String objectType) {
      this.objectType = objectType;
   }

   /**
    * @return the weight
    */
   public Integer getWeight() {
      return weight;
   }

   /**
    * @param weight
    *           the weight to set
    */
   public void setWeight(Integer weight) {
      this.weight = weight;
   }
}
