package com.vmware.vcac.platform.content.evaluators;

import com.vmware.vcac.platform.content.literals.Literal;

/**
 * Works out a value.
 */
public interface Evaluator {

    /**
     * @return whether the value is known without evaluating anything.
     */
    boolean isConstant();

    /**
     * @return the value, for a constant evaluator.
     */
    Literal getConstantValue();
}
