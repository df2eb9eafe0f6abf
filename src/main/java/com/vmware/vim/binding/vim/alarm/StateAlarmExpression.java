/*
 * Declares an alarm expression that reads a state value, found by a path on objects of a given
 * type, and compares it with yellow and red thresholds using an equal or unequal operator. All
 * five properties belong to version1, and only the two thresholds are marked optional.
 */
package com.vmware.vim.binding.vim.alarm;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Expression for sensors on managed objects that report an
 * operational state and have threshold values to determine 
 * if the alarm should trigger.
 */
@data
@versionClass(version1.class)
@wsdlName("StateAlarmExpression")
@propertyOrder({ "operator", "type", "statePath", "yellow", "red" })
public interface StateAlarmExpression extends AlarmExpression {
   // Picks whether the state must equal or differ from a threshold; StateOperator has only isEqual
   // and isUnequal.
   @versionClass(version1.class)
   public StateOperator getOperator();
   @versionClass(version1.class)
   public void setOperator(StateOperator operator);

   @versionClass(version1.class)
   public TypeName getType();
   @versionClass(version1.class)
   public void setType(TypeName type);

   // Path naming the state to read on the monitored type, held as a plain String.
   @versionClass(version1.class)
   public String getStatePath();
   @versionClass(version1.class)
   public void setStatePath(String statePath);

   // Threshold is a String, unlike the Integer thresholds of MetricAlarmExpression, to suit the
   // equality operators; being optional, it may be unset.
   @optional
   @versionClass(version1.class)
   public String getYellow();
   @optional
   @versionClass(version1.class)
   public void setYellow(String yellow);

   // Red threshold, optional like yellow, so either level can be left out.
   @optional
   @versionClass(version1.class)
   public String getRed();
   @optional
   @versionClass(version1.class)
   public void setRed(String red);

   // The wsdlName gives this enum the name StateAlarmOperator, not its Java name StateOperator.
   @wsdlName("StateAlarmOperator")
   @versionClass(version1.class)
   public static enum StateOperator {
      isEqual,
      isUnequal;
   }
}
