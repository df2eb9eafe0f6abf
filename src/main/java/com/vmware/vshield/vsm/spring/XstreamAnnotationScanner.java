package com.vmware.vshield.vsm.spring;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.restcontroller.VsmBooleanConverter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.core.io.support.ResourcePatternResolver;
import org.springframework.core.type.classreading.CachingMetadataReaderFactory;
import org.springframework.core.type.classreading.MetadataReader;
import org.springframework.core.type.classreading.MetadataReaderFactory;
import org.springframework.util.ClassUtils;
import org.springframework.util.StringUtils;
import org.springframework.util.SystemPropertyUtils;

/**
 * Scan an xml config value for annotations that denote the class has to be
 * mapped to xml tags and attributes. This is used to avoid providing all the
 * classes explicitly in the config.
 * 
 */
public class XstreamAnnotationScanner implements InitializingBean {
	@Autowired
	VsmMarshaller vsmMarshaller;

	private String basePackage;

	private static Logger logger = Logger.getLogger();
	

	public void setBasePackage(String argBasePackage) throws IOException, ClassNotFoundException {
		basePackage = argBasePackage;
	}

	/**
	 * Builds one VsmXStreamMarshaller per namespace under basePackage and hands the
	 * class-to-marshaller map to vsmMarshaller. A duplicate alias throws and stops bean setup.
	 */
	public void afterPropertiesSet() throws Exception {

		Map<String, String> aliasMap = new HashMap<String, String>();
		Map<Class<?>, VsmXStreamMarshaller> marshallers = new HashMap<Class<?>, VsmXStreamMarshaller>();
		Map<String, VsmXStreamMarshaller> nameSpaceToMarshaller = new HashMap<String, VsmXStreamMarshaller>();
		ResourcePatternResolver resourcePatternResolver = new PathMatchingResourcePatternResolver();
		final List<Class<?>> commonClasses = new ArrayList<Class<?>>();
		
		MetadataReaderFactory factory = new CachingMetadataReaderFactory(resourcePatternResolver);
		// The base package may name several packages, comma-separated, as a component scan's does.
		List<Resource> resources = new ArrayList<Resource>();
		for (String onePackage : StringUtils.tokenizeToStringArray(basePackage, ",")) {
			String packageSearchPath = new StringBuilder("classpath*:").append(resolveBasePackage(onePackage)).append("/")
					.append("**/*.class").toString();
			resources.addAll(Arrays.asList(resourcePatternResolver.getResources(packageSearchPath)));
		}
		for (Resource resource : resources) {
			if (resource.isReadable()) {
				MetadataReader metadataReader = factory.getMetadataReader(resource);
				String className = metadataReader.getClassMetadata().getClassName();
				Class<?> clazz;
				try {
					// Class.forName also runs each class's static initializers. Any failure,
					// including linkage errors, is logged at debug and the class is skipped.
					clazz = Class.forName(className);
				} catch (Throwable e) {
					logger.debug(e, "Could not load class:{}", new Object[] { className });
					continue;
				}

				XStreamAlias annotation = clazz.getAnnotation(XStreamAlias.class);
				if (annotation != null) {
					XStreamAliasNamespace annotationNamespace = clazz.getAnnotation(XStreamAliasNamespace.class);
					String aliasName = annotation.value();
					// Namespaces are lowercased, so "Foo" and "foo" share one marshaller.
					String namespace = annotationNamespace == null ? null : annotationNamespace.value().toLowerCase();
					// Alias "a" with namespace "ns" gives key "a:ns". With no namespace the key is
					// "a:".
					String key = namespace == null ? aliasName + ':' : aliasName + ':' + namespace;

					// since there is no descructuring bind, there is a
					// possibility that aliases
					// cannot be uniquely mapped to namespaces. So we prefix
					// namespaces to alias name
					// ex alias1:namespace1. We need to catch the case where
					// people don't use namespaces
					// and use simply alias1 everywhere. So both keys are put.
					// This makes it impossible
					// to use namespaces where alias1:namespace1 and alias1
					// both exist, since we bunch
					// all classes without namespaces under the default
					// namespace.

					if ((namespace == null && aliasMap.containsKey(aliasName))
							|| aliasMap.containsKey(aliasName + ':')) {
						// Reached when a no-namespace class reuses any alias, or any class reuses
						// an alias already held by a no-namespace class.
						String msg = new StringBuilder("Duplicate XStreamAlias detected:").append(aliasName)
								.append(" under default namespace ").append(" original class:")
								.append(aliasMap.get(aliasName)).append(" duplicate class:").append(className)
								.toString();
						logger.error(msg);
						throw new RuntimeException(msg);
					}

					if (namespace != null) {
						// The same alias in two different namespaces is allowed. Only a repeat
						// within one namespace fails.
						String originalClass = aliasMap.get(key);
						if (originalClass != null) {
							String msg = new StringBuilder("Duplicate XStreamAlias detected:").append(aliasName)
									.append(" under namespace ").append(namespace).append(" original class:")
									.append(originalClass).append(" duplicate class:").append(className).toString();
							logger.error(msg);
							throw new RuntimeException(msg);
						}

						VsmXStreamMarshaller marshaller = nameSpaceToMarshaller.get(namespace);
						if (marshaller == null) {

							marshaller = createNewVsmXStreamMarshaller(namespace);
							nameSpaceToMarshaller.put(namespace, marshaller);
						}
						logger.debug("Found XStreamAlias class:{} under namespace:{}", new Object[] { className,
								namespace });
						// Namespaced classes are registered only in their own namespace's
						// marshaller.
						marshaller.processAnnotations(clazz);
						marshallers.put(clazz, marshaller);
					} else {
						commonClasses.add(clazz);
					}
					// Both keys are stored so later checks find this alias with or without a
					// namespace.
					aliasMap.put(key, className);
					aliasMap.put(aliasName, className);
				}
			}
		}// end for each resource

		// Ensures at least one marshaller exists, so common classes always have one to map to.
		if (nameSpaceToMarshaller.isEmpty()) {
			// starting, no namespaces yet. lets create a default namespace.
			VsmXStreamMarshaller marshaller = createNewVsmXStreamMarshaller("default");
			nameSpaceToMarshaller.put("default", marshaller);
		}

		// register all common classes in every marshaller, then map them to
		// the first one.
		for (VsmXStreamMarshaller marshaller : nameSpaceToMarshaller.values()) {
			// Common classes are registered in every marshaller, so any of them can handle those
			// types.
			for (Class<?> clazz : commonClasses) {
				marshaller.processAnnotations(clazz);
			}
		}
		// Which marshaller counts as first follows HashMap order, not namespace name.
		VsmXStreamMarshaller defaultMarshallerForDefault = nameSpaceToMarshaller.values().iterator().next();
		for (Class<?> clazz : commonClasses) {
			logger.debug("Found XStreamAlias class:{} under namespace:default", new Object[] { clazz.getCanonicalName() });
			marshallers.put(clazz, defaultMarshallerForDefault);
		}

		// Replaces any map set earlier on vsmMarshaller.
		vsmMarshaller.setXStreamMarshallers(marshallers);
	}

	private VsmXStreamMarshaller createNewVsmXStreamMarshaller(String namespace) {
		VsmXStreamMarshaller marshaller = new VsmXStreamMarshaller();
		marshaller.setMode(1001);

		marshaller.setEncoding("UTF-8");
		marshaller.setNamespace(namespace);
		XStream xstream = marshaller.getXStream();
		// Default security denies unlisted types. The wildcards below then allow each base package
		// and all its subpackages, for example com.x.y.**.
		XStream.setupDefaultSecurity(xstream);
		for (String onePackage : StringUtils.tokenizeToStringArray(basePackage, ",")) {
			xstream.allowTypesByWildcard(new String[] { SystemPropertyUtils.resolvePlaceholders(onePackage) + ".**" });
		}
		xstream.registerConverter(new VsmBooleanConverter());
		return marshaller;
	}

	private String resolveBasePackage(String basePackage) {
		// Resolves ${...} placeholders from system properties, then turns dots into slashes. For
		// example, com.x.y becomes com/x/y.
		return ClassUtils.convertClassNameToResourcePath(SystemPropertyUtils.resolvePlaceholders(basePackage));
	}

}
