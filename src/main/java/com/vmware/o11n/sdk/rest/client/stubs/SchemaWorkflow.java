/*
 * Binds the schemaWorkflow complex type for JAXB as a tree of public static nested classes. Each
 * nested class carries an empty type name, so it maps to an anonymous type declared inline at that
 * spot rather than to a named schema type, and it stays out of the global type namespace. Every
 * class uses field access, so JAXB maps the declared instance fields and ignores accessors. Since
 * these classes declare no fields, each binds with empty content. The same simple names recur at
 * several depths, so code must reach each class through its enclosing classes.
 */
package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for schemaWorkflow complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "schemaWorkflow")
public class SchemaWorkflow {

    /**
     * Attrib and its Value are static so JAXB can build them through their no-argument
     * constructors without an outer SchemaWorkflow instance, because JAXB cannot instantiate
     * non-static inner classes.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Attrib {

        /**
         * Reached as SchemaWorkflow.Attrib.Value from outside this class.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Value {

        }

    }

    /**
     * ErrorHandler holds its own Position, a class apart from SchemaWorkflow.Position and
     * WorkflowItem.Position even though all three share a simple name.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class ErrorHandler {

        /**
         * Refer to this as SchemaWorkflow.ErrorHandler.Position, since a single-type import of one
         * Position would shadow the others.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Position {

        }

    }

    /**
     * Input and Output each nest a class named Param. They are unrelated types, so a Param of one
     * cannot be passed where the other is expected.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Input {

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Param {

        }

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Output {

        /**
         * Reached as SchemaWorkflow.Output.Param, kept apart from Input.Param by its enclosing
         * class.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Param {

        }

    }

    /**
     * Position of the workflow itself, one level below SchemaWorkflow.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Position {

    }

    /**
     * Presentation fixes a nesting shape where PStep holds PGroup, PGroup holds PParam, and every
     * container holds a PQual. The deepest path is Presentation.PStep.PGroup.PParam.PQual, and
     * this subtree alone defines eight PQual classes.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Presentation {

        /**
         * PGroup placed directly under Presentation, separate from PStep.PGroup, which sits inside
         * a step.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class PGroup {

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class PParam {

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class PQual {

                }

            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class PQual {

            }

        }

        /**
         * PParam placed directly under Presentation, outside any group or step.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class PParam {

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class PQual {

            }

        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class PQual {

        }

        /**
         * PStep repeats the PGroup, PParam and PQual set one level deeper, so each of those names
         * exists both inside and outside a step.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class PStep {

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class PGroup {

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class PParam {

                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "")
                    public static class PQual {

                    }

                }

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class PQual {

                }

            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class PParam {

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class PQual {

                }

            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class PQual {

            }

        }

    }

    /**
     * WorkflowItem groups the per-item types. Its Presentation subtree has the same shape as
     * SchemaWorkflow.Presentation but uses different classes, so an instance from one tree cannot
     * stand in for the other.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class WorkflowItem {

        /**
         * WorkflowItem.Condition and WorkflowItem.Conditions.Condition are separate types that
         * share a simple name.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Condition {

        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Conditions {

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class Condition {

            }

        }

        /**
         * InBinding and OutBinding each hold a Bind. WorkflowSubelement repeats both, which gives
         * four distinct Bind classes in total.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class InBinding {

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class Bind {

            }

        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class OutBinding {

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class Bind {

            }

        }

        /**
         * Position for an item, distinct from the workflow and error-handler Position classes.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Position {

        }

        /**
         * Follows the same nesting as SchemaWorkflow.Presentation, again with eight PQual classes
         * of its own.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Presentation {

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class PGroup {

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class PParam {

                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "")
                    public static class PQual {

                    }

                }

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class PQual {

                }

            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class PParam {

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class PQual {

                }

            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class PQual {

            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class PStep {

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class PGroup {

                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "")
                    public static class PParam {

                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "")
                        public static class PQual {

                        }

                    }

                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "")
                    public static class PQual {

                    }

                }

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class PParam {

                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "")
                    public static class PQual {

                    }

                }

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class PQual {

                }

            }

        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Reference {

        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Script {

        }

        /**
         * WorkflowSubelementsList nests WorkflowSubelement. That class carries its own InBinding
         * and OutBinding, separate from the item-level ones.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class WorkflowSubelementsList {

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class WorkflowSubelement {

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class InBinding {

                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "")
                    public static class Bind {

                    }

                }

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class OutBinding {

                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "")
                    public static class Bind {

                    }

                }

            }

        }

    }

    /**
     * WorkflowNote sits directly under SchemaWorkflow, outside the WorkflowItem tree.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class WorkflowNote {

    }

}
