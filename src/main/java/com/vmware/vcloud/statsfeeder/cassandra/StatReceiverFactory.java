package com.vmware.vcloud.statsfeeder.cassandra;

import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.spring.AutowiringFactoryUtil;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * Factory that creates stat receivers and passes all required dependencies to them
 *
 */
public class StatReceiverFactory implements ApplicationContextAware, InitializingBean {

   private ApplicationContext applicationContext;

   @Override
   public void afterPropertiesSet() throws Exception {
      AutowiringFactoryUtil autowiringFactoryUtil = applicationContext.getBean(AutowiringFactoryUtil.class);
      autowiringFactoryUtil.simulateTypeBasedAutowiring(CustomCassandraStatsReceiver.class);
   }

   @Override
   public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
      this.applicationContext = applicationContext;
   }

   /**
    * Create a new CustomCassandraStatsReceiver with its dependencies autowired.
    * 
    * @param vcId Identifier of the vSphere
    * @return Instance of the StatsReceiver that will be used to get stats for entities in the provided vSphere
    */
   public CustomCassandraStatsReceiver createCassandraStatsReceiver(BaseObjectId vcId) {
      // Each receiver carries a per-vSphere id, so it is built here rather than as a Spring bean,
      // with a new one on every call.
      CustomCassandraStatsReceiver receiver = new CustomCassandraStatsReceiver(vcId);
      // Fills the @Autowired CassandraClient. The field stays null until this runs.
      applicationContext.getAutowireCapableBeanFactory().autowireBean(receiver);
      return receiver;
   }
}
