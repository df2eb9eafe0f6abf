package com.vmware.vim.binding.vim.alarm;

import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.TypeDescription;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Describes the expressions, operators, states and actions usable in alarms.
 * @see com.vmware.vim.binding.vim.alarm.AlarmExpression
 */
@versionClass(version1.class)
@data
@wsdlName("AlarmDescription")
@propertyOrder({ "expr", "stateOperator", "metricOperator", "hostSystemConnectionState", "virtualMachinePowerState", "datastoreConnectionState", "hostSystemPowerState", "virtualMachineGuestHeartbeatStatus", "entityStatus", "action" })
public interface AlarmDescription extends DynamicData {
   /**
    * A list of expression types that can be used in an alarm expression.
    */
   @list
   @versionClass(version1.class)
   TypeDescription[] getExpr();

   // The @list fields hold ordered TypeDescription arrays. The @map fields below are arrays of
   // ElementDescription entries that stand for a map rather than a list.
   @list
   @versionClass(version1.class)
   void setExpr(TypeDescription[] expr);

   /**
    * A map of operators in full text that can be used in a StateAlarmExpression.
    */
   @map
   @versionClass(version1.class)
   ElementDescription[] getStateOperator();

   // This and the following version1 maps carry no @optional marker, so they are expected to be
   // present.
   @map
   @versionClass(version1.class)
   void setStateOperator(ElementDescription[] stateOperator);

   /**
    * A map of operators in full text that can be used on a metric type within
    * a MetricAlarmExpression.
    */
   @map
   @versionClass(version1.class)
   ElementDescription[] getMetricOperator();

   @map
   @versionClass(version1.class)
   void setMetricOperator(ElementDescription[] metricOperator);

   /**
    * A map of full text host connection states.
    */
   @map
   @versionClass(version1.class)
   ElementDescription[] getHostSystemConnectionState();

   @map
   @versionClass(version1.class)
   void setHostSystemConnectionState(ElementDescription[] hostSystemConnectionState);

   /**
    * A map of full text virtual machine power states.
    */
   @map
   @versionClass(version1.class)
   ElementDescription[] getVirtualMachinePowerState();

   @map
   @versionClass(version1.class)
   void setVirtualMachinePowerState(ElementDescription[] virtualMachinePowerState);

   /**
    * A map of description of the datastore connection states.
    */
   @optional
   @map
   @versionClass(version5.class)
   ElementDescription[] getDatastoreConnectionState();

   // This map was introduced in version5 and is marked optional, unlike the version1 maps above,
   // so a reader must handle null here.
   @map
   @optional
   @versionClass(version5.class)
   void setDatastoreConnectionState(ElementDescription[] datastoreConnectionState);

   /**
    * A map of description of the host power states.
    */
   @optional
   @map
   @versionClass(version5.class)
   ElementDescription[] getHostSystemPowerState();

   // Like datastoreConnectionState, this map is version5 and optional, so null has to be
   // tolerated.
   @map
   @optional
   @versionClass(version5.class)
   void setHostSystemPowerState(ElementDescription[] hostSystemPowerState);

   /**
    * A map of description of the guest heartbeat states.
    */
   @optional
   @map
   @versionClass(version5.class)
   ElementDescription[] getVirtualMachineGuestHeartbeatStatus();

   // This is the third version5 optional map, and it follows the same null handling as the two
   // above.
   @map
   @optional
   @versionClass(version5.class)
   void setVirtualMachineGuestHeartbeatStatus(ElementDescription[] virtualMachineGuestHeartbeatStatus);

   /**
    * A map of entity overall status.
    */
   @map
   @versionClass(version1.class)
   ElementDescription[] getEntityStatus();

   // This is a required version1 map, unlike the three optional version5 maps before it.
   @map
   @versionClass(version1.class)
   void setEntityStatus(ElementDescription[] entityStatus);

   /**
    * A list of description of the alarm action.
    */
   @list
   @versionClass(version1.class)
   TypeDescription[] getAction();

   // This describes the AlarmAction types and is a list, like expr, rather than a map.
   @list
   @versionClass(version1.class)
   void setAction(TypeDescription[] action);

}
