/*
 * Contract shared by the converters that turn a generic dashboard report into a legacy report
 * object.
 */
package com.vmware.vshield.vsm.dashboard.converter.widgets.legacy;

import com.vmware.vshield.vsm.dashboard.dto.ReportDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.GenericDashboardReportDto;

public interface LegacyConverter {

	ReportDto convertToLegacy(GenericDashboardReportDto source);
}
