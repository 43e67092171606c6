// Stand-in for Fabric Loader's Mixin logging: prints Mixin's warnings and errors to stderr.
package net.fabricmc.loader.standin;

import org.spongepowered.asm.logging.Level;
import org.spongepowered.asm.logging.LoggerAdapterAbstract;

final class StderrMixinLogger extends LoggerAdapterAbstract {
    StderrMixinLogger(String name) {
        super(name);
    }

    @Override
    public String getType() {
        return "stderr";
    }

    /**
     * Only FATAL, ERROR and WARN print, because Mixin's Level lists the most severe first; Fabric
     * Loader's adapter passes every level to its log.
     */
    private static boolean shown(Level level) {
        return level.compareTo(Level.WARN) <= 0;
    }

    @Override
    public void catching(Level level, Throwable t) {
        log(level, "Catching " + t, t);
    }

    @Override
    public void log(Level level, String message, Object... params) {
        if (!shown(level)) return;
        FormattedMessage formatted = new FormattedMessage(message, params);
        print(level, formatted.getMessage(), formatted.hasThrowable() ? formatted.getThrowable() : null);
    }

    @Override
    public void log(Level level, String message, Throwable t) {
        if (shown(level)) print(level, message, t);
    }

    @Override
    public <T extends Throwable> T throwing(T t) {
        log(Level.WARN, "Throwing " + t, t);
        return t;
    }

    private void print(Level level, String message, Throwable t) {
        synchronized (System.err) {
            System.err.println("[" + getId() + "/" + level + "] " + message);
            if (t != null) t.printStackTrace(System.err);
        }
    }
}
