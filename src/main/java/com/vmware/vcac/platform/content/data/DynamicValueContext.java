/*
 * JAXB-bound set of field paths that dynamic values depend on, with equality based on that set.
 * Through getDependencies, a null set (as the no-argument constructor leaves it) is treated as
 * empty everywhere, and transform builds a new context rather than changing this one.
 */
package com.vmware.vcac.platform.content.data;

import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;

import java.io.Serializable;
import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

/**
 * What dynamically computed values of a field are worked out from: the field paths they depend on.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dynamicValueContext")
public class DynamicValueContext implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Bound as a dependencies wrapper element that holds one dependency element per path.
     */
    @XmlElement(name = "dependency")
    @XmlElementWrapper(name = "dependencies")
    private Set<String> dependencies;

    protected DynamicValueContext() {
    }

    public DynamicValueContext(Set<String> dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * @return the field paths the values depend on.
     */
    public Set<String> getDependencies() {
        return dependencies == null ? Collections.<String> emptySet() : dependencies;
    }

    public DynamicValueContext transform(FieldPathTransformer transformation) {
        // A TreeSet sorts the rewritten paths and merges any that the transformer maps to the same
        // path; for example, if a and b are both rewritten to c, one entry remains.
        Set<String> transformed = new TreeSet<String>();
        for (String dependency : getDependencies()) {
            transformed.add(transformation.transformPath(dependency));
        }
        return new DynamicValueContext(transformed);
    }

    @Override
    public int hashCode() {
        return getDependencies().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Compares through getDependencies, so a null set equals an empty one, and sets of
        // different kinds holding the same paths are equal under Set.equals.
        return obj instanceof DynamicValueContext
                && getDependencies().equals(((DynamicValueContext) obj).getDependencies());
    }

    @Override
    public String toString() {
        return "DynamicValueContext[dependencies=" + dependencies + "]";
    }
}
