package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * This managed object represents the telemetry interface of a host.
 * @internal
 */
@fullyQualifiedVmodlName("vim.host.TelemetryManager")
@managed
@internal
@versionClass(version12.class)
@wsdlName("HostTelemetryManager")
public interface TelemetryManager extends ManagedObject {

   /**
    * This method is used to obtain the telemetry data provided by host.
    * @param paginationSpec Pagination specification for "data" in TelemetryInfo. The default value is to have no limit. Mainly used when the telemetry data is vast.
    * @param filterSpec Filter specification for "data" in TelemetryInfo. The default value is to include all the data, which is not recommended if the telemetry data is vast and a pagination is not provided.
    * @param result receives the information collected by telemetry interface
    * @internal
    */
   @versionClass(version12.class)
   @wsdlName("RetrieveTelemetryData")
   @privilege(value = "Global.Diagnostics")
   @internal
   void retrieveTelemetryData(
      @name("paginationSpec")
      @versionClass(version12.class)
      @optional
      TelemetryPaginationSpec paginationSpec,
      @name("filterSpec")
      @versionClass(version12.class)
      TelemetryFilterSpec filterSpec,
      Future<TelemetryInfo> result);
   /**
    * This method is used to obtain the telemetry data provided by host.
    * @param paginationSpec Pagination specification for "data" in TelemetryInfo. The default value is to have no limit. Mainly used when the telemetry data is vast.
    * @param filterSpec Filter specification for "data" in TelemetryInfo. The default value is to include all the data, which is not recommended if the telemetry data is vast and a pagination is not provided.
    * @return telemetryInfo information collected by telemetry interface
    * @internal
    */
   @wsdlName("RetrieveTelemetryData")
   TelemetryInfo retrieveTelemetryData(
         TelemetryPaginationSpec paginationSpec, TelemetryFilterSpec filterSpec);

   /**
    * Encapsulates pagination specification for Telemetry information.
    * @internal
    */
   @internal
   @versionClass(version12.class)
   @wsdlName("HostTelemetryPaginationSpec")
   @data
   @propertyOrder({"offset","limit"})
   public static interface TelemetryPaginationSpec extends DynamicData {

      /**
       * index of first telemetry data to be returned. There is no
       * guarantee that the offset is stable i.e. the same offset at different
       * times may return different data depending on the gathered metrics by the
       * telemetry manager such that the first metric doesn't change.
       * The default value is 0.
       * @internal
       */
      @versionClass(version12.class)
      int getOffset();

      /**
       * Sets the {@link #getOffset} property.
       * @see #getOffset
       * @internal
       */
      @versionClass(version12.class)
      void setOffset(int offset);

      /**
       * The number of telemetry data points to return in the result.
       * If the result has less data points than the limit, the whole result is returned.
       * The default value is Integer.MAX_VALUE (aka no limit)
       * @internal
       */
      @versionClass(version12.class)
      int getLimit();

      /**
       * Sets the {@link #getLimit} property.
       * @see #getLimit
       * @internal
       */
      @versionClass(version12.class)
      void setLimit(int limit);
   }

   /**
    * Specification for metrics filtering in telemetry gathering and reporting.
    * @internal
    */
   @internal
   @versionClass(version12.class)
   @wsdlName("HostTelemetryFilterSpec")
   @data
   @propertyOrder({"whitelist","blacklist"})
   public static interface TelemetryFilterSpec extends DynamicData {

      /**
       * enables filtering(inclusion) of certain telemetry metrics by specifying their metricIds('source.counter.instance').
       * If not specified, all metrics are included by default.
       * @optional
       * @internal
       */
      @map
      @optional
      @versionClass(version12.class)
      String[] getWhitelist();

      /**
       * Sets the {@link #getWhitelist} property.
       * @optional
       * @see #getWhitelist
       * @internal
       */
      @map
      @optional
      @versionClass(version12.class)
      void setWhitelist(String[] whitelist);

      /**
       * enables filtering(exclusion) of certain telemetry metrics by specifying their metricIds('source.counter.instance').
       * If not specified, then no metric is excluded by default.
       * @optional
       * @internal
       */
      @map
      @optional
      @versionClass(version12.class)
      String[] getBlacklist();

      /**
       * Sets the {@link #getBlacklist} property.
       * @optional
       * @see #getBlacklist
       * @internal
       */
      @map
      @optional
      @versionClass(version12.class)
      void setBlacklist(String[] blacklist);
   }

   /**
    * Telemetry data returned by the host.
    * @internal
    */
   @internal
   @versionClass(version12.class)
   @wsdlName("HostTelemetryInfo")
   @data
   @propertyOrder("data")
   public static interface TelemetryInfo extends DynamicData {

      /**
       * telemetry data gathered based on request parameters
       * @optional
       * @internal
       */
      @map
      @optional
      @versionClass(version12.class)
      KeyAnyValue[] getData();

      /**
       * Sets the {@link #getData} property.
       * @optional
       * @see #getData
       * @internal
       */
      @map
      @optional
      @versionClass(version12.class)
      void setData(KeyAnyValue[] data);
   }
}
