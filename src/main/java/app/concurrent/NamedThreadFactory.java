/*
 * Creates threads that all share one name and one daemon flag, both fixed at construction and
 * applied to every thread made.
 */
package app.concurrent;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    @Override
    public final Thread newThread(Runnable r) {
        Thread thread = new Thread(r, this.name);
        thread.setDaemon(this.daemon);
        return thread;
    }

    public final String name;

    public final boolean daemon;

    public NamedThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }
}
