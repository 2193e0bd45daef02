/*
 * Holds one immutable candidate in a mode-aware bit encoder: a chain of tokens, the current mode,
 * the count of pending bytes not yet closed as a run, and the total bit cost so far. Each
 * transition returns a new state, so candidates can share token prefixes and be compared by cost
 * with isCheaperThan. encode closes any pending run, then replays the chain oldest first into a
 * BitBuffer.
 */
package unnamed;

import java.util.Deque;
import java.util.LinkedList;

public final class EncodingState
{
	public static final EncodingState INITIAL_STATE = new EncodingState(ChainedFilter.root, 0, 0, 0);

	public final ChainedFilter tokens; // token stream to append to
	public final int mode; // current mode
	public final int byteCount; // number of pending bytes
	public final int bitCount; // number of bits needed for the full stream

	public EncodingState(ChainedFilter tokens, int mode, int byteCount, int bitCount)
	{
		this.tokens = tokens;
		this.mode = mode;
		this.byteCount = byteCount;
		this.bitCount = bitCount;
	}

	/* mode transitions */

	public EncodingState nextState(int value)
	{
		// modes 4 and 2 latch back to mode 0 before a byte is appended
		int bitCount = this.bitCount;
		ChainedFilter tokens = this.tokens;
		int mode = this.mode;
		if (mode == 4 || mode == 2) {
			// LATCH_TABLE entries pack the token value in the low 16 bits and its bit width in the
			// high bits; the width is also added to the cost.
			tokens = tokens.appendFirst(EncodingTables.LATCH_TABLE[mode][0] & 0xffff, EncodingTables.LATCH_TABLE[mode][0] >> 16);
			bitCount += EncodingTables.LATCH_TABLE[mode][0] >> 16;
			mode = 0;
		}

		// bit size changes depending on the number of bytes pending
		int bits;
		// Example: starting from zero pending bytes, three calls add 18, 8 and 8 bits, 34 in all.
		switch (byteCount) {
		case 0:
			bits = 18;
			break;
		case 31:
			bits = 18;
			break;
		case 62:
			bits = 9;
			break;
		default:
			bits = 8;
		}

		// Append the pending value
		EncodingState state = new EncodingState(tokens, mode, byteCount + 1, bitCount + bits);

		// must finalize the bytes if they reach 2078
		if (state.byteCount == 2078) {
			// At 2078 pending bytes the run is closed with value + 1 as its end, so the next call
			// starts a new run from zero.
			state = state.finalizeAt(value + 1);
		}

		return state;
	}

	public EncodingState finalizeAt(int length)
	{
		// With no pending bytes there is no run to record, so the same state is returned.
		if (byteCount == 0) {
			return this;
		}

		ChainedFilter tokens = this.tokens;
		// The run's start is length minus the pending count: closing 3 bytes at length 10 records
		// start 7 and count 3.
		int count = byteCount;

		// Insert the number of bytes
		tokens = tokens.appendSecond(length-byteCount, count);

		return new EncodingState(tokens, mode, 0, bitCount);
	}

	public int getByteCount()
	{
		return byteCount;
	}

	public int getBitCount()
	{
		return bitCount;
	}

	public int getMode()
	{
		return mode;
	}

	public boolean isCheaperThan(EncodingState other)
	{
		// Cost of this state after latching into other's mode; ties count as cheaper. Example: 30
		// bits plus a 5-bit latch against 35 bits returns true.
		int total = bitCount + (EncodingTables.LATCH_TABLE[mode][other.mode] >> 16);
		// Adds 10 when other has a pending run and this one has none or a longer one.
		if (other.byteCount > 0 && (byteCount == 0 || byteCount > other.byteCount)) {
			total += 10;
		}
		return total <= other.bitCount;
	}

	/* encoding */

	public EncodingState switchMode(int mode, int value)
	{
		int bitCount = this.bitCount;
		ChainedFilter tokens = this.tokens;
		if (mode != this.mode) {
			tokens = tokens.appendFirst(EncodingTables.LATCH_TABLE[this.mode][mode] & 0xffff, EncodingTables.LATCH_TABLE[this.mode][mode] >> 16);
			bitCount += EncodingTables.LATCH_TABLE[this.mode][mode] >> 16;
		}
		// Value width follows the target mode: 4 bits in mode 2, otherwise 5.
		int shiftBits = mode == 2 ? 4 : 5;
		tokens = tokens.appendFirst(value, shiftBits);
		bitCount += shiftBits;
		return new EncodingState(tokens, mode, 0, bitCount);
	}

	public EncodingState appendShifted(int c, int mode1)
	{
		// Width here follows the current mode, and mode1 is written after it in 5 bits; the
		// state's mode itself does not change.
		int shiftBits = this.mode == 2 ? 4 : 5;
		ChainedFilter tokens = this.tokens.appendFirst(EncodingTables.SHIFT_TABLE[this.mode][c], shiftBits);
		tokens = tokens.appendFirst(mode1, 5);
		return new EncodingState(tokens, this.mode, 0, bitCount + shiftBits + 5);
	}

	public BitBuffer encode(byte[] bytes)
	{
		Deque<ChainedFilter> list = new LinkedList<>();

		EncodingState end = finalizeAt(bytes.length);

		ChainedFilter token = end.tokens;
		// Walks parents from the newest token back, adding each to the front so the loop below
		// applies them oldest first.
		while (token != null) {
			list.addFirst(token);
			token = token.getParent();
		}

		BitBuffer bits = new BitBuffer();
		for (ChainedFilter token2 : list) {
			token2.apply(bits, bytes);
		}

		return bits;
	}

	@Override
	public String toString()
	{
		return String.format("%s bits=%d bytes=%d", EncodingTables.MODE_NAMES[mode], bitCount, byteCount);
	}
}
