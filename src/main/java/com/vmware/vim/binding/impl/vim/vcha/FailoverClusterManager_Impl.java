/*
 * Groups three runtime data types as static nested classes. The first is a node record with state,
 * role and IP address. The second is a cluster record with state, mode and an array of node
 * records. The third is a health record that wraps one cluster record and two arrays of
 * LocalizableMessage. Because health holds cluster and cluster holds nodes, each toString
 * concatenates the nested objects' toString output, and printing a health record prints the whole
 * tree. All three are plain mutable holders: fields come from a full constructor or from setters,
 * are kept by reference and are never validated.
 */
package com.vmware.vim.binding.impl.vim.vcha;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vcha.FailoverClusterManager;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class FailoverClusterManager_Impl {
   /**
    * Runtime record for one node: three strings and no logic apart from toString.
    */
   public
   static class VchaNodeRuntimeInfoImpl
         extends DynamicDataImpl
         implements FailoverClusterManager.VchaNodeRuntimeInfo {
      /**
       * Fixed serialization version id; changing it breaks reading instances serialized under the
       * old id.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Node values are free-form strings; nothing here restricts them to particular states or
       * roles.
       */
      private String nodeState;

      private String nodeRole;

      private String nodeIp;

      /**
       * Leaves all three strings null until the setters fill them.
       */
      public VchaNodeRuntimeInfoImpl() {
      }

      /**
       * Stores the arguments as given; null is accepted for each one.
       */
      public VchaNodeRuntimeInfoImpl(
               String nodeState,
               String nodeRole,
               String nodeIp) {
         this.nodeState = nodeState;
         this.nodeRole = nodeRole;
         this.nodeIp = nodeIp;
      }


      public String getNodeState() {
         return this.nodeState;
      }

      public void setNodeState(String nodeState) {
         this.nodeState = nodeState;
      }

      public String getNodeRole() {
         return this.nodeRole;
      }

      public void setNodeRole(String nodeRole) {
         this.nodeRole = nodeRole;
      }

      public String getNodeIp() {
         return this.nodeIp;
      }

      public void setNodeIp(String nodeIp) {
         this.nodeIp = nodeIp;
      }

      /**
       * Emits the base class's dynamic type and properties, then the three strings in declaration
       * order. StringBuilder.append(String) prints null for any unset value. The builder starts at
       * 200 characters and grows if needed.
       */
      public String toString() {
         final StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.vcha.VchaNodeRuntimeInfo) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
               if (getDynamicProperty() == null) {
                   objString.append("null");
               } else {
                   objString.append("(vmodl.DynamicProperty) [\n");
                   // Puts a comma after every property except the last: with 2 properties, only
                   // the first gets one. An empty array prints as an opening and a closing bracket
                   // with nothing between them.
                   for (int i = 0; i < getDynamicProperty().length; i++) {
                       objString.append("      ");
                       objString.append(StringUtil.indent(
                           ""+getDynamicProperty()[i], true));
                       if (i < getDynamicProperty().length - 1) {
                           objString.append(",");
                       }
                       objString.append("\n");
                   }
                   objString.append("   ");
                   objString.append("]");
               }
               objString.append(",\n");

         objString.append("   ");
         objString.append("nodeState = ");
         objString.append(getNodeState());
         objString.append(",\n");

         objString.append("   ");
         objString.append("nodeRole = ");
         objString.append(getNodeRole());
         objString.append(",\n");

         objString.append("   ");
         objString.append("nodeIp = ");
         objString.append(getNodeIp());
         // nodeIp is the last field, so it ends with the closing brace instead of a comma.
         objString.append("\n}");

         return objString.toString();
      }
   }

   /**
    * Cluster-wide runtime record holding two strings and the array of per-node records.
    */
   public
   static class VchaClusterRuntimeInfoImpl
         extends DynamicDataImpl
         implements FailoverClusterManager.VchaClusterRuntimeInfo {
      private static final long serialVersionUID = 1L;

      private String clusterState;

      /**
       * Kept by reference; it may be null or empty, and its elements may be any implementation of
       * the node interface.
       */
      private FailoverClusterManager.VchaNodeRuntimeInfo[] nodeInfo;

      private String clusterMode;

      /**
       * Leaves all fields null until the setters fill them.
       */
      public VchaClusterRuntimeInfoImpl() {
      }

      public VchaClusterRuntimeInfoImpl(
               String clusterState,
               FailoverClusterManager.VchaNodeRuntimeInfo[] nodeInfo,
               String clusterMode) {
         this.clusterState = clusterState;
         // Stores the caller's array itself, so later edits to it are visible through getNodeInfo.
         this.nodeInfo = nodeInfo;
         this.clusterMode = clusterMode;
      }


      public String getClusterState() {
         return this.clusterState;
      }

      public void setClusterState(String clusterState) {
         this.clusterState = clusterState;
      }

      /**
       * Returns the stored array, not a copy; modifying its elements changes this record.
       */
      public FailoverClusterManager.VchaNodeRuntimeInfo[] getNodeInfo() {
         return this.nodeInfo;
      }

      public void setNodeInfo(FailoverClusterManager.VchaNodeRuntimeInfo[] nodeInfo) {
         this.nodeInfo = nodeInfo;
      }

      public String getClusterMode() {
         return this.clusterMode;
      }

      public void setClusterMode(String clusterMode) {
         this.clusterMode = clusterMode;
      }

      /**
       * Order is dynamic type, dynamic properties, clusterState, nodeInfo, clusterMode. Each
       * node's text is nested inside this one, so the output grows with the number of nodes.
       */
      public String toString() {
         final StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.vcha.VchaClusterRuntimeInfo) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
               if (getDynamicProperty() == null) {
                   objString.append("null");
               } else {
                   objString.append("(vmodl.DynamicProperty) [\n");
                   for (int i = 0; i < getDynamicProperty().length; i++) {
                       objString.append("      ");
                       objString.append(StringUtil.indent(
                           ""+getDynamicProperty()[i], true));
                       if (i < getDynamicProperty().length - 1) {
                           objString.append(",");
                       }
                       objString.append("\n");
                   }
                   objString.append("   ");
                   objString.append("]");
               }
               objString.append(",\n");

         objString.append("   ");
         objString.append("clusterState = ");
         objString.append(getClusterState());
         objString.append(",\n");

         objString.append("   ");
         objString.append("nodeInfo = ");
               if (getNodeInfo() == null) {
                   objString.append("null");
               } else {
                   objString.append("(vim.vcha.VchaNodeRuntimeInfo) [\n");
                   // Each node's toString is called through concatenation, where a null element
                   // becomes the text null, and the result goes through StringUtil.indent. With 3
                   // nodes, commas follow only the first two.
                   for (int i = 0; i < getNodeInfo().length; i++) {
                       objString.append("      ");
                       objString.append(StringUtil.indent(
                           ""+getNodeInfo()[i], true));
                       if (i < getNodeInfo().length - 1) {
                           objString.append(",");
                       }
                       objString.append("\n");
                   }
                   objString.append("   ");
                   objString.append("]");
               }
               objString.append(",\n");

         objString.append("   ");
         objString.append("clusterMode = ");
         objString.append(getClusterMode());
         objString.append("\n}");

         return objString.toString();
      }
   }

   /**
    * Health record that pairs one cluster runtime record with two lists of LocalizableMessage.
    */
   public
   static class VchaClusterHealthImpl
         extends DynamicDataImpl
         implements FailoverClusterManager.VchaClusterHealth {
      private static final long serialVersionUID = 1L;

      /**
       * A single cluster record, unlike the two message arrays; it may be null.
       */
      private FailoverClusterManager.VchaClusterRuntimeInfo runtimeInfo;

      private LocalizableMessage[] healthMessages;

      private LocalizableMessage[] additionalInformation;

      public VchaClusterHealthImpl() {
      }

      /**
       * Stores the three references as given, with no copying or validation.
       */
      public VchaClusterHealthImpl(
               FailoverClusterManager.VchaClusterRuntimeInfo runtimeInfo,
               LocalizableMessage[] healthMessages,
               LocalizableMessage[] additionalInformation) {
         this.runtimeInfo = runtimeInfo;
         this.healthMessages = healthMessages;
         this.additionalInformation = additionalInformation;
      }


      public FailoverClusterManager.VchaClusterRuntimeInfo getRuntimeInfo() {
         return this.runtimeInfo;
      }

      public void setRuntimeInfo(FailoverClusterManager.VchaClusterRuntimeInfo runtimeInfo) {
         this.runtimeInfo = runtimeInfo;
      }

      public LocalizableMessage[] getHealthMessages() {
         return this.healthMessages;
      }

      public void setHealthMessages(LocalizableMessage[] healthMessages) {
         this.healthMessages = healthMessages;
      }

      public LocalizableMessage[] getAdditionalInformation() {
         return this.additionalInformation;
      }

      /**
       * Keeps the caller's array reference, so later edits to that array remain visible here.
       */
      public void setAdditionalInformation(
               LocalizableMessage[] additionalInformation) {
         this.additionalInformation = additionalInformation;
      }

      /**
       * Order is dynamic type, dynamic properties, runtimeInfo, healthMessages,
       * additionalInformation. Printing runtimeInfo also prints its node array, so one call
       * renders all three levels.
       */
      public String toString() {
         final StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.vcha.VchaClusterHealth) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
               if (getDynamicProperty() == null) {
                   objString.append("null");
               } else {
                   objString.append("(vmodl.DynamicProperty) [\n");
                   for (int i = 0; i < getDynamicProperty().length; i++) {
                       objString.append("      ");
                       objString.append(StringUtil.indent(
                           ""+getDynamicProperty()[i], true));
                       if (i < getDynamicProperty().length - 1) {
                           objString.append(",");
                       }
                       objString.append("\n");
                   }
                   objString.append("   ");
                   objString.append("]");
               }
               objString.append(",\n");

         objString.append("   ");
         objString.append("runtimeInfo = ");
               if (getRuntimeInfo() == null) {
                   objString.append("null");
               } else {
                   // A single nested object gets no type prefix or brackets and uses indent flag
                   // false, where array elements use true.
                   objString.append(StringUtil.indent(
                       ""+getRuntimeInfo(), false));
               }
               objString.append(",\n");

         objString.append("   ");
         objString.append("healthMessages = ");
               if (getHealthMessages() == null) {
                   objString.append("null");
               } else {
                   objString.append("(vmodl.LocalizableMessage) [\n");
                   for (int i = 0; i < getHealthMessages().length; i++) {
                       objString.append("      ");
                       // A null message becomes the text null through concatenation before
                       // indenting, so null elements do not throw.
                       objString.append(StringUtil.indent(
                           ""+getHealthMessages()[i], true));
                       if (i < getHealthMessages().length - 1) {
                           objString.append(",");
                       }
                       objString.append("\n");
                   }
                   objString.append("   ");
                   objString.append("]");
               }
               objString.append(",\n");

         objString.append("   ");
         objString.append("additionalInformation = ");
               // additionalInformation is the last block, so only a newline and the closing brace
               // follow it, with no comma.
               if (getAdditionalInformation() == null) {
                   objString.append("null");
               } else {
                   objString.append("(vmodl.LocalizableMessage) [\n");
                   for (int i = 0; i < getAdditionalInformation().length; i++) {
                       objString.append("      ");
                       objString.append(StringUtil.indent(
                           ""+getAdditionalInformation()[i], true));
                       if (i < getAdditionalInformation().length - 1) {
                           objString.append(",");
                       }
                       objString.append("\n");
                   }
                   objString.append("   ");
                   objString.append("]");
               }
            objString.append("\n}");

         return objString.toString();
      }
   }


}
