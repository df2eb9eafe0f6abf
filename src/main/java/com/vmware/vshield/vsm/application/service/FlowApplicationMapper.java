/*
 * Decides whether a raw flow matches an application definition. compare classifies the application
 * by its first transport element as ICMP, layer 7 or layer 3/4, and returns true only when the
 * flow type set by RawFlowParams.RawFlowParamsBuilder.build names the same class and every
 * protocol, ICMP type, port and app GUID check for that class passes. isPortContained does the
 * port test against comma-separated port strings.
 */
package com.vmware.vshield.vsm.application.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.model.Application;
import com.vmware.vshield.vsm.model.ICMPCommand;
import com.vmware.vshield.vsm.model.L7Application;
import com.vmware.vshield.vsm.model.PortSet;
import com.vmware.vshield.vsm.model.TransportElement;

import java.util.Set;

import org.apache.commons.collections.CollectionUtils;

public class FlowApplicationMapper {

    /**
     * These three literals equal the type strings RawFlowParams assigns, which compare relies on
     * when it tests flow.getType() with equals.
     */
    private static final String ICMP_TYPE = "ICMP_TYPE";
    private static final String LAYER7_TYPE = "LAYER7_TYPE";
    private static final String LAYER3_LAYER4_TYPE = "LAYER3_LAYER4_TYPE";
    private static final Logger logger = Logger.getLogger();

    /**
     * A null port or null port list counts as contained, so a missing port never fails the port
     * check. Example: port "1300" against "1234-1567,3256" matches the first range since 1234 <=
     * 1300 <= 1567, and port "3256" matches the second entry by string equality.
     */
    private static boolean isPortContained(String port, String portList) {
        if (port == null) {
            return true;
        }
        if (portList == null) {
            return true;
        }

        // portList-> 1234-1567,3256-3456
        String[] commaSeparatePorts = portList.split(",");

        for (String portEntry : commaSeparatePorts ) {
            // Range bounds and the port are parsed as ints only when a range entry is reached, so
            // non-numeric text there throws NumberFormatException; single entries are compared as
            // text, so "080" does not match "80".
            if (portEntry.contains("-")) {
                String[] portRange = portEntry.split("-");
                int startRange = Integer.parseInt(portRange[0]);
                int endRange = Integer.parseInt(portRange[1]);
                int intPort = Integer.parseInt(port);
                if (startRange <= intPort && intPort <= endRange) {
                    return true;
                }
                continue;
            } else {
                if (portEntry.equals(port) ) {
                    return true;
                }
            }
        }
        return false;
    }

    static boolean compare(RawFlowParams flow, Application app) {

        Set<TransportElement> elements =  app.getElements();
        // An application with no elements never matches any flow.
        if (CollectionUtils.isEmpty(elements)) {
            return false;
        }
        // Only the first element decides the application type
        TransportElement element = elements.iterator().next();
        final String appType;

        if (element instanceof ICMPCommand) {
            appType = ICMP_TYPE;
        } else if (element instanceof L7Application) {
            appType = LAYER7_TYPE;
        } else {
            appType = LAYER3_LAYER4_TYPE;
        }

        logger.debug("{}-> flow : {} - app : {} , app elements : {} , appType : {}",
                "compare", flow, app.getName(), elements, appType);
        if (ICMP_TYPE.equals(flow.getType()) && ICMP_TYPE.equals(appType)) {
            // A null protocol number on the element acts as a wildcard and matches any flow
            // protocol.
            boolean isSameProtocol = element.getProtocolNumber() == null ? true :
                    flow.getProtocol() == element.getProtocolNumber();
            // By contrast a null ICMP type never matches, so an ICMP application needs an explicit
            // type. Example: flow subProtocol 8 against an element with ICMP type 8 and a null
            // protocol number gives true.
            boolean isSameSubProtocol = ((ICMPCommand) element).getIcmpType() == null ? false :
                    flow.getSubProtocol() == ((ICMPCommand) element).getIcmpType();
            boolean icmpMatched = isSameProtocol && isSameSubProtocol ;
            logger.debug("isSameProtocol : {} , isSameSubProtocol : {} , :icmpMatched = {}",
                    isSameProtocol, isSameSubProtocol, icmpMatched);

            return icmpMatched;
        } else if (LAYER7_TYPE.equals(flow.getType()) && LAYER7_TYPE.equals(appType)) {
            boolean isSameProtocol = element.getProtocolNumber() == null ? true :
                    flow.getProtocol() == element.getProtocolNumber();
            boolean isSamePort = isPortContained (flow.getDestPort(), ((L7Application) element).getPortString());
            boolean isSameAppGuid = flow.getAppGuid() == ((L7Application) element).getAppGuid();
            boolean l7Matched = isSameProtocol && isSamePort && isSameAppGuid;
            logger.debug("isSameProtocol :{} ,isSamePort : {} , isSameAppGuid: {} , l7Matched : {}",
                    isSameProtocol, isSamePort, isSameAppGuid, l7Matched);
            return l7Matched;
        } else if (LAYER3_LAYER4_TYPE.equals(flow.getType()) && LAYER3_LAYER4_TYPE.equals(appType)) {
            boolean isSameProtocol = element.getProtocolNumber() == null ? true :
                    flow.getProtocol() == element.getProtocolNumber();
            boolean isSamePort = isPortContained (flow.getDestPort(), ((PortSet) element).getPortString());
            boolean l3l4Matched = isSameProtocol && isSamePort;
            logger.debug("isSameProtocol : {}, isSamePort : {} , l3l4Matched = {}",
                    isSameProtocol, isSamePort, l3l4Matched);
            return l3l4Matched;
        } else {
            // Reached when the flow type and the application type differ, e.g. an ICMP flow
            // against a PortSet-based application.
            logger.debug("{} : No match ", "compare");
            return false;
        }
    }
}
