/*
 * Read-only view of org_member rows. Hibernate fills the fields directly, since @Id is on a field,
 * and the class offers getters but no setters, so Java code cannot change a loaded member.
 */
package com.vmware.vcloud.common.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * A member (user or group) of an organization, as the table "org_member" keeps it.
 */
@Entity
@Table(name = "org_member")
public class OrganizationMember implements Serializable {

   private static final long serialVersionUID = 1L;

   @Id
   @Column(name = "org_member_id")
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId orgMemberId;

   @Column(name = "member_id")
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId memberId;

   @Column(name = "member_name")
   private String memberName;

   /**
    * Joins on org_id to the Organization entity. JPA fetches a many-to-one eagerly by default, so
    * reading a member also fetches its organization.
    */
   @ManyToOne
   @JoinColumn(name = "org_id")
   private Organization org;

   /**
    * A Boolean rather than a boolean, so an empty column loads as null, and callers that unbox it
    * must check for null first.
    */
   @Column(name = "is_enabled")
   private Boolean isEnabled;

   /** The code of what the member is (EnumMemberType: an organization or a user). */
   @Column(name = "member_type")
   private Integer memberType;

   public BaseObjectId getOrgMemberId() {
      return orgMemberId;
   }

   public BaseObjectId getMemberId() {
      return memberId;
   }

   public String getMemberName() {
      return memberName;
   }

   public Organization getOrg() {
      return org;
   }

   public Boolean getIsEnabled() {
      return isEnabled;
   }
}
