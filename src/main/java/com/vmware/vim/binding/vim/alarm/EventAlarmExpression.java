package com.vmware.vim.binding.vim.alarm;

import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Expression for subscribing to events reported to the vCenter Server
 * or ESX/ESXi host. Use the {@link EventManager EventManager} to query the
 * events that are reported on each vCenter Server 
 * or ESX/ESXi host.
 *
 * Events can be configured to trigger an alarm directly.
 */
@data
@versionClass(version2.class)
@wsdlName("EventAlarmExpression")
@propertyOrder({ "comparisons", "eventType", "eventTypeId", "objectType", "status" })
public interface EventAlarmExpression extends AlarmExpression {
   // Optional filters added in version5, later than the expression itself. Each entry tests one
   // attribute of the event against a value.
   @list
   @optional
   @versionClass(version5.class)
   public Comparison[] getComparisons();
   @list
   @optional
   @versionClass(version5.class)
   public void setComparisons(Comparison[] comparison);

   /**
    * The type of event to trigger the alarm.
    * @deprecated Use the
    * {@link EventAlarmExpression.eventTypeId EventAlarmExpression.eventTypeId}
    * attribute instead.
    */
   @Deprecated
   @versionClass(version2.class)
   public TypeName getEventType();
   // The setter carries the same deprecation as the getter. New code should set eventTypeId
   // instead.
   @Deprecated
   @versionClass(version2.class)
   public void setEventType(TypeName type);

   /**
    * The <code>eventTypeId</code> attribute replaces the <code>eventType</code>
    * attribute.
    */
   @optional
   @versionClass(version2.class)
   public String getEventTypeId();
   // The setter is optional like its getter, so an expression may leave the type id unset.
   @optional
   @versionClass(version2.class)
   public void setEventTypeId(String eventTypeId);

   /**
    * The managed object type to which the event occurs.
    * For example, <code>vim.VirtualMachine</code>.
    */
   @optional
   @versionClass(version5.class)
   public TypeName getObjectType();
   @optional
   @versionClass(version5.class)
   public void setObjectType(TypeName type);

   /**
    * The status of the entity for which the alarm is reporting.
    */
   @optional
   @versionClass(version5.class)
   public ManagedEntity.Status getStatus();
   @optional
   @versionClass(version5.class)
   public void setStatus(ManagedEntity.Status status);

   /**
    * The comparison filter supports the properties of the event and
    * allows the client to filter the events that would trigger the alarm based
    * on the property. 
    * 
    * The properties must be attributes of the event data objects. 
    */
   @data
   @versionClass(version5.class)
   @wsdlName("EventAlarmExpressionComparison")
   @propertyOrder({ "attributeName", "operator", "value" })
   public interface Comparison extends DynamicData {
      // Must name an attribute of the event data object, as the Comparison description requires.
      @versionClass(version5.class)
      public String getAttributeName();
      @versionClass(version5.class)
      public void setAttributeName(String attributeName);

      /**
       * The operation applied to the two values. The operator can be one of
       * <code>equals</code>, <code>notEqualTo</code>, 
       * <code>startsWith</code>, <code>doesNotStartWith</code>,
       * <code>endsWith</code> and <code>doesNotEndWith</code>.
       */
      @versionClass(version5.class)
      public String getOperator();
      // The operator is held as a String, not a ComparisonOperator. The names listed above match
      // the enum constants one for one.
      @versionClass(version5.class)
      public void setOperator(String operator);

      /**
       * The value of the comparison being evaluated.
       */
      @versionClass(version5.class)
      public String getValue();
      @versionClass(version5.class)
      public void setValue(String value);
   }

   // The constant names are the same strings that Comparison.operator is described as taking.
   // Renaming a constant breaks that match.
   @versionClass(version5.class)
   @wsdlName("EventAlarmExpressionComparisonOperator")
   public static enum ComparisonOperator {
      equals,
      notEqualTo,
      startsWith,
      doesNotStartWith,
      endsWith,
      doesNotEndWith;
   }
}
