package app.ui;

import java.util.concurrent.atomic.AtomicReference;

import okio.Segment;

/**
 * A pool of chunk stacks, one slot per masked thread id, shared across threads through atomic
 * references.
 */
public abstract class BufferPool {
    public static final int POOL_MASK;
    public static final AtomicReference<Segment>[] pool;
	public static final Segment EMPTY_CHUNK = new Segment(new byte[0], 0, 0, false, false);

	static {
		int size = Runtime.getRuntime().availableProcessors() * 2;
		// round down to a power of two so a thread id can be masked into a slot index
		int closestPowerOfTwo = Integer.highestOneBit(size - 1);

		POOL_MASK = closestPowerOfTwo;
		@SuppressWarnings({"unchecked", "rawtypes"})
		var chunkPool = (AtomicReference<Segment>[]) new AtomicReference[closestPowerOfTwo];

		for (int i = 0; i < closestPowerOfTwo; i++) chunkPool[i] = new AtomicReference<>();
		pool = chunkPool;
	}

    /**
     * Takes a chunk from the current thread's slot, or creates a new one if the slot is empty or in use.
     */
    public static final Segment obtain() {
	    int mask = POOL_MASK;
		long threadId = Thread.currentThread().getId();
		// With a mask of 8, this masks with 7, which gives a slot from 0 to 7.
		int position = (int)(threadId & (mask - 1));
		var ref = pool[position];

		Segment instance;
		Segment empty = EMPTY_CHUNK;

		// Swapping in the marker locks the slot. If the marker was already there, the slot is busy
		// and a fresh chunk is returned.
		instance = ref.getAndSet(empty);
		if (instance == empty) return new Segment();

		if (instance == null) {
			ref.set(null);
			return new Segment();
		}

		// Storing the next chunk both pops the head and unlocks the slot.
		ref.set(instance.next);
		instance.next = null;
		instance.limit = 0;

		return instance;
	}

	public static final void recycle(final Segment chunk) {
		var last = chunk;
		// Only detached chunks may be recycled. Shared chunks are never pooled.
		if (last.next != null || last.prev != null) {
			Failures.fail("Failed requirement.");
			return;
		}
		if (last.shared) return;
		var mask = POOL_MASK;
		long threadId = Thread.currentThread().getId();
		int index = (int)(threadId & (mask - 1));
		var ref = pool[index];

		final int maxSize = 256 * 256; // total bytes one slot may hold

		// the slot is locked by swapping in the empty marker; if it already holds the marker, it is in use
		var curr = ref.getAndSet(EMPTY_CHUNK);
		if (curr == EMPTY_CHUNK) return ;

		int currSize = curr != null ? curr.limit : 0;

		if (currSize >= maxSize) {
			// Slot is full - put the stack back and release the slot
			ref.set(curr);
			return ;
		}

		last.next = curr;
		last.pos = 0;
		// The head's size counts 8192 per stacked chunk, so the 65536 limit allows at most 8
		// chunks per slot.
		last.limit = currSize + 8192;

		// Publish new stack
		ref.set(last);
	}
}
