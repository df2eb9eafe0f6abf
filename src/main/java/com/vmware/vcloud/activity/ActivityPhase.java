package com.vmware.vcloud.activity;

/**
 * Implemented to describe a unit of work that makes up part of an activity. {@link ActivityPhase#invoke()} is called
 * when execution progresses to this phase and returns the phase to run next.
 * 
 */
public interface ActivityPhase {
    /**
     * Shared singletons. All three are terminal, WAITING_PHASE included.
     */
    public static final ActivityPhase WAITING_PHASE = new WaitingPhase();
    public static final ActivityPhase TERMINAL_SUCCESS_PHASE = new TerminalSuccessPhase();
    public static final ActivityPhase TERMINAL_ERROR_PHASE = new TerminalErrorPhase();

    ActivityPhase invoke();

    boolean isTerminal();

    /**
     * isTerminal is final here, so a phase built on this class can never end an activity.
     */
    static abstract class AbstractActivityPhase implements ActivityPhase {

        /*
         * Regular phases are never terminal.
         */
        @Override
        public final boolean isTerminal() {
            return false;
        }
    }

    static abstract class TerminalPhase implements ActivityPhase {

        /**
         * A terminal phase returns itself, so invoking it again leaves the activity at the same
         * phase.
         */
        @Override
        public ActivityPhase invoke() {
            return this;
        }

        @Override
        public boolean isTerminal() {
            return true;
        }
    }

    static final class WaitingPhase extends TerminalPhase {
    }

    static final class TerminalSuccessPhase extends TerminalPhase {
    }

    static final class TerminalErrorPhase extends TerminalPhase {
    }
}
