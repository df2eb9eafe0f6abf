package com.vmware.vshield.flow.collection.dto;

import java.io.Serializable;

/**
 * A container (IP set, security group, application...) whose flows are not collected; its
 * element name is given by the list that holds it.
 */
public class ObjectInfoFlowFilterDto implements Serializable {
   private static final long serialVersionUID = 1L;

   private String id;

   private String name;

   private String type;

   public String getId() {
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getType() {
      return type;
   }

   public void setType(String type) {
      this.type = type;
   }
}
