package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.localizable;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.readonly;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

import java.util.Calendar;

/**
 * The <code>DateTimeSystem</code> managed type provides date and time related
 * configuration information for a host.
 */
@fullyQualifiedVmodlName("vim.host.DateTimeSystem")
@managed
@versionClass(version2.class)
@wsdlName("HostDateTimeSystem")
public interface DateTimeSystem extends ManagedObject {

   /**
    * This is the asynchronous form: the value arrives through the future, not a return value. Both
    * overloads share the name dateTimeInfo and map to the same read-only property, which needs
    * System.Read.
    */
   @readonly
   @name("dateTimeInfo")
   @privilege("System.Read")
   @versionClass(version2.class)
   public void getDateTimeInfo(Future<DateTimeInfo> future);

   /**
    * This is the blocking counterpart of the Future form above and reads the same dateTimeInfo
    * property.
    */
   @name("dateTimeInfo")
   public DateTimeInfo getDateTimeInfo();

   /**
    * Updates the date and time configuration in the host.
    *
    * @param config Date and time configuration to be updated.
    */
   @versionClass(version2.class)
   @wsdlName("UpdateDateTimeConfig")
   @privilege("Host.Config.DateTime")
   @faults("HostConfigFault")
   public void updateConfig(@name("config") @versionClass(version2.class) DateTimeConfig config, Future<Void> future);

   /**
    * This is the blocking form of UpdateDateTimeConfig. HostConfigFault is thrown here, while the
    * Future form declares it in its faults annotation. Writing needs Host.Config.DateTime, a
    * different privilege from the System.Read needed for reading.
    */
   @wsdlName("UpdateDateTimeConfig")
   public void updateConfig(DateTimeConfig config)
      throws HostConfigFault;

   /**
    * Lists the available time zones.
    */
   @versionClass(version2.class)
   @wsdlName("QueryAvailableTimeZones")
   @privilege("System.Read")
   @map
   public void queryAvailableTimeZones(@optional @map Future<TimeZone[]> future);

   /**
    * Marked optional, so the result may be null instead of an empty array. Callers should handle
    * both cases before iterating.
    */
   @wsdlName("QueryAvailableTimeZones")
   @optional
   public TimeZone[] queryAvailableTimeZones();

   /**
    * Retrieves the current date and time.
    */
   @versionClass(version2.class)
   @wsdlName("QueryDateTime")
   @privilege("System.Read")
   public void queryDateTime(Future<Calendar> future);

   /**
    * This is the blocking form of QueryDateTime. The Calendar it returns carries its own time
    * zone.
    */
   @wsdlName("QueryDateTime")
   public Calendar queryDateTime();

   /**
    * Updates the current date and time in the host.
    * @param dateTime Specifies the time to be applied to the host.
    */
   @versionClass(version2.class)
   @wsdlName("UpdateDateTime")
   @privilege("Host.Config.DateTime")
   @faults("HostConfigFault")
   public void updateDateTime(@name("dateTime") @versionClass(version2.class) Calendar dateTime, Future<Void> future);

   /**
    * This is the blocking form of UpdateDateTime and throws HostConfigFault. It needs the same
    * Host.Config.DateTime privilege as updateConfig.
    */
   @wsdlName("UpdateDateTime")
   public void updateDateTime(Calendar dateTime)
      throws HostConfigFault;

   /**
    * Refreshes the date and time configuration.
    */
   @versionClass(version2.class)
   @wsdlName("RefreshDateTimeSystem")
   @privilege("Host.Config.DateTime")
   public void refresh(Future<Void> future);

   /**
    * Returns nothing, yet it needs Host.Config.DateTime rather than System.Read, the same
    * privilege as the update calls.
    */
   @wsdlName("RefreshDateTimeSystem")
   public void refresh();

   /**
    * Test the configuration for the time service.
    */
   @versionClass(v7_0_3_0.class)
   @wsdlName("TestTimeService")
   @privilege("Host.Config.DateTime")
   public void testTimeService(@optional Future<ServiceTestResult> future);

   /**
    * Available only from v7_0_3_0 and optional, so it may return null. When a result is returned
    * and isWorkingNormally is false, getReport holds the messages.
    */
   @wsdlName("TestTimeService")
   @optional
   public ServiceTestResult testTimeService();

   /**
    * The <code>TimeZone</code> data object type describes a time zone setting in the system.
    */
   @versionClass(version2.class)
   @wsdlName("HostDateTimeSystemTimeZone")
   @data
   @propertyOrder({"key", "name", "description", "gmtOffset"})
   public interface TimeZone extends DynamicData {
      /**
       * The unique programmable key for the time zone.
       */
      @versionClass(version2.class)
      public String getKey();

      /**
       * The unique programmable key for the time zone.
       */
      @versionClass(version2.class)
      public void setKey(String key);

      /**
       * The descriptive name for the time zone.
       */
      @versionClass(version2.class)
      @localizable
      public String getName();

      /**
       * The descriptive name for the time zone.
       */
      @versionClass(version2.class)
      @localizable
      public void setName(String name);

      /**
       * The description of the time zone.
       */
      @versionClass(version2.class)
      @localizable
      public String getDescription();

      /**
       * The description of the time zone.
       */
      @versionClass(version2.class)
      @localizable
      public void setDescription(String description);

      /**
       * The offset from GMT for the time zone.
       */
      @versionClass(version2.class)
      public int getGmtOffset();

      /**
       * The offset from GMT for the time zone.
       */
      @versionClass(version2.class)
      public void setGmtOffset(int gmtOffset);
   }

   /**
    * The <code>ServiceTestResult</code> data object type describes result of a service configuration test.
    */
   @versionClass(v7_0_3_0.class)
   @wsdlName("HostDateTimeSystemServiceTestResult")
   @data
   @propertyOrder({"workingNormally", "report"})
   public interface ServiceTestResult extends DynamicData {
      /**
       * false if there is an issue with the service configurations. If so, please refer to report for details.
       * true if is working normally.
       */
      @versionClass(v7_0_3_0.class)
      public boolean isWorkingNormally();

      /**
       * false if there is an issue with the service configurations. If so, please refer to report for details.
       * true if is working normally.
       */
      @versionClass(v7_0_3_0.class)
      public void setWorkingNormally(boolean workingNormally);

      /**
       * Message strings that show the issue, if any.
       */
      @map
      @optional
      @versionClass(v7_0_3_0.class)
      public String[] getReport();

      /**
       * Message strings that show the issue, if any.
       */
      @map
      @optional
      @versionClass(v7_0_3_0.class)
      public void setReport(String[] report);
   }
}
