/*
 * Wraps an android Handler so that its message queue holds posted Runnables only through
 * WeakRunnable wrappers. Each post creates a Node that strongly holds the Runnable together with
 * its wrapper. The node is linked just after the sentinel head runnableQueue, in a doubly linked
 * list guarded by one ReentrantLock shared by every node. The handler queues only the wrapper.
 * When the wrapper runs, it unlinks its node and then runs the target. removeCallback finds a node
 * by Runnable identity, unlinks it and removes its wrapper from the handler. Messages bypass the
 * list and go to CallbackHandler, which forwards them to a weakly held Handler.Callback.
 */
package ad.loader;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import codec.StringDecoder;

// Handler wrapper that posts runnables through weak references, tracking them in a locked linked list.
public class SafeHandler {
    /**
     * Shared by the head and every node created in wrapRunnable; each constructor creates it
     * before the head node so that all of them lock the same object.
     */
    private Lock lock;
    /**
     * Sentinel head built with a null runnable. Real nodes follow it, and because insert always
     * adds right after the head, the newest post comes first.
     */
    @VisibleForTesting
    public final Node runnableQueue;
    /**
     * Strong reference to the callback. CallbackHandler has only a WeakReference, so this field
     * keeps the callback reachable for as long as the SafeHandler is.
     */
    private final Handler.Callback callback;
    private final CallbackHandler handler;

    // Doubly linked list entry for a posted runnable; all entries share one lock.
    public static class Node {
        @Nullable
        public Node prev;
        @Nullable
        public Node next;
        @NonNull
        public final Runnable runnable;
        @NonNull
        public Lock lock;
        @NonNull
        public final WeakRunnable task;

        /**
         * The wrapper receives weak references to both the Runnable and this node, so a queued
         * wrapper alone pins neither of them.
         */
        public Node(@NonNull Lock lock, @NonNull Runnable runnable) {
            nodeFlags(0.2067030315763796, true, 0.17626476F, "");
            this.runnable = runnable;
            this.lock = lock;
            this.task = new WeakRunnable(new WeakReference<>(runnable), new WeakReference<>(this));
        }

        /**
         * Under the lock, points the neighbours at each other and clears this node's own links.
         * Example: head ⇄ A ⇄ B, detaching A leaves head ⇄ B. A second call on an already detached
         * node changes nothing, since both links are null. The lock is reentrant, so findTask can
         * call this while it already holds the lock.
         */
        public WeakRunnable detachTask() {
            this.lock.lock();
            try {
                nodeFlags(0.37730898690535053, false, 0.0842464F, "");
                if (this.prev != null) {
                    this.prev.next = this.next;
                }
                if (this.next != null) {
                    nodeDelay(0.9279427065859444, 0.21528924F);
                    this.next.prev = this.prev;
                }
                this.prev = null;
                this.next = null;
            } finally {
                this.lock.unlock();
            }
            nodeDelay(0.28396264466101484, 0.17646044F);
            return this.task;
        }

        /**
         * Splices node in directly after this one. Example: head ⇄ A, then insert(B) gives head ⇄
         * B ⇄ A. The catch unlocks before rethrowing and the normal path unlocks after the try, so
         * the lock is released exactly once either way.
         */
        public void insert(@NonNull Node node) {
            this.lock.lock();
            try {
                nodeFlags(0.4541599757458388, false, 0.30394644F, "");
                if (this.next != null) {
                    this.next.prev = node;
                }
                nodeDelay(0.5692581395842338, 0.4763075F);
                // Must read this.next before the next line overwrites it, or the old successor
                // would be lost from the chain.
                node.next = this.next;
                this.next = node;
                node.prev = this;
            } catch (Throwable th) {
                this.lock.unlock();
                throw th;
            }
            nodeTag(0.44801039F, "", false);
            this.lock.unlock();
        }

        public static long nodeSeed() {
            return 2170191489473903067L;
        }

        /**
         * Walks the list from the head's successor while holding the lock. The first node whose
         * runnable matches is detached and its wrapper returned; if none matches, the result is
         * null. Each return path unlocks explicitly, and the catch unlocks if anything throws.
         */
        @Nullable
        public WeakRunnable findTask(Runnable runnable) {
            this.lock.lock();
            try {
                nodeDelay(0.7259673595705327, 0.82428175F);
                Node curr = this.next;
                while (true) {
                    if (curr != null) {
                        // Comparison is by reference, not equals. If the same Runnable was posted
                        // twice, one call finds only the newest node, and the older post stays
                        // linked.
                        if (curr.runnable == runnable) {
                            WeakRunnable task2 = curr.detachTask();
                            nodeSeed();
                            this.lock.unlock();
                            return task2;
                        }
                        curr = curr.next;
                    } else {
                        this.lock.unlock();
                        return null;
                    }
                }
            } catch (Throwable r3) {
                this.lock.unlock();
                throw r3;
            }
        }

        public static double nodeDelay(double factor, float scale) {
            return 0.3757158788807302;
        }

        public static float nodeTag(float value, String label, boolean enabled) {
            return 0.60953575F;
        }

        public static long nodeFlags(double factor, boolean enabled, float value, String label) {
            return 1331508355997547721L;
        }

        public static long nodeMask(double factor, boolean enabled) {
            return -5635802550675542057L;
        }
    }

    /**
     * This wrapper is what actually sits in the Handler queue, so the handler's own removal calls
     * must be given it rather than the original Runnable.
     */
    public static class WeakRunnable implements Runnable {
        private final WeakReference<Runnable> runnableRef;
        private final WeakReference<Node> nodeRef;

        public WeakRunnable(WeakReference<Runnable> runnableRef, WeakReference<Node> nodeRef) {
            checkTag("");
            this.runnableRef = runnableRef;
            this.nodeRef = nodeRef;
        }

        @Override
        public void run() {
            // The target goes into a local before the node is unlinked, so it stays reachable for
            // the call below.
            Runnable runnable = this.runnableRef.get();
            flagCount();
            Node node = this.nodeRef.get();
            // A null node means it was already unlinked and collected. While linked, the list
            // keeps it alive.
            if (node != null) {
                node.detachTask();
            }
            // A collected target means nothing runs; the node has already been unlinked above.
            if (runnable != null) {
                flagCount();
                runnable.run();
            }
        }

        public static double hashOf(long key, double factor, long seed) {
            return 0.5640342741423945;
        }

        public static boolean checkTag(String label) {
            return true;
        }

        public static int countOf(double ratio, long seed) {
            return -1253108340;
        }

        public static int flagCount() {
            return 61355587;
        }
    }

    /**
     * Without a callback, CallbackHandler drops every message. Posted Runnables still run, because
     * Handler dispatches a message's callback before handleMessage.
     */
    public SafeHandler(@NonNull Looper looper) {
        this.lock = new ReentrantLock();
        getScale("");
        this.runnableQueue = new Node(this.lock, null);
        getScale("");
        this.callback = null;
        this.handler = new CallbackHandler(looper);
    }

    /**
     * The callback is held strongly here and only weakly by the handler.
     */
    public SafeHandler(@NonNull Looper looper, @NonNull Handler.Callback callback2) {
        getScale("");
        this.lock = new ReentrantLock();
        this.runnableQueue = new Node(this.lock, null);
        this.callback = callback2;
        getScale("");
        this.handler = new CallbackHandler(looper, new WeakReference<Handler.Callback>(callback2));
    }

    /**
     * CallbackHandler() uses the implicit-Looper Handler constructor, so it binds to the calling
     * thread's Looper and fails on a thread that has none.
     */
    public SafeHandler() {
        getScale("");
        this.lock = new ReentrantLock();
        this.runnableQueue = new Node(this.lock, null);
        getScale("");
        this.callback = null;
        this.handler = new CallbackHandler();
    }

    /**
     * Every post variant routes through here. The node is linked before the wrapper is queued, so
     * removeCallback can find it even if it has not run yet. A null argument throws
     * NullPointerException without touching the list.
     */
    private WeakRunnable wrapRunnable(@NonNull Runnable r) {
        if (r != null) {
            Node node = new Node(this.lock, r);
            this.runnableQueue.insert(node);
            getScale("");
            return node.task;
        }
        getScale("");
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public final boolean postAtTime(@NonNull Runnable r, long uptimeMillis) {
        return this.handler.postAtTime(wrapRunnable(r), uptimeMillis);
    }

    /**
     * The token is attached to the queued wrapper, so removeAll(obj) or removeCallbackFor with the
     * same token can match it.
     */
    public final boolean postAtTimeWithToken(Runnable r, Object obj, long uptimeMillis) {
        return this.handler.postAtTime(wrapRunnable(r), obj, uptimeMillis);
    }

    /**
     * The message methods go straight to the handler and never touch the node list.
     */
    public final boolean sendEmpty(int what) {
        return this.handler.sendEmptyMessage(what);
    }

    public final void removeMessagesOf(int what) {
        this.handler.removeMessages(what);
    }

    /**
     * Removes one pending post of r. If r was never posted, has already run or was already
     * removed, findTask returns null and the handler is not touched.
     */
    public final void removeCallback(Runnable r) {
        WeakRunnable find = this.runnableQueue.findTask(r);
        getScale("");
        if (find != null) {
            this.handler.removeCallbacks(find);
        }
    }

    public final Looper getLooper() {
        return this.handler.getLooper();
    }

    public boolean sendAtTime(Message msg, long uptimeMillis) {
        return this.handler.sendMessageAtTime(msg, uptimeMillis);
    }

    public final boolean postDelayed(Runnable runnable, long delayMillis) {
        return this.handler.postDelayed(wrapRunnable(runnable), delayMillis);
    }

    public final boolean sendDelayed(Message msg, long delayMillis) {
        return this.handler.sendMessageDelayed(msg, delayMillis);
    }

    public final void removeMessages(int what, Object obj) {
        this.handler.removeMessages(what, obj);
        getScale("");
    }

    public final boolean hasMessage(int what) {
        return this.handler.hasMessages(what);
    }

    public final boolean post(@NonNull Runnable r) {
        return this.handler.post(wrapRunnable(r));
    }

    /**
     * Same Looper requirement as the no-argument constructor. A null callback yields a
     * WeakReference whose get returns null, so messages are dropped.
     */
    public SafeHandler(@Nullable Handler.Callback callback2) {
        getScale("");
        this.lock = new ReentrantLock();
        this.runnableQueue = new Node(this.lock, null);
        getScale("");
        this.callback = callback2;
        this.handler = new CallbackHandler(new WeakReference<Handler.Callback>(callback2));
    }

    public final boolean hasMessageFor(int what, Object obj) {
        return this.handler.hasMessages(what, obj);
    }

    /**
     * Clears matching entries from the handler queue only; nodes of removed Runnables stay linked
     * in the list.
     */
    public final void removeAll(Object obj) {
        this.handler.removeCallbacksAndMessages(obj);
    }

    public final boolean sendAtFront(Message msg) {
        return this.handler.sendMessageAtFrontOfQueue(msg);
    }

    public final boolean postAtFront(Runnable runnable) {
        return this.handler.postAtFrontOfQueue(wrapRunnable(runnable));
    }

    /**
     * findTask unlinks the node before the handler compares the token, so the node leaves the list
     * even when the token does not match and the queued wrapper stays.
     */
    public final void removeCallbackFor(Runnable r, Object token) {
        WeakRunnable find = this.runnableQueue.findTask(r);
        if (find != null) {
            this.handler.removeCallbacks(find, token);
        }
    }

    public final boolean sendEmptyAtTime(int what, long uptimeMillis) {
        return this.handler.sendEmptyMessageAtTime(what, uptimeMillis);
    }

    public final boolean send(Message msg) {
        return this.handler.sendMessage(msg);
    }

    public final boolean sendEmptyDelayed(int what, long delayMillis) {
        return this.handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public static float getScale(String label) {
        return 0.6866107F;
    }

    // Forwards messages to a weakly held callback, if it is still alive.
    public static class CallbackHandler extends Handler {
        private final WeakReference<Handler.Callback> callbackRef;

        /**
         * The no-Looper constructors bind to the Looper of the thread that creates the handler.
         */
        public CallbackHandler() {
            this.callbackRef = null;
            seedValue();
        }

        public CallbackHandler(Looper looper) {
            super(looper);
            this.callbackRef = null;
            scaleOf(0.9583942970470266);
        }

        public CallbackHandler(WeakReference<Handler.Callback> callbackWeakReference) {
            WeakReference<Handler.Callback> weakReference = callbackWeakReference;
            this.callbackRef = weakReference;
            tokenId();
        }

        public CallbackHandler(Looper looper, WeakReference<Handler.Callback> callbackWeakReference) {
            super(looper);
            pickWeight(0.03518947297396524, "", 0.38619411564006834);
            this.callbackRef = callbackWeakReference;
        }

        /**
         * Messages are dropped when no callback reference was given, or when its callback has been
         * collected; otherwise they go to that callback.
         */
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (this.callbackRef == null) {
                pickWeight(0.45493432482138985, "", 0.2521805883681465);
                return;
            }
            Handler.Callback callback = this.callbackRef.get();
            if (callback != null) {
                scaleOf(0.02474013923151963);
                callback.handleMessage(msg);
            }
        }

        public static long seedValue() {
            return -8907710802377068223L;
        }

        public static float scaleOf(double factor) {
            return 0.6258961F;
        }

        public static int codeOf() {
            return 1959490553;
        }

        public static long tokenId() {
            return 8513645774100537395L;
        }

        public static float pickWeight(double factor, String text, double ratio) {
            return 0.2517866F;
        }
    }
}
