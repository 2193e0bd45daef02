/*
 * Channel that keeps each endpoint in two queues: a RoundRobinQueue that hands out the next Frame
 * on acquireSurface, and a RunQueue that decides through tryAcquireWith whether a given Frame may
 * proceed. drawContent adds an endpoint to both queues, drawBackground and drawOverlay each mark
 * it in one queue, and releaseResources drops it from both.
 */
package unnamed;

public class DrawableLayer extends ChannelBase {
    public final RoundRobinQueue renderer;
    public final RunQueue inputLayer;
    public boolean visible;

    public DrawableLayer(Transport transport, int id, int type2) {
        super(transport, id, type2);
        settings.mode = 5;
        renderer = new RoundRobinQueue();
        inputLayer = new RunQueue();
    }

    @Override
    public Frame acquireDefaultSurface() {
        return acquireSurface(null);
    }

    @Override
    public boolean tryAcquire(Frame surface) {
        return tryAcquireWith(surface, null);
    }

    public final Frame acquireSurface(Selector<ChannelEndpoint> callback) {
        return renderer.nextTask(host, callback);
    }

    public final boolean tryAcquireWith(Frame surface, Selector<ChannelEndpoint> callback) {
        return inputLayer.advance(surface, host, callback);
    }

    @Override
    public void drawContent(ChannelEndpoint endpoint, boolean receiving, boolean sending) {
        // While visible, a new endpoint is first sent a fresh Frame and flushed, before it joins
        // either queue.
        if (visible) {
            endpoint.write(new Frame());
            endpoint.flush();
        }
        renderer.add(endpoint);
        inputLayer.add(endpoint);
    }

    @Override
    public void drawBackground(ChannelEndpoint endpoint) {
        renderer.markReady(endpoint);
    }

    @Override
    public void drawOverlay(ChannelEndpoint endpoint) {
        inputLayer.activate(endpoint);
    }

    @Override
    public boolean hasPendingLayers() {
        return inputLayer.hasReady();
    }

    @Override
    public boolean hasPendingWork() {
        return renderer.hasPending();
    }

    @Override
    public boolean handleCommand(int commandType, Object command) {
        // Only command type 51 is handled, and it sets visible; any other type is reported to the
        // host with code 22 and returns false.
        if (commandType == 51) {
            this.visible = Control.resolveVisible(commandType, command);
            return true;
        }
        host.report(22);
        return false;
    }

    @Override
    public void releaseResources(ChannelEndpoint owner) {
        renderer.remove(owner);
        inputLayer.remove(owner);
    }
}
