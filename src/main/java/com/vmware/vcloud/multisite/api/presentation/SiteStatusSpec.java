/*
 * Snapshot of one site's health: its reference, the times of the last heartbeat attempt and last
 * heartbeat response, and its database collation. Only the reference is checked when the object is
 * built; the @NotNull marks on the other fields take effect only when a validator runs. All fields
 * are final and the getters are final, so subclasses cannot change what is reported.
 */
package com.vmware.vcloud.multisite.api.presentation;

import com.vmware.vcloud.api.presentation.annotation.PresentationType;
import com.vmware.vcloud.api.presentation.annotation.RefTarget;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

import java.util.Date;
import java.util.Objects;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@PresentationType
public class SiteStatusSpec {
   @NotNull
   @Valid
   @RefTarget("com.vmware.vcloud.entity.site")
   private final EntityRef siteRef;
   @NotNull
   @Valid
   private final Date lastHeartbeatAttempt;
   @NotNull
   @Valid
   private final Date lastHeartbeatResponse;
   @NotNull
   @Valid
   private final String dbCollation;

   public SiteStatusSpec(EntityRef siteRef, Date lastHeartbeatAttempt, Date lastHeartbeatResponse,
         String dbCollation) {
      // Throws NullPointerException for a null reference; the dates and collation are stored as
      // given, even if null.
      this.siteRef = Objects.requireNonNull(siteRef);
      this.lastHeartbeatAttempt = lastHeartbeatAttempt;
      this.lastHeartbeatResponse = lastHeartbeatResponse;
      this.dbCollation = dbCollation;
   }

   public final EntityRef getSiteRef() {
      return siteRef;
   }

   /**
    * Comparing this with getLastHeartbeatResponse shows whether the last attempt got an answer.
    */
   public final Date getLastHeartbeatAttempt() {
      return lastHeartbeatAttempt;
   }

   public final Date getLastHeartbeatResponse() {
      return lastHeartbeatResponse;
   }

   public final String getDbCollation() {
      return dbCollation;
   }

   /**
    * Dates print through Date.toString, in the JVM's default time zone.
    */
   @Override
   public String toString() {
      final StringBuilder builder = new StringBuilder();
      builder.append("SiteStatusSpec [siteRef=");
      builder.append(siteRef);
      builder.append(", lastHeartbeatAttempt=");
      builder.append(lastHeartbeatAttempt);
      builder.append(", lastHeartbeatResponse=");
      builder.append(lastHeartbeatResponse);
      builder.append(", dbCollation=");
      builder.append(dbCollation);
      builder.append("]");
      return builder.toString();
   }
}
