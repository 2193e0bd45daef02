package unnamed;

import org.zeromq.ZMQ;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.channels.Pipe;
import java.nio.channels.Selector;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * A poll loop over registered routes: each time a route's port is readable its handler runs, on
 * the loop's own thread. Tasks given to execute() from any thread run on that thread as well; a
 * pipe wakes the poll for them.
 */
public class Dispatcher2 {

    public interface DispatchHandler {
        /**
         * Returns -1 to end the loop, anything else to go on.
         */
        int handle(Dispatcher2 d, MessageRouter.MessageRoute data, Object svcId);
    }

    private final List<MessageRouter.MessageRoute> routes = new ArrayList<>();
    private final List<DispatchHandler> handlers = new ArrayList<>();
    private final List<Object> args = new ArrayList<>();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private final Pipe wakeup;

    public Dispatcher2() {
        try {
            wakeup = Pipe.open();
            wakeup.source().configureBlocking(false);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void register(MessageRouter.MessageRoute route, DispatchHandler handler, Object arg) {
        routes.add(route);
        handlers.add(handler);
        args.add(arg);
    }

    /**
     * Queues a task for the loop thread; callable from any thread.
     */
    public void execute(Runnable task) {
        tasks.add(task);
        try {
            wakeup.sink().write(ByteBuffer.wrap(new byte[1]));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Polls on the calling thread until a handler returns -1 or the thread is interrupted.
     */
    public void run() throws IOException {
        ZMQ.PollItem[] items = new ZMQ.PollItem[routes.size() + 1];
        items[0] = new ZMQ.PollItem(wakeup.source(), ZMQ.Poller.POLLIN);
        for (int i = 0; i < routes.size(); i++) {
            items[i + 1] = routes.get(i);
        }
        ByteBuffer drain = ByteBuffer.allocate(64);
        try (Selector selector = Selector.open()) {
            while (!Thread.currentThread().isInterrupted()) {
                Runnable task;
                while ((task = tasks.poll()) != null) {
                    task.run();
                }
                if (ZMQ.poll(selector, items, -1) <= 0) {
                    continue;
                }
                if (items[0].isReadable()) {
                    while (wakeup.source().read(drain) > 0) {
                        drain.clear();
                    }
                }
                for (int i = 1; i < items.length; i++) {
                    // A port that became readable is read until it holds no more messages: the
                    // poll tells of its readiness once, not once for each message.
                    while (items[i].isReadable()) {
                        if (handlers.get(i - 1).handle(this, routes.get(i - 1), args.get(i - 1)) == -1) {
                            return;
                        }
                        if ((routes.get(i - 1).getSocket().getEvents() & ZMQ.Poller.POLLIN) == 0) {
                            break;
                        }
                    }
                }
            }
        }
    }
}
