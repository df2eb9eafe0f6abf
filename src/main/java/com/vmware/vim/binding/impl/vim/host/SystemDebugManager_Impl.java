/*
 * Holds one process's readings in ProcessInfoImpl, a data bean nested in an otherwise empty outer
 * class. Its constructor and setters store values as given, and toString reads them back through
 * the getters to build an indented text block. Primitive and boxed numbers are mixed: uptime
 * always has a value, while virtualMemSize, cpuTime and cpuPercentage may be null. The pid field
 * is an array of primitive longs.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.SystemDebugManager;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class SystemDebugManager_Impl {
   public static class ProcessInfoImpl extends DynamicDataImpl implements SystemDebugManager.ProcessInfo {
      private static final long serialVersionUID = 1L;
      private String processKey;
      /**
       * Primitive long, so it defaults to 0 and can never be null, unlike the boxed Long fields
       * below.
       */
      private long uptime;
      /**
       * Boxed Long, so null means no value; toString prints it as the word null.
       */
      private Long virtualMemSize;
      /**
       * An array, so one processKey can carry several pid values; it is stored by reference,
       * without copying.
       */
      private long[] pid;
      private Long cpuTime;
      private Long cpuPercentage;

      public ProcessInfoImpl() {
      }

      /**
       * Assigns all six values as passed; boxed arguments may be null, and the pid array stays
       * shared with the caller.
       */
      public ProcessInfoImpl(String processKey, long uptime, Long virtualMemSize, long[] pid, Long cpuTime, Long cpuPercentage) {
         this.processKey = processKey;
         this.uptime = uptime;
         this.virtualMemSize = virtualMemSize;
         this.pid = pid;
         this.cpuTime = cpuTime;
         this.cpuPercentage = cpuPercentage;
      }

      @Override
      public String getProcessKey() {
         return this.processKey;
      }

      @Override
      public void setProcessKey(String processKey) {
         this.processKey = processKey;
      }

      @Override
      public long getUptime() {
         return this.uptime;
      }

      @Override
      public void setUptime(long uptime) {
         this.uptime = uptime;
      }

      @Override
      public Long getVirtualMemSize() {
         return this.virtualMemSize;
      }

      @Override
      public void setVirtualMemSize(Long virtualMemSize) {
         this.virtualMemSize = virtualMemSize;
      }

      @Override
      public long[] getPid() {
         return this.pid;
      }

      @Override
      public void setPid(long[] pid) {
         this.pid = pid;
      }

      @Override
      public Long getCpuTime() {
         return this.cpuTime;
      }

      @Override
      public void setCpuTime(Long cpuTime) {
         this.cpuTime = cpuTime;
      }

      @Override
      public Long getCpuPercentage() {
         return this.cpuPercentage;
      }

      @Override
      public void setCpuPercentage(Long cpuPercentage) {
         this.cpuPercentage = cpuPercentage;
      }

      @Override
      public String toString() {
         // 320 is only the starting capacity of the builder.
         StringBuilder objString = new StringBuilder(320);
         objString.append("(vim.host.ProcessInfo) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");

            for(int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
         }

         objString.append(",\n");
         objString.append("   ");
         objString.append("processKey = ");
         objString.append(this.getProcessKey());
         objString.append(",\n");
         objString.append("   ");
         objString.append("uptime = ");
         objString.append(this.getUptime());
         objString.append(",\n");
         objString.append("   ");
         objString.append("virtualMemSize = ");
         // Appending a null Long prints null rather than throwing, because
         // StringBuilder.append(Object) handles null.
         objString.append(this.getVirtualMemSize());
         objString.append(",\n");
         objString.append("   ");
         objString.append("pid = ");
         if (this.getPid() == null) {
            objString.append("null");
         } else {
            // Primitive elements are appended as raw numbers without StringUtil.indent; for pid
            // {12, 34} the block reads (LONG) [, then 12 with a comma, then 34 without, then ].
            objString.append("(LONG) [\n");

            for(int i = 0; i < this.getPid().length; ++i) {
               objString.append("      ");
               objString.append(this.getPid()[i]);
               if (i < this.getPid().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
         }

         objString.append(",\n");
         objString.append("   ");
         objString.append("cpuTime = ");
         objString.append(this.getCpuTime());
         objString.append(",\n");
         objString.append("   ");
         objString.append("cpuPercentage = ");
         objString.append(this.getCpuPercentage());
         // cpuPercentage is the last field, so it ends with a newline and no comma.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
}
