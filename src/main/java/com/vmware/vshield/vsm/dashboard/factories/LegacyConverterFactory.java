/*
 * Chooses a LegacyConverter for a legacy report DTO by its runtime type: label-value reports split
 * on their sub-type, grid reports get a drill-down converter, and anything else is rejected.
 */
package com.vmware.vshield.vsm.dashboard.factories;

import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dashboard.converter.widgets.legacy.AggregateCountConverter;
import com.vmware.vshield.vsm.dashboard.converter.widgets.legacy.BasicStatusReportConverter;
import com.vmware.vshield.vsm.dashboard.converter.widgets.legacy.LegacyConverter;
import com.vmware.vshield.vsm.dashboard.converter.widgets.legacy.ReportDrillDownObjectInfoConverter;
import com.vmware.vshield.vsm.dashboard.dto.custom.GenericDashboardReportDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.GridReportDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.LabelValueReportDto;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;

public class LegacyConverterFactory {

   /**
    * A null argument fails every instanceof test and so ends in InvalidArgumentException. Each
    * call returns a new converter.
    */
   public static final LegacyConverter getConverter(GenericDashboardReportDto obj) throws InvalidArgumentException {
      LegacyConverter converter = null;

      if (obj instanceof LabelValueReportDto) {
         // The sub-type is compared ignoring case, so "AGGREGATE_COUNT" also selects
         // AggregateCountConverter, while a null or any other sub-type selects
         // BasicStatusReportConverter.
         if ("aggregate_count".equalsIgnoreCase(((LabelValueReportDto) obj).getSubType())) {
            converter = new AggregateCountConverter();
         } else {
            converter = new BasicStatusReportConverter();
         }
      } else if(obj instanceof GridReportDto) {
         converter = new ReportDrillDownObjectInfoConverter( );
      } else {
         throw new InvalidArgumentException( ErrorCode.INVALID_OBJECT_TYPE_UNKNOWN );
      }
      return converter;
   }
}
