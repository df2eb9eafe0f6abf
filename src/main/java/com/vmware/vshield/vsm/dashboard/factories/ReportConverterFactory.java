/*
 * Returns a report converter for a common DTO by its runtime type, with ReportConverter as the
 * fallback, and hands each converter the DashboardUtils held in a static field.
 */
package com.vmware.vshield.vsm.dashboard.factories;

import com.vmware.nsx.common.dashboard.dtos.GridReportDTO;
import com.vmware.nsx.common.dashboard.dtos.LabelValueReportDTO;
import com.vmware.nsx.common.dashboard.interfaces.AbstractDTO;
import com.vmware.vshield.vsm.dashboard.converter.reports.GridReportConverter;
import com.vmware.vshield.vsm.dashboard.converter.reports.LabelValueReportConverter;
import com.vmware.vshield.vsm.dashboard.converter.reports.ReportConverter;
import com.vmware.vshield.vsm.dashboard.util.DashboardUtils;

public class ReportConverterFactory {

   /**
    * Static and set only through setUtils, so one instance is shared by all callers. Until
    * setUtils runs, getConverter passes null to every converter it builds.
    */
   private static DashboardUtils utils;

   @SuppressWarnings({"unchecked", "rawtypes"})
   public static final ReportConverter getConverter(final AbstractDTO dto) {
      if (dto instanceof LabelValueReportDTO) {
         return new LabelValueReportConverter(utils);
      } else if (dto instanceof GridReportDTO) {
         return new GridReportConverter(utils);
      } else {
         return new ReportConverter(utils);
      }
   }

   public static DashboardUtils getUtils() {
      return utils;
   }

   public static void setUtils(final DashboardUtils dashboardUtils) {
      ReportConverterFactory.utils = dashboardUtils;
   }

}
