package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.fault.CannotAccessFile;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.LogBundlingFailed;
import com.vmware.vim.binding.vim.fault.TaskInProgress;
import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fault.SystemError;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.localizable;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.task;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The <code>DiagnosticManager</code> managed object represents a
 * manager for log files.
 */
@fullyQualifiedVmodlName("vim.DiagnosticManager")
@managed
@versionClass(version1.class)
@wsdlName("DiagnosticManager")
public interface DiagnosticManager extends ManagedObject {

   /**
    * The <code>DiagnosticManagerLogDescriptor</code> data object describes
    * an available diagnostic log (log key, diagnostic log filename, and MIME type),
    * and its creator name.
    */
   @versionClass(version1.class)
   @wsdlName("DiagnosticManagerLogDescriptor")
   @data
   @propertyOrder({"key", "fileName", "creator", "format", "mimeType", "info"})
   public interface LogDescriptor extends DynamicData {

      /**
       * The <code>DiagnosticManagerLogCreator</code> defines the fault domains
       * that produce diagnostic logs.
       */
      @versionClass(version1.class)
      @wsdlName("DiagnosticManagerLogCreator")
      public enum Creator {
         /**
          * The creator property of LogDescriptor is typed String, not Creator. A received value
          * can therefore be any string, including one with no constant here. Converting it with
          * Creator.valueOf throws IllegalArgumentException for an unknown name or for null.
          * Callers that need the enum must catch that or compare names themselves.
          */
         vpxd,
         vpxa,
         hostd,
         serverd,
         install,
         /**
          * valueOf matches names exactly and case-sensitively. This mixed-case constant only
          * matches the string "vpxClient"; "vpxclient" or "VpxClient" both throw.
          */
         vpxClient,
         /**
          * ordinal() follows declaration order, so vpxd is 0 and this constant is 6. Inserting or
          * reordering constants changes every later ordinal. Anything that persists or compares
          * ordinals instead of names would then read a different creator. Adding new constants
          * after this one leaves the existing numbers as they are.
          */
         recordLog
      }

      /**
       * The <code>DiagnosticManagerLogFormat</code> defines the storage
       * formats used by the log producers.
       */
      @versionClass(version1.class)
      @wsdlName("DiagnosticManagerLogFormat")
      public enum Format {
         /**
          * This is the only storage format declared, but the format property of LogDescriptor is a
          * plain String. A descriptor can still carry a value that Format.valueOf rejects. A
          * switch over Format has just this one case, so any new constant needs a matching branch
          * wherever logs are parsed by format.
          */
         plain
      }

      /**
       * The log key identifies the log of interest. If attempting to remote
       * query log contents, this key is used to select the log from the list
       * of logs provided in
       * <code>DiagnosticManager.queryDescriptions</code>.
       */
      @versionClass(version1.class)
      String getKey();

      /**
       * The log key identifies the log of interest. If attempting to remote
       * query log contents, this key is used to select the log from the list
       * of logs provided in
       * <code>DiagnosticManager.queryDescriptions</code>.
       */
      @versionClass(version1.class)
      void setKey(String key);

      /**
       * The file name identifies the log of interest.
       */
      @versionClass(version1.class)
      String getFileName();

      /**
       * The file name identifies the log of interest.
       */
      @versionClass(version1.class)
      void setFileName(String fileName);

      /**
       * The creator identifies the fault domain that produced the log.
       */
      @versionClass(version1.class)
      String getCreator();

      /**
       * The creator identifies the fault domain that produced the log.
       */
      @versionClass(version1.class)
      void setCreator(String creator);

      /**
       * The format defines the storage format of the log.
       */
      @versionClass(version1.class)
      String getFormat();

      /**
       * The format defines the storage format of the log.
       */
      @versionClass(version1.class)
      void setFormat(String format);

      /**
       * The MIME type of the log.
       */
      @versionClass(version1.class)
      String getMimeType();

      /**
       * The MIME type of the log.
       */
      @versionClass(version1.class)
      void setMimeType(String mimeType);

      /**
       * The description of the log.
       */
      @versionClass(version1.class)
      @localizable
      Description getInfo();

      /**
       * The description of the log.
       */
      @versionClass(version1.class)
      @localizable
      void setInfo(Description info);
   }

   /**
    * The <code>DiagnosticManagerLogHeader</code> data object defines the header
    * for a requested page of the diagnostic log, providing the page's extent in
    * the entire log and text for the log page.
    */
   @versionClass(version1.class)
   @wsdlName("DiagnosticManagerLogHeader")
   @data
   @propertyOrder({"lineStart", "lineEnd", "lineText"})
   public interface LogHeader extends DynamicData {

      /**
       * lineStart identifies the relative position of the first line in the
       * page contained within the log.
       */
      @versionClass(version1.class)
      int getLineStart();

      /**
       * lineStart identifies the relative position of the first line in the
       * page contained within the log.
       */
      @versionClass(version1.class)
      void setLineStart(int lineStart);

      /**
       * lineEnd identifies the relative position of the last line in the
       * page contained within the log.
       */
      @versionClass(version1.class)
      int getLineEnd();

      /**
       * lineEnd identifies the relative position of the last line in the
       * page contained within the log.
       */
      @versionClass(version1.class)
      void setLineEnd(int lineEnd);

      /**
       * lineText is an array representing each line in the page.
       */
      @map
      @optional
      @versionClass(version1.class)
      String[] getLineText();

      /**
       * lineText is an array representing each line in the page.
       */
      @map
      @optional
      @versionClass(version1.class)
      void setLineText(String[] lineText);
   }

   /**
    * The <code>DiagnosticManagerBundleInfo</code> data object identifies
    * which host a bundle came from.
    */
   @versionClass(version1.class)
   @wsdlName("DiagnosticManagerBundleInfo")
   @data
   @propertyOrder({"system", "url"})
   public interface BundleInfo extends DynamicData {

      /**
       * The system that created the bundle. This field is only set if the
       * bundle creator is a host.
       */
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @optional
      @versionClass(version1.class)
      ManagedObjectReference getSystem();

      /**
       * The system that created the bundle. This field is only set if the
       * bundle creator is a host.
       */
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @optional
      @versionClass(version1.class)
      void setSystem(ManagedObjectReference system);

      /**
       * The URL of the uploaded diagnostic log bundle archive file.
       */
      @versionClass(version1.class)
      String getUrl();

      /**
       * The URL of the uploaded diagnostic log bundle archive file.
       */
      @versionClass(version1.class)
      void setUrl(String url);
   }

   /**
    * The <code>DiagnosticManagerAuditRecordResult</code> data object represents
    * the batch of encoded audit records, along with the continuation token.
    */
   @versionClass(v7_0_3_0.class)
   @wsdlName("DiagnosticManagerAuditRecordResult")
   @data
   @propertyOrder({"records", "nextToken"})
   public interface AuditRecordResult extends DynamicData {

      /**
       * The list of records.
       * <p>
       * Returned records are a subset of audit records that are available for
       * this host.
       */
      @map
      @optional
      @versionClass(v7_0_3_0.class)
      String[] getRecords();

      /**
       * The list of records.
       * <p>
       * Returned records are a subset of audit records that are available for
       * this host.
       */
      @map
      @optional
      @versionClass(v7_0_3_0.class)
      void setRecords(String[] records);

      /**
       * The continuation token.
       * <p>
       * Returned token should be used by the caller in the next call to this
       * API to continue the traversal.
       */
      @versionClass(v7_0_3_0.class)
      String getNextToken();

      /**
       * The continuation token.
       * <p>
       * Returned token should be used by the caller in the next call to this
       * API to continue the traversal.
       */
      @versionClass(v7_0_3_0.class)
      void setNextToken(String nextToken);
   }

   /**
    * Asynchronous form of QueryDescriptions; the result is delivered through the future.
    */
   @versionClass(version1.class)
   @wsdlName("QueryDescriptions")
   @privilege("Global.Diagnostics")
   @map
   void queryDescriptions(@name("host") @versionClass(version1.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host, @optional @map Future<LogDescriptor[]> result);

   /**
    * The QueryDescriptions operation gets descriptions of available
    * diagnostic logs that are defined on a host.
    * <p>
    * Each <code>DiagnosticManagerLogDescriptor</code> data
    * object includes a log key, which can be used to download the log.
    *
    * @return The descriptors of the available diagnostic logs.
    */
   @wsdlName("QueryDescriptions")
   @optional
   LogDescriptor[] queryDescriptions(ManagedObjectReference host);

   /**
    * Asynchronous form of BrowseDiagnosticLog; the result is delivered through the future.
    */
   @versionClass(version1.class)
   @wsdlName("BrowseDiagnosticLog")
   @privilege("Global.Diagnostics")
   @faults("CannotAccessFile")
   void browse(@name("host") @versionClass(version1.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host, @name("key") @versionClass(version1.class) String key, @name("start") @versionClass(version1.class) @optional Integer start, @name("lines") @versionClass(version1.class) @optional Integer lines, Future<LogHeader> result);

   /**
    * The Browse operation gets the specified segment of a log from its
    * starting location. The log includes a header with position
    * information. Issue the operation repeatedly to get each successive
    * segment of the log.
    *
    * @param host The host identifier.
    * @param key The log key from which to get the log.
    * @param start Starting index of the log.
    * @param lines Number of lines in the log to return.
    * @return The header to a page of the diagnostics log, and that page's
    *         contents.
    *
    * @throws CannotAccessFile The specified log file cannot be read.
    */
   @wsdlName("BrowseDiagnosticLog")
   LogHeader browse(ManagedObjectReference host, String key, Integer start, Integer lines) throws CannotAccessFile;

   /**
    * Asynchronous form of GenerateLogBundles_Task; the task reference is delivered through the future.
    */
   @versionClass(version1.class)
   @wsdlName("GenerateLogBundles_Task")
   @privilege("Global.Diagnostics")
   @task
   @list
   @faults({"LogBundlingFailed", "TaskInProgress"})
   @Deprecated
   void generateLogBundles(@name("includeDefault") @versionClass(version1.class) boolean includeDefault, @name("host") @versionClass(version1.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @map ManagedObjectReference[] host, @name("supportOptions") @versionClass(disabled.class) @optional @map KeyValue[] supportOptions, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Creates a bundle containing the diagnostic logs of the given hosts.
    *
    * @param includeDefault flag to specify whether or not to
    *        include default logs
    * @param host An optional reference to the hosts to query for diagnostic logs.
    * @param supportOptions Additional support options.
    * @return A reference to an asynchronous task that generates the bundle.
    *
    * @throws LogBundlingFailed The logs could not be bundled.
    * @throws TaskInProgress Another task that conflicts with this operation is already running.
    */
   @wsdlName("GenerateLogBundles_Task")
   @Deprecated
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference generateLogBundles(boolean includeDefault, ManagedObjectReference[] host, KeyValue[] supportOptions) throws LogBundlingFailed, TaskInProgress;

   /**
    * Asynchronous form of FetchAuditRecords; the result is delivered through the future.
    */
   @versionClass(v7_0_3_0.class)
   @wsdlName("FetchAuditRecords")
   @privilege("Global.Diagnostics")
   @faults({"InvalidState", "SystemError"})
   void FetchAuditRecords(@name("token") @versionClass(v7_0_3_0.class) @optional String token, Future<AuditRecordResult> result);

   /**
    * Fetches the audit records after the given token, along with the token
    * pointing to the next record to be returned.
    *
    * @param token The continuation token. Use null, to start from the beginning.
    * @return The list of records and the next token.
    *
    * @throws InvalidState Raised if system is not ready to process records yet or audit records are not enabled in the system.
    * @throws SystemError Raised on an internal system error.
    */
   @wsdlName("FetchAuditRecords")
   AuditRecordResult FetchAuditRecords(String token) throws InvalidState, SystemError;
}
