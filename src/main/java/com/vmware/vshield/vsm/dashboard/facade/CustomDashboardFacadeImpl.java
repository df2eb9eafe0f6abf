/*
 * Adapts the product's custom-dashboard REST operations to a generic dashboard facade, which is
 * built over an injected store and a product configuration. Each public method converts incoming
 * DTOs or query parameters to the generic model with converters from a factory, calls the generic
 * facade, and converts the results back to DTOs. List calls skip any item whose conversion returns
 * null. Library InvalidArgumentExceptions are caught and rethrown as the product's
 * InvalidArgumentException, translating a non-empty error code by name. Create, update and delete
 * write an audit entry only after the store call returns, and grid report queries get their paging
 * and sort properties assembled here.
 */
package com.vmware.vshield.vsm.dashboard.facade;

import com.vmware.nsx.common.dashboard.Configuration;
import com.vmware.nsx.common.dashboard.GenericDashboardFacadeImpl;
import com.vmware.nsx.common.dashboard.QueryParameters;
import com.vmware.nsx.common.dashboard.datasources.UserContext;
import com.vmware.nsx.common.dashboard.dtos.ReportDTO;
import com.vmware.nsx.common.dashboard.dtos.ReportMetadataDTO;
import com.vmware.nsx.common.dashboard.interfaces.AbstractDTO;
import com.vmware.nsx.common.dashboard.interfaces.GenericDashboardFacade;
import com.vmware.nsx.common.dashboard.interfaces.Identifiable;
import com.vmware.nsx.common.dashboard.widgets.LabelValueConfiguration;
import com.vmware.nsx.common.dashboard.widgets.PropertyItem;
import com.vmware.nsx.common.dashboard.widgets.WidgetConfiguration;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.VsmFeatureSecured;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dashboard.converter.reports.ReportConverter;
import com.vmware.vshield.vsm.dashboard.converter.reports.ReportMetadataConverter;
import com.vmware.vshield.vsm.dashboard.dto.custom.GenericDashboardReportDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.GenericDashboardReportListDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.ReportDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.ReportMetadataDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.ReportMetadataListDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.WidgetConfigurationDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.WidgetConfigurationListDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.WidgetQueryParametersDto;
import com.vmware.vshield.vsm.dashboard.factories.DasboardEntityConverterFactory;
import com.vmware.vshield.vsm.dashboard.factories.ReportConverterFactory;
import com.vmware.vshield.vsm.dashboard.provider.AppMgmtRestClient;
import com.vmware.vshield.vsm.dashboard.store.DefaultStore;
import com.vmware.vshield.vsm.dashboard.util.DashboardUtils;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.utils.AuditMessageUtils;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * Facade Implementation for accessing 'Custom Dashboards' related CRUD API
 * Centralizes the validation and error handling for DTO-wrapped operations.
 */
@Component
public class CustomDashboardFacadeImpl implements com.vmware.vshield.vsm.dashboard.facade.CustomDashboardFacade {

    private final Logger logger = Logger.getLogger();
    /**
     * Supplies the converter for a DTO class or a common-model class, and is used for every widget
     * conversion and widget query conversion in this class.
     */
    private final DasboardEntityConverterFactory converterFactory;
    private final DashboardUtils utils;
    /**
     * Built in the constructor from the store and configure() rather than injected, and every
     * store operation here goes through it.
     */
    private final GenericDashboardFacade genericFacade;

    @Autowired
    public CustomDashboardFacadeImpl(DasboardEntityConverterFactory converterFactory, DashboardUtils utils,
            DefaultStore<Identifiable> store) {
        this.converterFactory = converterFactory;
        this.utils = utils;
        // Configuring product-specific Dashboard properties
        this.genericFacade = new GenericDashboardFacadeImpl(store, configure());
        // Gives the same utils to ReportConverterFactory, whose static getConverter is called by
        // the report methods below without any utils argument.
        ReportConverterFactory.setUtils(utils);
    }

    /**
     * Lists the widgets that match the converted query, using the 'dashboard' view when there are
     * no parameters. A null list from the store is rejected through nullCheck with
     * WIDGET_UNAVAILABLE, while an empty list gives an empty array. Widgets whose DTO conversion
     * returns null are logged and left out, so the result can hold fewer entries than the store
     * returned.
     */
    @Override
    @VsmFeatureSecured(featurename = "dashboard.widgetconfiguration", permission = Permission.READ)
    public WidgetConfigurationListDto listWidgetConfigurations(UserContext uc, WidgetQueryParametersDto params) {
        QueryParameters query = null;
        List<WidgetConfiguration> wcs = null;
        try {
            // A null params skips conversion. A non-null params whose conversion returns null also
            // falls through to the default view below.
            query = params == null ? null : converterFactory.getConverter(WidgetConfiguration.class)
                    .dtoToQueryParams(params);

            /*
             * Widget queries without parameters get the 'dashboard' view by default.
             */
            if (query == null) {
                query = new QueryParameters();
                query.addProperty("view_id", "dashboard");
            }
            wcs = genericFacade.getWidgets(uc, query);
        } catch (com.vmware.nsx.common.dashboard.exceptions.InvalidArgumentException e) {
            logger.warn(e.getMessage());
            // Library error codes are mapped to ErrorCode by constant name, and only the first
            // exception parameter is carried into the product exception. Without a code, only the
            // message is passed on.
            if (!e.getErrorCode().isEmpty()) {
                throw new InvalidArgumentException(ErrorCode.valueOf(e.getErrorCode()), e.getParams().get(0));
            } else {
                throw new InvalidArgumentException(e.getMessage());
            }
        }
        // This check sits outside the try block, so a null list is reported with the product's own
        // error code and not through the translation above.
        utils.nullCheck(wcs, ErrorCode.WIDGET_UNAVAILABLE, null,
                "No widgets available or failed to fetched from store.");
        WidgetConfigurationListDto widgetDtos = new WidgetConfigurationListDto();
        List<WidgetConfigurationDto> widgets = new ArrayList<WidgetConfigurationDto>();
        for (WidgetConfiguration wc : wcs) {
            // The converter is chosen from each widget's runtime class, so every widget subtype is
            // converted by the converter registered for that subtype.
            WidgetConfigurationDto dto = (WidgetConfigurationDto) converterFactory.getConverter(wc.getClass())
                    .commonToDto(wc);
            if (dto == null) {
                logger.warn("Widget conversion to Dto failed for {}. Skipping it ..", wc.getId());
                continue;
            }
            widgets.add(dto);
        }
        // The array is sized to the DTOs that were kept. For example, 5 widgets with 1 failed
        // conversion give an array of 4.
        widgetDtos.setWidgetconfigurations(widgets.toArray(new WidgetConfigurationDto[widgets.size()]));
        logger.info("Operation 'ListWidgetConfigurations' successfully completed for user {}", uc.getUsername());
        return widgetDtos;
    }

    /**
     * Returns null, not an error, when the generic facade returns no widget for the id. Update and
     * delete call this method to capture the prior state that goes into their audit entries.
     */
    @Override
    @VsmFeatureSecured(featurename = "dashboard.widgetconfiguration", permission = Permission.READ)
    public WidgetConfigurationDto getWidgetConfiguration(UserContext uc, String widgetId) {
        WidgetConfigurationDto dto = null;
        WidgetConfiguration wc = null;
        try {
            utils.nullCheck(widgetId, ErrorCode.WIDGET_NULL_ID, widgetId,
                    "Null id received for WidgetConfiguration.");
            wc = genericFacade.getWidget(uc, widgetId);
        } catch (com.vmware.nsx.common.dashboard.exceptions.InvalidArgumentException e) {
            logger.warn(e.getMessage());
            if (!e.getErrorCode().isEmpty()) {
                throw new InvalidArgumentException(ErrorCode.valueOf(e.getErrorCode()), e.getParams().get(0));
            } else {
                throw new InvalidArgumentException(e.getMessage());
            }
        }
        if (wc != null) {
            dto = (WidgetConfigurationDto) converterFactory.getConverter(wc.getClass()).commonToDto(wc);
        }
        logger.info("Operation 'GetWidgetConfiguration' successfully completed for user {}", uc.getUsername());
        return dto;
    }

    /**
     * Stores a new widget at revision 0 with the caller as creator. A null category or category
     * display name falls back to the widget id as converted from the DTO. The widget is always
     * added to the 'dashboard' view, and its id is set to null before createWidget, so any id in
     * the request body is not passed to the store.
     */
    @Override
    @VsmFeatureSecured(featurename = "dashboard.widgetconfiguration", permission = Permission.READ_WRITE)
    public WidgetConfigurationDto createWidgetConfiguration(UserContext uc, WidgetConfigurationDto widgetConfigDto) {
        // This conversion runs before the try block, so only the calls inside the try get the
        // error-code translation below.
        WidgetConfiguration wc = (WidgetConfiguration) converterFactory.getConverter(widgetConfigDto.getClass())
                .dtoToCommon(widgetConfigDto, null);
        WidgetConfigurationDto dto = null;
        try {
            wc.setCreateUser(uc.getUsername());
            wc.setRevision(0);
            String category = widgetConfigDto.getCategory();
            String categoryDisplayName = widgetConfigDto.getCategoryDisplayName();
            // Order matters: the fallback reads wc.getId() here, before setId(null) below. For
            // example, a DTO with id 'w1' and no category gets category 'w1'. Only null triggers
            // the fallback, so an empty string is kept.
            wc.setCategory(isNullItem(category) ? wc.getId() : category);
            wc.setCategoryDisplayName(isNullItem(categoryDisplayName) ? wc.getId() : categoryDisplayName);

            // Validation runs before the view and id changes and before any store write, so an
            // unsupported drilldown fails without touching the store.
            validateDrilldowns(wc);

            wc.addToView("dashboard");
            wc.setId(null);
            wc = genericFacade.createWidget(uc, wc);
            dto = (WidgetConfigurationDto) converterFactory.getConverter(widgetConfigDto.getClass())
                    .commonToDto(wc);
            // The audit entry is built from the DTO converted back from createWidget's result, not
            // from the request. There is no prior state, so the old map is null.
            AuditMessageUtils.addAuditLogForSuccess("DASHBOARD_WIDGET", "CREATE", dto.getWidgetConfigAsBdoi(), null,
                    dto.getAuditableMap());
        } catch (com.vmware.nsx.common.dashboard.exceptions.InvalidArgumentException e) {
            logger.warn(e.getMessage());
            if (!e.getErrorCode().isEmpty()) {
                throw new InvalidArgumentException(ErrorCode.valueOf(e.getErrorCode()), e.getParams().get(0));
            } else {
                throw new InvalidArgumentException(e.getMessage());
            }
        }
        logger.info("Operation 'CreateWidgetConfiguration' successfully completed for user {}", uc.getUsername());
        return dto;
    }

    /**
     * Overwrites the widget at widgetId with the converted request body. System-resource widgets
     * are refused with SYSTEM_RESOURCE, an empty category is filled from the stored widget, and
     * the path id replaces any id in the body. The stored widget is read first through
     * getWidgetConfiguration, so the audit entry can carry both the old map and the new map.
     */
    @Override
    @VsmFeatureSecured(featurename = "dashboard.widgetconfiguration", permission = Permission.READ_WRITE)
    public WidgetConfigurationDto updateWidgetConfiguration(UserContext uc, String widgetId,
            WidgetConfigurationDto dto) {
        WidgetConfiguration wc = null;
        WidgetConfiguration updatedWC = null;
        WidgetConfigurationDto oldWidgetConfigDto = null;

        utils.nullCheck(widgetId, ErrorCode.WIDGET_NULL_ID, widgetId, "Null id received for WidgetConfiguration.");
        utils.nullCheck(dto, ErrorCode.WIDGET_NOT_FOUND_UPDATE_FAILED, widgetId, "Empty WidgetConfiguration Found for {}. Failing update..");
        try {
            wc = (WidgetConfiguration) converterFactory.getConverter(dto.getClass()).dtoToCommon(dto, null);
            utils.nullCheck(wc, ErrorCode.WIDGET_DTO_CONVERSION_FAILED, dto.getObjectId(), "DTO conversion to WidgetConfiguration failed for {}");
            // The flag tested here comes from the converted request body, not from the stored
            // widget.
            if (wc.getSystemResourceFlag()) {
                throw new InvalidArgumentException(ErrorCode.SYSTEM_RESOURCE, widgetId);
            }

            oldWidgetConfigDto = getWidgetConfiguration(uc, widgetId);
            // StringUtils.isEmpty treats null and "" alike here, unlike create, which replaces
            // only null. When no stored widget exists, the category stays as sent.
            if (StringUtils.isEmpty(wc.getCategory()) && oldWidgetConfigDto != null) {
                wc.setCategory(oldWidgetConfigDto.getCategory());
            }
            wc.setLastModifiedUser(uc.getUsername());
            // The path id overrides the body, so the update always targets widgetId even if the
            // body names a different id.
            wc.setId(widgetId);

            // Drilldowns are checked after the id and category are settled and before
            // updateWidget, so a rejected drilldown leaves the stored widget unchanged.
            validateDrilldowns(wc);
            
            updatedWC = genericFacade.updateWidget(uc, wc);
            // The new audit map comes from the request DTO. The old map comes from the pre-update
            // read, or is null when no widget was found.
            AuditMessageUtils.addAuditLogForSuccess("DASHBOARD_WIDGET", "MODIFY", dto.getWidgetConfigAsBdoi(),
                    oldWidgetConfigDto == null ? null : oldWidgetConfigDto.getAuditableMap(), dto.getAuditableMap());
        } catch (com.vmware.nsx.common.dashboard.exceptions.InvalidArgumentException e) {
            logger.warn(e.getMessage());
            if (!e.getErrorCode().isEmpty()) {
                throw new InvalidArgumentException(ErrorCode.valueOf(e.getErrorCode()), e.getParams().get(0));
            } else {
                throw new InvalidArgumentException(e.getMessage());
            }
        }
        logger.info("Operation 'UpdateWidgetConfiguration' successfully completed for user {}", uc.getUsername());
        // The converter is picked by the class of the converted request widget and applied to the
        // object that updateWidget returned.
        return (WidgetConfigurationDto) converterFactory.getConverter(wc.getClass()).commonToDto(updatedWC);
    }

    /**
     * Reads the widget before deleting it, so its audit data is still available after removal. A
     * false result from deleteWidget becomes WIDGET_DELETION_FAILED. The audit entry, holding the
     * old map and no new map, is written only after a successful delete.
     */
    @Override
    @VsmFeatureSecured(featurename = "dashboard.widgetconfiguration", permission = Permission.READ_WRITE)
    public void deleteWidgetConfiguration(UserContext uc, String widgetId) {
        Boolean success = true;
        try {
            utils.nullCheck(widgetId, ErrorCode.WIDGET_NULL_ID, widgetId,
                    "Null id received for WidgetConfiguration.");
            WidgetConfigurationDto wc = getWidgetConfiguration(uc, widgetId);
            logger.info("Deleting Widget {}", widgetId);
            success = genericFacade.deleteWidget(uc, widgetId);
            if (!success) {
                throw new InvalidArgumentException(ErrorCode.WIDGET_DELETION_FAILED);
            }
            logger.info("Successfully Deleted Widget {}", widgetId);
            logger.info("Operation 'DeleteWidgetConfiguration' successfully completed for user {}", uc.getUsername());
            AuditMessageUtils.addAuditLogForSuccess("DASHBOARD_WIDGET", "DELETE", wc.getWidgetConfigAsBdoi(), wc.getAuditableMap(), null);
        } catch (com.vmware.nsx.common.dashboard.exceptions.InvalidArgumentException e) {
            logger.warn(e.getMessage());
            if (!e.getErrorCode().isEmpty()) {
                throw new InvalidArgumentException(ErrorCode.valueOf(e.getErrorCode()), e.getParams().get(0));
            } else {
                throw new InvalidArgumentException(e.getMessage());
            }
        }
    }

    /**
     * Uses the same default 'dashboard' view and null-skipping as listWidgetConfigurations, but
     * for report metadata. Each converted entry is cast to ReportMetadataDto before it is
     * collected.
     */
    @Override
    @VsmFeatureSecured(featurename = "dashboard.widgetconfiguration", permission = Permission.READ)
    public ReportMetadataListDto getReportMetadataList(UserContext uc, WidgetQueryParametersDto params) {
        List<ReportMetadataDTO> metadatas = null;
        QueryParameters query = null;
        try {
            query = params == null ? null : converterFactory.getConverter(WidgetConfiguration.class).dtoToQueryParams(params);

            if (query == null) {
                query = new QueryParameters();
                query.addProperty("view_id", "dashboard");
            }
            metadatas = genericFacade.getReportMetadataList(uc, query);
        } catch (com.vmware.nsx.common.dashboard.exceptions.InvalidArgumentException e) {
            logger.warn(e.getMessage());
            if (!e.getErrorCode().isEmpty()) {
                throw new InvalidArgumentException(ErrorCode.valueOf(e.getErrorCode()), e.getParams().get(0));
            } else {
                throw new InvalidArgumentException(e.getMessage());
            }
        }
        utils.nullCheck(metadatas, ErrorCode.WIDGET_UNAVAILABLE, null,
                "No widgets available or failed to fetched from store.");
        ReportMetadataListDto metaListDto = new ReportMetadataListDto();
        List<ReportMetadataDto> metaDtos = new ArrayList<ReportMetadataDto>();
        for (ReportMetadataDTO metadata : metadatas) {
            // A new converter is created for every metadata entry, and none is kept across
            // iterations.
            ReportMetadataConverter converter = new ReportMetadataConverter();
            GenericDashboardReportDto dto = converter.commonToDto(metadata);
            if (dto == null) {
                logger.warn("Widget conversion to Dto failed for {}. Skipping it..", metadata.getId());
                continue;
            }
            metaDtos.add((ReportMetadataDto) dto);
        }
        metaListDto.setMetadatas(metaDtos.toArray(new ReportMetadataDto[metaDtos.size()]));
        logger.info("Operation 'GetReportMetadataList' successfully completed for user {}", uc.getUsername());
        return metaListDto;
    }

    /**
     * Lists report data for the query. When params is given, grid paging and sorting are added
     * both as a URL fragment and as separate properties, and the start index is always 0. The
     * total-count path is set whether or not params is present.
     */
    @Override
    @VsmFeatureSecured(featurename = "dashboard.widgetconfiguration", permission = Permission.READ)
    public GenericDashboardReportListDto getReportList(UserContext uc, WidgetQueryParametersDto params) {
        List<AbstractDTO> reports = null;
        QueryParameters query = null;
        try {
            query = params == null ? null : converterFactory.getConverter(WidgetConfiguration.class).dtoToQueryParams(params);

            if (query == null) {
                query = new QueryParameters();
                query.addProperty("view_id", "dashboard");
            }

            // preparing URL appender for grid
            if (params != null) {
                // '#PAGESIZE' stays in the fragment when the requested page size is 0 or negative.
                // For example, pageSize 25, sortBy 'name' and ascending true give
                // 'pageSize=25&startIndex=0&sortBy=name&sortOrderAscending=true'.
                String pagesizeValue = "#PAGESIZE";
                if (params.getPageSize() > 0) {
                    pagesizeValue = params.getPageSize() + "";
                }
                String sortAppender = "";
                // A sort key equal to the text 'null', in any letter case, is treated the same as
                // a missing key and adds no sort terms.
                if (params.getSortBy() != null && !"null".equalsIgnoreCase(params.getSortBy())) {
                    sortAppender = "&" + "sortBy" + "=" + params.getSortBy() + "&" + "sortOrderAscending" + "="
                            + params.isAscending();
                }
                String appender = "pageSize" + "=" + pagesizeValue + "&" + "startIndex" + "=" + "0" + sortAppender;
                query.addProperty("GRID_URL_APPENDER", appender);
                // These values are built by string concatenation, so a zero page size or a null
                // sort key is still stored, as '0' or 'null'.
                query.addProperty("page_size", params.getPageSize() + "");
                query.addProperty("CURSOR", "0");
                query.addProperty("sort_by", params.getSortBy() + "");
                query.addProperty("ascending_order", params.isAscending() + "");
            }
            // Sets the JSON path string under GRID_TOTAL_COUNT for every call, with or without
            // params.
            query.addProperty("GRID_TOTAL_COUNT", "$.dataPage.pagingInfo.totalCount");
            reports = genericFacade.getReportsData(uc, query);
        } catch (com.vmware.nsx.common.dashboard.exceptions.InvalidArgumentException e) {
            logger.warn(e.getMessage());
            if (!e.getErrorCode().isEmpty()) {
                throw new InvalidArgumentException(ErrorCode.valueOf(e.getErrorCode()), e.getParams().get(0));
            } else {
                throw new InvalidArgumentException(e.getMessage());
            }
        }
        utils.nullCheck(reports, ErrorCode.REPORTS_UNAVAILABLE, null, "No reports available.");
        GenericDashboardReportListDto reportListDto = new GenericDashboardReportListDto();
        List<GenericDashboardReportDto> reportDtos = new ArrayList<GenericDashboardReportDto>();
        for (AbstractDTO rep : reports) {
            // Each item is cast to ReportDTO, and ReportConverterFactory chooses a converter for
            // each report separately.
            ReportDTO report = (ReportDTO) rep;
            ReportConverter converter = ReportConverterFactory.getConverter(report);
            GenericDashboardReportDto dto = converter.commonToDto(report, null);
            if (dto == null) {
                logger.warn("Report conversion to Dto failed for {}. Skipping it..", report.getMetaDataId());
                continue;
            }
            reportDtos.add(dto);
        }
        // The kept DTOs are copied into a ReportDto array, so every element must be a ReportDto at
        // run time or toArray throws ArrayStoreException.
        reportListDto.setReports(reportDtos.toArray(new ReportDto[reportDtos.size()]));
        logger.info("Operation 'GetReportList' successfully completed for user {}", uc.getUsername());
        return reportListDto;
    }

    /**
     * Queries report data by report_id alone, with no paging properties. The first returned item
     * is converted and any further items are ignored. An empty result raises REPORT_UNAVAILABLE
     * with the id.
     */
    @Override
    @VsmFeatureSecured(featurename = "dashboard.widgetconfiguration", permission = Permission.READ)
    public GenericDashboardReportDto getReport(UserContext uc, String reportId) {
        List<AbstractDTO> reports = null;
        try {
            QueryParameters query = new QueryParameters();
            query.addProperty("report_id", reportId);
            reports = genericFacade.getReportsData(uc, query);
        } catch (com.vmware.nsx.common.dashboard.exceptions.InvalidArgumentException e) {
            logger.warn(e.getMessage());
            if (!e.getErrorCode().isEmpty()) {
                throw new InvalidArgumentException(ErrorCode.valueOf(e.getErrorCode()), e.getParams().get(0));
            } else {
                throw new InvalidArgumentException(e.getMessage());
            }
        }
        if (reports.isEmpty()) {
            throw new InvalidArgumentException(ErrorCode.REPORT_UNAVAILABLE, reportId);
        }
        utils.nullCheck(reports, ErrorCode.REPORT_UNAVAILABLE, reportId, "report with is does not exist " + reportId);

        ReportConverter converter = ReportConverterFactory.getConverter(reports.get(0));
        logger.info("Operation 'GetReport' successfully completed for user {}", uc.getUsername());
        return (GenericDashboardReportDto) converter.commonToDto((ReportDTO) reports.get(0), null);
    }

    /**
     * Builds the query from whichever of reportId, parent widget id and encoded params are
     * non-null. Paging is added only when the id's type prefix is GridConfiguration, and it starts
     * at the requested cursor rather than 0. requestParams is dereferenced unconditionally, so it
     * must not be null.
     */
    @Override
    @VsmFeatureSecured(featurename = "dashboard.widgetconfiguration", permission = Permission.READ)
    public GenericDashboardReportDto getReport(UserContext uc, String reportId,
            WidgetQueryParametersDto requestParams) {
        List<AbstractDTO> reports = null;
        QueryParameters query = new QueryParameters();
        if (reportId != null) {
            query.addProperty("report_id", reportId);
        }
        if (requestParams.getParentId() != null) {
            query.addProperty("parent_widget_id", requestParams.getParentId());
        }
        if (requestParams.getEncodedParams() != null) {
            query.addProperty("encoded_params", requestParams.getEncodedParams());
        }
        // preparing URL appender for grid
        if (reportId != null && "GridConfiguration".equalsIgnoreCase(getWidgetResourceType(reportId))) {
            // For example, id 'GridConfiguration_abc', pageSize 0, cursor 40 and a null sortBy
            // give 'pageSize=#PAGESIZE&startIndex=40'.
            String pagesizeValue = "#PAGESIZE";
            if (requestParams.getPageSize() > 0) {
                pagesizeValue = requestParams.getPageSize() + "";
            }
            String sortAppender = "";
            if (requestParams.getSortBy() != null && !"null".equalsIgnoreCase(requestParams.getSortBy())) {
                sortAppender = "&" + "sortBy" + "=" + requestParams.getSortBy() + "&" + "sortOrderAscending" + "="
                        + requestParams.isAscending();
            }
            String appender = "pageSize" + "=" + pagesizeValue + "&" + "startIndex" + "=" + requestParams.getCursor()
                    + sortAppender;
            query.addProperty("GRID_URL_APPENDER", appender);

            query.addProperty("page_size", requestParams.getPageSize() + "");
            query.addProperty("CURSOR", requestParams.getCursor() + "");
            query.addProperty("sort_by", requestParams.getSortBy() + "");
            query.addProperty("ascending_order", requestParams.isAscending() + "");
            // Unlike getReportList, the total-count path is set here only for grid reports.
            query.addProperty("GRID_TOTAL_COUNT", "$.dataPage.pagingInfo.totalCount");
        }
        try {
            reports = genericFacade.getReportsData(uc, query);
        } catch (com.vmware.nsx.common.dashboard.exceptions.InvalidArgumentException e) {
            logger.warn(e.getMessage());
            if (!e.getErrorCode().isEmpty()) {
                throw new InvalidArgumentException(ErrorCode.valueOf(e.getErrorCode()), e.getParams().get(0));
            } else {
                throw new InvalidArgumentException(e.getMessage());
            }
        }

        // A null result and an empty result both end as REPORT_UNAVAILABLE for the id, and only
        // the first report is converted.
        utils.nullCheck(reports, ErrorCode.REPORT_UNAVAILABLE, reportId, "report with is does not exist " + reportId);

        if (reports.isEmpty()) {
            throw new InvalidArgumentException(ErrorCode.REPORT_UNAVAILABLE, reportId);
        }
        ReportConverter converter = ReportConverterFactory.getConverter(reports.get(0));
        logger.info("Operation 'GetReport' successfully completed for user {}", uc.getUsername());
        return (GenericDashboardReportDto) converter.commonToDto((ReportDTO) reports.get(0), null);
    }

    /**
     * Builds the configuration the generic facade is created with. The main datasource is the
     * manager's own HTTP API on the local machine, with its port read from the vsm.http.port
     * system property. An alternate HTTPS URL on AppMgmtRestClient.PORT is registered, with
     * 'appliance-management' as its switch value, and JSON is set as the content type.
     */
    private Configuration configure() {
        // Application-specific configurations
        Configuration config = new Configuration("NSX_V");
        config.getConfiguration().setProperty("DATASOURCE_NAME_ALIAS", "default");
        // The primary datasource is the manager's own API on this machine (port 7441 on the appliance).
        config.getConfiguration().setProperty("DATASOURCE_BASE_URL",
                "http://127.0.0.1:" + System.getProperty("vsm.http.port", "7441") + "/");
        config.getConfiguration().setProperty("ALT_PORT", AppMgmtRestClient.PORT);
        config.getConfiguration().setProperty("DATASOURCE_ALT_URL_SWITCH", "appliance-management");
        config.getConfiguration().setProperty("DATASOURCE_ALT_URL", "https://127.0.0.1:" + AppMgmtRestClient.PORT + "/");
        config.getConfiguration().setProperty("Content-Type", "application/json");
        return config;
    }

    /**
     * Returns true only for null, so an empty string counts as a supplied value.
     */
    private boolean isNullItem(String item) {
        if (item == null) {
            return true;
        }
        return false;
    }
    
    /**
     * Label-value widgets carry one drilldown per property item, so the properties list and each
     * item must be non-null, and every item's drilldownId is checked. All other widget types are
     * checked through their single drilldown.
     */
    private void validateDrilldowns(WidgetConfiguration wc) {
        if (wc instanceof LabelValueConfiguration) {
            LabelValueConfiguration lwc = (LabelValueConfiguration) wc;
            List<PropertyItem> pis = lwc.getProperties();
            utils.nullCheck(pis, ErrorCode.NULL_OBJECT_DASHBOARD_ENTITY, "properties",
                    "'properties' is missing in request body.");
            for (PropertyItem pi : pis) {
                utils.nullCheck(pi, ErrorCode.NULL_OBJECT_DASHBOARD_ENTITY, "properties",
                        "'properties' is empty in request body.");
                checkForSupportedDrilldown(pi.getDrilldownId());
            }
        } else {
            checkForSupportedDrilldown(wc.getDrilldown());
        }
    }

    /**
     * A null drilldown is allowed. Any other id must resolve to the GridConfiguration type:
     * 'GridConfiguration_x' passes, while 'LabelValueConfiguration_y' or 'abc' fails with
     * UNSUPPORTED_DRILLDOWN_TYPE.
     */
    private void checkForSupportedDrilldown(String drilldownId) {
        if (drilldownId != null && !"GridConfiguration".equalsIgnoreCase(getWidgetResourceType(drilldownId))) {
            throw new InvalidArgumentException(ErrorCode.UNSUPPORTED_DRILLDOWN_TYPE);
        }
    }

    /**
     * Takes the type as the text before the first underscore, keeping its case, and ids without an
     * underscore default to 'WidgetConfiguration'. For example, 'GridConfiguration_12_a' gives
     * 'GridConfiguration'. Callers compare the result ignoring case.
     */
    private String getWidgetResourceType(String widgetId) {
        int index = widgetId.indexOf('_');
        if (index < 0) {
            return "WidgetConfiguration";
        }
        return widgetId.substring(0, widgetId.indexOf('_'));

    }
}
