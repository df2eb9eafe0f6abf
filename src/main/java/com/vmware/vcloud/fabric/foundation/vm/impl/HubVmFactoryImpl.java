/*
 * Spring service that turns a HubVmReference into a HubVm. Only vCenter references are accepted.
 * For those, create looks up the virtual server through the VAL object factory, wraps it in a
 * VCenterHubVmImpl and asks the application context to autowire that object, because it is built
 * with new rather than by Spring. Spring calls setApplicationContext and then afterPropertiesSet
 * before the bean is put to use, so the context is in place by the time create runs.
 */
package com.vmware.vcloud.fabric.foundation.vm.impl;

import com.vmware.vcloud.common.spring.AutowiringFactoryUtil;
import com.vmware.vcloud.fabric.foundation.vm.HubVm;
import com.vmware.vcloud.fabric.foundation.vm.HubVmFactory;
import com.vmware.vcloud.fabric.foundation.vm.HubVmReference;
import com.vmware.vcloud.val.IVirtualServer;
import com.vmware.vcloud.val.VALObjectFactory;
import com.vmware.vcloud.val.VALObjectFactoryAware;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Service;

/**
 * Implementation of HubVmFactory for VCenter VMs.
 * 
 *
 */
@Service("hubVmFactoryImpl")
public class HubVmFactoryImpl implements HubVmFactory, VALObjectFactoryAware, ApplicationContextAware, InitializingBean
{
   private ApplicationContext applicationContext;
   
   @Autowired
   private VALObjectFactory valObjectFactory;
   
   @Autowired
   private AutowiringFactoryUtil autowiringFactoryUtil;
   
   @Override
   public void afterPropertiesSet() throws Exception {
      // Runs once at startup for the VM class that create builds by hand.
      autowiringFactoryUtil.simulateTypeBasedAutowiring(VCenterHubVmImpl.class);
   }
   
   @Override
   public HubVm create(HubVmReference hubVmReference)
   {
      HubVm hubVm;
      //Check for null
      if (hubVmReference == null)
      {
         throw new NullPointerException("hubVmReference");
      }
      
      // Any other reference type, including another HubVmReference implementation, ends in
      // IllegalArgumentException.
      if (hubVmReference instanceof HubVmReference.VCenterHubVmReference)
      {
         HubVmReference.VCenterHubVmReference vcenterHubVmReference = (HubVmReference.VCenterHubVmReference) hubVmReference;
         IVirtualServer virtualMachine = valObjectFactory.getVirtualServer(vcenterHubVmReference.getVALRef());
         hubVm = new VCenterHubVmImpl(virtualMachine);
         // Fills the new VM's @Autowired activity template and thumbnail service. Without this
         // step, performPowerOperation and getThumbnail would have nothing to call.
         applicationContext.getAutowireCapableBeanFactory().autowireBean(hubVm);
      }
      else
      {
         throw new IllegalArgumentException("Not a supported HubVm type:" + hubVmReference);
      }
      return hubVm;
   }


   public void setValObjectFactory(VALObjectFactory valObjectFactory)
   {
      this.valObjectFactory = valObjectFactory;
   }

   @Override
   public void setApplicationContext(ApplicationContext applicationContext)
         throws BeansException
   {
      this.applicationContext = applicationContext;
   }
}
