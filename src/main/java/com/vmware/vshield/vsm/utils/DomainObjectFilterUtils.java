/*
 * Filters collections of domain objects by runtime class and by extended name and value
 * attributes. Each public method passes its arguments to the annotation transaction aspect through
 * a closure, which calls the matching static aroundBody method. Every object goes through
 * Utils.initializeAndUnproxy before it is tested. filterByExtendedAttributes calls
 * filterByClassAndExtendedAttributes with DomainObject as the class, and that method calls
 * filterByClass when both map and operator are null, each hop re-entering a public transactional
 * method.
 */
package com.vmware.vshield.vsm.utils;

import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dto.QueryOperator;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.ExtendedAttribute;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;

@Component
public class DomainObjectFilterUtils {
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;

    static {
        // Fills ajc$tjp_0 to ajc$tjp_2 at class load, before any public method passes them to the
        // aspect.
        ajc$preClinit();
    }

    /**
     * Sorts an object into one of three outcomes: wrong class, right class with every requested
     * attribute, or right class missing at least one.
     */
    private interface DomainObjectFilter<E extends DomainObject> {
        enum MatchResult {
            ATTR_MATCH, ATTR_MISMATCH,
            CLASS_MISMATCH;
        }
        MatchResult accept(DomainObject domObj);
    }
    
    /**
     * A non-static inner class, so the static body creates it with utils.new.
     */
    private class ExtendedAttributesFilter<E extends DomainObject> implements DomainObjectFilter<E> {
        private final Map<String, String> extAttrs;
        private final Class<E> cls;
        
        public ExtendedAttributesFilter(Map<String, String> extAttrs, Class<E> cls) {
            this.extAttrs = extAttrs;
            this.cls = cls;
        }
        @Override
        public DomainObjectFilter.MatchResult accept(DomainObject domainObject) {
            // The class test comes first, so an object of another class, or a null element, is
            // CLASS_MISMATCH and is dropped under both operators.
            if(!cls.isInstance(domainObject)) {
                return DomainObjectFilter.MatchResult.CLASS_MISMATCH;
            }
            if(hasAllExtendedAttributes(domainObject)) {
                return DomainObjectFilter.MatchResult.ATTR_MATCH;
            } else {
                return DomainObjectFilter.MatchResult.ATTR_MISMATCH;
            }
        }
        
        private boolean hasAllExtendedAttributes(DomainObject domainObject) {
            // A null or empty map matches every object of the class, so EQUAL keeps them all and
            // NOT_EQUAL keeps none.
            if(extAttrs == null || extAttrs.isEmpty()){
                return true;
            }
            
            // Every entry must be satisfied by some attribute with the same name and, unless the
            // requested value is null, an equal value.
            for(Map.Entry<String, String> entry : extAttrs.entrySet()) {
                boolean hasAttr = false;
                for(ExtendedAttribute attr : domainObject.getExtendedAttributes()) {
                    // For example, {color=red, tier=null} matches an object with color=red and
                    // tier=gold, but not one with color=blue or with no tier attribute.
                    String valueParam = entry.getValue();
                    String attrValue = attr.getValue();
                    if(attr.getName().equals(entry.getKey()) && (valueParam == null || attrValue.equals(valueParam))) {
                        hasAttr = true;
                        break;
                    }
                }
                if(!hasAttr) {
                    return false;
                }
            }
            
            return true;
        }
    }
    
    /**
     * @return filtered list
     */
    @SuppressWarnings("unchecked")
    @Transactional(readOnly = true)
    public <E extends DomainObject> List<E> filterByClass(Collection<E> objects, Class<E> cls) {
        // Runs the body inside the transaction aspect
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        // Slot 0 holds this and the later slots the parameters, the layout
        // DomainObjectFilterUtils$AjcClosure1 reads.
        Object[] args = new Object[] {this, objects, cls};
        // The aspect returns Object, hence the unchecked cast back to the list type.
        return (List<E>) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new DomainObjectFilterUtils$AjcClosure1(args), ajc$tjp_0);
    }
    
    /**
     * @return filtered list
     */
    @SuppressWarnings("unchecked")
    @Transactional
    public <E extends DomainObject> List<E> filterByClassAndExtendedAttributes(
            Collection<E> objects, Class<E> cls, Map<String, String> extAttrs, QueryOperator op) {
        // Runs the body inside the transaction aspect
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[] {this, objects, cls, extAttrs, op};
        return (List<E>) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new DomainObjectFilterUtils$AjcClosure3(args), ajc$tjp_1);
    }
    
    /**
     * @return filtered list
     */
    @SuppressWarnings("unchecked")
    @Transactional
    public <E extends DomainObject> Collection<E> filterByExtendedAttributes(Collection<E> objects,
            Map<String, String> extAttrs, QueryOperator op) {
        // Runs the body inside the transaction aspect
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[] {this, objects, extAttrs, op};
        return (Collection<E>) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new DomainObjectFilterUtils$AjcClosure5(args), ajc$tjp_2);
    }

    static final <E extends DomainObject> List<E> filterByClass_aroundBody0(DomainObjectFilterUtils utils,
            Collection<E> objects, Class<E> cls) {
        // Builds a new list in the input's iteration order, leaving the input collection
        // unchanged.
        List<E> result = new ArrayList<E>();
        for(E object : objects) {
            // The unwrapped object is both tested and added, so the result holds unwrapped
            // objects.
            object = Utils.initializeAndUnproxy(object);
            // Instances of subclasses of cls also pass.
            if(cls.isInstance(object)) {
                result.add(cls.cast(object));
            }
        }
        return result;
    }

    static final <E extends DomainObject> List<E> filterByClassAndExtendedAttributes_aroundBody2(
            DomainObjectFilterUtils utils, Collection<E> objects, Class<E> cls, Map<String, String> extAttrs,
            QueryOperator op) {
        
        if(extAttrs == null && op == null) {
            // Goes through the public method, so the class filter runs inside its own read-only
            // transactional call.
            return utils.filterByClass(objects, cls);
        }
    
        // A null operator with a non-null map, or any operator besides EQUAL and NOT_EQUAL, throws
        // here; a null map with EQUAL or NOT_EQUAL continues.
        if (op != QueryOperator.NOT_EQUAL && op != QueryOperator.EQUAL) {
            String supportedOperators = QueryOperator.EQUAL.toString() + ", " + QueryOperator.NOT_EQUAL.toString();
            throw new InvalidArgumentException(ErrorCode.UNSUPPORTED_QUERY_OPERATOR, op, supportedOperators);
        }
        
        List<E> result = new ArrayList<E>();
        ExtendedAttributesFilter<E> filter = utils.new ExtendedAttributesFilter<E>(extAttrs, cls);
        for(E object : objects) {
            object = Utils.initializeAndUnproxy(object);
            DomainObjectFilter.MatchResult matchResult = filter.accept(object);
            // EQUAL keeps only ATTR_MATCH and NOT_EQUAL only ATTR_MISMATCH; filtering on
            // {color=red} with NOT_EQUAL keeps objects of the class without a red color attribute.
            if(matchResult == DomainObjectFilter.MatchResult.ATTR_MATCH
                    && op == QueryOperator.EQUAL) {
                result.add(cls.cast(object));
            } else if(matchResult == DomainObjectFilter.MatchResult.ATTR_MISMATCH
                    && op == QueryOperator.NOT_EQUAL) {
                result.add(cls.cast(object));
            }
        }
        return result;
        
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    static final Collection filterByExtendedAttributes_aroundBody4(DomainObjectFilterUtils utils, Collection objects,
            Map extAttrs, QueryOperator op) {
        if(extAttrs == null && op == null) {
            // Returns the input collection itself, not a copy.
            return objects;
        }
        
        // With DomainObject as the class, every non-null element passes the class test, so only
        // the attributes decide.
        return utils.filterByClassAndExtendedAttributes(objects, DomainObject.class, extAttrs, op);
    }

    // Builds the join point descriptors handed to the transaction aspect
    private static void ajc$preClinit() {
        // Each descriptor names the method, its declaring type, parameter types and names, and
        // return type for ajc$tjp_0 to ajc$tjp_2.
        Factory factory = new Factory("DomainObjectFilterUtils.java", DomainObjectFilterUtils.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "filterByClass", "com.vmware.vshield.vsm.utils.DomainObjectFilterUtils",
                "java.util.Collection:java.lang.Class", "objects:cls", "", "java.util.List"), 29);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "filterByClassAndExtendedAttributes",
                "com.vmware.vshield.vsm.utils.DomainObjectFilterUtils",
                "java.util.Collection:java.lang.Class:java.util.Map:com.vmware.vshield.vsm.dto.QueryOperator",
                "objects:cls:extAttrs:op", "", "java.util.List"), 41);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "filterByExtendedAttributes",
                "com.vmware.vshield.vsm.utils.DomainObjectFilterUtils",
                "java.util.Collection:java.util.Map:com.vmware.vshield.vsm.dto.QueryOperator", "objects:extAttrs:op",
                "", "java.util.Collection"), 75);
    }
}
