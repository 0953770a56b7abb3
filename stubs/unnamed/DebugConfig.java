// Stand-in for the app's debug switch (MVVMHabit style).
package unnamed;

public class DebugConfig {
    private static boolean debug;

    public static void init(boolean isDebug) {
        debug = isDebug;
    }
}
