/*
 * Holds shared string and int constants for dashboard DTO handling. These cover JSON field names
 * of the config data, resource type names, report identifiers, separator tokens, and paging and
 * sorting parameter names. Because this is an interface, every field is implicitly public static
 * final, so implementing or importing it exposes the values without an instance.
 */
package com.vmware.vshield.vsm.dashboard.dto.custom;

public interface DashboardDtoConstants {
	// config-data
	public static final String DATASOURCES = "datasources";
	/**
	 * These snake_case keys match JSON property names used by the DTOs, for example display_name
	 * in DatasourceDto.
	 */
	public static final String DISPLAY_NAME = "display_name";
	public static final String URL = "url";
	public static final String ICON = "icon";
	public static final String ICONS = "icons";
	public static final String DATA_TYPE = "type";
	public static final String PROPERTIES = "properties";
	public static final String COLUMNS = "columns";
	public static final String ROW_LIST_FIELD = "row_list_field";
	public static final String URLS = "urls";
	public static final String RESOURCE_TYPE = "resource_type";
	public static final String LABEL = "label";
	public static final String FIELD = "field";
	public static final String TEXT = "text";
	public static final String WIDGET_CONFIGURATION = "WidgetConfiguration";
	public static final String GENERIC_DASHBOARD_REPORT_DTO = "GenericDashboardReportDto";
	public static final String REPORT_DTO = "ReportDto";
	public static final String REPORT_METADATA_DTO = "ReportMetadataDto";
	public static final String LABEL_VALUE_REPORT_DTO = "LabelValueReportDto";
	public static final String GRID_REPORT_DTO = "GridReportDto";
	public static final String CELLS = "cells";
	public static final String BASIC_STATUS_REPORT_DTO = "basic";
	/**
	 * This has the same value as GRID_CONFIGURATION, so a comparison against either constant
	 * matches the same input.
	 */
	public static final String REPORT_DRILLDOWN_OBJECT_INFO_DTO = "GridConfiguration";
	
	/**
	 * These are report identifiers. Most are snake_case words, but EDGE_NOTIFICATIONS_REPORT is an
	 * opaque identifier string that has to be matched exactly as written.
	 */
	public static final String MANAGER_STATUS_REPORT = "manager_status_report";
	public static final String CONTROLLER_STATUS_REPORT = "controller_status_report";
	public static final String PUBLISH_PER_HOST_REPORT = "publish_per_host";
	public static final String HOST_STATUS_REPORT = "host_status";
	public static final String LOGICAL_SWITCH_STATUS_REPORT = "logical_switch_status";
	public static final String BACKUP_STATUS_REPORT = "backup_status_report";
	public static final String SERVICE_DEPLOYMENTS_REPORT = "service_deployments_report";
	public static final String EDGE_NOTIFICATIONS_REPORT = "3f62dff4-3c1c-4d5b-bcf2-ea74534d53c";
	public static final String GRID_CONFIGURATION = "GridConfiguration";
	public static final String GRID = "grid";
	/**
	 * This equals the resource type that LabelValueConfigurationDto assigns in its constructor.
	 * The constructor uses the literal rather than this constant, so the two must be changed
	 * together.
	 */
	public static final String LABEL_VALUE_CONFIGURATION = "LabelValueConfiguration";
	/**
	 * This is the four-character text null, not a Java null reference.
	 */
	public static final String NULL = "null";
	public static final String CLUSTER_PREPARATION_STATUS = "cluster_preparation_status";
	
	public static final String AGGREGATE_COUNT_DISABLED = "Disabled";
	public static final String EQUALS = "=";
	public static final String HASH = "#";
	public static final String AT = "@";
	public static final String HIDE = "HIDE";
	
	/**
	 * The same parameter name comes in snake_case and camelCase spellings. PAGE_SIZE_VAR adds a
	 * leading marker, the same character as HASH.
	 */
	public static final String PAGE_SIZE = "page_size";
	public static final String PAGESIZE = "pageSize";
	public static final String PAGE_SIZE_VAR = "#PAGESIZE";
	public static final String START_INDEX = "startIndex";
	public static final String CURSOR = "CURSOR";
	public static final String AMPERSAND = "&";
	public static final String GRID_URL_APPENDER = "GRID_URL_APPENDER";
	
	/**
	 * This is kept as a string, whereas PAGESIZE_NOT_SET below is the int zero.
	 */
	public static final String FIRST_PAGE_INDEX = "0";
	public static final String GRID_TOTAL_COUNT = "GRID_TOTAL_COUNT";
	/**
	 * This is a JSONPath-style expression for the total count under dataPage.pagingInfo of a
	 * response. The two literals concatenate into one compile-time constant.
	 */
	public static final String GRID_TOTAL_COUNT_EXPR = "$.dataPage."
			+ "pagingInfo.totalCount";
	public static final int PAGESIZE_NOT_SET=0;
	/**
	 * Sort names also come in camelCase and snake_case pairs: sortOrderAscending with
	 * ascending_order, and sortBy with sort_by.
	 */
	public static final String ASCENDINGORDER ="sortOrderAscending";
	public static final String SORTBY="sortBy";
	public static final String SORT_BY="sort_by";
	public static final String ASCENDING_ORDER="ascending_order";
	public static final String SYSTEM="system";
}
