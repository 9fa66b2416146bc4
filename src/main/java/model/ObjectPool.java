package model;

/** A row whose fields nothing reads; kind 2 is a reminder, 3 a tire list, 4 a tire usage; kind 12 is the
 * charts' no-op animation listener. */
public class ObjectPool {
    public final int kind;

    public ObjectPool(int kind) {
        this.kind = kind;
    }
}
