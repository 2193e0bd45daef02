/*
 * Ties a handler to the poller taken from its parent. Calls that register a channel, set a timer,
 * cancel a key or change interest pass through to that poller, with this wrapper given as the
 * registered party. The poller's event callbacks are forwarded unchanged to the handler. The
 * suspended flag is only set and cleared here.
 */
package unnamed;

import java.nio.channels.SelectableChannel;

public class ChannelRegistration implements IPollEvents {
    
    public final Poller selector;

    public final IPollEvents handler;

    public boolean suspended;

    public ChannelRegistration(Parent parent, IPollEvents handler) {
        this.handler = handler;
        // The poller is fetched once, at construction, and every later call goes to that same
        // instance.
        selector = parent.getPoller();
    }
    
    public final void setTimer(long time, int timerId) {
        // The poller is given this wrapper, not the handler, together with the time and the timer
        // id.
        selector.a(time, this, timerId);
    }

    public final Poller.Handle register(SelectableChannel channel) {
        return selector.h(channel, this);
    }

    public final void reschedule(Poller.Handle key) {
        selector.o(key);
    }

    public final void setInterest(int interest) {
        selector.c(this, interest);
    }

    public final void setReadyOps(Poller.Handle k) {
        selector.q(k);
    }

    public final void setWriteOps(Poller.Handle k) {
        selector.r(k);
    }

    public final void setConnectOps(Poller.Handle k) {
        selector.s(k);
    }

    public final void suspend() {
        suspended = true;
    }
    
    public final void resume() {
        suspended = false;
    }

    public final void cancelKey(Poller.Handle k) {
        selector.p(k);
    }

    public final void addInterest(Poller.Handle k) {
        selector.m(k);
    }
    
    public final void removeInterest(Poller.Handle k) {
        selector.n(k); 
    }

    @Override
    public final void c() {
        handler.c(); 
    }

    @Override
    public final void g() {
        handler.g(); 
    }

    @Override
    public final void i(int timerId) {
        handler.i(timerId); 
    }

    @Override
    public final void l() {
        handler.l(); 
    }

    @Override
    public final void s() {
        handler.s(); 
    }

    @Override
    public String toString() {
        // String concatenation turns a null handler into the text "null" instead of throwing.
        return "" + handler;
    }
}
