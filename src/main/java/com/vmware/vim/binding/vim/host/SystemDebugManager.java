/*
 * Declares an internal managed object that reports process information for a host, with a
 * ProcessInfo record per process and a one-constant ProcessKey enum. The query exists in two forms
 * under the same wire name QueryProcessInfo. The asynchronous form hands its array to a Future
 * supplied by the caller, and the synchronous form returns the array directly. Both result types
 * are ProcessInfo arrays, so callers can switch between the forms without changing how they read
 * the records.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@fullyQualifiedVmodlName("vim.host.SystemDebugManager")
@managed
@internal
@versionClass(version5.class)
@wsdlName("HostSystemDebugManager")
public interface SystemDebugManager extends ManagedObject
{
   @versionClass(version5.class)
   @wsdlName("QueryProcessInfo")
   @privilege("System.View")
   @internal
   @list
   public void queryProcessInfo(@optional @list Future<SystemDebugManager.ProcessInfo[]> result);

   @wsdlName("QueryProcessInfo")
   @optional
   public SystemDebugManager.ProcessInfo[] queryProcessInfo();

   @internal
   @versionClass(version5.class)
   @wsdlName("HostSystemDebugManagerProcessInfo")
   @data
   @propertyOrder({
      "processKey",
      "uptime",
      "virtualMemSize",
      "pid",
      "cpuTime",
      "cpuPercentage",
   })
   public interface ProcessInfo extends DynamicData {

      @versionClass(version5.class)
      public String getProcessKey();

      @versionClass(version5.class)
      public void setProcessKey(String val);

      @versionClass(version5.class)
      public long getUptime();

      @versionClass(version5.class)
      public void setUptime(long val);

      @optional @versionClass(version5.class)
      public Long getVirtualMemSize();

      @optional @versionClass(version5.class)
      public void setVirtualMemSize(Long val);

      @list @optional @versionClass(version5.class)
      public long[] getPid();

      @list @optional @versionClass(version5.class)
      public void setPid(long[] val);

      @optional @versionClass(version5.class)
      public Long getCpuTime();

      @optional @versionClass(version5.class)
      public void setCpuTime(Long val);

      @optional @versionClass(version5.class)
      public Long getCpuPercentage();

      @optional @versionClass(version5.class)
      public void setCpuPercentage(Long val);
   }

   /**
    * ProcessKey is an internal enum with a single constant. The processKey property of ProcessInfo
    * is typed as String, not as this enum.
    */
   @internal
   @versionClass(version5.class)
   @wsdlName("HostSystemDebugManagerProcessKey")
   public enum ProcessKey
   {
      hostd,
   }
}
