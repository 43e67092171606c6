// Stand-in for GeckoLib's GeckoLib: the library's entry point, which a mod using it initializes once.
package software.bernie.geckolib;

public class GeckoLib {
    public static final String MOD_ID = "geckolib";
    public static volatile boolean hasInitialized;

    public static void initialize() {
        hasInitialized = true;
    }
}
