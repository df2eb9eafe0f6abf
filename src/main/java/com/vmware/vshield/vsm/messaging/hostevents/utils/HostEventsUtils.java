/*
 * Builds a dashboard report of host alarms and registers it with the dashboard service.
 * displayHostEvents fills an AlarmDashboardReport with a localized title and description, a fixed
 * id and a weight, then adds two line items from populateLineItem, one per alarm type tag. It
 * wraps the finished report in a SystemAlarmDashboardProvider and registers it under the report
 * id, together with metadata that DashboardSystemAlarmUtility derives from the same report. The
 * title and description are looked up when the bean is constructed, and @DependsOn makes Spring
 * create the localeUtils bean first.
 */
package com.vmware.vshield.vsm.messaging.hostevents.utils;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.dashboard.provider.AlarmDashboardLineItem;
import com.vmware.vshield.vsm.dashboard.provider.AlarmDashboardReport;
import com.vmware.vshield.vsm.dashboard.provider.Columns;
import com.vmware.vshield.vsm.dashboard.provider.DashboardSystemAlarmUtility;
import com.vmware.vshield.vsm.dashboard.provider.SystemAlarmDashboardProvider;
import com.vmware.vshield.vsm.dashboard.service.DashboardService;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.vdn.alarms.VdnAlarmCodes;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.DependsOn;
import org.springframework.stereotype.Component;

/**
 * 
 * This class is used to register the vShield panel dashboard service which
 * displays host related events
 * 
 * 
 */
@Component
@DependsOn(value = { "localeUtils" })
public class HostEventsUtils {

    @Autowired
    private DashboardService dashboardService;

    @Autowired
    private DashboardSystemAlarmUtility dashboardSystemAlarmUtility;

    // Resolved once, when the instance is created, not on each call to displayHostEvents.
    private final String NSX_DASHBOARD_TITLE = LocaleUtils
            .getLocalizedMessage("dashboard.widget.hostnotifications.title");

    private final String NSX_DASHBOARD_DESCRIPTION = LocaleUtils
            .getLocalizedMessage("dashboard.widget.hostnotifications.description");

    private static final String NSX_DASHBOARD_ID = "host_notifications_report";

    private static final int NSX_DASHBOARD_WEIGHT = 4500;

    private static final String NSX_DASHBOARD_LINEITEM_DHCP_ID = "2135382a-5d02-40d4-fcf8f0199381";

    private static final String NSX_DASHBOARD_LINEITEM_DHCP_LABEL = "DHCP Starvation";

    // this is the tag to identify event type
    private static final String NSX_DASHBOARD_DHCP_ALARMTYPE = "dhcpStrav";

    private static final String NSX_DASHBOARD_LINEITEM_MCAST_ID = "0831941e-c69d-4a62-c2a16ad3d91e";

    private static final String NSX_DASHBOARD_LINEITEM_MCAST_LABEL = "Multicast Group Threshold";

    private static final String NSX_DASHBOARD_MCAST_ALARMTYPE = "mcastRouting";

    private static final Logger logger = Logger.getLogger();

    // Each call builds a new report and registers it again under the same fixed id,
    // host_notifications_report.
    public void displayHostEvents() {

        AlarmDashboardReport alarmDashboardReport = new AlarmDashboardReport();
        alarmDashboardReport.setDescription(NSX_DASHBOARD_DESCRIPTION);
        alarmDashboardReport.setTitle(NSX_DASHBOARD_TITLE);
        alarmDashboardReport.setId(NSX_DASHBOARD_ID);
        alarmDashboardReport.setWeight(NSX_DASHBOARD_WEIGHT);

        AlarmDashboardLineItem dhcpStravLineItem = populateLineItem(NSX_DASHBOARD_LINEITEM_DHCP_ID,
                NSX_DASHBOARD_LINEITEM_DHCP_LABEL, NSX_DASHBOARD_DHCP_ALARMTYPE);

        AlarmDashboardLineItem mcastGroupsExceededLineItem = populateLineItem(
                NSX_DASHBOARD_LINEITEM_MCAST_ID, NSX_DASHBOARD_LINEITEM_MCAST_LABEL,
                NSX_DASHBOARD_MCAST_ALARMTYPE);

        // The items appear on the report in this order: DHCP first, then multicast.
        List<AlarmDashboardLineItem> alarmDashboardLineItems = new ArrayList<AlarmDashboardLineItem>();
        alarmDashboardLineItems.add(dhcpStravLineItem);
        alarmDashboardLineItems.add(mcastGroupsExceededLineItem);
        alarmDashboardReport.setAlarmDashboardLineItems(alarmDashboardLineItems);

        // The provider gets the same report object whose id and metadata are registered below.
        SystemAlarmDashboardProvider systemAlarmDashboardProvider = new SystemAlarmDashboardProvider(
                alarmDashboardReport);

        // The metadata is read from the report after its line items are set, so those items must
        // be added before this call.
        dashboardService.register(alarmDashboardReport.getId(),
                dashboardSystemAlarmUtility.getReportMetaDataDtos(alarmDashboardReport),
                systemAlarmDashboardProvider);

        logger.info("Registered the host event dashboard service.");
    }

    // Every line item gets the same four columns, in the order message, alarmId, severity,
    // timestamp. Only the alarm ids depend on messageType. For example, "dhcpStrav" yields the
    // single id of VDN_HOST_SYSTEM_EVENT_ALERT, and a tag that matches neither constant leaves
    // eventIds empty. A null messageType throws NullPointerException at the first equals.
    private AlarmDashboardLineItem populateLineItem(String id, String label, String messageType) {
        AlarmDashboardLineItem alarmDashboardLineItem = new AlarmDashboardLineItem();
        List<String> lineItems = new ArrayList<String>();
        lineItems.add(Columns.message.name());
        lineItems.add(Columns.alarmId.name());
        lineItems.add(Columns.severity.name());
        lineItems.add(Columns.timestamp.name());
        alarmDashboardLineItem.setColumns(lineItems);
        alarmDashboardLineItem.setLineItemId(id);
        alarmDashboardLineItem.setLabelText(label);
        List<Integer> eventIds = new ArrayList<Integer>();
        // These are two separate checks, but the constants differ, so at most one of them adds an
        // id.
        if (messageType.equals(NSX_DASHBOARD_DHCP_ALARMTYPE)) {
            eventIds.add(VdnAlarmCodes.VDN_HOST_SYSTEM_EVENT_ALERT.getAlarmId());

        }
        if (messageType.equals(NSX_DASHBOARD_MCAST_ALARMTYPE)) {
            eventIds.add(VdnAlarmCodes.VDN_HOST_MULTICAST_GROUP_THRESHOLD_EXCEED.getAlarmId());

        }
        alarmDashboardLineItem.setEventIds(eventIds);
        return alarmDashboardLineItem;
    }
}
