/*
 * Holds the runtime view of one object as a mutable bean: two strings, an entity reference and an
 * array of Issue, set through the four-argument constructor or the setters and read back through
 * the getters. toString builds a multi-line, brace-wrapped dump that starts with the inherited
 * dynamicType and dynamicProperty, then prints each field in declaration order, expanding arrays
 * one element per line. Nothing is validated or copied, so any field may be null.
 */
package com.vmware.vim.binding.impl.eam;

import com.vmware.vim.binding.eam.EamObject;
import com.vmware.vim.binding.eam.issue.Issue;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class EamObject_Impl {

   public static class RuntimeInfoImpl extends DynamicDataImpl implements EamObject.RuntimeInfo {
      private static final long serialVersionUID = 1L;

      private String status;

      private String goalState;

      private ManagedObjectReference entity;

      private Issue[] issue;

      public RuntimeInfoImpl() {
      }

      /**
       * Arguments are stored by reference, so a caller that later writes into the issue array also
       * changes what getIssue returns and what toString prints.
       */
      public RuntimeInfoImpl(
            String status,
            String goalState,
            ManagedObjectReference entity,
            Issue[] issue) {
         this.status = status;
         this.goalState = goalState;
         this.entity = entity;
         this.issue = issue;
      }

      public String getStatus() {
         return this.status;
      }

      public void setStatus(String status) {
         this.status = status;
      }

      public String getGoalState() {
         return this.goalState;
      }

      public void setGoalState(String goalState) {
         this.goalState = goalState;
      }

      public ManagedObjectReference getEntity() {
         return this.entity;
      }

      public void setEntity(ManagedObjectReference entity) {
         this.entity = entity;
      }

      public Issue[] getIssue() {
         return this.issue;
      }

      public void setIssue(Issue[] issue) {
         this.issue = issue;
      }

      @Override
      public String toString() {
         // 160 is a starting capacity only; the builder grows when the output is longer.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(eam.EamObject.RuntimeInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // A comma follows every element but the last: with three properties, indices 0 and 1
            // get one and index 2 does not. An empty array prints the header line followed
            // directly by the closing bracket.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               // Concatenating with "" turns a null element into the text "null" instead of
               // throwing, before StringUtil.indent is applied.
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("status = ").append(getStatus());
         objString.append(",\n");
         objString.append("   ").append("goalState = ").append(getGoalState());
         objString.append(",\n");
         objString.append("   ").append("entity = ");
         // A null entity prints "null" directly. Only a non-null one goes through
         // StringUtil.indent, and it passes false rather than the true used for array elements.
         if (getEntity() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getEntity(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("issue = ");
         if (getIssue() == null) {
            objString.append("null");
         } else {
            objString.append("(Issue) [\n");
            for (int i = 0; i < getIssue().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getIssue()[i], true));
               if (i < getIssue().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }
   }
}
