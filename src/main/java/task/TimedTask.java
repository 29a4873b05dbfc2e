package task;

/**
 * A piece of work that support.TaskExecutor runs once after a delay.
 */
public abstract class TimedTask implements Runnable {

    @Override
    public abstract void run();
}
