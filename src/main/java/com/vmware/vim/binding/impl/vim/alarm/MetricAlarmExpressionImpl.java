/*
 * Holds a metric alarm condition as a mutable bean: an operator, a type, a metric id, and yellow
 * and red values each paired with an interval. The thresholds are Integer rather than int, so each
 * can stay null when unset, and toString prints an unset one as null. Nothing here compares
 * against live metrics; the class only stores and prints these values.
 */
package com.vmware.vim.binding.impl.vim.alarm;

import com.vmware.vim.binding.vim.PerformanceManager;
import com.vmware.vim.binding.vim.alarm.MetricAlarmExpression;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class MetricAlarmExpressionImpl
      extends AlarmExpressionImpl implements MetricAlarmExpression {

   private static final long serialVersionUID = 1L;

   private MetricAlarmExpression.MetricOperator operator;
   private TypeName type;
   private PerformanceManager.MetricId metric;
   /**
    * Null after the no-argument constructor; nothing checks that yellow and red are ordered or
    * that the intervals are positive.
    */
   private Integer yellow;
   private Integer yellowInterval;
   private Integer red;
   private Integer redInterval;

   public MetricAlarmExpressionImpl() {
   }

   /**
    * Stores each argument directly; any of them may be null, and the metric object is shared with
    * the caller rather than copied.
    */
   public MetricAlarmExpressionImpl(MetricAlarmExpression.MetricOperator operator, TypeName type, PerformanceManager.MetricId metric, Integer yellow, Integer yellowInterval, Integer red, Integer redInterval) {
      this.operator = operator;
      this.type = type;
      this.metric = metric;
      this.yellow = yellow;
      this.yellowInterval = yellowInterval;
      this.red = red;
      this.redInterval = redInterval;
   }

   public MetricAlarmExpression.MetricOperator getOperator() {
      return operator;
   }

   public void setOperator(MetricAlarmExpression.MetricOperator operator) {
      this.operator = operator;
   }

   public TypeName getType() {
      return type;
   }

   public void setType(TypeName type) {
      this.type = type;
   }

   public PerformanceManager.MetricId getMetric() {
      return metric;
   }

   public void setMetric(PerformanceManager.MetricId metric) {
      this.metric = metric;
   }

   public Integer getYellow() {
      return yellow;
   }

   public void setYellow(Integer yellow) {
      this.yellow = yellow;
   }

   public Integer getYellowInterval() {
      return yellowInterval;
   }

   public void setYellowInterval(Integer yellowInterval) {
      this.yellowInterval = yellowInterval;
   }

   public Integer getRed() {
      return red;
   }

   public void setRed(Integer red) {
      this.red = red;
   }

   public Integer getRedInterval() {
      return redInterval;
   }

   public void setRedInterval(Integer redInterval) {
      this.redInterval = redInterval;
   }

   public String toString() {
      // 360 is a starting capacity; the builder expands if the text runs longer.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(vim.alarm.MetricAlarmExpression) {\n");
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
      objString.append("   ").append("operator = ");
      // Operator and type are appended as objects, so null prints as null and a non-null value
      // prints through its own toString.
      objString.append(getOperator());
      objString.append(",\n");
      objString.append("   ").append("type = ");
      objString.append(getType());
      objString.append(",\n");
      objString.append("   ").append("metric = ");
      // The metric id is a nested object: null prints as null, otherwise its toString output goes
      // through StringUtil.indent with the flag false, in contrast with the true used for list
      // elements.
      if (getMetric() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" +
               getMetric(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("yellow = ");
      // Appending an Integer uses the object overload, so an unset threshold prints as null, while
      // 80 prints as 80.
      objString.append(getYellow());
      objString.append(",\n");
      objString.append("   ").append("yellowInterval = ");
      objString.append(getYellowInterval());
      objString.append(",\n");
      objString.append("   ").append("red = ");
      objString.append(getRed());
      objString.append(",\n");
      objString.append("   ").append("redInterval = ");
      objString.append(getRedInterval());
      // redInterval is the final field and gets no trailing comma before the closing brace.
      objString.append("\n").append("}");
      return objString.toString();
   }

}
