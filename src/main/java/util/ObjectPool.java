package util;

/**
 * A pool size holder; ResultsPage creates one with size 15.
 */
public class ObjectPool
{
    public ObjectPool(int size)
    {
        this.size = size;
    }
    public final int size;
}
