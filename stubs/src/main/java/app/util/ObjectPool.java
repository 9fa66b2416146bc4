// Stand-in for the R8-merged class behind model.ObjectPool; kind 12 is the charts' no-op animation listener.
package app.util;

public class ObjectPool extends model.ObjectPool implements app.chart.Pool {
    public ObjectPool(int kind) {
        super(kind);
    }
}
