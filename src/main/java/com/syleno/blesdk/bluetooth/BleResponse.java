/*
 * Defines a fixed set of response values in two groups: VehicleState for lock-state answers and
 * Command for command outcomes. Each case is a singleton exposed as INSTANCE, so values compare by
 * identity, as toLockState does. The private no-argument constructors are reached through the
 * overloads taking a DefaultConstructorMarker, which subclasses call with null.
 */
package com.syleno.blesdk.bluetooth;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BleResponse {
    private BleResponse() {
    }

    public BleResponse(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Lock-state answers; toLockState turns each of its three cases into a LockState.
     */
    public abstract static class VehicleState extends BleResponse {
        private VehicleState() {
            super((DefaultConstructorMarker) null);
        }

        public VehicleState(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Produced from the text "YUNKNOWN"; maps to LockState.UNKNOWN.
         */
        public static final class Unknown extends VehicleState {
            public static final Unknown INSTANCE;

            private Unknown() {
                super((DefaultConstructorMarker) null);
            }

            static {
                // The single instance is created when the class is first initialized; the other
                // cases follow the same pattern.
                Unknown instance = new Unknown();
                INSTANCE = instance;
            }
        }

        /**
         * Produced from "YLOW"; maps to LockState.UNLOCKED.
         */
        public static final class Unlocked extends VehicleState {
            public static final Unlocked INSTANCE;

            private Unlocked() {
                super((DefaultConstructorMarker) null);
            }

            static {
                Unlocked instance = new Unlocked();
                INSTANCE = instance;
            }
        }

        /**
         * Produced from "YHIGH"; maps to LockState.LOCKED.
         */
        public static final class Locked extends VehicleState {
            public static final Locked INSTANCE;

            private Locked() {
                super((DefaultConstructorMarker) null);
            }

            static {
                Locked instance = new Locked();
                INSTANCE = instance;
            }
        }
    }

    /**
     * Command outcomes; Failed also covers any text that toBleResponse does not recognize.
     */
    public abstract static class Command extends BleResponse {
        private Command() {
            super((DefaultConstructorMarker) null);
        }

        public Command(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Produced from "Z".
         */
        public static final class InvalidKey extends Command {
            public static final InvalidKey INSTANCE;

            private InvalidKey() {
                super((DefaultConstructorMarker) null);
            }

            static {
                InvalidKey instance = new InvalidKey();
                INSTANCE = instance;
            }
        }

        /**
         * Produced from "V".
         */
        public static final class NoScript extends Command {
            public static final NoScript INSTANCE;

            private NoScript() {
                super((DefaultConstructorMarker) null);
            }

            static {
                NoScript instance = new NoScript();
                INSTANCE = instance;
            }
        }

        /**
         * Produced from "X".
         */
        public static final class NoKey extends Command {
            public static final NoKey INSTANCE;

            private NoKey() {
                super((DefaultConstructorMarker) null);
            }

            static {
                NoKey instance = new NoKey();
                INSTANCE = instance;
            }
        }

        /**
         * Produced from "F".
         */
        public static final class ScriptFailed extends Command {
            public static final ScriptFailed INSTANCE;

            private ScriptFailed() {
                super((DefaultConstructorMarker) null);
            }

            static {
                ScriptFailed instance = new ScriptFailed();
                INSTANCE = instance;
            }
        }

        /**
         * No text of its own maps here; it is the default for every unmatched string.
         */
        public static final class Failed extends Command {
            public static final Failed INSTANCE;

            private Failed() {
                super((DefaultConstructorMarker) null);
            }

            static {
                Failed instance = new Failed();
                INSTANCE = instance;
            }
        }

        /**
         * Produced from "Y".
         */
        public static final class Success extends Command {
            public static final Success INSTANCE;

            private Success() {
                super((DefaultConstructorMarker) null);
            }

            static {
                Success instance = new Success();
                INSTANCE = instance;
            }
        }
    }
}
