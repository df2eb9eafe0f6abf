/*
 * Default ProxyRequestHandler that resolves proxy targets and authorization through the injected
 * SddcProxyService. It also builds a TLS client that verifies upstream certificates and host
 * names.
 */
package com.vmware.vcloud.sddcproxy.web.support;

import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vcloud.sddcproxy.api.SddcProxyInfo;
import com.vmware.vcloud.sddcproxy.api.SddcProxyService;

import org.eclipse.jetty.client.HttpClient;
import org.eclipse.jetty.util.ssl.SslContextFactory;
import org.hibernate.ObjectNotFoundException;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * SDDC Proxy request handler.
 */
public final class SddcProxyRequestHandler implements ProxyRequestHandler {

    private static final long serialVersionUID = 1L;

    static final Logger log = LoggerHelper.getLogger(SddcProxyRequestHandler.class.getName());

    @Autowired
    private SddcProxyService sddcProxyService;

    public SddcProxyRequestHandler() {
    }

    @Override
    public HttpClient newHttpClient() {
        // Trust-all is off and endpoint identification is set to HTTPS, so the client checks the
        // upstream certificate chain and that the certificate matches the host name.
        SslContextFactory factory = new SslContextFactory();
        factory.setTrustAll(false);
        factory.setEndpointIdentificationAlgorithm("HTTPS");
        return new HttpClient(factory);
    }

    @Override
    public String rewriteTarget(String proxiedPath, BaseObjectId sddcProxyId) {
        try {
            SddcProxyInfo sddcProxyInfo = sddcProxyService.getSddcProxyById(sddcProxyId);
            // Adds a leading slash when one is missing so the path joins the base URL, for example
            // api/x becomes /api/x, while empty and null paths are left as they are.
            String path = proxiedPath != null && !proxiedPath.isEmpty() && !proxiedPath.startsWith("/")
                    ? "/" + proxiedPath : proxiedPath;
            return sddcProxyInfo != null ? sddcProxyInfo.getTargetUrl().toString() + path : null;
        } catch(ObjectNotFoundException ex){
            log.warn(ex, String.format("No SDDC proxy found with uuid '%s'", sddcProxyId), new Object[0]);
            return null;
        }
    }

   @Override
   public boolean authorizeAccessToProxy(String token, BaseObjectId sddcProxyId) {
      return sddcProxyService.authorizeAccessToProxy(token, sddcProxyId);
   }
}
