package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The listener sets that the models notify their screens through. */
public class ListenerListTest {

    @Test
    public void aListenerMayRemoveItselfWhileTheSetIsNotified() {
        final ListenerCollection<Runnable> listeners = new ListenerCollection<>();
        final List<String> calls = new ArrayList<>();
        listeners.add(new Runnable() {
            @Override
            public void run() {
                calls.add("first");
                listeners.removeListener(this);
            }
        });
        listeners.addListener(() -> calls.add("second"));
        for (Runnable listener : listeners.getListeners()) {
            listener.run();
        }
        assertEquals(List.of("first", "second"), calls);
        assertEquals(1, listeners.getListeners().size());
    }

    @Test
    public void nullAndDuplicateListenersAreRejectedAndAnUnknownOneIsIgnored() {
        ListenerCollection<Runnable> listeners = new ListenerCollection<>();
        Runnable listener = () -> { };
        listeners.add(listener);
        assertThrows(IllegalStateException.class, () -> listeners.add(listener));
        assertThrows(IllegalArgumentException.class, () -> listeners.addListener(null));
        listeners.remove(listener);
        listeners.remove(listener);
        assertEquals(0, listeners.getListeners().size());
    }
}
