package util;

/**
 * A Runnable whose work is written in execute().
 */
public abstract class RunnableTask implements Runnable {

    @Override
    public final void run() {
        execute();
    }

    public abstract void execute();
}
