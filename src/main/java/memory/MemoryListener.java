package memory;

/** Told of memory pressure (a level from ComponentCallbacks2), of a reset and of a flush. */
public interface MemoryListener {
    void onLevel(int level);

    void reset();

    void flush();
}
