package com.vmware.vshield.vsm.dashboard.util;

import com.vmware.nsx.common.dashboard.widgets.Icon;
import com.vmware.nsx.common.dashboard.widgets.Label;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dashboard.dto.ReportDrillDownObjectInfoDto;
import com.vmware.vshield.vsm.dashboard.dto.ReportDto;
import com.vmware.vshield.vsm.dashboard.dto.ReportMetadataDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.GenericDashboardReportDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.GenericDashboardReportListDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.IconDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.LabelDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.ReportMetadataListDto;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;

import java.util.List;

/**
 * A utility class for the dashboard framework.
 * 
 */
public interface DashboardUtils {
    /**
     * Perform a null check on passed object, and throw an InvalidArgumentException on occurrence of
     * null.
     * 
     * @param obj Object Null check object.
     * @param error ErrorCode
     * @param param String
     * @param logMessage
     * @throws InvalidArgumentException
     */
    public void nullCheck(Object obj, ErrorCode error, String param, String logMessage) throws InvalidArgumentException;

    /**
     * Perform a null check on passed object, and throw the framework layer InvalidArgumentException
     * on occurrence of null.
     * 
     * @param obj
     * @param error
     * @param param
     * @param logMessage
     * @throws com.vmware.nsx.common.dashboard.exceptions.InvalidArgumentException
     */
    public void nullCheckConvert(Object obj, ErrorCode error, String param, String logMessage)
            throws com.vmware.nsx.common.dashboard.exceptions.InvalidArgumentException;

    /**
     * Merge custom report list to legacy.
     * 
     * @param custom Custom list.
     * @param legacy Legacy list.
     * @return
     */
    public List<ReportMetadataDto> mergeToLegacy(ReportMetadataListDto custom,
            List<ReportMetadataDto> legacy);

    /**
     * Converts the custom report list to a legacy report list.
     * 
     * @param reports
     * @return
     */
    public List<ReportDto> convertToLegacy(GenericDashboardReportListDto reports);

    /**
     * Converts a custom report to a legacy drill-down data page.
     * 
     * @param custom
     * @return
     */
    public DataPage<ReportDrillDownObjectInfoDto> convertToLegacyDrilldown(GenericDashboardReportDto custom);

    /**
     * Checks whether the report id is a legacy report.
     * @param reportId
     * @return
     */
    public boolean isLegacyReport(String reportId);
    
    /**
     * Checks whether the category is a system defined custom category.
     * 
     * @param category
     * @return
     */
    public boolean isSystemDefinedCustomCategory(String category);
    
    /**
     * Converts portal layer dto objects to framework layer icon object
     * @param dto {@list<IconDto>}
     * @return {@list<Icon>}
     */
    public List<Icon> convertDtoToIcons(List<IconDto> dto);
    
    /**
     * Converts framework layer icon object to portal layer dto objects
     * @param icons {@list<Icon>}
     * @return {@list<IconDto>}
     */
    public List<IconDto> convertIconsToDto(List<Icon> icons);
    
    /**
     * Converts portal layer dto objects to framework layer label obects.
     * @param dto {@link LabelDto}
     * @return {@link Label}
     */
    public Label convertDtoToLabel(LabelDto dto);
    
    /**
     * Converts framework layer label object to portal layer dto object 
     * @param label {@link Label}
     * @return {@link LabelDto}
     */
    public LabelDto convertLabelToDto(Label label);

}
