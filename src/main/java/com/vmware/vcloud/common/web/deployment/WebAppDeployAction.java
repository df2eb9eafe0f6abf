package com.vmware.vcloud.common.web.deployment;

import com.vmware.vcloud.common.web.WebServiceStatusProvider;

import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

import javax.servlet.DispatcherType;
import javax.servlet.Filter;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.handler.ContextHandlerCollection;
import org.eclipse.jetty.servlet.FilterHolder;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.annotation.AnnotatedBeanDefinitionReader;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.GenericWebApplicationContext;

/**
 * Deploys a web application into the cell's web server when the bean is made, and takes it away
 * when its context closes. The application lies under its context path and holds the given
 * filters, in order, over the requests of one URL pattern (by default all), and the given
 * servlets, by URL pattern. Its Spring web application context is a child of the context that
 * declares this bean, so that its servlets find the module's beans (e.g. Spring's
 * HttpRequestHandlerServlet finds the HttpRequestHandler bean named as the servlet), and holds the
 * application's own configuration classes (e.g. its Spring Security configuration, whose filter
 * chain a DelegatingFilterProxy finds there).
 * <p>
 * With a status provider, requests are answered with 503 Service Unavailable while the provider
 * says the service is not available.
 */
public class WebAppDeployAction implements ApplicationContextAware, InitializingBean, DisposableBean {

   @Autowired
   private ContextHandlerCollection webApplications;

   private ApplicationContext applicationContext;

   private String contextPath;

   private List<FilterHolder> filters = Collections.emptyList();

   private String filterPathSpec = "/*";

   private Map<String, ServletHolder> servlets = Collections.emptyMap();

   private Class<?>[] annotatedClasses = {};

   private WebServiceStatusProvider statusProvider;

   private GenericWebApplicationContext webApplicationContext;

   private DeployedWar deployedWar;

   @Override
   public void setApplicationContext(ApplicationContext applicationContext) {
      this.applicationContext = applicationContext;
   }

   public void setContextPath(String contextPath) {
      this.contextPath = contextPath;
   }

   public void setFilters(List<FilterHolder> filters) {
      this.filters = filters;
   }

   public void setFilterPathSpec(String filterPathSpec) {
      this.filterPathSpec = filterPathSpec;
   }

   public void setServlets(Map<String, ServletHolder> servlets) {
      this.servlets = servlets;
   }

   public void setAnnotatedClasses(Class<?>... annotatedClasses) {
      this.annotatedClasses = annotatedClasses;
   }

   public void setStatusProvider(WebServiceStatusProvider statusProvider) {
      this.statusProvider = statusProvider;
   }

   /**
    * @return the running application, or null before it is deployed
    */
   public DeployedWar getDeployedWar() {
      return deployedWar;
   }

   @Override
   public void afterPropertiesSet() throws Exception {
      ServletContextHandler handler = new ServletContextHandler(ServletContextHandler.NO_SESSIONS);
      handler.setContextPath(contextPath);

      webApplicationContext = new GenericWebApplicationContext(handler.getServletContext());
      webApplicationContext.setParent(applicationContext);
      new AnnotatedBeanDefinitionReader(webApplicationContext).register(annotatedClasses);
      webApplicationContext.refresh();
      handler.setAttribute(WebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE, webApplicationContext);

      if (statusProvider != null) {
         Filter availability = (request, response, chain) -> {
            if (Boolean.TRUE.equals(statusProvider.call())) {
               chain.doFilter(request, response);
            } else {
               ((HttpServletResponse) response).sendError(HttpServletResponse.SC_SERVICE_UNAVAILABLE);
            }
         };
         handler.addFilter(new FilterHolder(availability), "/*", EnumSet.of(DispatcherType.REQUEST));
      }
      for (FilterHolder filter : filters) {
         handler.addFilter(filter, filterPathSpec, EnumSet.of(DispatcherType.REQUEST));
      }
      for (Map.Entry<String, ServletHolder> servlet : servlets.entrySet()) {
         handler.addServlet(servlet.getValue(), servlet.getKey());
      }

      webApplications.addHandler(handler);
      handler.start();
      deployedWar = new DeployedWar(handler);
   }

   @Override
   public void destroy() throws Exception {
      if (deployedWar != null) {
         ServletContextHandler handler = deployedWar.getDeploymentContext();
         webApplications.removeHandler(handler);
         handler.stop();
         deployedWar = null;
      }
      webApplicationContext.close();
   }
}
