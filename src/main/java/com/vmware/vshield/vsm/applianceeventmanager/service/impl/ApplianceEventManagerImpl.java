/*
 * Keeps an in-memory registry that maps subscription names to listeners, and turns incoming events
 * into processed events that go to one listener. processEvent flattens the event's name/value
 * entries into a map and decodes its base64 payload. dispatchEvent then builds a key from the
 * vendorId and solutionId entries of that map and hands the event to the matching listener.
 * Register and unregister change the same concurrent map that dispatch reads, so listeners can
 * come and go while events arrive.
 */
package com.vmware.vshield.vsm.applianceeventmanager.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.applianceeventmanager.model.ApplianceEventListener;
import com.vmware.vshield.vsm.applianceeventmanager.model.VsmEvent;
import com.vmware.vshield.vsm.applianceeventmanager.model.VsmEventEntry;
import com.vmware.vshield.vsm.applianceeventmanager.model.VsmProcessedEvent;
import com.vmware.vshield.vsm.applianceeventmanager.service.ApplianceEventManager;
import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.PostConstruct;

import org.apache.commons.codec.binary.Base64;
import org.springframework.stereotype.Component;

@Component
public class ApplianceEventManagerImpl implements ApplianceEventManager {

    private static final Logger logger = Logger.getLogger();

    /**
     * Created in initialize, which Spring calls after construction; the ConcurrentHashMap rejects
     * null names and null listeners with a NullPointerException.
     */
    private Map<String, ApplianceEventListener> eventHandlerRegistry;

    @PostConstruct
    public void initialize() {
        eventHandlerRegistry = new ConcurrentHashMap<String, ApplianceEventListener>();
    }

    @Override
    public void registerEventListener(String subscriptionName, ApplianceEventListener listener) {
        // A second registration under the same name replaces the earlier listener.
        eventHandlerRegistry.put(subscriptionName, listener);
    }

    @Override
    public void unregisterEventListener(String subscriptionName) {
        eventHandlerRegistry.remove(subscriptionName);
    }

    @Override
    public void dispatchEvent(VsmProcessedEvent vsmProcessedEvent) {
        // String.valueOf turns a missing entry into "null"; for example, vendorId 7 and solutionId
        // 12 give the key "7-12", and an event with no vendorId gives "null-12".
        String subscriptionName =
            String.valueOf(vsmProcessedEvent.getEntriesMap().get("vendorId")) + "-"
                    + String.valueOf(vsmProcessedEvent.getEntriesMap().get("solutionId"));
        ApplianceEventListener listener =
            eventHandlerRegistry.get(subscriptionName);
        // An unknown key fails the request with INVALID_PARAMETER instead of silently dropping the
        // event.
        if (listener == null) {
            throw new BaseException(ErrorCode.INVALID_PARAMETER, "Invalid vendorId-solutionId:"
                    + subscriptionName);
        }
        listener.handleEvent(vsmProcessedEvent);
    }

    @Override
    public String hello() {
        String retObj = null;
        logger.info("hello from ApplianceEventManager service");
        retObj =
            "<html><head><title>HelloWorld from AEM</title></head><body><h1>Hello world from AEM</h1></body></html>";
        return retObj;
    }

    @Override
    public VsmProcessedEvent processEvent(VsmEvent vsmEvent) {
        VsmProcessedEvent vsmProcessedEvent = new VsmProcessedEvent();
        // convert list of VsmEventEntry into a Map
        Map<String, String> entriesMap = new HashMap<>(vsmEvent.getEntries().size());
        for (VsmEventEntry vsmEventEntry : vsmEvent.getEntries()) {
            // When entry names repeat, the value of the later entry wins.
            entriesMap.put(vsmEventEntry.getName(), vsmEventEntry.getValue());
        }
        vsmProcessedEvent.setEntriesMap(entriesMap);

        // decode the base64 payload and set it
        String decodedVsmEventPayload =
            new String(Base64.decodeBase64(vsmEvent.getPayload().getBytes(
                StandardCharsets.ISO_8859_1)), StandardCharsets.ISO_8859_1);
        // ISO-8859-1 maps each byte to exactly one char, so the decoded bytes reach the payload
        // string unchanged.
        vsmProcessedEvent.setPayload(decodedVsmEventPayload);

        return vsmProcessedEvent;
    }

}
