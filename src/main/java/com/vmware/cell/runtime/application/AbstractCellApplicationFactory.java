/*
 * Builds instances of one CellApplication subclass and describes them using the
 * ManagedCellApplicationFactory annotation on the concrete factory subclass. The constructor reads
 * the annotation's id, name, description, dependencies and contexts by reflection and builds a
 * descriptor from them. create() asks the SpringContextFactory for a context built from those
 * context names, calls the application's public no-argument constructor, and autowires the
 * instance in the background once the context future completes. setSpringContextFactory must be
 * called before create(). Equality and hashing depend only on the application class.
 */
package com.vmware.cell.runtime.application;

import com.vmware.cell.runtime.app.CellApplication;
import com.vmware.cell.runtime.app.CellApplicationDescriptor;
import com.vmware.cell.runtime.app.CellApplicationFactory;
import com.vmware.cell.runtime.app.ManagedCellApplicationFactory;
import com.vmware.cell.runtime.app.SpringAwareCellApplicationFactory;
import com.vmware.cell.runtime.app.SpringContextFactory;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.springframework.beans.factory.config.AutowireCapableBeanFactory;
import org.springframework.context.ApplicationContext;

public abstract class AbstractCellApplicationFactory<T extends CellApplication>
      implements CellApplicationFactory<T>,
                 SpringAwareCellApplicationFactory {
   private static final Logger logger =
         LoggerHelper.getLogger(AbstractCellApplicationFactory.class);

   private final Class<T> cellApplicationClass;
   private final String configId;
   private final CellApplicationDescriptor descriptor;
   protected final List<String> applicationContexts;

   private SpringContextFactory springContextFactory = null;

   private final static Class<ManagedCellApplicationFactory> REQUIRED_ANNOTATION =
         ManagedCellApplicationFactory.class;

   public AbstractCellApplicationFactory(final Class<T> cellApplicationClass)
         throws ReflectiveOperationException {

      // getClass() is the concrete subclass, so the annotation is checked there. A subclass
      // without it fails at construction instead of on first use.
      if (!getClass().isAnnotationPresent(REQUIRED_ANNOTATION)) {
         throw new AssertionError(String.format("Missing %s annotation",
                                                REQUIRED_ANNOTATION));
      }

      this.cellApplicationClass = cellApplicationClass;

      Annotation annotation = getClass().getAnnotation(REQUIRED_ANNOTATION);
      try {
         // A member whose value has another type causes a ClassCastException, which the catch
         // below rewraps. A member that does not exist on the annotation throws
         // NoSuchMethodException, which propagates unchanged.
         configId = (String) getAnnotationValue(annotation, "id");
         String name = (String) getAnnotationValue(annotation, "name");
         String description = (String) getAnnotationValue(annotation,
                                                          "description");
         String deps[] = (String[]) getAnnotationValue(annotation,
                                                       "dependencies");
         String contexts[] = (String[]) getAnnotationValue(annotation,
                                                           "contexts");
         // The descriptor and create() both use this fixed-size list backed by the annotation's
         // array.
         applicationContexts = Arrays.asList(contexts);

         descriptor = new CellApplicationDescriptor(name,
                                                    configId,
                                                    description,
                                                    Arrays.asList(deps),
                                                    applicationContexts);
      } catch (SecurityException | ClassCastException e) {
         throw new ReflectiveOperationException("Instantiation failed", e);
      }
   }

   /**
    * Reads an annotation member by calling its accessor method of the same name. For example, key
    * "id" calls annotation.id().
    */
   private Object getAnnotationValue(final Annotation annotation,
                                     final String key)
         throws ReflectiveOperationException {
      Class<?> annotationType = annotation.annotationType();
      return annotationType.getMethod(key).invoke(annotation);
   }

   @Override
   public T create() throws ReflectiveOperationException {

      if (springContextFactory == null) {
         throw new IllegalStateException("A SpringContextFactory MUST be set "
                                               + "before calling create");
      }

      // The context is requested before the application is instantiated, so context startup can
      // overlap with construction.
      final Future<ApplicationContext> applicationContext =
            springContextFactory.create(applicationContexts.
                  toArray(new String[0]));

      try {
         final Constructor<T> constructor =
               cellApplicationClass.getConstructor();

         // Only a public no-argument constructor is found. Any other shape gives
         // NoSuchMethodException, which the catch below wraps with the class name.
         T newInstance = constructor.newInstance();

         // Autowire the new instance once the Spring context becomes available,
         // without blocking the caller.
         if (applicationContext != null) {
            // The instance is returned right away, possibly before autowiring finishes, so
            // injected fields may still be unset when the caller first uses it. If the context
            // future fails, the error is only logged and the instance stays unwired. A null future
            // skips autowiring entirely.
            CompletableFuture.runAsync(() -> {
               try {
                  AutowireCapableBeanFactory autowireCapableBeanFactory =
                        applicationContext.
                              get().
                              getAutowireCapableBeanFactory();
                  autowireCapableBeanFactory.autowireBean(newInstance);
                  // Runs after autowireBean so initialization callbacks see the injected
                  // dependencies. The class's binary name is used as the bean name.
                  autowireCapableBeanFactory.initializeBean(newInstance, cellApplicationClass.getName());
               } catch (RuntimeException | ExecutionException | InterruptedException e) {
                  logger.error(e, "Unable to autowire {0}", cellApplicationClass);
               }
            });
         }
         return newInstance;
      } catch (SecurityException | ReflectiveOperationException e) {
         String msg = String.format("Unable to create '%s': %s",
                                    cellApplicationClass.getCanonicalName(),
                                    e.getMessage());
         // Keeps the original exception as the cause and prefixes the message with the canonical
         // class name.
         throw new ReflectiveOperationException(msg, e);
      }
   }

   @Override
   public String getConfigurationId() {
      return configId;
   }

   @Override
   public CellApplicationDescriptor getDescriptor() {
      return descriptor;
   }

   public Class<T> getCellApplicationClass() {
      return cellApplicationClass;
   }

   @Override
   public int hashCode() {
      // Matches equals: two factories for the same application class are equal even if their
      // subclasses or configuration ids differ.
      return cellApplicationClass.hashCode();
   }

   @Override
   public boolean equals(final Object obj) {
      if (!(obj instanceof AbstractCellApplicationFactory<?>)) {
         return false;
      }

      return ((AbstractCellApplicationFactory<?>) obj).getCellApplicationClass().
            equals(cellApplicationClass);
   }

   @Override
   public void setSpringContextFactory(final SpringContextFactory springContextFactory) {
      // No null check is made; passing null makes create() throw IllegalStateException again.
      this.springContextFactory = springContextFactory;
   }

}
