/*
 * Models an operation's state as one of three State subclasses: shared SUCCESS and IN_PROGRESS
 * instances held as interface constants, and a Failure that carries its Throwable. Each subclass
 * overrides toString to give a readable label.
 */
package unnamed;

import android.annotation.SuppressLint;

public interface Result2 {
    @SuppressLint("SyntheticAccessor")
    Result2.State.Success SUCCESS = new Result2.State.Success();
    @SuppressLint("SyntheticAccessor")
    Result2.State.InProgress IN_PROGRESS = new Result2.State.InProgress();

    public abstract static class State {
        public static final class InProgress extends Result2.State {
            @Override
            public String toString() {
                return "IN_PROGRESS";
            }

            public InProgress() {
            }
        }

        public static final class Failure extends Result2.State {
            public final Throwable throwable;

            public final Throwable getThrowable() {
                return this.throwable;
            }

            @Override
            public String toString() {
                // Formats the throwable's message; for example, a message of timeout gives
                // "FAILURE (timeout)". A null message prints as "FAILURE (null)", while a null
                // throwable, which the constructor accepts, throws NullPointerException here.
                return String.format("FAILURE (%s)", this.throwable.getMessage());
            }

            public Failure(Throwable throwable) {
                super();
                this.throwable = throwable;
            }
        }

        public static final class Success extends Result2.State {
            @Override
            public String toString() {
                return "SUCCESS";
            }

            public Success() {
            }
        }
    }
}
