/*
 * Builds a HostRpcEndpoint with a handler in each handler field and runs its private init. A
 * HostMessageRequest with an application-id header then passes through an inner Endpoint without
 * raising. The handler found in the handlers map under the request's class name answers it with
 * null.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.msghandler;

import com.vmware.vshield.vsm.messaging.utils.MessagingUtils;
import com.vmware.vshield.vsm.vdn.nvpcontroller.message.HostMessageRequest;

import static org.junit.Assert.assertNull;

import java.lang.reflect.Method;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.DirectFieldAccessor;
import org.springframework.integration.support.MessageBuilder;

public class HostRpcEndpointTest {

    @Test
    public void aHostMessageRequestIsDroppedWithoutACastError() throws Exception {
        HostRpcEndpoint endpoint = new HostRpcEndpoint();
        DirectFieldAccessor fields = new DirectFieldAccessor(endpoint);
        // Every handler field is filled before init runs.
        fields.setPropertyValue("messagingUtils", new MessagingUtils());
        fields.setPropertyValue("certificateHandler", new CertificateHandler());
        fields.setPropertyValue("controllerInfoHandler", new ControllerInfoHandler());
        fields.setPropertyValue("vdrInstanceListHandler", new VdrInstanceListHandler());
        fields.setPropertyValue("vdrDvsInfoHandler", new VdrDvsInfoHandler());
        fields.setPropertyValue("hostResponseHandler", new HostResponseHandler());
        fields.setPropertyValue("localeIdHandler", new LocaleIdHandler());
        fields.setPropertyValue("netcpaStatusResponseHandler", new NetcpaStatusResponseHandler());
        Method init = HostRpcEndpoint.class.getDeclaredMethod("init");
        init.setAccessible(true);
        // Method.invoke wraps any exception thrown by init in InvocationTargetException, which
        // fails the test through throws Exception.
        init.invoke(endpoint);

        // the host response handler only logs it, and gives no reply
        endpoint.new Endpoint("VMCNET").handleMessage(MessageBuilder.withPayload(new HostMessageRequest())
                .setHeader("application-id", "host-1").build());
        // getPropertyValue returns Object, so the cast to the map type is unchecked.
        @SuppressWarnings("unchecked")
        Map<String, RpcHandler> handlers = (Map<String, RpcHandler>) fields.getPropertyValue("handlers");
        // Called directly, with the same request type and host id as the message above.
        assertNull(handlers.get(HostMessageRequest.class.getName()).handle(new HostMessageRequest(), "host-1"));
    }
}
