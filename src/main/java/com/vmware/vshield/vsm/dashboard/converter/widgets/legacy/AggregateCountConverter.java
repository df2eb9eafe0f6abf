/*
 * Turns a label-value dashboard report of the aggregate-count subtype into the legacy
 * aggregate-count report. Each enabled property becomes one series entry with a parsed count,
 * label text, drilldown id, first-icon severity and type, and totals are copied across. Any other
 * input yields an empty legacy report rather than an error.
 */
package com.vmware.vshield.vsm.dashboard.converter.widgets.legacy;

import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dashboard.dto.AggregateCountStatusReportDto;
import com.vmware.vshield.vsm.dashboard.dto.ReportDto;
import com.vmware.vshield.vsm.dashboard.dto.ReportType;
import com.vmware.vshield.vsm.dashboard.dto.SeriesDataDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.GenericDashboardReportDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.IconDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.LabelValuePropertyDataItemDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.LabelValueReportDto;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AggregateCountConverter implements LegacyConverter{

	@Override
	public ReportDto convertToLegacy(GenericDashboardReportDto source){
		AggregateCountStatusReportDto tgt = new AggregateCountStatusReportDto();
		LabelValueReportDto src;
		
		// A null source, or a report of another class, gets a blank report with no metadata,
		// series or totals.
		if (source == null || !(source instanceof LabelValueReportDto)) {
			return tgt;
		}
		
		src = (LabelValueReportDto)source;
		
		// The subtype match ignores case, so "AGGREGATE_COUNT" and "aggregate_count" both pass.
		if (!ReportType.AGGREGATE_COUNT.toString().equalsIgnoreCase(
				source.getSubType())) {
			return tgt;
		}
		
		tgt.setMetaDataId(src.getMetadataId());
		tgt.setErrorMessage(src.getMessage());
		tgt.setObjectType(src.getObjectType());
		
		List<SeriesDataDto> series = new ArrayList<SeriesDataDto>();
		List<LabelValuePropertyDataItemDto> props = Arrays.asList(src.getProperties());
		for (LabelValuePropertyDataItemDto prop : props) {
			// Properties typed exactly "Disabled" produce no series entry, and this check is
			// case-sensitive.
			if ("Disabled".equals(prop.getType())) {
				continue;
			}
			
			SeriesDataDto serie = new SeriesDataDto();
			if (prop.getField() != null) {
				try {
					// The field text is parsed as a decimal integer. "12" gives a count of 12,
					// while "12a" aborts the whole conversion with an error carrying the metadata
					// id and the bad value.
					serie.setCount(new Integer(prop.getField()).intValue());
				} catch (NumberFormatException e) {
					throw new InvalidArgumentException(ErrorCode.AGG_COUNT_INVALID_NUMBER, 
							new Object[]{src.getMetadataId(), prop.getField()});
				}
				
			} else {
				// A property with no field counts as zero.
				serie.setCount(0);
			}
			
			if (prop.getLabel() != null)
				serie.setDisplayText(prop.getLabel().getText());
			serie.setSeriesDataId(prop.getDrilldownId());
			if (prop.getIcons() != null && prop.getIcons().size() > 0) {
				//use the first icon only
				serie.setSeverity(prop.getIcons().get(0).getType());
			}
			serie.setType(prop.getType());
			series.add(serie);
		}
		
		tgt.setTotalCount(src.getTotalCount());
		tgt.setTotalCountDesc(src.getTotalCountDesc());
		tgt.setSeriesData(series);
		return tgt;
	}
}
