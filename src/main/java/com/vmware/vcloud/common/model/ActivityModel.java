package com.vmware.vcloud.common.model;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToOne;
import javax.persistence.PostLoad;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Type;

/**
 * A persisted activity as the table "activity" keeps it while the activity runs: which activity it
 * is, the framework (cell run) that executes it, its handle, the last phase it completed and its
 * parameters. The row is deleted when the activity completes, so one that is still there after its
 * cell stopped is resumed from its phase.
 */
@Entity
@Table(name = "activity")
public class ActivityModel {

   @Id
   @GenericGenerator(name = "baseObjectIdGenerator",
         strategy = "com.vmware.vcloud.common.model.generator.BaseObjectIdGenerator")
   @GeneratedValue(generator = "baseObjectIdGenerator")
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId id;

   @Column(name = "framework_token")
   private String frameworkToken;

   @Column(name = "activity_name", nullable = false)
   private String activityName;

   @Column(name = "handle", nullable = false)
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId handle;

   @Column(name = "current_phase_name")
   private String currentPhaseName;

   @Column(name = "cancel_requested", nullable = false)
   private boolean cancelRequested;

   @Column(name = "cancelable", nullable = false)
   private boolean cancelable;

   @OneToOne(mappedBy = "activity", cascade = CascadeType.ALL, orphanRemoval = true)
   private ActivityParameters parameters;

   /**
    * True for a model made in this cell run, false for one read back from the table.
    */
   @Transient
   private boolean newActivityInvocation = true;

   @PostLoad
   void loaded() {
      newActivityInvocation = false;
   }

   public BaseObjectId getId() {
      return id;
   }

   public String getFrameworkToken() {
      return frameworkToken;
   }

   public void setFrameworkToken(String frameworkToken) {
      this.frameworkToken = frameworkToken;
   }

   public String getActivityName() {
      return activityName;
   }

   public void setActivityName(String activityName) {
      this.activityName = activityName;
   }

   public BaseObjectId getHandle() {
      return handle;
   }

   public void setHandle(BaseObjectId handle) {
      this.handle = handle;
   }

   public String getCurrentPhaseName() {
      return currentPhaseName;
   }

   public void setCurrentPhaseName(String currentPhaseName) {
      this.currentPhaseName = currentPhaseName;
   }

   public boolean isCancelRequested() {
      return cancelRequested;
   }

   public void setCancelRequested(boolean cancelRequested) {
      this.cancelRequested = cancelRequested;
   }

   public boolean isCancelable() {
      return cancelable;
   }

   public void setCancelable(boolean cancelable) {
      this.cancelable = cancelable;
   }

   public ActivityParameters getParameters() {
      return parameters;
   }

   public void setParameters(ActivityParameters parameters) {
      this.parameters = parameters;
   }

   public boolean isNewActivityInvocation() {
      return newActivityInvocation;
   }

   @Override
   public String toString() {
      return "ActivityModel [id=" + id + ", activityName=" + activityName + ", handle=" + handle
            + ", currentPhaseName=" + currentPhaseName + ", frameworkToken=" + frameworkToken + "]";
   }
}
