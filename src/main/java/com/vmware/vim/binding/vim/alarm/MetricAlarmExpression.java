package com.vmware.vim.binding.vim.alarm;

import com.vmware.vim.binding.vim.PerformanceManager;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Expression for the alarm to trigger on performance metrics.
 *
 * @see MetricAlarmOperator
 */
@data
@versionClass(version1.class)
@wsdlName("MetricAlarmExpression")
@propertyOrder({ "operator", "type", "metric",
                 "yellow", "yellowInterval", "red", "redInterval" })
public interface MetricAlarmExpression extends AlarmExpression {
   /**
    * The operator for this expression.
    */
   @versionClass(version1.class)
   public MetricOperator getOperator();
   // Sets whether the metric is compared as isAbove or isBelow the yellow and red thresholds.
   @versionClass(version1.class)
   public void setOperator(MetricOperator operator);

   /**
    * The type of entity being monitored.
    */
   @versionClass(version1.class)
   public TypeName getType();
   @versionClass(version1.class)
   public void setType(TypeName type);

   /**
    * The performance metric ID to monitor.
    */
   @versionClass(version1.class)
   public PerformanceManager.MetricId getMetric();
   @versionClass(version1.class)
   public void setMetric(PerformanceManager.MetricId metric);

   /**
    * The yellow threshold. For details, see 
    * {@link MetricAlarmExpression MetricAlarmExpression}.
    */
   @optional
   @versionClass(version1.class)
   public Integer getYellow();
   // The threshold is an Integer rather than an int, so it can be null when no yellow threshold is
   // set.
   @optional
   @versionClass(version1.class)
   public void setYellow(Integer yellow);

   /**
    * The time duration in which this expression has to be
    * satisfied before the alarm is triggered.
    */
   @optional
   @versionClass(version5.class)
   public Integer getYellowInterval();
   // The interval exists only from version5, later than the version1 thresholds. Being an Integer,
   // it can be null when unset.
   @optional
   @versionClass(version5.class)
   public void setYellowInterval(Integer interval);

   /**
    * The red threshold. For details, see 
    * {@link MetricAlarmExpression MetricAlarmExpression}.
    */
   @optional
   @versionClass(version1.class)
   public Integer getRed();
   @optional
   @versionClass(version1.class)
   public void setRed(Integer red);

   /**
    * The time duration in which this expression has to be
    * satisfied before the alarm is triggered.
    */
   @optional
   @versionClass(version5.class)
   public Integer getRedInterval();
   // This matches yellowInterval: it is version5 only, optional and nullable, and applies to the
   // red threshold.
   @optional
   @versionClass(version5.class)
   public void setRedInterval(Integer interval);

   /**
    * Operators for metric alarm expressions.  
    */
   @versionClass(version1.class)
   @wsdlName("MetricAlarmOperator")
   public static enum MetricOperator {
      /**
       * The names are the values of MetricAlarmOperator. Renaming a constant changes the value
       * used for it.
       */
      isAbove,
      isBelow;
   }
}
