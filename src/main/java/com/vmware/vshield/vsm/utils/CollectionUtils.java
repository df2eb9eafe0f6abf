package com.vmware.vshield.vsm.utils;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CollectionUtils {

    /**
     * A null src throws NullPointerException. The result is always a new ArrayList, unlike the
     * three-argument overload, which returns null for a null source.
     */
    public static <S, D> Collection<D> convert(Collection<S> src, ObjectMapper<S, D> converter) {
        Preconditions.checkNotNull(src);
        List<D> dest = new ArrayList<D>();

        for (S sourceType : src) {
            dest.add(converter.mapObject(sourceType));
        }

        return dest;
    }

    /**
     * Use this method to convert one list to another. The types for the input and output lists do not
     * have to match.
     *
     * @param converter
     *            - the object mapper that maps between types.
     * @param sourceIterable
     * @param destinationCollection
     * @return a list with the destination type. The return list is the same instance as the passed in list.
     */
    public static <S, D, C extends Collection<D>> C convert(Iterable<S> sourceIterable,
            ObjectMapper<S, D> converter, C destinationCollection) {
        // The destination is checked first, so a null destination throws even when the source is
        // null.
        if (destinationCollection == null) {
            throw new IllegalArgumentException("destinationTypeList must be specified");
        }

        if (sourceIterable == null) {
            // Returns null, not the destination, so the caller's collection is left untouched.
            return null;
        }

        for (S sourceType : sourceIterable) {
            destinationCollection.add(converter.mapObject(sourceType));

        }

        return destinationCollection;
    }

    /**
     * Determines if two collections are equal.
     *
     * @param <T>
     *            the element type of the group.
     * @param collection1
     *            the first group.
     * @param collection2
     *            the second group.
     * @param mustHaveSameOrderOfElements
     *            indicates if the two groups are expected to have the same order of elements.
     * @return true if the two groups are both null, or if the size of both groups are equal and all
     *         elements in the first group equals to the corresponding element in the second group.
     */
    public static <T> boolean areEqual(Collection<T> collection1, Collection<T> collection2,
            boolean mustHaveSameOrderOfElements) {
        // Identity also covers both being null.
        if (collection1 == collection2) {
            return true;
        }

        if (mustHaveSameOrderOfElements) {
            // Relies on collection1.equals, so the result depends on the collection types. A List
            // and a Set holding the same elements compare unequal.
            if (collection1 == null || !collection1.equals(collection2)) {
                return false;
            } else {
                return true;
            }
        } else {
            // Only size and containsAll are compared, so duplicate counts are ignored: [a, a, b]
            // and [a, b, b] count as equal.
            if (collection1 == null || collection2 == null || collection1.size() != collection2.size()
                    || !collection1.containsAll(collection2)) {
                return false;
            } else {
                return true;
            }
        }

    }

    public static <T> String join(Collection<T> collection, String separator) {
        // Null gives null and empty gives "". Null items print as "null". For example, [1, 2] with
        // "," gives "1,2".
        if (collection == null) {
            return null;
        }

        StringBuilder sb = new StringBuilder();
        boolean firstCall = true;

        for (T item : collection) {
            if (firstCall) {
                firstCall = false;
            } else {
                sb.append(separator);
            }

            sb.append(String.valueOf(item));
        }

        return sb.toString();
    }

    public static <T> boolean isNullOrEmpty(Collection<T> collection) {
        if (collection != null && !collection.isEmpty()) {
            return false;
        }
        return true;
    }

    /**
     * Helper method that eliminates the need to check for null immediately after calling a method that
     * returns a list.
     */
    public static <T> List<T> nullSafe(List<T> list) {
        // The substituted empty collection is immutable, so callers must not add to it.
        return list != null ? list : Collections.<T> emptyList();
    }

    /**
     * Helper method that eliminates the need to check for null immediately after calling a method that
     * returns a set.
     */
    public static <T> Set<T> nullSafe(Set<T> set) {
        return set != null ? set : Collections.<T> emptySet();
    }

    /**
     * Helper method that eliminates the need to check for null immediately after calling a method that
     * returns a map.
     */
    public static <K, V> Map<K, V> nullSafe(Map<K, V> map) {
        return map != null ? map : Collections.<K, V>emptyMap();
    }

    /**
     * Helper method that compares two hashsets for equals.
     *
     * @param objectA
     * @param objectB
     * @return boolean true if they are equal else false
     */
    @SuppressWarnings("unchecked")
    public static boolean setsEqual(Object objectA, Object objectB) {
        // Unchecked casts: a non-Set argument throws ClassCastException. Null is treated as empty,
        // so null equals an empty set.
        Set<?> setA = objectA != null ? (Set<String>) objectA : Collections.emptySet();
        Set<?> setB = objectB != null ? (Set<String>) objectB : Collections.emptySet();

        if (setA.size() != setB.size()) {
            return false;
        }

        if (setA.containsAll(setB)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * this method returns only N from top of the list
     *
     * @param list
     * @param headSize
     * @return
     */
    public static <T> Collection<T> topList(Collection<T> list, int headSize) {
        // When smaller than headSize, a read-only view of the original is returned and later
        // changes to the original show through. Otherwise the first headSize elements in iteration
        // order are copied. A negative headSize makes the ArrayList constructor throw.
        if (list.size() < headSize) {
            return Collections.unmodifiableCollection(list);
        } else {
            List<T> topList = new ArrayList<T>(headSize);
            Iterator<T> iter = list.iterator();
            while (--headSize >= 0 && iter.hasNext()) {
                topList.add(iter.next());
            }

            return Collections.unmodifiableCollection(topList);
        }
    }

    /**
     * Returns whether s1 and s2 are intersected.
     */
    public static <T> boolean intersect(Set<T> s1, Set<T> s2) {
        // Swaps the sets so the loop iterates the smaller one and does lookups in the larger. Null
        // sets throw.
        if (s1.size() < s2.size()) {
            Set<T> t = s1;
            s1 = s2;
            s2 = t;
        }
        for (T x : s2) {
            if (s1.contains(x)) {
                return true;
            }
        }
        return false;
    }

    /**
     *
     * @param coll
     * @return List<T>
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> safeCastList(Collection<T> coll) {

        List<T> retVal;

        // A List is returned as the same instance, so changes are shared. Any other collection is
        // copied, and null throws.
        if (coll instanceof List) {
            retVal = (List<T>) coll;
        } else {
            retVal = new ArrayList<T>(coll);
        }
        return retVal;
    }

    /**
     *
     * @param coll
     * @return Set<T>
     */
    @SuppressWarnings("unchecked")
    public static <T> Set<T> safeCastSet(Collection<T> coll) {

        Set<T> retVal;

        if (coll instanceof Set) {
            retVal = (Set<T>) coll;
        } else {
            // Copying into a HashSet collapses duplicates and drops the original order.
            retVal = new HashSet<T>(coll);
        }
        return retVal;
    }
}
