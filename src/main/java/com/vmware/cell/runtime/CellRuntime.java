package com.vmware.cell.runtime;

import com.vmware.cell.ExitReason;
import com.vmware.cell.Module;
import com.vmware.cell.runtime.app.AbstractModuleLifecycle;
import com.vmware.cell.runtime.app.CellApplication;
import com.vmware.cell.runtime.app.CellApplicationDescriptor;
import com.vmware.cell.runtime.app.CellApplicationFactory;
import com.vmware.cell.runtime.app.LifecycleState;
import com.vmware.cell.runtime.app.SpringAwareCellApplicationFactory;
import com.vmware.cell.runtime.app.SpringContextFactory;
import com.vmware.vcloud.common.main.ModuleLifecycleHolder;
import com.vmware.vcloud.common.main.bootstrap.ApplicationSelectorMBean;
import com.vmware.vcloud.common.service.ServiceInitializationTracker;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.Log4jConfigurator;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.management.JMException;
import javax.management.ObjectName;
import javax.management.StandardMBean;

import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.osgi.framework.Bundle;
import org.osgi.service.application.ApplicationException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.AnnotationConfigUtils;
import org.springframework.context.support.GenericXmlApplicationContext;

/**
 * Starts the cell. It creates the root Spring context for the shared services, loads the context
 * files of every {@link Module} into one module context, then creates each cell application
 * through its {@link CellApplicationFactory} in a context of its own and starts it, after the
 * applications it depends on. Stopping stops the applications in reverse order and closes the
 * contexts.
 * <p>
 * Modules and factories are found with {@link ServiceLoader}, in the order of the
 * {@code META-INF/services} files; a listed class that is not on the class path is skipped.
 * <p>
 * An application that is also an Equinox {@link IApplication} is launched as the framework
 * launches one: its {@code start(IApplicationContext)} runs on a thread of its own until the
 * application stops, with the bean {@value #APPLICATION_ARGS} of its context as its arguments.
 * <p>
 * While the cell runs, its applications are started and stopped by id over JMX, at
 * {@value #APPLICATION_SELECTOR_NAME}.
 */
public class CellRuntime implements ApplicationSelectorMBean {

    private static final Logger logger = LoggerHelper.getLogger(CellRuntime.class);

    /**
     * Context of the services shared by all modules and applications.
     */
    static final String ROOT_CONTEXT = "classpath:/META-INF/spring/cell-runtime-context.xml";

    /**
     * Bean of an Equinox application's context that holds its launch arguments.
     */
    static final String APPLICATION_ARGS = "applicationArgs";

    static final String APPLICATION_SELECTOR_NAME = "com.vmware.vcloud.cell.runtime:name=applicationSelector";

    /**
     * Application that runs only while the cell is in maintenance mode: made at the start, started on request.
     */
    static final String MAINTENANCE_APPLICATION = "com.vmware.vcloud.common.core.maintenanceApplication";

    /**
     * How long the start of an Equinox application is waited for; its own start waits up to 60 s
     * for its Spring context.
     */
    private static final long LAUNCH_WAIT_SECONDS = 90;

    private GenericXmlApplicationContext rootContext;
    private GenericXmlApplicationContext moduleContext;
    private ModuleLifecycleHolder moduleLifecycleHolder;
    private final Map<String, CellApplication> applications = new LinkedHashMap<>();
    private final List<GenericXmlApplicationContext> applicationContexts = new ArrayList<>();
    private final Set<String> notCreated = new HashSet<>();

    public static void main(final String[] args) throws InterruptedException {
        final CellRuntime cell = new CellRuntime();
        final CountDownLatch stopped = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            cell.stop();
            stopped.countDown();
        }, "Cell shutdown hook"));
        try {
            cell.start();
        } catch (RuntimeException e) {
            logger.fatal(e, "Cell start failed");
            System.exit(ExitReason.OTHER.code());
        }
        stopped.await();
    }

    /**
     * @return the applications by id, in the order they were started
     */
    public synchronized Map<String, CellApplication> getApplications() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(applications));
    }

    /**
     * @return the context of the loaded modules, in which one module's services are called as another calls them
     */
    public synchronized ApplicationContext getModuleContext() {
        return moduleContext;
    }

    public synchronized void start() {
        logger.info("Cell starting");
        Log4jConfigurator.startWatchDogs();
        rootContext = newContext(null, new String[] {ROOT_CONTEXT});
        rootContext.refresh();

        final List<String> moduleContextFiles = new ArrayList<>();
        final List<Module> modules = load(Module.class);
        for (Module module : modules) {
            logger.info("Module {0}: {1}", module.name(), String.join(", ", module.contexts()));
            Collections.addAll(moduleContextFiles, module.contexts());
        }
        moduleContext = newContext(rootContext, moduleContextFiles.toArray(new String[0]));
        moduleContext.refresh();
        final Map<String, AbstractModuleLifecycle> lifecycles = moduleContext.getBeansOfType(AbstractModuleLifecycle.class);
        moduleLifecycleHolder = new ModuleLifecycleHolder(lifecycles.values());
        moduleContext.getBeanFactory().registerSingleton("moduleLifecycleHolder", moduleLifecycleHolder);
        logger.info("Modules loaded: {0}, module lifecycles {1}", modules.size(), lifecycles.keySet());

        final List<CellApplicationFactory<?>> factories = inDependencyOrder(load(CellApplicationFactory.class));
        for (CellApplicationFactory<?> factory : factories) {
            startApplication(factory);
        }
        int started = 0;
        for (CellApplication application : applications.values()) {
            if (application.getState() == LifecycleState.STARTED) {
                started++;
            }
        }
        try {
            ManagementFactory.getPlatformMBeanServer().registerMBean(
                new StandardMBean(this, ApplicationSelectorMBean.class), new ObjectName(APPLICATION_SELECTOR_NAME));
        } catch (JMException e) {
            logger.error(e, "Application selector not published");
        }
        logger.info("Cell started: {0} module(s), {1} of {2} application(s) started", modules.size(), started, factories.size());
    }

    @Override
    public void start(final String applicationId) throws ApplicationException {
        startOrStop(applicationId, true);
    }

    @Override
    public void stop(final String applicationId) throws ApplicationException {
        startOrStop(applicationId, false);
    }

    private synchronized void startOrStop(final String applicationId, final boolean start) throws ApplicationException {
        final CellApplication application = applications.get(applicationId);
        if (application == null) {
            throw new ApplicationException(ApplicationException.APPLICATION_NOT_LAUNCHABLE,
                "No application " + applicationId + " in the cell");
        }
        try {
            if (start) {
                application.start();
            } else {
                application.stop();
            }
        } catch (Exception e) {
            throw new ApplicationException(ApplicationException.APPLICATION_INTERNAL_ERROR, e.toString());
        }
        logger.info("Application {0}: {1}", applicationId, application.getState());
    }

    /**
     * Stops the applications in reverse order, then the module lifecycles that a failed start
     * left running, and closes the contexts.
     */
    public synchronized void stop() {
        if (rootContext == null) {
            return;
        }
        logger.info("Cell stopping");
        try {
            ManagementFactory.getPlatformMBeanServer().unregisterMBean(new ObjectName(APPLICATION_SELECTOR_NAME));
        } catch (JMException e) {
            logger.debug("Application selector not published: {0}", e.getMessage());
        }
        final List<Map.Entry<String, CellApplication>> started = new ArrayList<>(applications.entrySet());
        Collections.reverse(started);
        for (Map.Entry<String, CellApplication> entry : started) {
            final CellApplication application = entry.getValue();
            try {
                application.stop();
            } catch (Exception e) {
                logger.error(e, "Application {0}: stop failed", entry.getKey());
            }
            logger.info("Application {0}: {1}", entry.getKey(), application.getState());
        }
        applications.clear();
        notCreated.clear();
        if (moduleLifecycleHolder != null) {
            moduleLifecycleHolder.stop();
            moduleLifecycleHolder = null;
        }
        Collections.reverse(applicationContexts);
        applicationContexts.forEach(GenericXmlApplicationContext::close);
        applicationContexts.clear();
        if (moduleContext != null) {
            moduleContext.close();
            moduleContext = null;
        }
        rootContext.close();
        rootContext = null;
        logger.info("Cell stopped");
    }

    private void startApplication(final CellApplicationFactory<?> factory) {
        final CellApplicationDescriptor descriptor = factory.getDescriptor();
        final String id = factory.getConfigurationId();
        notCreated.add(id);
        for (String dependency : descriptor.getDependencies()) {
            final CellApplication required = applications.get(dependency);
            if (required == null && notCreated.contains(dependency)) {
                logger.error("Application {0}: not started, it depends on {1}, which was not created", id, dependency);
                return;
            }
            if (required != null && required.getState() != LifecycleState.STARTED) {
                logger.error("Application {0}: not started, it depends on {1}, which is {2}", id, dependency, required.getState());
                return;
            }
        }

        final AtomicReference<Future<ApplicationContext>> context = new AtomicReference<>();
        if (factory instanceof SpringAwareCellApplicationFactory) {
            ((SpringAwareCellApplicationFactory) factory).setSpringContextFactory(
                newSpringContextFactory(descriptor, context));
        }
        final CellApplication application;
        ApplicationContext applicationContext = null;
        try {
            application = factory.create();
            if (context.get() != null) {
                applicationContext = context.get().get();
            }
        } catch (ReflectiveOperationException e) {
            logger.error(e, "Application {0}: not created", id);
            return;
        } catch (ExecutionException e) {
            logger.error(e.getCause(), "Application {0}: its context could not be created", id);
            return;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return;
        }
        applications.put(id, application);
        notCreated.remove(id);
        logger.info("Application {0} ({1}): {2}", descriptor.getName(), id, application.getState());
        if (MAINTENANCE_APPLICATION.equals(id)) {
            return;
        }
        try {
            if (application instanceof IApplication) {
                launch((IApplication) application, descriptor.getName(), applicationContext);
            } else {
                application.start();
            }
        } catch (Exception e) {
            // The application has logged the failure of its transition
            logger.error("Application {0}: start failed: {1}", id, e.getMessage());
        }
        logger.info("Application {0} ({1}): {2}", descriptor.getName(), id, application.getState());
    }

    /**
     * Starts the application on a thread of its own and waits until it has left its start
     * transition (or its start has returned); once it is started, its initialization is over.
     */
    private static void launch(final IApplication application, final String name, final ApplicationContext context)
            throws InterruptedException {
        final Object args = context != null && context.containsBean(APPLICATION_ARGS) ? context.getBean(APPLICATION_ARGS) : null;
        final IApplicationContext launchContext = new LaunchContext(args);
        final Thread thread = new Thread(() -> {
            try {
                application.start(launchContext);
            } catch (Exception e) {
                logger.error(e, "Application {0}: failed", name);
            }
        }, name);
        thread.setDaemon(true);
        thread.start();
        final CellApplication cellApplication = (CellApplication) application;
        final long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(LAUNCH_WAIT_SECONDS);
        while ((cellApplication.getState() == LifecycleState.STOPPED || cellApplication.getState().isTransition())
               && thread.isAlive() && System.nanoTime() < deadline) {
            Thread.sleep(100);
        }
        if (context != null && cellApplication.getState() == LifecycleState.STARTED) {
            context.getBean(ServiceInitializationTracker.class).stopTrackingProgress();
        }
    }

    /**
     * The launch of an Equinox application by the cell: its arguments; the cell has no branding.
     */
    private static final class LaunchContext implements IApplicationContext {
        private final Map<String, Object> arguments;

        LaunchContext(final Object args) {
            arguments = Collections.singletonMap(IApplicationContext.APPLICATION_ARGS, args);
        }

        @Override
        public Map getArguments() {
            return arguments;
        }

        @Override
        public void applicationRunning() {
        }

        @Override
        public String getBrandingApplication() {
            return null;
        }

        @Override
        public String getBrandingName() {
            return null;
        }

        @Override
        public String getBrandingDescription() {
            return null;
        }

        @Override
        public String getBrandingId() {
            return null;
        }

        @Override
        public String getBrandingProperty(final String key) {
            return null;
        }

        @Override
        public Bundle getBrandingBundle() {
            return null;
        }

        @Override
        public void setResult(final Object result, final IApplication application) {
        }
    }

    private SpringContextFactory newSpringContextFactory(final CellApplicationDescriptor descriptor,
                                                         final AtomicReference<Future<ApplicationContext>> created) {
        return contexts -> {
            CompletableFuture<ApplicationContext> future = new CompletableFuture<>();
            try {
                final GenericXmlApplicationContext context = newContext(moduleContext, contexts);
                context.registerBean(ServiceInitializationTracker.class,
                    () -> new ServiceInitializationTracker(descriptor.getName()));
                applicationContexts.add(context);
                context.refresh();
                future.complete(context);
            } catch (RuntimeException e) {
                future.completeExceptionally(e);
            }
            created.set(future);
            return future;
        };
    }

    private static GenericXmlApplicationContext newContext(final ApplicationContext parent, final String[] contextFiles) {
        final GenericXmlApplicationContext context = new GenericXmlApplicationContext();
        context.setParent(parent);
        AnnotationConfigUtils.registerAnnotationConfigProcessors(context);
        context.load(contextFiles);
        return context;
    }

    /**
     * Orders the factories so that each comes after the factories of the applications it depends
     * on. A dependency on an application that is not in the cell is left out.
     */
    private static List<CellApplicationFactory<?>> inDependencyOrder(final List<CellApplicationFactory> factories) {
        final Map<String, CellApplicationFactory<?>> byId = new LinkedHashMap<>();
        for (CellApplicationFactory<?> factory : factories) {
            byId.put(factory.getConfigurationId(), factory);
        }
        final List<CellApplicationFactory<?>> ordered = new ArrayList<>();
        final Set<String> visited = new HashSet<>();
        for (String id : byId.keySet()) {
            addAfterDependencies(id, byId, visited, ordered);
        }
        return ordered;
    }

    private static void addAfterDependencies(final String id,
                                             final Map<String, CellApplicationFactory<?>> byId,
                                             final Set<String> visited,
                                             final List<CellApplicationFactory<?>> ordered) {
        final CellApplicationFactory<?> factory = byId.get(id);
        if (factory == null || !visited.add(id)) {
            return;
        }
        for (String dependency : factory.getDescriptor().getDependencies()) {
            addAfterDependencies(dependency, byId, visited, ordered);
        }
        ordered.add(factory);
    }

    private static <S> List<S> load(final Class<S> service) {
        final List<S> found = new ArrayList<>();
        final Iterator<S> providers = ServiceLoader.load(service).iterator();
        while (providers.hasNext()) {
            try {
                found.add(providers.next());
            } catch (ServiceConfigurationError e) {
                logger.info("Skipped a {0}: {1}", service.getSimpleName(), e.getMessage());
            }
        }
        return found;
    }
}
