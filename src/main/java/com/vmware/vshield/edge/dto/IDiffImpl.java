package com.vmware.vshield.edge.dto;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

public abstract class IDiffImpl<P> implements IDiff<P> {

    /**
     * Walks the fields of this object's class and its superclasses: a value equal on both sides
     * is cleared on both, lists lose their common entries (DiffUtils.removeCommonObjects) and
     * nested IDiff values are diffed in turn. Static and primitive fields are left alone, and a
     * final field is not cleared. A null minuend changes nothing.
     */
    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void diff(P minuend) {
        if (minuend == null) {
            return;
        }
        for (Class<?> type = getClass(); type != IDiffImpl.class && type != null; type = type.getSuperclass()) {
            if (!type.isInstance(minuend)) {
                continue;
            }
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || field.getType().isPrimitive()) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    Object mine = field.get(this);
                    Object theirs = field.get(minuend);
                    if (mine == null) {
                        continue;
                    }
                    if (mine instanceof List) {
                        if (theirs instanceof List) {
                            DiffUtils.removeCommonObjects((List) mine, (List) theirs);
                        }
                    } else if (mine instanceof IDiff) {
                        ((IDiff) mine).diff(theirs);
                    } else if (!Modifier.isFinal(modifiers) && mine.equals(theirs)) {
                        field.set(this, null);
                        field.set(minuend, null);
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /**
     * The default key is hashCode as decimal text. Unless hashCode is overridden, the key is
     * identity-based.
     */
    @Override
    public String obtainEquivalenceKey() {
        String hashCode = String.valueOf(this.hashCode());
        return hashCode;
    }
}
