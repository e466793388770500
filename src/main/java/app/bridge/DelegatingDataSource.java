/*
 * Forwards every DataSource lifecycle call and query to a delegate built once, at construction, by
 * the factory in the shared HttpClient configuration. When no factory is configured the delegate
 * is null. Then every boolean query answers false, getNameFor answers null, and reset, pause,
 * resume, stop and release do nothing.
 */
package app.bridge;

import app.net.HttpClient;
import app.source.DataSource;
import app.source.SourceFactory;
import app.source.SourceKey;

/**
 * 代理数据源
 */
public class DelegatingDataSource extends DataSource {

    /**
     * Public and non-final, so it can be reassigned. Each method reads it at call time, so a
     * replacement takes effect on the next call.
     */
    public DataSource delegate;
    public boolean enabled;

    public DelegatingDataSource(Config builder) {
        super(builder);
        // The factory is read from the HttpClient singleton only here. A factory set later does
        // not reach this instance unless delegate is reassigned.
        SourceFactory factory = HttpClient.instance.config.dataSourceFactory;
        delegate = factory != null ? factory.create(builder) : null;
    }

    @Override
    public boolean isStarted() {
        return delegate != null && delegate.isStarted();
    }

    @Override
    public boolean isStartedFor(SourceKey key) {
        return delegate != null && delegate.isStartedFor(key);
    }

    @Override
    public boolean isClosed() {
        return delegate != null && delegate.isClosed();
    }

    @Override
    public boolean isClosedFor(SourceKey key) {
        return delegate != null && delegate.isClosedFor(key);
    }

    @Override
    public void reset() {
        if (delegate != null) {
            delegate.reset();
        }
    }

    @Override
    public boolean isResetFor(SourceKey key) {
        return delegate != null && delegate.isResetFor(key);
    }

    @Override
    public String getNameFor(SourceKey key) {
        return delegate == null ? null : delegate.getNameFor(key);
    }

    @Override
    public void pause() {
        if (delegate == null) return;
        delegate.pause();
    }

    @Override
    public void resume() {
        if (delegate == null) return;
        delegate.resume();
    }

    @Override
    public boolean isResumedFor(SourceKey key) {
        return delegate != null && delegate.isResumedFor(key);
    }

    @Override
    public void stop() {
        if (delegate == null) return;
        delegate.stop();
    }

    @Override
    public boolean isStoppedFor(SourceKey key) {
        return delegate != null && delegate.isStoppedFor(key);
    }

    @Override
    public void release() {
        if (delegate == null) return;
        delegate.release();
    }
}
