package com.vmware.vshield.vsm.container.services;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.utils.Utils;

import java.io.IOException;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.core.io.support.ResourcePatternResolver;
import org.springframework.core.type.classreading.CachingMetadataReaderFactory;
import org.springframework.core.type.classreading.MetadataReader;
import org.springframework.core.type.classreading.MetadataReaderFactory;
import org.springframework.util.ClassUtils;
import org.springframework.util.SystemPropertyUtils;

/**
 * Keeps two-way objectType/class bindings, filled only by scanning the package given to
 * setBasePackage.
 */
public class DomainObjectTypeMapper implements Serializable {

    private static final long serialVersionUID = -5713887489785665226L;

    private String basePackage;

    private static Logger logger = Logger.getLogger();

    /**
     * Setting the package runs the scan at once; a second call adds to the existing maps without
     * clearing them.
     */
    public void setBasePackage(String basePackage) throws IOException,
            ClassNotFoundException {
        this.basePackage = basePackage;
        processPackage();
    }

    private final Map<String, Class<?>> objecTypeToClass = new HashMap<String, Class<?>>();
    private final Map<Class<?>, String> classToObjectTyMap = new HashMap<Class<?>, String>();

    private void processPackage() throws IOException, ClassNotFoundException {

        logger.info("Processing all classes in package : " + basePackage);

        List<Class<?>> classes = findMyTypes();

        for (Class<?> clazz : classes) {

            Annotation[] annotations = clazz.getAnnotations();
            DomainObjectType myannotation = null;

            // Because the annotation is @Inherited, subclasses of an annotated class are bound
            // too, with the same explicit objectType; for a shared objectType the class scanned
            // last wins, while classToObjectTyMap keeps every class.
            for (Annotation annotation : annotations) {
                if (annotation instanceof DomainObjectType) {

                    myannotation = (DomainObjectType) annotation;
                    if (myannotation.objectType().isEmpty()) {
                        // if object type is not defined use the type name of the class
                        logger.debug("Binding type " + Utils.getTypeName(clazz) + " to class " + Utils.getTypeName(clazz));
                        objecTypeToClass.put(Utils.getTypeName(clazz), clazz);
                        classToObjectTyMap.put(clazz, Utils.getTypeName(clazz));
                        break;
                    }

                    logger.debug("Binding type " + myannotation.objectType() + " to class " + Utils.getTypeName(clazz));
                    objecTypeToClass.put(myannotation.objectType(), clazz);
                    classToObjectTyMap.put(clazz, myannotation.objectType());
                    break;
                }
            }
        }
    }

    /**
     * Scans the base package on the classpath for classes annotated with
     * {@link DomainObjectType}.
     * 
     * @return the annotated classes
     * @throws IOException
     *             if the classpath resources cannot be read
     * @throws ClassNotFoundException
     *             if a found class cannot be loaded
     */
    private List<Class<?>> findMyTypes() throws IOException,
            ClassNotFoundException {

        ResourcePatternResolver resourcePatternResolver = new PathMatchingResourcePatternResolver();

        MetadataReaderFactory metadataReaderFactory = new CachingMetadataReaderFactory(
                resourcePatternResolver);

        List<Class<?>> candidates = new ArrayList<Class<?>>();

        // "classpath*:" searches every classpath root, jars included, and "**" descends into all
        // subpackages.
        String packageSearchPath = "classpath*:"
                + resolveBasePackage(basePackage) + "/" + "**/*.class";

        Resource[] resources = resourcePatternResolver
                .getResources(packageSearchPath);

        for (Resource resource : resources) {
            // Unreadable resources are skipped without a log entry.
            if (resource.isReadable()) {
                MetadataReader metadataReader = metadataReaderFactory
                        .getMetadataReader(resource);
                if (isCandidate(metadataReader)) {
                    candidates.add(Class.forName(metadataReader
                            .getClassMetadata().getClassName()));
                }
            }
        }
        return candidates;
    }

    /**
     * Resolves placeholders in the package name and converts it to a resource path.
     * 
     * @param basePackage
     *            the base package
     * @return the resource path of the package
     */
    private String resolveBasePackage(String basePackage) {
        // ${...} placeholders are resolved from system properties first; then, for example,
        // "com.vmware.vshield.vsm.model" becomes "com/vmware/vshield/vsm/model".
        return ClassUtils.convertClassNameToResourcePath(SystemPropertyUtils
                .resolvePlaceholders(basePackage));
    }

    /**
     * Checks whether the read class carries the {@link DomainObjectType} annotation.
     * 
     * @param metadataReader
     *            the metadata reader
     * @return true if the class is annotated; false otherwise or if it cannot be loaded
     * @throws ClassNotFoundException
     *             the class not found exception
     */
    private boolean isCandidate(MetadataReader metadataReader)
            throws ClassNotFoundException {
        try {
            // The class is loaded without being initialized: the static initializers of a scanned
            // class (a @Configurable singleton made before the beans it needs) must not run here.
            Class<?> c = Class.forName(metadataReader.getClassMetadata()
                    .getClassName(), false, getClass().getClassLoader());
            logger.debug("Scanning class : " + c.getName());
            if (c.getAnnotation(DomainObjectType.class) != null) {
                logger.debug("Found annotation!");
                return true;
            }
        } catch (Throwable ite) {
            // classes that cannot be loaded are skipped
        }
        return false;
    }

    /**
     * Returns null for an objectType that no scanned class was bound to.
     */
    public Class getClassForObjectType(String objectType) {
        return objecTypeToClass.get(objectType);
    }

    public String getObjectTypeForClass(Class<?> clazz) {
        return classToObjectTyMap.get(clazz);
    }

}
