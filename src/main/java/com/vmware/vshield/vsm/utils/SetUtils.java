package com.vmware.vshield.vsm.utils;

import java.util.HashSet;
import java.util.Set;

public class SetUtils {

    public static class SetDiff<T> {
        Set<T> aOnly = new HashSet<T>();
        Set<T> bOnly = new HashSet<T>();
        Set<T> common = new HashSet<T>();

        /**
         * Null inputs count as empty, and both inputs are only copied. Each element of b also
         * found in a moves into common.
         */
        SetDiff(Set<T> a, Set<T> b) {
            if (a != null) aOnly.addAll(a);
            if (b != null) bOnly.addAll(b);

            if (b != null) {
                for (T t : b) {
                    if (aOnly.remove(t)) {
                        bOnly.remove(t);
                        common.add(t);
                    }
                }
            }
        }

        public Set<T> getaOnly() {
            return aOnly;
        }

        public Set<T> getbOnly() {
            return bOnly;
        }

        public Set<T> getCommon() {
            return common;
        }

        /**
         * Elements in common are not counted as differences.
         */
        public boolean noDiffs() {
            return (aOnly.isEmpty() && bOnly.isEmpty());
        }
    }

    public static <T> SetDiff<T> diffSets(Set<T> a, Set<T> b) {
        return new SetDiff<T>(a,b);
    }

    // Check if two sets are equal
    // Either both sets are null or items of the two sets are equal
    public static <T> boolean isEqual (Set<T> src, Set<T> dst) {
        if (src == dst) return true;

        if (src != null) return src.equals(dst);

        // Here src is null and dst is not, so this always returns false.
        if (dst != null) return dst.equals(src);

        // Impossible case as src and dst cannot be null at same time
        assert(false);
        return false;
    }

    // Remove duplicate items in two sets
    public static <T> void removeDup (Set<T> src, Set<T> dst) {
        if (src == null || dst == null) return;

        // The intersection is taken first because removing from src directly would lose what dst
        // must drop.
        Set<T> commonSet = new HashSet<T>(src);
        commonSet.retainAll(dst);
        src.removeAll(commonSet);
        dst.removeAll(commonSet);
    }

}
