/*
 * Builds the Jetty WebSocket servlet factory as a Spring bean. Sizes and the idle timeout come
 * from the injected configuration service and form a server-side policy. The factory is loaded
 * against the servlet context of the deployed web app, given the injected creator to make
 * connections, and started before it is returned.
 */
package com.vmware.vcloud.cloudproxy.webapp;

import com.vmware.vcloud.cloudproxy.web.CloudProxyConfigurationService;
import com.vmware.vcloud.common.web.deployment.WebAppDeployAction;

import java.util.concurrent.TimeUnit;

import org.eclipse.jetty.websocket.api.WebSocketBehavior;
import org.eclipse.jetty.websocket.api.WebSocketPolicy;
import org.eclipse.jetty.websocket.servlet.WebSocketCreator;
import org.eclipse.jetty.websocket.servlet.WebSocketServletFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class CloudProxyServletSpringConfiguration {

   @Autowired
   private CloudProxyConfigurationService configurationService;
   @Autowired
   private WebSocketCreator connectionFactory;

   private WebSocketPolicy cloudProxyPolicy() {
      WebSocketPolicy cloudProxyPolicy = new WebSocketPolicy(WebSocketBehavior.SERVER);

      int webSocketInputBufferSizeInBytes = configurationService.getInputBufferSize();
      int webSocketMaxBinaryMessageSizeInBytes = configurationService.getWebSocketMaxMessageSizeInBytes();
      int maxIdleInSec = configurationService.getWebSocketMaxIdleInSec();
      
      cloudProxyPolicy.setMaxBinaryMessageSize(webSocketMaxBinaryMessageSizeInBytes);
      // The policy takes the timeout in milliseconds while configuration gives seconds, so 60
      // becomes 60000.
      cloudProxyPolicy.setIdleTimeout(TimeUnit.SECONDS.toMillis(maxIdleInSec));
      cloudProxyPolicy.setInputBufferSize(webSocketInputBufferSizeInBytes);
      
      return cloudProxyPolicy;
   }

   @Bean
   public WebSocketServletFactory webSocketServletFactory(WebAppDeployAction cloudProxyWebAppDeployment) throws Exception {
      
      // The servlet context is reached through the deployment action that Spring passes in.
      WebSocketServletFactory webSocketServletFactory = WebSocketServletFactory.Loader.load(cloudProxyWebAppDeployment.getDeployedWar().getDeploymentContext().getServletContext(),
              cloudProxyPolicy());

      webSocketServletFactory.setCreator(connectionFactory);
      // The creator is set before starting, so the running factory already has it.
      webSocketServletFactory.start();
      return webSocketServletFactory;
   }

}
