/*
 * Describes a permissible value list whose values depend on other fields. It holds a set of
 * field-path dependencies, an optional DynamicValueContext, and a cached value set that is not
 * written to XML. The constructor that takes a context merges the context's own dependencies into
 * the set, so getDependencies and visitDependencies see both. transform rewrites each dependency
 * path and the context with the same FieldPathTransformer and returns a new instance rather than
 * changing this one's fields. Equality and hashing use the dependencies and the context but not
 * cachedValues.
 */
package com.vmware.vcac.platform.content.fields;

import com.vmware.vcac.platform.content.data.DynamicValueContext;
import com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.GwtCollectionUtil;
import com.vmware.vcac.platform.util.ObjectUtil;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonProperty;

@XmlType(name="dynamicPermissibleValueList")
@XmlAccessorType(XmlAccessType.FIELD)
public class DynamicPermissibleValueList extends PermissibleValueList {
		
	private static final long serialVersionUID = 1L;
	
	/**
	 * XML writes this as a wrapped list of dependency elements, and both Jackson versions write it
	 * as a dependencies property. It is null after the no-arg constructor or after
	 * setDependencies(null).
	 */
	@XmlElement(name="dependency", type=String.class)
	@XmlElementWrapper(name="dependencies")
	@JsonProperty("dependencies")
	@com.fasterxml.jackson.annotation.JsonProperty("dependencies")
	protected Set<String> dependencies;
	
	@XmlElement
	protected DynamicValueContext context;
	
	/**
	 * Not written to XML, and left out of equals, hashCode and toString.
	 */
	@XmlTransient
	private Set<String> cachedValues;
	
	/**
	 * Leaves dependencies and context null, which getDependencies, transform and visitDependencies
	 * all handle.
	 */
	protected DynamicPermissibleValueList() { }
	
	public DynamicPermissibleValueList(Set<String> dependencies) {
		// A null set becomes an immutable empty set. A non-null set is stored as given, so later
		// changes the caller makes to it show through.
		this.dependencies = (dependencies == null) ? Collections.<String> emptySet() : dependencies;
	}
	
	public DynamicPermissibleValueList(Set<String> dependencies, DynamicValueContext context) {
		Assert.notNull(context, "context cannot be null");
		
		this.context = context;
		
		// Copies into a new HashSet before adding the context's dependencies, so the caller's set
		// is not modified. For example, {a} plus context dependencies {b, a} gives {a, b}.
		Set<String> newDependencies = (dependencies == null) ? new HashSet<String>() : new HashSet<String>(dependencies);		
		newDependencies.addAll(context.getDependencies());
		
		this.dependencies = newDependencies;
	}
	
	public Set<String> getDependencies() {
		if (dependencies == null) {
			return Collections.emptySet();
		}
		
		// Returns a read-only view, so callers must replace the set through setDependencies.
		return Collections.unmodifiableSet(dependencies);
	}
	
	public void setDependencies(Set<String> dependencies) {
		this.dependencies = dependencies;
	}
	
	public DynamicValueContext getContext() {
		return this.context;
	}
	
	@Override
	public DynamicPermissibleValueList transform(FieldPathTransformer transformation) {
		final Set<String> newDependencies;
		if (GwtCollectionUtil.isNullOrEmpty(this.dependencies)) {
			newDependencies = Collections.<String>emptySet();
		}
		else {
			// The TreeSet keeps the transformed paths sorted, and paths that transform to the same
			// result collapse into one entry.
			newDependencies = new TreeSet<String>();
			for (String dependency : this.dependencies) {
				String newDependency = transformation.transformPath(dependency);
				newDependencies.add(newDependency);
			}
		}
		
		// Picks the constructor by whether a context exists, so a null context never reaches the
		// constructor that asserts it is non-null.
		if (this.context != null) {
			DynamicValueContext transformed = this.context.transform(transformation);
			return new DynamicPermissibleValueList(newDependencies, transformed);
		}
		else {
			return new DynamicPermissibleValueList(newDependencies);
		}
	}
	
	@Override
	public void visitDependencies(EvaluatorDependencyVisitor visitor) {
		
		if (!GwtCollectionUtil.isNullOrEmpty(this.dependencies)) {
			for (String dependency : this.dependencies) {
				visitor.registerFieldPath(dependency);
			}
		}
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Adds the two hashes together before one multiply, instead of chaining a multiply per
		// field. It still agrees with equals because both use the same two fields.
		result = prime * result + 
				((dependencies == null) ? 0 : dependencies.hashCode()) + 
				((context == null) ? 0 : context.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		
		if (!(obj instanceof DynamicPermissibleValueList)) {
			return false;
		}
		
		DynamicPermissibleValueList other = (DynamicPermissibleValueList) obj;
		return (ObjectUtil.equalObjects(this.dependencies, other.dependencies) &&
				ObjectUtil.equalObjects(this.context, other.context));
	}

	@Override
	public String toString() {
		return "DynamicPermissibleValueList[dependencies=" + this.dependencies +
				", context=" + this.context + "]";
	}
	public Set<String> getCachedValues() {
		return this.cachedValues;
	}
	
	public void setCachedValues(Set<String> cachedValues)	{
		this.cachedValues = cachedValues;
	}
	
}
