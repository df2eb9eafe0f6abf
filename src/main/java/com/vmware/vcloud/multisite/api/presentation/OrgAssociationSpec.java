/*
 * Immutable description of a link between one local organization and one organization at a remote
 * site, with validation annotations that decide which fields a request must fill and which it must
 * leave empty. Identity, used by equals and hashCode, is the triple of local org reference, remote
 * site id and remote org id. The name, public key, status and database id ride along without
 * affecting equality. getAssociationId folds the two remote ids into one string key.
 */
package com.vmware.vcloud.multisite.api.presentation;

import com.vmware.vcloud.api.presentation.annotation.PemPublicKey;
import com.vmware.vcloud.api.presentation.annotation.PresentationType;
import com.vmware.vcloud.api.presentation.annotation.RefTarget;
import com.vmware.vcloud.api.presentation.annotation.StringFormat;
import com.vmware.vcloud.api.presentation.annotation.StringFormatType;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.common.model.BaseObjectId;

import java.io.Serializable;
import java.util.Objects;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;

@PresentationType
public class OrgAssociationSpec implements Serializable {

   /**
    * Explicit version id so serialized instances stay compatible while the field layout is
    * unchanged.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Left null by the five-argument constructor; only the full constructor sets it.
    */
   private final BaseObjectId id;

   @NotNull
   @Valid
   @RefTarget("com.vmware.vcloud.entity.org")
   private final EntityRef localOrgRef;

   @NotNull
   @StringFormat(format = StringFormatType.UUID, emptyOk = false)
   private final String remoteSiteId;

   @NotNull
   @StringFormat(format = StringFormatType.UUID, emptyOk = false)
   private final String remoteOrgId;
   
   @Null
   private final String remoteSiteName;
   
   @NotNull
   private final String remoteOrgName;
   
   @Null
   private final MultisiteAssociationStatus status;

   @PemPublicKey
   private final String remoteOrgPublicKey;

   public OrgAssociationSpec(EntityRef localOrgRef, String remoteSiteId, String remoteOrgId, String remoteOrgName, String remoteOrgPublicKey) {
      this(null, localOrgRef, remoteSiteId, remoteOrgId, null, remoteOrgName, remoteOrgPublicKey, null);
   }

   public OrgAssociationSpec(BaseObjectId id, EntityRef localOrgRef, String remoteSiteId, String remoteOrgId, String remoteSiteName,
         String remoteOrgName, String remoteOrgPublicKey, MultisiteAssociationStatus status) {
      this.id = id;
      this.localOrgRef = localOrgRef;
      this.remoteSiteId = remoteSiteId;
      this.remoteOrgId = remoteOrgId;
      this.remoteSiteName = remoteSiteName;
      this.remoteOrgName = remoteOrgName;
      this.remoteOrgPublicKey = remoteOrgPublicKey;
      this.status = status;
   }

   public String getRemoteOrgName() {
      return remoteOrgName;
   }

   public String getRemoteOrgId() {
      return remoteOrgId;
   }

   /**
    * Returns the status field.
    */
   public MultisiteAssociationStatus getRemoteOrgStatus() {
      return status;
   }

   public String getRemoteOrgPublicKey() {
      return remoteOrgPublicKey;
   }

   public EntityRef getLocalOrgRef() {
      return localOrgRef;
   }

   public String getRemoteSiteId() {
      return remoteSiteId;
   }

   public String getRemoteSiteName() {
      return remoteSiteName;
   }
   
   /**
    * Joins the two remote ids with "@": remoteOrgId "o1" and remoteSiteId "s1" give "o1@s1"; a
    * null part appears as the text "null".
    */
   public String getAssociationId() {
      return remoteOrgId + "@" + remoteSiteId;
   }

   public BaseObjectId getId() {
      return id;
   }

   @Override
   public int hashCode() {
      // Hashes the same three fields that equals compares, so equal specs always hash alike.
      return Objects.hash(localOrgRef, remoteSiteId, remoteOrgId);
   }

   @Override
   public boolean equals(Object obj) {
      // Also yields false for null, since instanceof fails on null.
      if (!(obj instanceof OrgAssociationSpec)) {
         return false;
      }
      OrgAssociationSpec other = (OrgAssociationSpec) obj;
      // Two specs that differ only in names, key, status or id are equal.
      return Objects.equals(localOrgRef, other.localOrgRef) &&
            Objects.equals(remoteOrgId, other.remoteOrgId) &&
            Objects.equals(remoteSiteId, other.remoteSiteId);
   }

   @Override
   public String toString() {
      // Leaves out id and the public key.
      final StringBuilder builder = new StringBuilder();
      builder.append("OrgAssociationSpec [localOrgRef=");
      builder.append(localOrgRef);
      builder.append(", remoteSiteId=");
      builder.append(remoteSiteId);
      builder.append(", remoteOrgId=");
      builder.append(remoteOrgId);
      builder.append(", remoteSiteName=");
      builder.append(remoteSiteName);
      builder.append(", remoteOrgName=");
      builder.append(remoteOrgName);
      builder.append(", status=");
      builder.append(status);
      builder.append("]");
      return builder.toString();
   }

}
