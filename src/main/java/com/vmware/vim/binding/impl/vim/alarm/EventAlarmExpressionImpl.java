/*
 * Describes an event alarm condition as a mutable bean: an array of comparisons, an event type and
 * its string id, an object type and a status. The nested ComparisonImpl carries an attribute name,
 * an operator and a value, all as plain strings. The full constructor or the setters fill the
 * fields with no validation, so any of them may be null. The outer toString renders each
 * comparison through that comparison's own toString inside a bracketed list.
 */
package com.vmware.vim.binding.impl.vim.alarm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.alarm.EventAlarmExpression;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class EventAlarmExpressionImpl
      extends AlarmExpressionImpl implements EventAlarmExpression {

   private static final long serialVersionUID = 1L;

   /**
    * Kept as the caller's array reference; null and empty arrays print differently in toString.
    */
   private EventAlarmExpression.Comparison[] comparisons;
   private TypeName eventType;
   /**
    * Stored independently of eventType; neither the constructor nor the setters keep the two in
    * agreement.
    */
   private String eventTypeId;
   private TypeName objectType;
   private ManagedEntity.Status status;

   public EventAlarmExpressionImpl() {
   }

   /**
    * Assigns each argument directly; nothing checks that the status or types are set, and the
    * comparisons array is shared with the caller.
    */
   public EventAlarmExpressionImpl(EventAlarmExpression.Comparison[] comparisons, TypeName eventType, String eventTypeId, TypeName objectType, ManagedEntity.Status status) {
      this.comparisons = comparisons;
      this.eventType = eventType;
      this.eventTypeId = eventTypeId;
      this.objectType = objectType;
      this.status = status;
   }

   /**
    * Operator and value are free strings here; nothing in this class checks them against the
    * attribute or against each other.
    */
   public static class ComparisonImpl
         extends DynamicDataImpl implements EventAlarmExpression.Comparison {

      private static final long serialVersionUID = 1L;

      private String attributeName;
      private String operator;
      private String value;

      public ComparisonImpl() {
      }

      public ComparisonImpl(String attributeName, String operator, String value) {
         this.attributeName = attributeName;
         this.operator = operator;
         this.value = value;
      }

      public String getAttributeName() {
         return attributeName;
      }

      public void setAttributeName(String attributeName) {
         this.attributeName = attributeName;
      }

      public String getOperator() {
         return operator;
      }

      public void setOperator(String operator) {
         this.operator = operator;
      }

      public String getValue() {
         return value;
      }

      public void setValue(String value) {
         this.value = value;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.alarm.Comparison) {\n");
         objString.append("   ").append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               // Concatenating with an empty string turns a null element into "null" rather than
               // throwing, and the text then goes to StringUtil.indent with the flag true.
               objString.append(StringUtil.indent("" +
                     getDynamicProperty()[i], true));
               if (i <  getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("attributeName = ");
         objString.append(getAttributeName());
         objString.append(",\n");
         objString.append("   ").append("operator = ");
         objString.append(getOperator());
         objString.append(",\n");
         objString.append("   ").append("value = ");
         // Value is the final field, so no comma follows it before the closing brace.
         objString.append(getValue());
         objString.append("\n").append("}");
         return objString.toString();
      }

   }

   /**
    * Returns the stored array itself; callers that modify its elements change this expression.
    */
   public EventAlarmExpression.Comparison[] getComparisons() {
      return comparisons;
   }

   public void setComparisons(EventAlarmExpression.Comparison[] comparisons) {
      this.comparisons = comparisons;
   }

   public TypeName getEventType() {
      return eventType;
   }

   public void setEventType(TypeName eventType) {
      this.eventType = eventType;
   }

   public String getEventTypeId() {
      return eventTypeId;
   }

   public void setEventTypeId(String eventTypeId) {
      this.eventTypeId = eventTypeId;
   }

   public TypeName getObjectType() {
      return objectType;
   }

   public void setObjectType(TypeName objectType) {
      this.objectType = objectType;
   }

   public ManagedEntity.Status getStatus() {
      return status;
   }

   public void setStatus(ManagedEntity.Status status) {
      this.status = status;
   }

   public String toString() {
      // 280 is only the starting capacity; the builder grows if comparisons or properties make the
      // text longer.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.alarm.EventAlarmExpression) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" +
                  getDynamicProperty()[i], true));
            if (i <  getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("comparisons = ");
      if (getComparisons() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.alarm.Comparison) [\n");
         // For two comparisons the list prints the open bracket line, the first comparison block
         // followed by a comma, the second with none, and a closing "   ]" line.
         for (int i = 0; i < getComparisons().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" +
                  getComparisons()[i], true));
            if (i <  getComparisons().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("eventType = ");
      // The event type, type id, object type and status are appended as objects, so any unset one
      // prints as null.
      objString.append(getEventType());
      objString.append(",\n");
      objString.append("   ").append("eventTypeId = ");
      objString.append(getEventTypeId());
      objString.append(",\n");
      objString.append("   ").append("objectType = ");
      objString.append(getObjectType());
      objString.append(",\n");
      objString.append("   ").append("status = ");
      objString.append(getStatus());
      // Status is last, so the block closes with a newline and a brace instead of a comma.
      objString.append("\n").append("}");
      return objString.toString();
   }

}
