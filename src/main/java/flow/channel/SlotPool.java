package flow.channel;

import checks.ArgumentChecks;

import app.coroutines.context.CoroutineContinuation;

import java.util.Arrays;

import kotlin.Unit;

/**
 * Pool of equivalent slot objects, handed out by linear probing.
 * All operations to acquire a slot and release a slot
 * need only to hold a lock on this instance.
 */
public abstract class SlotPool {
    public abstract Slot[] createSlots();
    public abstract Slot createSlot();

    public Slot[] slots;
    public int size;
    public int nextIndex;

    /**
     * Acquire slot in this pool.
     */
    public final Slot acquire() {
        int i;
        Slot slot;
        synchronized (this) {
            // The array is created lazily on the first acquire.
            Slot[] array = this.slots;
            if (array == null) {
                array = this.createSlots();
                this.slots = array;
            } else if (this.size >= array.length) {
                // grow when needed
                Object[] objects = Arrays.copyOf(array, array.length * 2);
                ArgumentChecks.checkNotNullValue("copyOf(this, newSize)", objects);
                array = (Slot[]) objects;
                this.slots = (Slot[]) objects;
            }
            i = this.nextIndex;
            // Ends only when some slot accepts allocate. Null entries are filled with new slots on
            // the way.
            while (true) {
                slot = array[i];
                if (slot == null) {
                    slot = this.createSlot();
                    array[i] = slot;
                }

                // The index moves past the current slot before the check, so nextIndex ends up
                // just after the slot that was taken.
                i++;
                // search in i until first free
                if (i >= array.length) {
                    i = 0;
                }

                if (slot.allocate(this)) break;
            }

            // found an empty slot, is the place we probably should start next time we look
            this.nextIndex = i;
            ++this.size;
        }
        return slot;
    }

    /**
     * Release slot that was previously allocated with [acquire].
     * @param slot the slot to release
     */
    public final void release(Slot slot) {
        CoroutineContinuation[] cont = null;
        // release a slot
        synchronized (this) {
            // Must pair with an earlier acquire, or size goes wrong.
            int n = --this.size;
            // start probing from the beginning once the pool is empty
            if (n == 0) {
                this.nextIndex = 0;
            }
            // free must return an array. It may be empty or hold nulls, which are skipped. Resumed
            // code then runs without this pool's monitor held.
            cont = slot.free(this);
        }
        // outside of the synchronized section resume all cont-s
        for (int i = 0, size = cont.length; i < size; i++) {
            CoroutineContinuation con = cont[i];
            if (con != null) {
                con.resumeWith(Unit.INSTANCE);
            }
        }
    }
}
