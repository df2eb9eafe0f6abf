/*
 * Stands in for the internal task spec of the cloud back end's task system (outside code): the
 * operation of a task to create, its owner, organization and user, and its parameters. The second
 * constructor argument is the parameter "taskSpecInt.defaultParam".
 */
package com.vmware.vcloud.backendbase.management.system;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.common.model.TaskOperation;

import java.util.HashMap;
import java.util.Map;

public class TaskSpecInt {

   public static final String DEFAULT_PARAM = "taskSpecInt.defaultParam";

   private final TaskOperation operation;

   private final Map<String, Object> params = new HashMap<>();

   private EntityRef owner;

   private EntityRef org;

   private EntityRef user;

   private String optionalMessage;

   private boolean progressCollectionEnabled;

   public TaskSpecInt(TaskOperation operation) {
      this.operation = operation;
   }

   public TaskSpecInt(TaskOperation operation, Object defaultParam) {
      this(operation);
      params.put(DEFAULT_PARAM, defaultParam);
   }

   public TaskOperation getOperation() {
      return operation;
   }

   public Map<String, Object> getParams() {
      return params;
   }

   public void setParam(String name, Object value) {
      params.put(name, value);
   }

   public EntityRef getOwner() {
      return owner;
   }

   public void setOwner(EntityRef owner) {
      this.owner = owner;
   }

   public EntityRef getOrg() {
      return org;
   }

   public void setOrg(EntityRef org) {
      this.org = org;
   }

   public EntityRef getUser() {
      return user;
   }

   public void setUser(EntityRef user) {
      this.user = user;
   }

   public String getOptionalMessage() {
      return optionalMessage;
   }

   public void setOptionalMessage(String optionalMessage) {
      this.optionalMessage = optionalMessage;
   }

   public boolean isProgressCollectionEnabled() {
      return progressCollectionEnabled;
   }

   public void setProgressCollectionEnabled(boolean progressCollectionEnabled) {
      this.progressCollectionEnabled = progressCollectionEnabled;
   }
}
