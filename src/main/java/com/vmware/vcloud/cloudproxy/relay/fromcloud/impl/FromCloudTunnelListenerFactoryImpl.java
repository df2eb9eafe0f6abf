/*
 * Creates from-the-cloud tunnel listeners and tracks them in a map keyed by listener ID URI. A
 * create call reuses the listener already stored for that ID. Otherwise it finds the channel
 * handler factory for the listener's traffic type, builds the listener, has Spring autowire and
 * initialize it, and binds it. Close removes a listener and closes it, and the listing returns a
 * snapshot of the IDs. Every map access is synchronized on the map itself, so create, close and
 * list are serialized against each other.
 */
package com.vmware.vcloud.cloudproxy.relay.fromcloud.impl;

import com.vmware.vcloud.cloudproxy.dao.FromCloudTunnelListenerData;
import com.vmware.vcloud.cloudproxy.relay.TrafficAwarePluginInventory;
import com.vmware.vcloud.cloudproxy.relay.fromcloud.FromCloudTunnelListener;
import com.vmware.vcloud.cloudproxy.relay.fromcloud.FromCloudTunnelListenerFactory;
import com.vmware.vcloud.common.spring.AutowiringFactoryUtil;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vcloud.trafficawareplugin.api.TunnelCloudChannelHandlerFactory;

import java.net.URI;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * Spring bean that creates from-the-cloud tunnel listeners and keeps track of them by listener ID.
 */
class FromCloudTunnelListenerFactoryImpl implements FromCloudTunnelListenerFactory, ApplicationContextAware, InitializingBean {

   private static final Logger logger = LoggerHelper.getLogger(FromCloudTunnelListenerFactoryImpl.class);

   private ApplicationContext applicationContext;

   /**
    * Guarded by its own monitor; HashMap itself offers no thread safety.
    */
   private final Map<URI, FromCloudTunnelListener> idToListenerMap = new HashMap<URI, FromCloudTunnelListener>();

   @Autowired
   private TrafficAwarePluginInventory trafficAwarePluginInventory;

   private FromCloudTunnelListenerFactoryImpl() {
   }

   @Override
   public FromCloudTunnelListener createFromCloudTunnelListener(FromCloudTunnelListenerData listenerData) {
      synchronized (idToListenerMap) {
         // On a duplicate ID the stored listener is returned and the new listenerData is ignored,
         // even if its traffic type differs.
         if (idToListenerMap.containsKey(listenerData.getId().toURI())) {
            // A listener with this ID already exists; reuse it
            return idToListenerMap.get(listenerData.getId().toURI());
         }
         // Built and bound while holding the lock, so concurrent calls for one ID yield one
         // listener; if creation throws, nothing is stored.
         FromCloudTunnelListenerImpl listener = createFromCloudListenerInt(listenerData);
         idToListenerMap.put(listenerData.getId().toURI(), listener);
         return listener;
      }
   }

   private FromCloudTunnelListenerImpl createFromCloudListenerInt(FromCloudTunnelListenerData listenerData) {
      TunnelCloudChannelHandlerFactory factory = trafficAwarePluginInventory.findChannelHandlerFactory(listenerData.getTrafficType());
      FromCloudTunnelListenerImpl listener = new FromCloudTunnelListenerImpl(listenerData);
      // autowireBean fills injected fields, and initializeBean then runs Spring's callbacks and
      // init methods with a null bean name. Both happen before bind.
      applicationContext.getAutowireCapableBeanFactory().autowireBean(listener);
      this.applicationContext.getAutowireCapableBeanFactory().initializeBean(listener, null);
      listener.bind(factory);
      return listener;
   }

   @Override
   public void afterPropertiesSet() throws Exception {
      // simulate type-based autowiring for listener instances created outside the container
      AutowiringFactoryUtil autowiringFactoryUtil = applicationContext.getBean(AutowiringFactoryUtil.class);
      // Lets listener instances created with new still receive dependencies by type.
      autowiringFactoryUtil.simulateTypeBasedAutowiring(FromCloudTunnelListenerImpl.class);
   }

   @Override
   public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
      this.applicationContext = applicationContext;
   }

   @Override
   public void closeFromCloudTunnelListener(URI id) {
      synchronized (idToListenerMap) {
         // Removed before closing, so a later create for the same ID builds a fresh listener; an
         // unknown ID does nothing.
         FromCloudTunnelListener listener = idToListenerMap.remove(id);
         if (listener != null) {
            listener.close();
         }
      }
   }

   @Override
   public Set<URI> getFromCloudListeners() {
      synchronized (idToListenerMap) {
         // Returns a copy, so callers can iterate without the lock and never see later additions
         // or removals.
         return new HashSet<URI>(idToListenerMap.keySet());
      }
   }
}
