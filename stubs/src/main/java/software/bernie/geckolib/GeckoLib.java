// Stand-in for GeckoLib's entry class: initialization, called once by mods that use it.
package software.bernie.geckolib;

public final class GeckoLib {
    private GeckoLib() {
    }

    public static synchronized void initialize() {
    }
}
