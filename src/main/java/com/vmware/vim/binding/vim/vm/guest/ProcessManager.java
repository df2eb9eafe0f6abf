/*
 * Client binding for the server object that handles processes in a guest, with its data types:
 * ProgramSpec describes a program to start, WindowsProgramSpec adds a Windows-only flag, and
 * ProcessInfo reports on a process. The binding itself declares no operations here.
 */
package com.vmware.vim.binding.vim.vm.guest;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.propertyOrder;

import java.util.Calendar;

@managed
public interface ProcessManager extends ManagedObject {

   @data
   @propertyOrder({"name", "pid", "owner", "cmdLine", "startTime", "endTime", "exitCode"})
   public interface ProcessInfo extends DynamicData {

      String getName();

      void setName(String name);

      // pid is a primitive long and so always set, while endTime and exitCode are nullable.
      long getPid();

      void setPid(long pid);

      String getOwner();

      void setOwner(String owner);

      String getCmdLine();

      void setCmdLine(String cmdLine);

      Calendar getStartTime();

      void setStartTime(Calendar startTime);

      Calendar getEndTime();

      void setEndTime(Calendar endTime);

      Integer getExitCode();

      void setExitCode(Integer exitCode);
   }

   /**
    * arguments is a single string rather than an array, whereas envVariables is a string array.
    */
   @data
   @propertyOrder({"programPath", "arguments", "workingDirectory", "envVariables"})
   public interface ProgramSpec extends DynamicData {

      String getProgramPath();

      void setProgramPath(String programPath);

      String getArguments();

      void setArguments(String arguments);

      String getWorkingDirectory();

      void setWorkingDirectory(String workingDirectory);

      String[] getEnvVariables();

      void setEnvVariables(String[] envVariables);
   }

   @data
   @propertyOrder({"startMinimized"})
   public interface WindowsProgramSpec extends ProgramSpec {

      boolean isStartMinimized();

      void setStartMinimized(boolean startMinimized);
   }
}
