/*
 * Provides the dashboard helper service: null checks that log and then throw either the portal or
 * the framework InvalidArgumentException, and conversions from custom report DTOs to the legacy
 * report, metadata and drill-down shapes. Legacy conversion takes a converter for each report from
 * LegacyConverterFactory. Metadata types are translated through the injected LegacyDtoTypesMapper.
 * Fixed id lists mark legacy reports and system defined custom categories, and the icon and label
 * converters copy single fields between framework and portal objects, passing null through.
 */
package com.vmware.vshield.vsm.dashboard.util;

import com.vmware.nsx.common.dashboard.widgets.Icon;
import com.vmware.nsx.common.dashboard.widgets.Label;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dashboard.converter.widgets.legacy.LegacyConverter;
import com.vmware.vshield.vsm.dashboard.converter.widgets.legacy.ReportDrillDownObjectInfoConverter;
import com.vmware.vshield.vsm.dashboard.dto.GridDto;
import com.vmware.vshield.vsm.dashboard.dto.ReportDrillDownObjectInfoDto;
import com.vmware.vshield.vsm.dashboard.dto.ReportDto;
import com.vmware.vshield.vsm.dashboard.dto.ReportMetadataDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.GenericDashboardReportDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.GenericDashboardReportListDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.IconDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.LabelDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.ReportMetadataListDto;
import com.vmware.vshield.vsm.dashboard.factories.LegacyConverterFactory;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @see DashboardUtils
 * 
 */
@Service
public class DashboardUtilsImpl implements DashboardUtils {

    /** The Constant logger. */
    private static final Logger logger = Logger.getLogger();

    /** The legacy reports. */
    private final List<String> legacyReports = Arrays.asList("manager_status_report",
            "backup_status_report", "publish_per_host", "host_status", "logical_switch_status",
            "backup_status_report", "service_deployments_report", "3f62dff4-3c1c-4d5b-bcf2-ea74534d53c");

    /**
     * Names of the system defined custom reports in category-name-format
     */
    private final List<String> systemDefinedCustomReports = Arrays.asList(
            "cluster_preparation_status");

    /**
     * Creator name stamped on every legacy report in mergeToLegacy.
     */
    private final String SYSTEM = "system";
    @Autowired
    private LegacyDtoTypesMapper mapper;

    /**
     * Null check for Invalid argument exception.
     * 
     * @param obj Object null check object
     * @param error ErrorCode
     * @param param String
     * @param logMessage
     * @throws InvalidArgumentException
     */
    @Override
    public void nullCheck(Object obj, ErrorCode error, String param, String logMessage)
            throws InvalidArgumentException {
        if (obj == null) {
            // The param is passed as the log argument, so logMessage is expected to hold a
            // placeholder for it.
            logger.warn(logMessage, param);
            throw new InvalidArgumentException(error, param);
        }
    }

    /**
     * The framework layer exception takes the error code as a String, so the {@link ErrorCode}
     * member is converted by its name here.
     */
    @Override
    public void nullCheckConvert(Object obj, ErrorCode error, String param, String logMessage)
            throws com.vmware.nsx.common.dashboard.exceptions.InvalidArgumentException {
        if (obj == null) {
            logger.warn(logMessage, param);
            // With an error code, the framework exception gets the enum name and the param as its
            // only argument; without one, the portal exception is built first and then wrapped.
            if (error != null) {
                List<String> errorCodeParams = new ArrayList<String>();
                errorCodeParams.add(param);
                throw new com.vmware.nsx.common.dashboard.exceptions.InvalidArgumentException(error.name(), errorCodeParams);
            } else {
                InvalidArgumentException e = new InvalidArgumentException(error, param);
                throw new com.vmware.nsx.common.dashboard.exceptions.InvalidArgumentException(e);

            }

        }
    }

    /**
     * Merges the custom list and legacy list.
     * 
     * @param custom Custom report list.
     * @param legacy Legacy reports list.
     * @return List<ReportMetadataDto> Merged list.
     */
    @Override
    public List<ReportMetadataDto> mergeToLegacy(ReportMetadataListDto custom,
            List<ReportMetadataDto> legacy) {

        // Legacy entries are marked as system resources created by system before the custom ones
        // are appended, so the custom entries keep their own creator and flag.
        for (ReportMetadataDto report : legacy) {
            report.setSystemResource(true);
            report.setCreatedBy(SYSTEM);
        }
        // A null custom list returns the legacy list with only those flags set.
        if (custom == null) {
            logger.info("No custom widgets found.");
            return legacy;
        }
        List<com.vmware.vshield.vsm.dashboard.dto.custom.ReportMetadataDto> customReports = Arrays.asList(custom
                .getMetadatas());
        for (com.vmware.vshield.vsm.dashboard.dto.custom.ReportMetadataDto customReport : customReports) {
            ReportMetadataDto report = new ReportMetadataDto();
            report.setId(customReport.getId());
            report.setDescription(customReport.getDescription());
            report.setGroupByCategory(customReport.getCategory());
            report.setGroupByCategoryDisplayName(customReport.getCategoryDisplayName());
            report.setRecommendedRefreshInterval(customReport.getRefreshInterval());
            report.setTitle(customReport.getTitle());
            report.setCreatedBy(customReport.getCreatedBy());
            report.setSystemResource(customReport.getSystemResource());
            // The sub type, when set, takes priority over the type when choosing the legacy type
            // name; for example, a GridConfiguration sub type maps to grid, while an unmapped
            // value passes through unchanged.
            if (customReport.getSubType() != null) {
                report.setType(mapper.getLegacyDtoType(customReport.getSubType()));
            } else {
                report.setType(mapper.getLegacyDtoType(customReport.getType()));
            }
            // The weight must be non-null, since it is unboxed here.
            report.setWeight(customReport.getWeight().intValue());
            // Appends to the caller's list, which must therefore support add; the same list is
            // returned.
            legacy.add(report);
        }
        return legacy;
    }

    /**
     * Converts the Custom Report list to Legacy report list.
     * 
     * @param customReportList Custom report list.
     * @return List<ReportDto> legacy report list.
     */
    @Override
    public List<ReportDto> convertToLegacy(GenericDashboardReportListDto customReportList) {
        List<ReportDto> legacyReports = new ArrayList<ReportDto>();

        // Both a null list and a list with no report array give an empty, mutable result rather
        // than null.
        if (customReportList == null) {
            logger.info("No custom reports found.");
            return legacyReports;
        }
        if (customReportList.getReports() == null) {
            logger.info("No custom reports found.");
            return legacyReports;
        }
        // The report array is wrapped, not copied, and read in its original order.
        List<GenericDashboardReportDto> customReports = Arrays.asList(customReportList.getReports());
        for (GenericDashboardReportDto customReport : customReports) {
            // Each report gets the converter the factory chooses for it, so mixed report kinds
            // convert in one pass.
            LegacyConverter converter = LegacyConverterFactory.getConverter(customReport);
            ReportDto legacyReport = converter.convertToLegacy(customReport);
            legacyReports.add(legacyReport);
            logger.info("Added report {}", legacyReport.getMetaDataId());
        }
        return legacyReports;
    }

    /*
     * Converts the custom report to a legacy drill-down data page.
     */
    @Override
    public DataPage<ReportDrillDownObjectInfoDto> convertToLegacyDrilldown(GenericDashboardReportDto customReport) {
        LegacyConverter converter = LegacyConverterFactory.getConverter(customReport);
        /*
         * Legacy grids contain the DataPage<ReportDrillDownObjectInfoDto>.
         */
        if (converter instanceof ReportDrillDownObjectInfoConverter) {
            GridDto legacyReport = (GridDto) converter.convertToLegacy(customReport);
            DataPage<ReportDrillDownObjectInfoDto> page = legacyReport.getPage();
            return page;
        } else {
            throw new InvalidArgumentException(ErrorCode.UNSUPPORTED_DRILLDOWN_TYPE);
        }
    }

    /*
     * (non-Javadoc)
     * @see com.vmware.vshield.vsm.dashboard.util.DashboardUtils#isLegacyReport(java.lang.String)
     * Checks whether the report id is a legacy report.
     */
    @Override
    public boolean isLegacyReport(String reportId) {
        // Exact, case-sensitive match against the fixed legacy id list; null gives false.
        return legacyReports.contains(reportId);
    }

    @Override
    public boolean isSystemDefinedCustomCategory(String category) {
        
        // Matches the category against the fixed system defined name list, exactly and
        // case-sensitively.
        return systemDefinedCustomReports.contains(category);
    }

    @Override
    public List<Icon> convertDtoToIcons(List<IconDto> dto) {
        // Null input gives null rather than an empty list, and each new icon copies only its type.
        if(dto == null) {
            return null;
        }
        List<Icon> icons = new ArrayList<>();
        for(IconDto icondto : dto) {
            Icon icon = new Icon();
            icon.setType(icondto.getType());
            icons.add(icon);
        }
        return icons;
    }

    @Override
    public List<IconDto> convertIconsToDto(List<Icon> icons) {
        // Mirrors convertDtoToIcons: null stays null and only the type is copied into each new
        // dto.
        if(icons == null) {
            return null;
        }
        List<IconDto> dtos = new ArrayList<>();
        for(Icon icon : icons) {
            IconDto dto = new IconDto();
            dto.setType(icon.getType());
            dtos.add(dto);
        }
        return dtos;
    }

    @Override
    public Label convertDtoToLabel(LabelDto dto) {
        // Only the text is copied, and a null dto yields a null label.
        if(dto == null) {
            return null;
        }
        Label label = new Label();
        label.setText(dto.getText());
        return label;
    }

    @Override
    public LabelDto convertLabelToDto(Label label) {
        // Mirrors convertDtoToLabel: null gives null, and only the text is carried over.
        if(label == null){
            return null;
        }
        LabelDto dto = new LabelDto();
        dto.setText(label.getText());
        return dto;
    }
}
