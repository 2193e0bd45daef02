/*
 * Keeps a current value with a stack of earlier ones: push saves the current value and replaces
 * it, pop restores the latest saved one, and clear empties the stack, returns to the initial value
 * and then calls the subclass's reset. pop on an empty stack throws IllegalStateException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class NodeApplier<T>
    implements HistoryOwner<T>
{

    public final T initial;
    public final List<T> history = new ArrayList<>();
    public T current;

    public NodeApplier(T obj)
    {
        initial = obj;
        current = getInitial();
    }

    @Override
    public T getCurrent()
    {
        return current;
    }

    public final T getInitial()
    {
        return initial;
    }

    @Override
    public final void clear()
    {
        history.clear();
        setCurrent(getInitial());
        reset();
    }

    @Override
    public void onStart()
    {
        HistoryOwner.DefaultImpls.onStart(this);
    }

    @Override
    public void onStop()
    {
        HistoryOwner.DefaultImpls.onStop(this);
    }

    @Override
    public void push(T obj)
    {
        history.add(getCurrent());
        setCurrent(obj);
    }

    @Override
    public void pop()
    {
        if(!history.isEmpty())
        {
            List<T> list = history;
            setCurrent(list.remove(list.size() - 1));
            return;
        } else
        {
            throw new IllegalStateException("Check failed.".toString());
        }
    }

    public abstract void reset();

    /**
     * push, pop and clear all go through this, so an override sees every change.
     */
    public void setCurrent(T obj)
    {
        current = obj;
    }
}
