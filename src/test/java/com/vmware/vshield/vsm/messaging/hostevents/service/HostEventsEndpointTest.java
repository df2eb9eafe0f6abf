/*
 * Sets HostEventsEndpoint's private collaborators and settings by reflection, runs its private
 * registration method, then sends a SyncRequestPojo with a correlationId header into the
 * endpoint's channel. The RpcService stub keeps the first argument of every call, and the test
 * expects the first one kept to be a SyncResponsePojo naming VMCNET.
 */
package com.vmware.vshield.vsm.messaging.hostevents.service;

import static org.junit.Assert.assertEquals;

import com.vmware.vshield.vsm.hostservices.messaging.pojo.SyncRequestPojo;
import com.vmware.vshield.vsm.hostservices.messaging.pojo.SyncResponsePojo;
import com.vmware.vshield.vsm.messaging.service.PeerService;
import com.vmware.vshield.vsm.messaging.service.RpcService;
import com.vmware.vshield.vsm.messaging.utils.MessagingUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.springframework.integration.channel.DirectChannel;
import org.springframework.integration.support.MessageBuilder;

/**
 * A host's sync request on the RPC channel is answered with the application the endpoint is
 * registered for.
 */
public class HostEventsEndpointTest {

    /**
     * Looks up and opens a field declared on HostEventsEndpoint itself; an inherited field would
     * not be found.
     */
    private static Field field(String name) throws Exception {
        Field field = HostEventsEndpoint.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    @Test
    public void syncResponseNamesTheRegisteredApplication() throws Exception {
        HostEventsEndpoint endpoint = new HostEventsEndpoint();
        List<Object> sent = new ArrayList<Object>();
        field("rpcService").set(endpoint, Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {RpcService.class}, (p, method, args) -> {
                    // Records the first argument whichever RpcService method is called; the
                    // response is taken to be the first recorded item.
                    sent.add(args[0]);
                    return null;
                }));
        field("peerService").set(endpoint, Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {PeerService.class}, (p, method, args) -> null));
        field("messagingUtils").set(endpoint, new MessagingUtils());
        field("peerName").set(endpoint, "com.vmware.vshield.userworld");
        field("application").set(endpoint, "VMCNET");
        Method register = HostEventsEndpoint.class.getDeclaredMethod("registerHostEventEndpoint");
        register.setAccessible(true);
        // Runs after the fields above are set; the channel field is read from the endpoint only
        // after this call.
        register.invoke(endpoint);

        SyncRequestPojo request = new SyncRequestPojo();
        request.setClientId("client-1");
        request.setApplicationId("host-1");
        ((DirectChannel) field("channel").get(endpoint)).send(
                MessageBuilder.withPayload(request).setHeader("correlationId", "request-1").build());

        // The application type of the first object sent must be the value set on the application
        // field.
        assertEquals("VMCNET", ((SyncResponsePojo) sent.get(0)).getApplicationType());
    }
}
