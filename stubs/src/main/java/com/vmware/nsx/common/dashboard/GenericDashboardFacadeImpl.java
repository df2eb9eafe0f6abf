/*
 * Stands in for the generic dashboard library (com.vmware.nsx.common.dashboard, outside code that
 * no part declares): its facade, over the store a product gives it and the product's configuration.
 * Widgets are kept in the store: a new one gets its id there ("<resource type>_<uuid>") and joins
 * the views it names (the default view "dashboard" is made on first use); a widget is found again
 * by the type its id starts with. Lists take the widgets of a view (view_id, by default
 * "dashboard"), or those named (widget_ids, comma-separated, or report_id), of one category if
 * asked, in order of weight; another user's widget that is not shared is left out. A report reads
 * its widget's datasource URLs (relative to DATASOURCE_BASE_URL, or to DATASOURCE_ALT_URL where
 * they hold DATASOURCE_ALT_URL_SWITCH; a grid's URLs get GRID_URL_APPENDER) over HTTP as JSON
 * (the Content-Type setting, sent as Content-Type and Accept, with the user context's headers).
 * Its fields are read in the plainest form: each field expression is a plain path into the
 * fetched JSON ("$.a.b[0].c", the first key may name a URL by its alias, otherwise the first URL's
 * document is read; a grid's column paths read each element of its row list). Render
 * configurations (their conditions) are not evaluated, nor a drill-down's parent or encoded
 * parameters. A datasource that cannot be read gives the report its error as message.
 */
package com.vmware.nsx.common.dashboard;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.nsx.common.dashboard.datasources.UserContext;
import com.vmware.nsx.common.dashboard.dtos.Cell;
import com.vmware.nsx.common.dashboard.dtos.GridReportDTO;
import com.vmware.nsx.common.dashboard.dtos.LabelValueReportDTO;
import com.vmware.nsx.common.dashboard.dtos.PropertyDataItem;
import com.vmware.nsx.common.dashboard.dtos.ReportDTO;
import com.vmware.nsx.common.dashboard.dtos.ReportMetadataDTO;
import com.vmware.nsx.common.dashboard.dtos.RowDataItem;
import com.vmware.nsx.common.dashboard.exceptions.InvalidArgumentException;
import com.vmware.nsx.common.dashboard.interfaces.AbstractDTO;
import com.vmware.nsx.common.dashboard.interfaces.GenericDashboardFacade;
import com.vmware.nsx.common.dashboard.interfaces.GenericStore;
import com.vmware.nsx.common.dashboard.interfaces.Identifiable;
import com.vmware.nsx.common.dashboard.widgets.ColumnItem;
import com.vmware.nsx.common.dashboard.widgets.Datasource;
import com.vmware.nsx.common.dashboard.widgets.GridConfiguration;
import com.vmware.nsx.common.dashboard.widgets.LabelValueConfiguration;
import com.vmware.nsx.common.dashboard.widgets.PropertyItem;
import com.vmware.nsx.common.dashboard.widgets.UrlAlias;
import com.vmware.nsx.common.dashboard.widgets.View;
import com.vmware.nsx.common.dashboard.widgets.WidgetConfiguration;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GenericDashboardFacadeImpl implements GenericDashboardFacade {

    private static final String DEFAULT_VIEW = "dashboard";

    private final GenericStore<Identifiable> store;

    private final String baseUrl;
    private final String altUrlSwitch;
    private final String altUrl;
    private final String contentType;

    private final HttpClient client = HttpClient.newHttpClient();

    private final ObjectMapper mapper = new ObjectMapper();

    public GenericDashboardFacadeImpl(GenericStore<Identifiable> store, Configuration config) {
        this.store = store;
        this.baseUrl = config.getConfiguration().getProperty("DATASOURCE_BASE_URL");
        this.altUrlSwitch = config.getConfiguration().getProperty("DATASOURCE_ALT_URL_SWITCH");
        this.altUrl = config.getConfiguration().getProperty("DATASOURCE_ALT_URL");
        this.contentType = config.getConfiguration().getProperty("Content-Type");
    }

    @Override
    public List<WidgetConfiguration> getWidgets(UserContext uc, QueryParameters query)
            throws InvalidArgumentException {
        return selectWidgets(uc, query);
    }

    @Override
    public WidgetConfiguration getWidget(UserContext uc, String widgetId) throws InvalidArgumentException {
        Class<?> type = widgetType(widgetId);
        if (!store.exists(type, widgetId)) {
            return null;
        }
        WidgetConfiguration widget = (WidgetConfiguration) store.read(type, widgetId);
        return isVisible(uc, widget) ? widget : null;
    }

    @Override
    public WidgetConfiguration createWidget(UserContext uc, WidgetConfiguration widget)
            throws InvalidArgumentException {
        WidgetConfiguration created = (WidgetConfiguration) store.persist(widget);
        for (String viewId : created.getViewList()) {
            View view = readView(viewId);
            view.getAllWidgets().add(created.getId());
            store.update(view);
        }
        return created;
    }

    @Override
    public WidgetConfiguration updateWidget(UserContext uc, WidgetConfiguration widget)
            throws InvalidArgumentException {
        // The views a widget is on are not part of an update: the stored ones are kept.
        if (store.exists(widget.getClass(), widget.getId())) {
            WidgetConfiguration stored = (WidgetConfiguration) store.read(widget.getClass(), widget.getId());
            widget.setViewList(stored.getViewList());
        }
        return (WidgetConfiguration) store.update(widget);
    }

    @Override
    public boolean deleteWidget(UserContext uc, String widgetId) throws InvalidArgumentException {
        WidgetConfiguration widget = getWidget(uc, widgetId);
        if (widget == null) {
            throw new InvalidArgumentException("WIDGET_NOT_EXISTS", Collections.singletonList(widgetId));
        }
        boolean deleted = store.delete(widget.getClass(), widgetId);
        if (deleted) {
            for (String viewId : widget.getViewList()) {
                store.detachWidgetFromView(View.class, viewId, widgetId);
            }
        }
        return deleted;
    }

    @Override
    public List<ReportMetadataDTO> getReportMetadataList(UserContext uc, QueryParameters query)
            throws InvalidArgumentException {
        List<ReportMetadataDTO> metadatas = new ArrayList<ReportMetadataDTO>();
        for (WidgetConfiguration widget : selectWidgets(uc, query)) {
            ReportMetadataDTO metadata = new ReportMetadataDTO();
            metadata.setId(widget.getId());
            metadata.setContentType(contentType);
            metadata.setDescription(widget.getDescription());
            metadata.setTitle(widget.getDisplayName());
            metadata.setType(widget.getResourceType());
            metadata.setSubType(widget.getSubType());
            metadata.setSystemResourceFlag(Boolean.TRUE.equals(widget.getSystemResourceFlag()));
            metadata.setCreateUser(widget.getCreateUser());
            metadata.setWeight(widget.getWeight());
            metadata.setGroupByCategory(widget.getCategory());
            metadata.setGroupByCategoryDisplayName(widget.getCategoryDisplayName());
            metadata.setRecommendedRefreshInterval(widget.getRefreshInterval());
            metadatas.add(metadata);
        }
        return metadatas;
    }

    @Override
    public List<AbstractDTO> getReportsData(UserContext uc, QueryParameters query) throws InvalidArgumentException {
        List<AbstractDTO> reports = new ArrayList<AbstractDTO>();
        for (WidgetConfiguration widget : selectWidgets(uc, query)) {
            reports.add(report(uc, widget, query));
        }
        return reports;
    }

    private List<WidgetConfiguration> selectWidgets(UserContext uc, QueryParameters query)
            throws InvalidArgumentException {
        List<WidgetConfiguration> widgets = new ArrayList<WidgetConfiguration>();
        Object reportId = query.getProperty("report_id");
        if (reportId != null) {
            WidgetConfiguration widget = getWidget(uc, reportId.toString());
            if (widget != null) {
                widgets.add(widget);
            }
            return widgets;
        }
        Object widgetIds = query.getProperty("widget_ids");
        List<String> ids = new ArrayList<String>();
        if (widgetIds != null) {
            for (String id : widgetIds.toString().split(",")) {
                ids.add(id.trim());
            }
        } else {
            Object viewId = query.getProperty("view_id");
            ids.addAll(readView(viewId == null ? DEFAULT_VIEW : viewId.toString()).getAllWidgets());
        }
        Object category = query.getProperty("category");
        for (String id : ids) {
            WidgetConfiguration widget = getWidget(uc, id);
            if (widget == null) {
                // A widget asked for by id must be there; a view may still name a deleted one.
                if (widgetIds != null) {
                    throw new InvalidArgumentException("WIDGET_NOT_EXISTS", Collections.singletonList(id));
                }
                continue;
            }
            if (category == null || category.toString().equals(widget.getCategory())) {
                widgets.add(widget);
            }
        }
        widgets.sort(Comparator.comparingInt(WidgetConfiguration::getWeight).thenComparing(WidgetConfiguration::getId));
        return widgets;
    }

    private View readView(String viewId) throws InvalidArgumentException {
        if (store.exists(View.class, viewId)) {
            return (View) store.read(View.class, viewId);
        }
        if (DEFAULT_VIEW.equals(viewId)) {
            return (View) store.persist(new View());
        }
        throw new InvalidArgumentException("VIEW_NOT_EXISTS", Collections.singletonList(viewId));
    }

    /**
     * The widget type an id names by its start ("GridConfiguration_..."), or null.
     */
    private static Class<?> widgetType(String widgetId) {
        String type = widgetId.indexOf('_') < 0 ? "" : widgetId.substring(0, widgetId.indexOf('_'));
        if ("GridConfiguration".equals(type)) {
            return GridConfiguration.class;
        } else if ("LabelValueConfiguration".equals(type)) {
            return LabelValueConfiguration.class;
        } else if ("WidgetConfiguration".equals(type)) {
            return WidgetConfiguration.class;
        }
        return null;
    }

    private static boolean isVisible(UserContext uc, WidgetConfiguration widget) {
        return Boolean.TRUE.equals(widget.getShared()) || Boolean.TRUE.equals(widget.getSystemResourceFlag())
                || widget.getCreateUser() == null || widget.getCreateUser().equals(uc.getUsername());
    }

    private ReportDTO report(UserContext uc, WidgetConfiguration widget, QueryParameters query) {
        ReportDTO report;
        if (widget instanceof GridConfiguration) {
            report = new GridReportDTO();
        } else if (widget instanceof LabelValueConfiguration) {
            report = new LabelValueReportDTO();
        } else {
            report = new ReportDTO();
        }
        report.setMetaDataId(widget.getId());
        report.setType(widget.getResourceType());
        report.setSubType(widget.getSubType());
        report.setObjectType(widget.getObjectType());
        report.setContentType(contentType);
        report.setWeight(widget.getWeight());
        try {
            Map<String, JsonNode> documents = fetch(uc, widget, query);
            JsonNode document = documents.isEmpty() ? null : documents.values().iterator().next();
            if (widget instanceof GridConfiguration) {
                fillGrid((GridReportDTO) report, (GridConfiguration) widget, query, documents, document);
            } else if (widget instanceof LabelValueConfiguration) {
                fillLabelValue((LabelValueReportDTO) report, (LabelValueConfiguration) widget, documents, document);
            }
        } catch (IOException | RuntimeException e) {
            report.setMessage(e.toString());
            report.setMessageType("ERROR");
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            report.setMessage(e.toString());
            report.setMessageType("ERROR");
        }
        return report;
    }

    /**
     * The JSON documents of a widget's URLs, by alias, in their order.
     */
    private Map<String, JsonNode> fetch(UserContext uc, WidgetConfiguration widget, QueryParameters query)
            throws IOException, InterruptedException {
        Map<String, JsonNode> documents = new LinkedHashMap<String, JsonNode>();
        if (widget.getDatasources() == null) {
            return documents;
        }
        Object appender = query.getProperty("GRID_URL_APPENDER");
        for (Datasource datasource : widget.getDatasources()) {
            if (datasource.getUrls() == null) {
                continue;
            }
            for (UrlAlias url : datasource.getUrls()) {
                String path = url.getUrl();
                if (widget instanceof GridConfiguration && appender != null) {
                    path = path + (path.contains("?") ? "&" : "?") + appender.toString().replace("#PAGESIZE",
                            String.valueOf(((GridConfiguration) widget).getPageSize()));
                }
                String base = altUrlSwitch != null && path.contains(altUrlSwitch) ? altUrl : baseUrl;
                HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(base).resolve(path)).GET();
                request.header("Content-Type", contentType).header("Accept", contentType);
                for (Map.Entry<String, String> header : uc.getHeaders().entrySet()) {
                    if (header.getValue() != null) {
                        request.header(header.getKey(), header.getValue());
                    }
                }
                HttpResponse<String> response = client.send(request.build(), HttpResponse.BodyHandlers.ofString());
                if (response.statusCode() >= 300) {
                    throw new IOException("GET " + response.uri() + ": HTTP " + response.statusCode());
                }
                documents.put(url.getAlias(), mapper.readTree(response.body()));
            }
        }
        return documents;
    }

    private void fillGrid(GridReportDTO report, GridConfiguration grid, QueryParameters query,
            Map<String, JsonNode> documents, JsonNode document) {
        report.setTitle(grid.getDisplayName());
        int pageSize = query.getProperty("page_size") == null ? 0 : Integer.parseInt(query.getProperty("page_size").toString());
        report.setPageSize(pageSize > 0 ? pageSize : grid.getPageSize());
        report.setCursor(query.getProperty("CURSOR") == null ? 0 : Integer.parseInt(query.getProperty("CURSOR").toString()));
        Object sortBy = query.getProperty("sort_by");
        if (sortBy != null && !"null".equals(sortBy)) {
            report.setSortColumnName(sortBy.toString());
        }
        report.setAscendingOrder(Boolean.parseBoolean(String.valueOf(query.getProperty("ascending_order"))));

        List<RowDataItem> rows = new ArrayList<RowDataItem>();
        JsonNode rowList = read(documents, document, grid.getRowListField());
        if (rowList != null && rowList.isArray()) {
            for (JsonNode row : rowList) {
                List<Cell> cells = new ArrayList<Cell>();
                if (grid.getColumns() != null) {
                    for (ColumnItem column : grid.getColumns()) {
                        Cell cell = new Cell();
                        cell.setLabel(column.getLabel());
                        cell.setField(text(read(documents, row, column.getField())));
                        cell.setKey(column.isKey() ? Boolean.TRUE : null);
                        cell.setType(column.getField_type());
                        cell.setSortKey(column.getSortKey());
                        cells.add(cell);
                    }
                }
                RowDataItem item = new RowDataItem();
                item.setCells(cells);
                rows.add(item);
            }
        }
        report.setRowDataItems(rows);
        Object totalCountPath = query.getProperty("GRID_TOTAL_COUNT");
        JsonNode totalCount = totalCountPath == null ? null : read(documents, document, totalCountPath.toString());
        report.setTotalCount(totalCount != null && totalCount.isNumber() ? totalCount.asLong() : rows.size());
    }

    private void fillLabelValue(LabelValueReportDTO report, LabelValueConfiguration labelValue,
            Map<String, JsonNode> documents, JsonNode document) {
        List<PropertyDataItem> items = new ArrayList<PropertyDataItem>();
        if (labelValue.getProperties() != null) {
            for (PropertyItem property : labelValue.getProperties()) {
                PropertyDataItem item = new PropertyDataItem();
                item.setLabel(property.getLabel());
                item.setField(text(read(documents, document, property.getField())));
                item.setType(property.getField_type());
                item.setDrilldownId(property.getDrilldownId());
                items.add(item);
            }
        }
        report.setPropertyDataItems(items);
        String totalCount = text(read(documents, document, labelValue.getTotalCount()));
        if (totalCount != null) {
            report.setTotalCount(Integer.valueOf(totalCount));
        }
        report.setTotalCountDesc(labelValue.getTotalCountDesc());
    }

    /**
     * Follows a plain path ("$.a.b[0].c": keys and array indexes) from a node, or from the
     * document of the URL whose alias is its first key. Null where the path leads nowhere.
     */
    private static JsonNode read(Map<String, JsonNode> documents, JsonNode node, String path) {
        if (path == null || path.isEmpty()) {
            return null;
        }
        List<Object> steps = new ArrayList<Object>();
        for (String part : (path.startsWith("$") ? path.substring(1) : path).split("\\.")) {
            int bracket = part.indexOf('[');
            String key = bracket < 0 ? part : part.substring(0, bracket);
            if (!key.isEmpty()) {
                steps.add(key);
            }
            while (bracket >= 0) {
                int end = part.indexOf(']', bracket);
                steps.add(Integer.valueOf(part.substring(bracket + 1, end)));
                bracket = part.indexOf('[', end);
            }
        }
        if (!steps.isEmpty() && documents.containsKey(steps.get(0))) {
            node = documents.get(steps.remove(0));
        }
        for (Object step : steps) {
            if (node == null) {
                return null;
            }
            node = step instanceof Integer ? node.get((Integer) step) : node.get((String) step);
        }
        return node;
    }

    private static String text(JsonNode node) {
        if (node == null || node.isNull()) {
            return null;
        }
        return node.isValueNode() ? node.asText() : node.toString();
    }
}
