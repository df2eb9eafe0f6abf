/*
 * On each Spring context refresh, turns service beans into remoting endpoints. It collects beans
 * annotated with @Service, @Component or @Resource and finds the interfaces on each bean's class
 * that declare @RemotingDestination directly. For each such interface it builds an exporter of the
 * configured type, registers it as a singleton named "/" plus the interface's simple name
 * (FooFacade becomes "/FooFacade"), and then re-runs BeanNameUrlHandlerMapping so these
 * "/"-prefixed bean names are mapped as URLs. The enabled flag, the exporter type and the
 * exception-handling flag are read at each refresh, so a change takes effect at the next refresh.
 */
package com.vmware.vshield.vsm.remoting.server;

import com.vmware.nsx.logging.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.config.AutowireCapableBeanFactory;
import org.springframework.beans.factory.config.SingletonBeanRegistry;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.flex.remoting.RemotingDestination;
import org.springframework.remoting.caucho.HessianServiceExporter;
import org.springframework.remoting.support.RemoteExporter;
import org.springframework.stereotype.Component;
import org.springframework.stereotype.Service;
import org.springframework.util.ClassUtils;
import org.springframework.web.servlet.handler.BeanNameUrlHandlerMapping;

public class VsmRemotingExporter implements ApplicationListener<ContextRefreshedEvent> {

	/**
	 * Each constant holds an exporter class that is instantiated reflectively through its no-arg
	 * constructor.
	 */
	public static enum RemotingExporterType {
		HTTP_INVOKER_EXPORTER(VsmHttpInvokerServiceExporter.class),
		HESSIAN_EXPORTER(HessianServiceExporter.class);

		private Class<? extends RemoteExporter> remoteExporter;

		RemotingExporterType(Class<? extends RemoteExporter> exporter) {
			this.remoteExporter = exporter;
		}

		public RemoteExporter getRemoteExporterInstance(boolean useCustomExceptionHandling)
				throws InstantiationException, IllegalAccessException {
			// The two reflection exceptions propagate to createRemoteExporter, which logs them.
			// Only the HTTP invoker exporter receives the exception-handling flag; a Hessian
			// exporter ignores it.
			RemoteExporter re = remoteExporter.newInstance();
			if (re instanceof VsmHttpInvokerServiceExporter) {
				((VsmHttpInvokerServiceExporter) re).setUseCustomExceptionHandling(useCustomExceptionHandling);	
			}
			return re;
		}
	}

	/**
	 * Defaults: exporting is on, HTTP invoker is used, and exceptions are converted before they
	 * are returned.
	 */
	private boolean					enabled					= true;
	private RemotingExporterType	remotingExporterType	= RemotingExporterType.HTTP_INVOKER_EXPORTER;
	private Logger					logger					= Logger.getLogger();
	private boolean					useCustomExceptionHandling	= true;

	public boolean isEnabled() {

		return enabled;
	}

	public void setEnabled(boolean enabled) {

		this.enabled = enabled;
	}

	public RemotingExporterType getRemotingExporterType() {

		return remotingExporterType;
	}

	public void setRemotingExporterType(RemotingExporterType remotingExporterType) {

		this.remotingExporterType = remotingExporterType;
	}

	public void onApplicationEvent(ContextRefreshedEvent event) {

		/*
		 * For global context instance we need to listen for the refreshed event and load
		 * upon every re-loaded by Spring.
		 */
		setApplicationContext(event.getApplicationContext());
	}

	/**
	 * Runs the whole export pass for the given context. It returns early when exporting is
	 * disabled, or when the bean factory cannot accept singletons, because exporters are added
	 * through registerSingleton.
	 */
	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {

		if (!enabled) {
			return;
		}

		AutowireCapableBeanFactory autowireCapableBeanFactory = applicationContext.getAutowireCapableBeanFactory();
		SingletonBeanRegistry singletonBeanRegistry = null;

		if (autowireCapableBeanFactory instanceof SingletonBeanRegistry) {
			singletonBeanRegistry = (SingletonBeanRegistry) autowireCapableBeanFactory;
		} else {
			logger.error("Auto creation of Remoting endpoints failed...");
			return;
		}

		/*
		 * Get the instance of BeanNameUrlHandlerMapping so that we can re-initiate it after all new beans are
		 * registered.
		 */
		BeanNameUrlHandlerMapping beanNameUrlHandlerMapping = applicationContext.getBean(BeanNameUrlHandlerMapping.class);

		// A bean returned by more than one of these scans is handled again, but the registry check
		// below keeps only its first exporter.
		Map<String, Object> beans = applicationContext.getBeansWithAnnotation(Service.class);

		iterateAndCreateRemoteDestinations(singletonBeanRegistry, beans);

		beans = applicationContext.getBeansWithAnnotation(Component.class);

		iterateAndCreateRemoteDestinations(singletonBeanRegistry, beans);

		beans = applicationContext.getBeansWithAnnotation(Resource.class);

		iterateAndCreateRemoteDestinations(singletonBeanRegistry, beans);

		/*
		 * Now call the initApplicationContext method on the BeanNameUrlHandlerMapping instance, so as to map the new
		 * beans created above.
		 */
		beanNameUrlHandlerMapping.initApplicationContext();
	}

	/**
	 * Registers one exporter per remotable interface of each bean. Beans that have no such
	 * interface are logged at debug level and skipped.
	 */
	private void iterateAndCreateRemoteDestinations(SingletonBeanRegistry singletonBeanRegistry,
			Map<String, Object> beans) {

		Set<Map.Entry<String, Object>> entrySet = beans.entrySet();

		for (Map.Entry<String, Object> entry : entrySet) {
			Object bean = entry.getValue();

			if (bean == null) {
				continue;
			}

			List<Class<?>> remoteFacadeInterfaces = findInterfacesForRemoteExport(bean);

			if (remoteFacadeInterfaces.isEmpty()) {
				logger.debug("Bean instance not found for : " + entry.getKey());
				continue;
			}

			for (Class<?> remoteFacadeInterface : remoteFacadeInterfaces) {
				RemoteExporter remoteExporter = createRemoteExporter(bean, remoteFacadeInterface);

				// The exporter is null only when it could not be instantiated.
				if (remoteExporter != null) {
					String beanName = "/" + remoteFacadeInterface.getSimpleName();

					// The first exporter registered under a name wins. Interfaces that share a
					// simple name in different packages, or endpoints already registered by an
					// earlier refresh, are not replaced.
					if (singletonBeanRegistry.getSingleton(beanName) == null) {
						singletonBeanRegistry.registerSingleton(beanName, remoteExporter);

						logger.debug("Exporting remoting destination : " + beanName + " with Exporter " +
								remotingExporterType);
					}
				}
			}
		}
	}

	/**
	 * Sets the service and the interface before calling afterPropertiesSet, because the exporter's
	 * initialization depends on both being set.
	 */
	private RemoteExporter createRemoteExporter(Object bean, Class<?> remoteFacadeInterface) {

		RemoteExporter remoteExporter = null;

		try {
			remoteExporter = remotingExporterType.getRemoteExporterInstance(useCustomExceptionHandling);
			remoteExporter.setService(bean);
			remoteExporter.setServiceInterface(remoteFacadeInterface);

			if (remoteExporter instanceof InitializingBean) {
				((InitializingBean) remoteExporter).afterPropertiesSet();
			}

		} catch (Exception e) {
			// The exception is logged and not rethrown, so one failing interface does not stop the
			// rest of the pass.
			logger.error(e, "Exception occurred while creating instance of remoting exporter for {}",
					remoteFacadeInterface);
		}

		return remoteExporter;
	}

	/**
	 * Class.getInterfaces returns only the interfaces the class implements directly, not those of
	 * its superclasses. The annotation must also be declared on the interface itself, so an
	 * inherited or meta-annotation does not qualify.
	 */
	private List<Class<?>> findInterfacesForRemoteExport(Object bean) {

		List<Class<?>> remoteFacadeInterface = new ArrayList<Class<?>>();

		// the bean's own class, not that of a class-based proxy made for it
		for (Class<?> interfaceClass : ClassUtils.getUserClass(bean).getInterfaces()) {
			if (AnnotationUtils.isAnnotationDeclaredLocally(RemotingDestination.class, interfaceClass)) {
				remoteFacadeInterface.add(interfaceClass);
			}
		}

		return remoteFacadeInterface;
	}

	/**
	 * The flag affects only exporters created by later refreshes.
	 */
	public boolean isUseCustomExceptionHandling() {
		return useCustomExceptionHandling;
	}

	public void setUseCustomExceptionHandling(boolean useCustomExceptionHandling) {
		this.useCustomExceptionHandling = useCustomExceptionHandling;
	}

}
