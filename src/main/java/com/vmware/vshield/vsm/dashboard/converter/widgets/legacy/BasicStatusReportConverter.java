/*
 * Maps a label-value dashboard report into the legacy basic status report. Each property becomes
 * one status entry, in the same order, carrying label text, the field as message, the type and the
 * first icon's type as severity. Unlike the aggregate-count conversion, it neither checks the
 * subtype nor drops disabled properties. It is registered as a Spring component.
 */
package com.vmware.vshield.vsm.dashboard.converter.widgets.legacy;

import com.vmware.vshield.vsm.dashboard.dto.BasicStatusReportDto;
import com.vmware.vshield.vsm.dashboard.dto.ReportDto;
import com.vmware.vshield.vsm.dashboard.dto.StatusDetailDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.GenericDashboardReportDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.IconDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.LabelValuePropertyDataItemDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.LabelValueReportDto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class BasicStatusReportConverter implements LegacyConverter{

	@Override
	public ReportDto convertToLegacy(GenericDashboardReportDto source) {
		BasicStatusReportDto tgt = new BasicStatusReportDto();
		LabelValueReportDto src;
		
		// Null or non-label-value input returns an empty report with no metadata and no status
		// list.
		if (source == null || !(source instanceof LabelValueReportDto)) {
			return tgt;
		}
		src = (LabelValueReportDto)source;
		
		tgt.setMetaDataId(src.getMetadataId());
		tgt.setErrorMessage(src.getMessage());
		List<StatusDetailDto> statuses = new ArrayList<StatusDetailDto>();
		List<LabelValuePropertyDataItemDto> props = Arrays.asList(src.getProperties());
		for (LabelValuePropertyDataItemDto prop : props) {
			StatusDetailDto status = new StatusDetailDto();
			// A property without a label leaves the status label null.
			if (prop.getLabel() != null) {status.setLabel(prop.getLabel().getText());}
			// The field is copied as raw text, with no parsing.
			status.setMessage(prop.getField());
			status.setType(prop.getType());
			//use the first icon only
			if (prop.getIcons() != null && prop.getIcons().size() > 0) {
				status.setSeverity(prop.getIcons().get(0).getType());
			}
			statuses.add(status);
		
		}
		
		tgt.setStatusList(statuses);
		return tgt;
		
	
	}

}
