package com.vmware.vshield.vsm.spring;

import com.vmware.nsx.logging.Logger;

import java.lang.reflect.Member;

import org.springframework.beans.factory.config.BeanFactoryPostProcessor;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.beans.factory.config.DependencyDescriptor;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;
import org.springframework.context.annotation.ContextAnnotationAutowireCandidateResolver;

/**
 * Lets the manager start while some of its packages are not in the build yet. A dependency of a
 * manager bean (a class under com.vmware) that no bean of the context can satisfy is left unset
 * instead of failing the start, and is logged; it is filled once the package that holds its
 * implementation comes into the build. Declared as a bean, it installs itself as the context's
 * autowire candidate resolver.
 */
public class PartialBuildAutowireCandidateResolver extends ContextAnnotationAutowireCandidateResolver
        implements BeanFactoryPostProcessor {

    private static final Logger logger = Logger.getLogger();

    @Override
    public void postProcessBeanFactory(ConfigurableListableBeanFactory beanFactory) {
        ((DefaultListableBeanFactory) beanFactory).setAutowireCandidateResolver(this);
    }

    /**
     * Asked by the bean factory only when no bean (or no single bean) matches the dependency.
     */
    @Override
    public boolean isRequired(DependencyDescriptor descriptor) {
        if (!super.isRequired(descriptor)) {
            return false;
        }
        Member member = descriptor.getField() != null ? descriptor.getField()
                : descriptor.getMethodParameter().getMember();
        if (!member.getDeclaringClass().getName().startsWith("com.vmware.")) {
            return true;
        }
        logger.warn("No bean of type {} for {}.{}: left unset until its package is in the build",
                descriptor.getDependencyType().getName(), member.getDeclaringClass().getName(),
                member.getName());
        return false;
    }
}
