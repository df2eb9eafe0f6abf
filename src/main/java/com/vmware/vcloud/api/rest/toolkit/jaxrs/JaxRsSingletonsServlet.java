package com.vmware.vcloud.api.rest.toolkit.jaxrs;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;

import org.apache.cxf.jaxrs.servlet.CXFNonSpringJaxrsServlet;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The API's JAX-RS server (Apache CXF): serves the resources and providers that the modules hand
 * it through their {@link JaxRsSingletonProvider}s, with the API's own providers. The server is
 * made when the servlet is initialized; with no module's resources there is none, and every
 * request is not found.
 */
public class JaxRsSingletonsServlet extends CXFNonSpringJaxrsServlet {

    private static final long serialVersionUID = 1L;

    private final Set<Object> singletons;

    private boolean resources;

    public JaxRsSingletonsServlet() {
        this(new LinkedHashSet<Object>());
    }

    private JaxRsSingletonsServlet(Set<Object> singletons) {
        super(singletons);
        this.singletons = singletons;
    }

    @Autowired(required = false)
    public void setSingletonProviders(List<JaxRsSingletonProvider> singletonProviders) {
        for (JaxRsSingletonProvider singletonProvider : singletonProviders) {
            resources |= singletons.addAll(singletonProvider.getSingletons());
        }
    }

    public void setProviders(List<Object> providers) {
        singletons.addAll(providers);
    }

    @Override
    protected void createServerFromApplication(ServletConfig servletConfig) throws ServletException {
        if (resources) {
            super.createServerFromApplication(servletConfig);
        }
    }
}
