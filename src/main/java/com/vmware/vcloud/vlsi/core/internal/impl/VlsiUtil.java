/*
 * Static helpers for VMODL clients. They turn type and method names into binding objects, create
 * service content accessors over a Client, and assemble an HttpClientConfiguration whose request
 * context carries an operation ID. The static code reaches Spring-injected beans through INSTANCE,
 * which is set only when the container calls afterPropertiesSet. The same callback object is
 * installed as invocation interceptor, retry callback and result interceptor.
 */
package com.vmware.vcloud.vlsi.core.internal.impl;

import com.vmware.vcloud.common.cell.CellManager;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.RequestInfoManager;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vcloud.vlsi.core.AbstractVlsiServiceBehavior;
import com.vmware.vcloud.vlsi.spbm.SpbmServiceInstanceContentAccessor;
import com.vmware.vcloud.vlsi.spbm.impl.SpbmServiceInstanceContentAccessorImpl;
import com.vmware.vcloud.vlsi.vim.VimServiceInstanceContentAccessor;
import com.vmware.vcloud.vlsi.vim.impl.VimServiceInstanceContentAccessorImpl;
import com.vmware.vim.binding.impl.vmodl.MethodNameImpl;
import com.vmware.vim.binding.impl.vmodl.TypeNameImpl;
import com.vmware.vim.binding.vmodl.MethodName;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.core.RequestContext;
import com.vmware.vim.vmomi.core.impl.RequestContextImpl;
import com.vmware.vim.vmomi.core.types.ManagedMethod;
import com.vmware.vim.vmomi.core.types.VmodlTypeMap;

import java.util.Map;
import java.util.concurrent.Executor;

import javax.annotation.PostConstruct;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * @hidden
 */
public class VlsiUtil {

    private static final Logger log = LoggerHelper.getLogger(VlsiUtil.class.getName());

    /**
     * Assigned in afterPropertiesSet; if more than one bean is created, the last one initialised
     * is the one the static getters use.
     */
    private static VlsiUtil INSTANCE;

    /**
     * Key under which the operation ID string is stored in each request context.
     */
    public static final String OPERATION_ID = "operationID";

    @Autowired
    private RequestInfoManager requestInfoManager;

    @Autowired
    private CellManager cellManager;

    public static TypeName stringToType(final String objType) {
        VmodlTypeMap typeMap = VmodlTypeMap.Factory.getTypeMap();
        return new TypeNameImpl(typeMap.getVmodlType(objType));
    }

    public static VimServiceInstanceContentAccessor getVimAccessor(final Client client) {
        // The assert runs only when assertions are enabled; otherwise a null client is passed
        // unchecked to the accessor constructor.
        assert (client != null);
        return new VimServiceInstanceContentAccessorImpl(client);
    }

    public static SpbmServiceInstanceContentAccessor getSpbmAccessor(final Client client) {
        assert (client != null);
        return new SpbmServiceInstanceContentAccessorImpl(client);
    }

    /**
     * Each name is resolved through the VMODL type map in turn, so the result has the same length
     * and order as the input; an empty array gives an empty array.
     */
    public static MethodName[] stringToMethodName(final String[] names) {
        MethodName[] methodNames = new MethodName[names.length];
        for (int i = 0; i < names.length; i++) {
            String  name = names[i];
            ManagedMethod managedMethod = VmodlTypeMap.Factory.getTypeMap().getManagedMethod(name);
            methodNames[i] = new MethodNameImpl(managedMethod);
        }
        return methodNames;
    }

    private static RequestContext createDefaultRequestContext(Map<String, Object> requestData) {
        RequestContextImpl requestContext = new RequestContextImpl();
        if (requestData != null) {
            // Caller data is copied in first, so any operationID entry it contains is normally
            // overwritten by the computed value below.
            requestContext.putAll(requestData);
        }

        // Add the operation ID
        try {
            String requestId = getRequestInfoManager().getRequestId();
            String activityId = getRequestInfoManager().getMostRecentActivityId();
            // Produces, for example, "vcd-42;activity=7" when both IDs are set and ";activity=7"
            // when only the activity ID is set. Only when both are empty does it use "cell-"
            // followed by the current cell UUID.
            String opId = "";

            if (!StringUtils.isEmpty(requestId)) {
                opId += "vcd-" + requestId;
            }

            if (!StringUtils.isEmpty(activityId)) {
                opId += ";activity=" + activityId;
            }

            if (StringUtils.isEmpty(opId)) {
                opId += "cell-" + getCellManager().getCurrentCellUuid();
            }

            requestContext.put(OPERATION_ID, opId);
            log.trace("Creating request context with " + OPERATION_ID + " string {0}", opId);
        } catch (Exception e) {
            log.warn("Error constructing " + OPERATION_ID + " for request context: {0}", e.getMessage());
        }
        return requestContext;
    }

    public static HttpClientConfiguration
    buildHttpClientConfig(final AbstractVlsiServiceBehavior<?> callback,
                          final HttpConfiguration httpConfig,
                          final Executor executor,
                          final Map<String, Object> requestData) {
        HttpClientConfiguration httpClientConfig = HttpClientConfiguration.Factory.newInstance();
        // A new request context is built on each call, so each configuration carries the operation
        // ID that is current when it is built.
        httpClientConfig.setRequestContext(createDefaultRequestContext(requestData));
        httpClientConfig.setHttpConfiguration(httpConfig);
        httpClientConfig.setInvocationInterceptor(callback);
        httpClientConfig.setRequestRetryCallback(callback);
        httpClientConfig.setResultInterceptor(callback);
        httpClientConfig.setExecutor(executor);
        return httpClientConfig;
    }

    @PostConstruct
    public void afterPropertiesSet() throws Exception {
        INSTANCE = this;
    }

    private static RequestInfoManager getRequestInfoManager() {
        return INSTANCE.requestInfoManager;
    }

    private static CellManager getCellManager() {
        return INSTANCE.cellManager;
    }
}
