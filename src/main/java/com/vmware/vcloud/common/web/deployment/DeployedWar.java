package com.vmware.vcloud.common.web.deployment;

import org.eclipse.jetty.servlet.ServletContextHandler;

/**
 * A web application running in the cell's web server. Its deployment context gives the
 * application's servlet context.
 */
public class DeployedWar {

   private final ServletContextHandler deploymentContext;

   DeployedWar(ServletContextHandler deploymentContext) {
      this.deploymentContext = deploymentContext;
   }

   public ServletContextHandler getDeploymentContext() {
      return deploymentContext;
   }
}
