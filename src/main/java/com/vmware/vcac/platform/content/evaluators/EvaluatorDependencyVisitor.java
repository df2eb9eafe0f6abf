package com.vmware.vcac.platform.content.evaluators;

/**
 * Collects the field paths a value depends on.
 */
public interface EvaluatorDependencyVisitor {

    void registerFieldPath(String fieldPath);
}
