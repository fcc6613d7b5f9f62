package authkit;

import android.content.Context;

/**
 * The biometric pieces' shared state: the environment they run in. Its context stays null until
 * something gives it one, and AuthUiConfig then keeps its context-free defaults.
 */
public final class AuthKit {

    /**
     * Built when the class loads, so getInstance needs no lock.
     */
    private static final AuthKit INSTANCE = new AuthKit();

    private final Environment environment = new Environment();

    public static AuthKit getInstance() {
        return INSTANCE;
    }

    public Environment getEnvironment() {
        return environment;
    }

    public static final class Environment {
        /**
         * Written directly by whoever holds a context, and null until then.
         */
        public Context context;

        public Context getContext() {
            return context;
        }
    }
}
