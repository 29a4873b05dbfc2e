/*
 * Declares callbacks for an audio renderer's lifecycle and playback events, together with a nested
 * dispatcher that delivers them asynchronously. Each dispatch method posts a task to the stored
 * handler, so the listener runs on that handler's thread in posting order rather than on the
 * caller's thread. When the listener is null, every dispatch call does nothing and no handler is
 * kept.
 */
package media.audio.events;

import android.os.Handler;

import com.vivo.google.android.exoplayer3.Format;

import decoder.DecoderCounters;
import util.RunnableTask;
import util.ThreadUtil;

public interface AudioRendererEventListener {

    /**
     * Forwards listener callbacks to the listener on the thread of the given handler.
     */
    public static final class EventDispatcher {
        public final Handler handler;
        public final AudioRendererEventListener listener;

        public EventDispatcher(Handler handler, AudioRendererEventListener listener) {
            // checkNotNull is applied to the handler only when a listener exists; with a null
            // listener the handler is stored as null, and the listener check in each dispatch
            // method keeps it from being used.
            this.handler = listener != null ? ThreadUtil.checkNotNull(handler) : null;
            this.listener = listener;
        }

        public void dispatchAudioEnabled(final DecoderCounters counters) {
            if (this.listener != null) {
                // Arguments are captured as final values when the call is made, and the listener
                // receives them later, when the handler runs the task.
                this.handler.post(new RunnableTask() {
                    @Override
                    public void execute() {
                        EventDispatcher.this.listener.onAudioEnabled(counters);
                    }
                });
            }
        }

        public void dispatchAudioSessionId(final int audioSessionId) {
            if (this.listener != null) {
                this.handler.post(new RunnableTask() {
                    @Override
                    public void execute() {
                        EventDispatcher.this.listener.onAudioSessionId(audioSessionId);
                    }
                });
            }
        }

        public void dispatchDecoderInitialized(final String decoderName, final long initializedTimestampMs, final long initializationDurationMs) {
            if (this.listener != null) {
                this.handler.post(new RunnableTask() {
                    @Override
                    public void execute() {
                        EventDispatcher.this.listener.onAudioDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs);
                    }
                });
            }
        }

        public void dispatchUnderrun(final int bufferSize, final long bufferSizeMs, final long elapsedSinceLastFeedMs) {
            if (this.listener != null) {
                this.handler.post(new RunnableTask() {
                    @Override
                    public void execute() {
                        EventDispatcher.this.listener.onAudioUnderrun(bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
                    }
                });
            }
        }

        public void dispatchAudioDisabled(final DecoderCounters counters) {
            if (this.listener != null) {
                this.handler.post(new RunnableTask() {
                    @Override
                    public void execute() {
                        // Unlike dispatchAudioEnabled, which passes the counters unchanged, this
                        // calls counters.ensureUpdated on the handler thread right before the
                        // callback.
                        counters.ensureUpdated();
                        EventDispatcher.this.listener.onAudioDisabled(counters);
                    }
                });
            }
        }

        public void dispatchInputFormatChanged(final Format format) {
            if (this.listener != null) {
                this.handler.post(new RunnableTask() {
                    @Override
                    public void execute() {
                        EventDispatcher.this.listener.onAudioInputFormatChanged(format);
                    }
                });
            }
        }
    }

    void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void onAudioDisabled(DecoderCounters decoderCounters);

    void onAudioEnabled(DecoderCounters decoderCounters);

    void onAudioInputFormatChanged(Format format);

    void onAudioSessionId(int audioSessionId);

    void onAudioUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);
}
