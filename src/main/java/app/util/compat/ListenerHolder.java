/*
 * Calls a cancel listener once when close() runs, and calls a listener that is set after closing
 * right away. started records that close() has happened, and busy stays true while close() calls
 * the listener. setListener waits on this object's monitor until busy clears, so a listener is
 * never swapped while one is being notified.
 */
package app.util.compat;

import androidx.core.os.CancellationSignal.OnCancelListener;

public final class ListenerHolder {
    public boolean busy;
    public OnCancelListener listener;
    public boolean started;

    public final void setListener(OnCancelListener listener) {
        synchronized (this) {
            // Wait until a running close() has finished notifying
            while (this.busy) {
                try {
                    wait();
                } catch (InterruptedException unused) {
                }
            }
            // Setting the same listener twice does not call it a second time.
            if (this.listener == listener) {
                return;
            }
            this.listener = listener;
            if (!this.started) {
                return;
            }
        }
        // The call happens outside the lock, so the listener can call back into this object
        // without blocking.
        listener.onCancel();
    }

    public final void close() {
        OnCancelListener listener;
        synchronized (this) {
            // A second close() returns at once, so the listener is notified at most once by
            // close().
            if (!this.started) {
                this.started = true;
                this.busy = true;
                listener = this.listener;
            } else {
                return;
            }
        }
        if (listener != null) {
            try {
                listener.onCancel();
            } catch (Throwable throwable) {
                // busy is cleared even when the listener throws, which wakes waiting setListener
                // calls before the error is rethrown.
                synchronized (this) {
                    this.busy = false;
                    notifyAll();
                    throw throwable;
                }
            }
        }
        synchronized (this) {
            this.busy = false;
            notifyAll();
        }
    }
}
