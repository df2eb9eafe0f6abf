package com.vmware.vshield.vsm.spring;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Ability to define XStream alias for a given namespace.
 * This annotation can be used to alias classes.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface XStreamAliasNamespace {
    /**
     * Alias name.
     */
    String value();

    /**
     * Implementation class, to be used only in cases where you want to annotate an interface.
     */
    Class<?> impl() default Void.class;
}
