/*
 * Carries the request parameters for adding a rule or section: context, section, If-Match value,
 * rule type, operation and anchor. The constructor fills six of the fields. longSectionId stays
 * null until setLongSectionId is called. The operation is kept as the raw string and is only
 * mapped to an Operation value by getOperationEnum, which defaults to INSERT_TOP when no operation
 * was given.
 */
package com.vmware.vshield.firewall.service;

import com.vmware.vshield.firewall.model.Operation;
import com.vmware.vshield.firewall.model.Type;

/**
 * @description Class holds the attributes for parameters that are passed
 *              while adding Layer 3 rules, Layer 3 section
 *              and/or Layer 2 rule.
 */
public class AddRuleMetaData {

   /**
    * The fields have package access, so classes in this package can read or change them without
    * going through the setters.
    */
   String contextId;
   String sectionId;
   String ifMatchValue;
   Type type;
   String operation;
   Long anchorId;
   /**
    * Not set by the constructor; null until a caller supplies the numeric section id.
    */
   Long longSectionId;

   public AddRuleMetaData(String contextId, String sectionId, String ifMatchValue, Type type, String operation, Long anchorId) {
      this.contextId = contextId;
      this.sectionId = sectionId;
      this.ifMatchValue = ifMatchValue;
      this.type = type;
      this.operation = operation;
      this.anchorId = anchorId;
   }

   public String getContextId() {
      return contextId;
   }

   public void setContextId(String contextId) {
      this.contextId = contextId;
   }

   public String getSectionId() {
      return sectionId;
   }

   public void setSectionId(String sectionId) {
      this.sectionId = sectionId;
   }

   public String getIfMatchValue() {
      return ifMatchValue;
   }

   public void setIfMatchValue(String ifMatchValue) {
      this.ifMatchValue = ifMatchValue;
   }

   public Type getType() {

      return type;
   }

   public void setType(Type type) {
      this.type = type;
   }

   /**
    * A null operation string yields INSERT_TOP. Any other string is passed to
    * Operation.getOperation, and the raw string remains available through getOperation.
    */
   public Operation getOperationEnum() {
      return (null != operation ? Operation.getOperation(operation) : Operation.INSERT_TOP);
   }

   public String getOperation() {
      return operation;
   }

   public void setOperation(String operation) {
      this.operation = operation;
   }

   public Long getAnchorId() {
      return anchorId;
   }

   public void setAnchorId(Long anchorId) {
      this.anchorId = anchorId;
   }

   public Long getLongSectionId() {
      return longSectionId;
   }

   public void setLongSectionId(Long longSectionId) {
      this.longSectionId = longSectionId;
   }

   /**
    * Prints all seven fields, including longSectionId. A null field appears as the text "null"
    * because StringBuilder.append writes it that way.
    */
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("AddRuleMetaData [contextId=");
      builder.append(contextId);
      builder.append(", sectionId=");
      builder.append(sectionId);
      builder.append(", ifMatchValue=");
      builder.append(ifMatchValue);
      builder.append(", type=");
      builder.append(type);
      builder.append(", operation=");
      builder.append(operation);
      builder.append(", anchorId=");
      builder.append(anchorId);
      builder.append(", longSectionId=");
      builder.append(longSectionId);
      builder.append("]");
      return builder.toString();
   }
}
