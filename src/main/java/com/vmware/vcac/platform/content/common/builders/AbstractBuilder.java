package com.vmware.vcac.platform.content.common.builders;

/**
 * A fluent builder of T, possibly nested in a builder of type P.
 */
public abstract class AbstractBuilder<T, P> {

    private final P parent;

    protected AbstractBuilder() {
        this(null);
    }

    protected AbstractBuilder(P parent) {
        this.parent = parent;
    }

    /**
     * @return the builder this one was started from, to go on building it; null for a top-level
     *         builder.
     */
    public P done() {
        return parent;
    }

    public abstract T build();
}
