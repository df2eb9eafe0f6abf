/*
 * Carries the description of one service offering parameter, either filled field by field through
 * setters or built in one chain through the nested Builder. The three flags are primitive
 * booleans, so each is false until set. A ServiceOffering lists these descriptions, and each
 * Params value of an instance holds one of its own.
 */
package com.vmware.vcloud.api.presentation.entity.extensibility;

import java.io.Serializable;

/**
 * Description of a parameter of a service offering: its name, type, and whether an instance takes
 * it, gives it back, and must have it.
 */
public class ParamsMetaInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;

    private String description;

    private String type;

    /**
     * Example: new Builder("size").type("int").isInput(true).build() yields input true while
     * output and required stay false.
     */
    private boolean input;

    private boolean output;

    private boolean required;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isInput() {
        return input;
    }

    public void setInput(boolean input) {
        this.input = input;
    }

    public boolean isOutput() {
        return output;
    }

    public void setOutput(boolean output) {
        this.output = output;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    /**
     * Builds a description from its name and the settings given.
     */
    public static class Builder {

        /**
         * Created with the builder, so every builder fills exactly one ParamsMetaInfo.
         */
        private final ParamsMetaInfo metaInfo = new ParamsMetaInfo();

        public Builder(String name) {
            metaInfo.setName(name);
        }

        public Builder description(String description) {
            metaInfo.setDescription(description);
            return this;
        }

        public Builder isInput(boolean input) {
            metaInfo.setInput(input);
            return this;
        }

        public Builder isOutput(boolean output) {
            metaInfo.setOutput(output);
            return this;
        }

        public Builder isRequired(boolean required) {
            metaInfo.setRequired(required);
            return this;
        }

        public Builder type(String type) {
            metaInfo.setType(type);
            return this;
        }

        public ParamsMetaInfo build() {
            // Returns the instance being filled, not a copy, so calling builder methods after
            // build still changes the object already returned.
            return metaInfo;
        }
    }
}
