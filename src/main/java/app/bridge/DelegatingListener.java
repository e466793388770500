/*
 * Adapts a StateListener onto an EventSource.Listener by forwarding each lifecycle callback to the
 * matching delegate method; with a null delegate every callback does nothing.
 */
package app.bridge;

import app.mini.host.state.StateListener;

public class DelegatingListener implements StateListener {
	public final EventSource.Listener delegate;

	public DelegatingListener(EventSource.Listener delegate) {
		this.delegate = delegate;
	}

	@Override
	public void onMessage(String message) {
		// Each method reads the delegate into a local and checks it for null before calling. Here
		// the message text is not passed on, since the delegate's onMessage takes no argument.
		EventSource.Listener listener = delegate;
		if (listener != null) {
			listener.onMessage();
		}
	}

	@Override
	public void onStart() {
		EventSource.Listener listener = delegate;
		if (listener != null) {
			listener.onStart();
		}
	}

	@Override
	public void onPause() {
		EventSource.Listener listener = delegate;
		if (listener != null) {
			listener.onPause();
		}
	}

	@Override
	public void onStop() {
		EventSource.Listener listener = delegate;
		if (listener != null) {
			listener.onStop();
		}
	}

	@Override
	public void onComplete() {
		EventSource.Listener listener = delegate;
		if (listener != null) {
			listener.onComplete();
		}
	}
}
