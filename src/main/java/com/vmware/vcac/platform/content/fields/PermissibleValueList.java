package com.vmware.vcac.platform.content.fields;

import com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * The values a field may take.
 */
@XmlType(name = "permissibleValueList")
@XmlSeeAlso({ DynamicPermissibleValueList.class })
public abstract class PermissibleValueList implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * @return this list with the field paths it depends on rewritten.
     */
    public abstract PermissibleValueList transform(FieldPathTransformer transformation);

    /**
     * Registers the field paths the values depend on.
     */
    public abstract void visitDependencies(EvaluatorDependencyVisitor visitor);

    @Override
    public abstract int hashCode();

    @Override
    public abstract boolean equals(Object obj);

    @Override
    public abstract String toString();
}
