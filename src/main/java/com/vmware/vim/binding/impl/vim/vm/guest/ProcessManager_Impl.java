/*
 * Holds three plain data types for guest processes: a record describing one process, a spec for a
 * program to launch, and a Windows-only spec that adds a start-minimized flag on top of the
 * program spec. Each type keeps its fields privately, exposes them through getters and setters
 * that store and return the same references without copying or checking, and renders itself with a
 * hand-built multi-line toString. The types share no state, and no call order is needed. The
 * Windows spec reuses the program spec's constructor for the four common fields.
 */
package com.vmware.vim.binding.impl.vim.vm.guest;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.guest.ProcessManager;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Has no fields or methods of its own and only groups the nested implementation classes, so it is
 * never the object being filled in.
 */
public class ProcessManager_Impl {

   /**
    * Mutable record of one process: name, pid, owner, command line, start and end times, and exit
    * code, plus the dynamic data inherited from DynamicDataImpl.
    */
   public static class ProcessInfoImpl extends DynamicDataImpl implements ProcessManager.ProcessInfo {

      private static final long serialVersionUID = 1L;

      private String name;

      /**
       * A primitive long, so it can never be null and reads 0 until something sets it.
       */
      private long pid;

      private String owner;

      private String cmdLine;

      private Calendar startTime;

      private Calendar endTime;

      /**
       * Boxed, so it can be null, which toString prints as "null"; pid cannot be null in the same
       * way.
       */
      private Integer exitCode;

      /**
       * Leaves every reference field null and pid at 0, so callers using this constructor must
       * fill the fields through the setters.
       */
      public ProcessInfoImpl() {
      }

      /**
       * Assigns each argument directly without copying or validation, so the Calendar objects
       * passed in are the ones later returned by getStartTime and getEndTime, and changes made to
       * them by the caller show through.
       */
      public ProcessInfoImpl(
         final String name,
         final long pid,
         final String owner,
         final String cmdLine,
         final Calendar startTime,
         final Calendar endTime,
         final Integer exitCode) {
         this.name = name;
         this.pid = pid;
         this.owner = owner;
         this.cmdLine = cmdLine;
         this.startTime = startTime;
         this.endTime = endTime;
         this.exitCode = exitCode;
      }

      @Override
      public String getName() {
         return this.name;
      }

      @Override
      public void setName(final String name) {
         this.name = name;
      }

      @Override
      public long getPid() {
         return this.pid;
      }

      @Override
      public void setPid(final long pid) {
         this.pid = pid;
      }

      @Override
      public String getOwner() {
         return this.owner;
      }

      @Override
      public void setOwner(final String owner) {
         this.owner = owner;
      }

      @Override
      public String getCmdLine() {
         return this.cmdLine;
      }

      @Override
      public void setCmdLine(final String cmdLine) {
         this.cmdLine = cmdLine;
      }

      @Override
      public Calendar getStartTime() {
         return this.startTime;
      }

      @Override
      public void setStartTime(final Calendar startTime) {
         this.startTime = startTime;
      }

      @Override
      public Calendar getEndTime() {
         return this.endTime;
      }

      @Override
      public void setEndTime(final Calendar endTime) {
         this.endTime = endTime;
      }

      @Override
      public Integer getExitCode() {
         return this.exitCode;
      }

      @Override
      public void setExitCode(final Integer exitCode) {
         this.exitCode = exitCode;
      }

      @Override
      public String toString() {
         // 360 is only the starting capacity; the builder grows on its own if the text runs
         // longer.
         StringBuilder objString = new StringBuilder(360);
         objString.append("(vim.vm.guest.ProcessInfo) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         // A null array prints as the word null, while an empty array prints an empty bracket
         // pair, so the two cases can be told apart in the output.
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               // Concatenating with "" turns a null element into the text "null" instead of
               // failing, before the result is passed to StringUtil.indent.
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               // Puts a comma after every element except the last; with three elements, indexes 0
               // and 1 get commas and index 2 does not.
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
         objString.append("name = ");
         objString.append(this.getName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("pid = ");
         objString.append(this.getPid());
         objString.append(",\n");
         objString.append("   ");
         objString.append("owner = ");
         objString.append(this.getOwner());
         objString.append(",\n");
         objString.append("   ");
         objString.append("cmdLine = ");
         objString.append(this.getCmdLine());
         objString.append(",\n");
         objString.append("   ");
         objString.append("startTime = ");
         // Appending a Calendar uses its own toString, or "null" when the field is unset, so the
         // time is not formatted here.
         objString.append(this.getStartTime());
         objString.append(",\n");
         objString.append("   ");
         objString.append("endTime = ");
         objString.append(this.getEndTime());
         objString.append(",\n");
         objString.append("   ");
         objString.append("exitCode = ");
         objString.append(this.getExitCode());
         // The last field ends with a newline and a closing brace instead of ",\n", so there is no
         // trailing comma.
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Mutable description of a program to start: its path, an argument string, a working directory,
    * and an array of environment entries.
    */
   public static class ProgramSpecImpl extends DynamicDataImpl implements ProcessManager.ProgramSpec {

      private static final long serialVersionUID = 1L;

      private String programPath;

      private String arguments;

      private String workingDirectory;

      /**
       * The array is stored and returned as the same object, so editing it through getEnvVariables
       * or the caller's copy changes this spec as well.
       */
      private String[] envVariables;

      /**
       * Leaves all four fields null until the setters are called.
       */
      public ProgramSpecImpl() {
      }

      public ProgramSpecImpl(
         final String programPath,
         final String arguments,
         final String workingDirectory,
         final String[] envVariables) {
         this.programPath = programPath;
         this.arguments = arguments;
         this.workingDirectory = workingDirectory;
         this.envVariables = envVariables;
      }

      @Override
      public String getProgramPath() {
         return this.programPath;
      }

      @Override
      public void setProgramPath(final String programPath) {
         this.programPath = programPath;
      }

      @Override
      public String getArguments() {
         return this.arguments;
      }

      @Override
      public void setArguments(final String arguments) {
         this.arguments = arguments;
      }

      @Override
      public String getWorkingDirectory() {
         return this.workingDirectory;
      }

      @Override
      public void setWorkingDirectory(final String workingDirectory) {
         this.workingDirectory = workingDirectory;
      }

      @Override
      public String[] getEnvVariables() {
         return this.envVariables;
      }

      @Override
      public void setEnvVariables(final String[] envVariables) {
         this.envVariables = envVariables;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.vm.guest.ProgramSpec) {\n");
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
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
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
         objString.append("programPath = ");
         objString.append(this.getProgramPath());
         objString.append(",\n");
         objString.append("   ");
         objString.append("arguments = ");
         objString.append(this.getArguments());
         objString.append(",\n");
         objString.append("   ");
         objString.append("workingDirectory = ");
         objString.append(this.getWorkingDirectory());
         objString.append(",\n");
         objString.append("   ");
         objString.append("envVariables = ");
         if (this.getEnvVariables() == null) {
            objString.append("null");
         } else {
            // Entries are written as they are, without the indentation call used for the dynamic
            // properties, one per line with commas between them.
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getEnvVariables().length; i++) {
               objString.append("      ");
               // StringBuilder.append writes a null array element as the text "null".
               objString.append(this.getEnvVariables()[i]);
               if (i < this.getEnvVariables().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Program spec that also carries the startMinimized flag; it inherits the four program fields
    * and their accessors from ProgramSpecImpl.
    */
   public static class WindowsProgramSpecImpl extends ProgramSpecImpl implements ProcessManager.WindowsProgramSpec {

      private static final long serialVersionUID = 1L;

      /**
       * A primitive boolean, so it is false unless set, including after the no-arg constructor.
       */
      private boolean startMinimized;

      public WindowsProgramSpecImpl() {
      }

      public WindowsProgramSpecImpl(
         final String programPath,
         final String arguments,
         final String workingDirectory,
         final String[] envVariables,
         final boolean startMinimized) {
         // The four shared fields go through the parent constructor, which must run first in Java,
         // before the flag is set.
         super(programPath, arguments, workingDirectory, envVariables);
         this.startMinimized = startMinimized;
      }

      @Override
      public boolean isStartMinimized() {
         return this.startMinimized;
      }

      @Override
      public void setStartMinimized(final boolean startMinimized) {
         this.startMinimized = startMinimized;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(280);
         // Builds the whole text itself instead of calling the parent's toString, so any field
         // added to ProgramSpecImpl's output has to be added here as well to appear.
         objString.append("(vim.vm.guest.WindowsProgramSpec) {\n");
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
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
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
         objString.append("programPath = ");
         objString.append(this.getProgramPath());
         objString.append(",\n");
         objString.append("   ");
         objString.append("arguments = ");
         objString.append(this.getArguments());
         objString.append(",\n");
         objString.append("   ");
         objString.append("workingDirectory = ");
         objString.append(this.getWorkingDirectory());
         objString.append(",\n");
         objString.append("   ");
         objString.append("envVariables = ");
         if (this.getEnvVariables() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getEnvVariables().length; i++) {
               objString.append("      ");
               objString.append(this.getEnvVariables()[i]);
               if (i < this.getEnvVariables().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // startMinimized comes last, so it is the field that closes with "\n}" instead of a
         // comma.
         objString.append(",\n");
         objString.append("   ");
         objString.append("startMinimized = ");
         objString.append(this.isStartMinimized());
         objString.append("\n}");
         return objString.toString();
      }
   }
}
