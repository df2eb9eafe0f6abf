package com.vmware.vcloud.api.rest.client;

import com.fasterxml.jackson.jaxrs.json.JacksonJsonProvider;
import com.vmware.cxfrestclient.CxfClientSecurityContext;
import com.vmware.cxfrestclient.JaxRsClient.ErrorHandler;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URI;
import java.util.Collections;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MultivaluedHashMap;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.Response;

import org.apache.cxf.jaxrs.client.Client;
import org.apache.cxf.jaxrs.client.JAXRSClientFactory;
import org.apache.cxf.jaxrs.client.WebClient;

/**
 * Client of the cloud's OpenAPI in the session of a {@link VcdClient}: makes proxies of the
 * OpenAPI interfaces. A request that fails is shown to the error handler of the {@link VcdClient},
 * and sent again, with the session's current tokens, while it answers
 * {@link ErrorHandler.Disposition#RETRY}.
 */
public class OpenApiClient {

    private final URI endpoint;
    private final CxfClientSecurityContext securityContext;
    private final VcdClientImpl vcdClient;

    OpenApiClient(URI endpoint, CxfClientSecurityContext securityContext, VcdClientImpl vcdClient) {
        this.endpoint = endpoint;
        this.securityContext = securityContext;
        this.vcdClient = vcdClient;
    }

    public <T> T createProxy(Class<T> api) {
        final T target = JAXRSClientFactory.create(endpoint.toString(), api,
                                                   Collections.singletonList(new JacksonJsonProvider()));
        final Client client = WebClient.client(target);
        VcdClientImpl.configureTls(client, securityContext);
        return api.cast(Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[] {api},
                                               new ProxyInvocation(target, client)));
    }

    /**
     * @return the response of the last request made through the proxy
     */
    public Response getLastResponse(Object proxy) {
        return invocationOf(proxy).client.getResponse();
    }

    /**
     * @return the HTTP client of the proxy, e.g. to add headers to its next request
     */
    public Client getWebClientForNextCall(Object proxy) {
        return invocationOf(proxy).client;
    }

    private static ProxyInvocation invocationOf(Object proxy) {
        return (ProxyInvocation) Proxy.getInvocationHandler(proxy);
    }

    private class ProxyInvocation implements InvocationHandler {
        private final Object target;
        private final Client client;

        ProxyInvocation(Object target, Client client) {
            this.target = target;
            this.client = client;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                default:
                    return "OpenApiClient proxy of " + target;
                }
            }
            int failures = 0;
            while (true) {
                // Replaces the session's headers, keeping those the caller added
                final MultivaluedMap<String, String> headers = new MultivaluedHashMap<>();
                vcdClient.getOpenApiHeaders().forEach(headers::putSingle);
                client.headers(headers);
                try {
                    return method.invoke(target, args);
                } catch (InvocationTargetException e) {
                    final Throwable cause = e.getCause();
                    final ErrorHandler errorHandler = vcdClient.getErrorHandler();
                    if (cause instanceof WebApplicationException && errorHandler != null
                            && errorHandler.handleError(vcdClient, client.getCurrentURI(),
                                                        (WebApplicationException) cause, ++failures)
                               == ErrorHandler.Disposition.RETRY) {
                        continue;
                    }
                    throw cause;
                }
            }
        }
    }
}
