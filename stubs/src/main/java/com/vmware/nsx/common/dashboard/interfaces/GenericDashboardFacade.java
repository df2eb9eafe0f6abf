/*
 * Stands in for the generic dashboard library (com.vmware.nsx.common.dashboard, outside code that
 * no part declares): what a product's dashboard asks of the library: its widget configurations
 * (list, get, create, update, delete), the report metadata of its widgets and their reports' data.
 */
package com.vmware.nsx.common.dashboard.interfaces;

import com.vmware.nsx.common.dashboard.QueryParameters;
import com.vmware.nsx.common.dashboard.datasources.UserContext;
import com.vmware.nsx.common.dashboard.dtos.ReportMetadataDTO;
import com.vmware.nsx.common.dashboard.exceptions.InvalidArgumentException;
import com.vmware.nsx.common.dashboard.widgets.WidgetConfiguration;

import java.util.List;

public interface GenericDashboardFacade {

    List<WidgetConfiguration> getWidgets(UserContext uc, QueryParameters query) throws InvalidArgumentException;

    WidgetConfiguration getWidget(UserContext uc, String widgetId) throws InvalidArgumentException;

    WidgetConfiguration createWidget(UserContext uc, WidgetConfiguration widget) throws InvalidArgumentException;

    WidgetConfiguration updateWidget(UserContext uc, WidgetConfiguration widget) throws InvalidArgumentException;

    boolean deleteWidget(UserContext uc, String widgetId) throws InvalidArgumentException;

    List<ReportMetadataDTO> getReportMetadataList(UserContext uc, QueryParameters query)
            throws InvalidArgumentException;

    List<AbstractDTO> getReportsData(UserContext uc, QueryParameters query) throws InvalidArgumentException;
}
