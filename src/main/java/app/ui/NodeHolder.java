package app.ui;

public final class NodeHolder
{
    public int count;

    public final CoroutineContext context;

    public final Object[] values;

    public final ContextElement[] elements;

    public NodeHolder(final int size, final CoroutineContext context) {
        super();
        this.context = context;
        this.values = new Object[size];
        this.elements = new ContextElement[size];
    }
}
